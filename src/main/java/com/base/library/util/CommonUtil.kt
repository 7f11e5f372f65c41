/*
 * Caches app identifiers both in memory and in MMKV storage: version code, register ID, Android ID
 * and OAID. init and initAndroidId write the in-memory field and the stored copy together. Getters
 * fall back to MMKV only while the field is empty, so values persist across restarts once written.
 * setOAID also posts a request to the user-action server on the IO dispatcher.
 */
package com.base.library.util

import android.content.Context
import com.base.library.mmkv.MMKVUtil
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.BaseApi
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CommonUtil {

    private const val APP_VERSION_CODE = "appVersionCode"
    private const val APP_REGISTER_ID = "appRegisterId"
    private const val APP_ANDROID_ID = "appAndroidId"
    private const val APP_OAID = "app_oaId"
    const val ALIAS_TYPE = "user"

    /**
     * An empty field triggers an MMKV lookup. If storage also holds an empty string, the lookup
     * repeats on every access.
     */
    var versionCode : String = ""
        get() {
            if (field.isEmpty()) {
                field = MMKVUtil.decodeString(
                    APP_VERSION_CODE,
                    ""
                )
            }
            return field
        }
        private set

    var registerId : String = ""
        get() {
            if (field.isEmpty()) {
                field = MMKVUtil.decodeString(APP_REGISTER_ID, "")
            }
            return field
        }
        private set

    var androidId : String = ""
        get() {
            if (field.isEmpty()) {
                field = MMKVUtil.decodeString(
                    APP_ANDROID_ID,
                    ""
                )
            }
            return field
        }
        private set

    /**
     * On a first run, reading versionCode or registerId before this call returns empty strings
     * because nothing is stored yet.
     */
    fun init(context: Context, registerId: String) {
        this.registerId = registerId
        versionCode = AppUtil.getVersionCode(context).toString()
        MMKVUtil.encode(APP_VERSION_CODE, versionCode)
        MMKVUtil.encode(APP_REGISTER_ID, registerId)
    }

    /**
     * Stores whatever AppUtil returns, including an empty string when the setting is missing.
     */
    fun initAndroidId(context: Context) {
        val id = AppUtil.getAndroidId(context)
        androidId = id
        MMKVUtil.encode(APP_ANDROID_ID, id)
    }

    private var oaid : String = ""

    fun setOAID(id: String) {
        oaid = id
        MMKVUtil.encode(APP_OAID, oaid)

        // The upload runs detached from the caller. Any exception from building or calling the
        // service is caught and printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val builder = OkHttpClient.Builder()
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.addInterceptor(RequestHeaderInterceptor())
                Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_USER_ACTION_URL)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .client(builder.build()).build()
                    .create(BaseApi::class.java).postOAID(AppUtil.mobileModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Falls back to the stored OAID when setOAID has not run in this process.
     */
    fun getOAID(): String {
        if (oaid.isEmpty()) {
            oaid = MMKVUtil.decodeString(APP_OAID, "")
        }
        return oaid
    }

}
