/*
 * Adapts app update checking and downloading to the xupdate library's IUpdateHttpService.
 * asyncPost checks for a new version with a Retrofit client it builds for that call, then reports
 * to both the xupdate callback and an optional listener that receives a version code. download
 * saves a file on the IO dispatcher and relays progress. downloadWithSystem records a download for
 * a package id in the background while handing the link to an activity that can view it.
 */
package com.calvadex.yoxi.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.request.main.UpdateRequest
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.updateapp.DownloadFileUtil
import com.base.library.http.updateapp.RetrofitDownUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * mListener is optional; every call on it uses a safe call, so a null listener only skips
 * notification.
 */
class UpdateUtil(private val mListener: OnCheckUpdateCompleteListener? = null) :
    IUpdateHttpService {
    /**
     * 异步GET请求
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callBack 请求回调
     */
    override fun asyncGet(
        url: String, params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {

    }

    /**
     * 异步POST请求
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callBack 请求回调
     */
    override fun asyncPost(
        url: String, params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        // The scope uses the Main dispatcher, so the callback and listener calls in this coroutine
        // run on the main thread.
        val scope = CoroutineScope(Dispatchers.Main)
        // The try/catch below catches only Exception, so this handler covers any other Throwable
        // and anything thrown inside the catch block itself, still reporting -1 to the listener.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                mListener?.onComplete(-1)
            }

        }
        scope.launch(handler){
            try {
                val builder = OkHttpClient.Builder()
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.addInterceptor(RequestHeaderInterceptor())
                val listApi =
                    Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                        .client(builder.build()).build()
                        .create(RetrofitApi::class.java)
                // The request always carries the same fixed value; the url and params passed to
                // this method are not read.
                val updateRequest = UpdateRequest("bfvip008")
                val result = listApi.checkAppUpdateVersion(updateRequest)
                // On success the callback gets newVersionInfo as a string, which is "null" when
                // data or newVersionInfo is missing. The listener gets its versionCode or 99999,
                // e.g. versionCode 12 gives onComplete(12) and a missing data gives
                // onComplete(99999).
                if (result.code == HTTP_SUCCESS) {
                    callBack.onSuccess(result.data?.newVersionInfo.toString())
                    mListener?.onComplete(result.data?.newVersionInfo?.versionCode ?: 99999)
                } else {
                    // Any other code reports -1 to the listener, and neither onSuccess nor onError
                    // is called on the xupdate callback.
                    mListener?.onComplete(-1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures reach both the xupdate callback and the listener, so each caller is
                // told once.
                callBack.onError(e)
                mListener?.onComplete(-1)
            }
        }

    }

    /**
     * 下载更新文件（apk、zip、...）
     *
     * @param url      下载地址
     * @param path     下载路径
     * @param fileName 文件名
     */
    override fun download(
        url: String, path: String, fileName: String,
        callback: IUpdateHttpService.DownloadCallback
    ) {
        // All callbacks here, including progress, run off the main thread; only IOException is
        // caught, so other exceptions are not passed to callback.onError.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The listener forwards progress and total unchanged to the xupdate callback.
                val downloadRetrofitApi = RetrofitDownUtil.getDownloadRetrofitApi(object : RetrofitDownUtil.FileDownListener{
                    override fun onProgress(progress: Float, total: Long) {
                        callback.onProgress(progress,total)
                    }
                })
                val responseBody = downloadRetrofitApi.downloadFile(url)
                val file = DownloadFileUtil.saveFile(path, fileName, responseBody)
                callback.onSuccess(file)
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onError(e)
            }
        }

    }

    /**
     * 取消下载
     *
     * @param url
     */
    override fun cancelDownload(url: String) {

    }

    fun downloadWithSystem(context: Context, url: String, gamePackageId: String) {
        val downloadLink = if (url.startsWith("http")) {
            url
        } else {
            "http://$url"
        }

        // The record call runs in the background and its errors are only logged; the intent below
        // is started without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val builder = OkHttpClient.Builder()
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.addInterceptor(RequestHeaderInterceptor())
                val listApi =
                    Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                        .client(builder.build()).build()
                        .create(RetrofitApi::class.java)
                listApi.saveDownloadData(gamePackageId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If starting the activity throws, e.g. no installed app can open the link, the user sees
        // a failure toast instead.
        try {
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(downloadLink)
                context.startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.getString(R.string.download_failed_call_service).showToast()
        }
    }

    /**
     * versionCode is -1 on any failure, otherwise the server's version code or 99999 when it is
     * missing.
     */
    interface OnCheckUpdateCompleteListener {
        fun onComplete(versionCode: Int)
    }
}
