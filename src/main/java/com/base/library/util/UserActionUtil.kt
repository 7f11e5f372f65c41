/*
 * Records user behaviour events and posts each one to a user-action endpoint on a background IO
 * coroutine. It keeps three values in memory and mirrors them in MMKV: a running step count, the
 * previous event's id and a session code. uploadAction builds a request from a UserActionEnum and
 * loose fields, while uploadH5Action fills in a request it is given. Both raise the count and read
 * the previous event id before replacing it. Stored state is written only after the network call
 * returns, and init starts a new session by resetting every value.
 */
package com.base.library.util

import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.UserActionRequest
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.BaseApi
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 用户行为记录工具类
 */
object UserActionUtil {

    /**
     * Step number of the latest event; 0 means not yet loaded, so the next upload reads the stored
     * value before incrementing.
     */
    private var actionCount = 0

    /**
     * Event id of the latest event, sent as the previous code of the following one; empty means
     * not yet loaded from storage.
     */
    private var lastEventId = ""

    /**
     * Session code: a millisecond timestamp string, created once and reused until init replaces
     * it.
     */
    private var uuidCode = ""

    /**
     * needLogin defaults to false here but to true in uploadH5Action.
     * The event may be named enum, userAction or action; ids (dataId, resourceId, markId, gameId) go in businessId,
     * page names (toPage, pageName, currentPage, path) in businessType, texts (inputString, markName, resourceName,
     * extsJson) in keyword.
     */
    fun uploadAction(enum: UserActionEnum? = null, businessId: String? = null, businessType: String? = null, keyword: String? = null, needLogin: Boolean = false,
                     userAction: UserActionEnum? = null, action: UserActionEnum? = null, dataId: String? = null, resourceId: String? = null,
                     markId: String? = null, gameId: String? = null, toPage: String? = null, pageName: String? = null, currentPage: String? = null,
                     path: String? = null, inputString: String? = null, markName: String? = null, resourceName: String? = null,
                     extsJson: String? = null, isUploadNow: Boolean = true) {
        // The first non-null of enum, userAction and action wins; with all three null nothing is
        // recorded and the count is left untouched.
        val enum = enum ?: userAction ?: action ?: return
        val businessId = businessId ?: dataId ?: resourceId ?: markId ?: gameId
        val businessType = businessType ?: toPage ?: pageName ?: currentPage ?: path
        val keyword = keyword ?: inputString ?: markName ?: resourceName ?: extsJson
        // Checked before counting, so a skipped event does not use up a step.
        if (needLogin && UserUtil.isNotLogin())
            return
        if (actionCount <= 0) actionCount = MMKVUtil.decodeInt("user_action_action_count", 0)
        // Example: a stored count of 4 with 0 in memory becomes 5, which is sent as step "5".
        actionCount++
        val lastCode = getLastCode()
        val realActionCount = getActionCount().toString()
        // The coroutine is not tied to any lifecycle; exceptions, including network errors, are
        // only printed, and that call then does not rewrite the stored count or last id.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            val apiClient = OkHttpClient.Builder()
                    .apply {
                        readTimeout(20, TimeUnit.SECONDS)
                        writeTimeout(20, TimeUnit.SECONDS)
                        connectTimeout(20, TimeUnit.SECONDS)
                        addInterceptor(RequestHeaderInterceptor())
                    }.build().let { okHttpClient ->
                        Retrofit.Builder()
                                .baseUrl(HttpUrlUtil.BASE_USER_ACTION_URL)
                                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                                .client(okHttpClient)
                                .build().create(BaseApi::class.java)
                    }

            apiClient.userActionRecord(UserActionRequest(enum.detail, enum.eventId, lastCode, getCode(), realActionCount, businessId, businessType, keyword))
            MMKVUtil.encode("user_action_last_event_id", lastEventId)
            MMKVUtil.encode("user_action_action_count", actionCount)
        }

        // Runs right after launch, without waiting for the network call.
        lastEventId = enum.eventId
    }

    fun uploadH5Action(request: UserActionRequest?, needLogin: Boolean = true) {
        if (needLogin && UserUtil.isNotLogin())
            return
        if (actionCount <= 0) actionCount = MMKVUtil.decodeInt("user_action_action_count", 0)
        actionCount++
        val lastCode = getLastCode()
        val realActionCount = getActionCount().toString()
        // With a null request the count still advances and sendRequest clears lastEventId, but
        // nothing is sent.
        request?.lastEventActionCode = lastCode
        request?.pathCode = getCode()
        request?.step = realActionCount
        sendRequest(request)
    }

    private fun sendRequest(request: UserActionRequest?) {
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            if (null != request) {
                val apiClient = OkHttpClient.Builder()
                        .apply {
                            readTimeout(20, TimeUnit.SECONDS)
                            writeTimeout(20, TimeUnit.SECONDS)
                            connectTimeout(20, TimeUnit.SECONDS)
                            addInterceptor(RequestHeaderInterceptor())
                        }.build().let { okHttpClient ->
                            Retrofit.Builder()
                                    .baseUrl(HttpUrlUtil.BASE_HTTP_USER_ACTION_URL)
                                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                                    .client(okHttpClient)
                                    .build().create(BaseApi::class.java)
                        }

                apiClient.userActionRecord(request)
                MMKVUtil.encode("user_action_last_event_id", lastEventId)
                MMKVUtil.encode("user_action_action_count", actionCount)
            }
        }

        // A request without eventActionCode sets the last id to empty, so the next event reloads
        // the stored value through getLastCode.
        lastEventId = request?.eventActionCode ?: ""
    }

    /**
     * Returns the session code, loading it from storage or, if none is stored, creating and saving
     * a timestamp.
     */
    fun getCode(): String {
        if (uuidCode.isEmpty()) {
            uuidCode = MMKVUtil.decodeString("user_action_uuid_code", "")
            if (uuidCode.isEmpty()) {
                uuidCode = System.currentTimeMillis().toString()
                MMKVUtil.encode("user_action_uuid_code", uuidCode)
            }
        }
        return uuidCode
    }

    /**
     * Starts a new session: the step goes back to 0, there is no previous event, and a fresh code
     * is made, all persisted so they survive restarts.
     */
    fun init() {
        actionCount = 0
        lastEventId = ""
        uuidCode = System.currentTimeMillis().toString()
        MMKVUtil.encode("user_action_uuid_code", uuidCode)
        MMKVUtil.encode("user_action_last_event_id", lastEventId)
        MMKVUtil.encode("user_action_action_count", actionCount)
    }

    private fun getLastCode(): String {
        if (lastEventId.isEmpty()) {
            lastEventId = MMKVUtil.decodeString("user_action_last_event_id", "")
        }
        return lastEventId
    }

    /**
     * The default of 1 applies only if nothing is stored; after the increments in the upload
     * methods actionCount is already positive, so this normally returns it unchanged.
     */
    private fun getActionCount(): Int {
        if (actionCount <= 0) {
            actionCount = MMKVUtil.decodeInt("user_action_action_count", 1)
        }
        return actionCount
    }
}
