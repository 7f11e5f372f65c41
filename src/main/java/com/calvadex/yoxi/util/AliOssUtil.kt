/*
 * Uploads local files to an OSS bucket and returns each file's public URL through
 * OnOssUploadListener. The shared client in oss is built on the first upload by initAliOss. Its
 * credential provider fetches STS credentials from the app's backend using the logged-in user's
 * token. Each upload derives an object key from the file name and the user, posts asynchronously,
 * and reports back only while the caller's lifecycle is at least CREATED.
 */
package com.calvadex.yoxi.util

import android.content.Context
import androidx.lifecycle.Lifecycle

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calvadex.yoxi.MyApplication
import com.calvadex.yoxi.util.callback.OnOssUploadListener
import com.base.bean.response.oss.AliOssBean
import com.base.bean.response.user.UserInfoBean
import com.base.library.http.HttpUrlUtil
import com.base.library.util.JsonUtil
import com.base.library.util.UserUtil

import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object AliOssUtil {
    /**
     *  OSS客户端
     */
    var oss: OSS? = null

    /**
     *  上传文件至阿里云OSS
     */
    fun uploadFile(filePath: String?, lifecycle: Lifecycle, callback: OnOssUploadListener) {
        if (oss == null) {
            // 初始化OSS秘钥的Callback
            initAliOss()
        }
        var fileName: String? = null
        if (filePath != null) {
            // Keeps the text after the last slash, so "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path
            // with no slash gives lastIndexOf -1, which keeps the whole string.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        }
        UserUtil.getUserInfo()?.let {
            // For a logged-in user the key becomes shortUniqueKey, a separator and the name, which
            // puts uploads in a per-user folder; without user info the bare name is the key.
            fileName = it.shortUniqueKey + File.separator + fileName
        }

        val put = PutObjectRequest(HttpUrlUtil.BUCKET_NAME, fileName, filePath)
        // If oss is still null the upload is skipped, and neither callback method runs.
        oss?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Lifecycle states are ordered, so this passes for CREATED, STARTED and RESUMED
                // and drops the result once the owner is destroyed.
                if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    // 将上传文件的公开URL返回传递
                    val url = oss!!.presignPublicObjectURL(HttpUrlUtil.BUCKET_NAME, fileName)
                    callback.onSuccess(url)
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    // Only the client exception is forwarded, so a service-side error reaches the
                    // listener as null; both exceptions are still printed below.
                    callback.onFailed(clientException)
                }
                clientException?.printStackTrace()
                serviceException?.printStackTrace()
            }
        })
    }


    /**
     *  初始化OSS秘钥的Callback
     */
    private fun initAliOss() {
        val stsServer = HttpUrlUtil.BASE_HTTP_URL + "app/file/token"
        val conf = ClientConfiguration()
        // Connection and socket timeouts are 15 000 ms, at most 5 requests run at once, and a
        // failed request is retried up to 2 times.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2

        // 使用自己的获取STSToken的类
        val credentialProvider: OSSCredentialProvider =
            object : OSSFederationCredentialProvider() {
                // The OSS SDK calls this when it needs credentials. It requests stsServer with the
                // user's token in X-Access-Token, or "-1" when no user is stored, reads the reply
                // as UTF-8 JSON, and copies the four data fields into the token.
                override fun getFederationToken(): OSSFederationToken? {
                    var input: InputStream? = null
                    try {
                        val url = URL(stsServer)
                        val conn = url.openConnection() as? HttpURLConnection
                        val userTokenInfo: UserInfoBean? = UserUtil.getUserInfo()
                        conn?.setRequestProperty("X-Access-Token",
                            userTokenInfo?.token ?: "-1"
                        )
                        input = conn?.inputStream
                        val jsonText: String? = IOUtils.readStreamAsString(input, "utf-8")
                        val resFromJson: AliOssBean? = JsonUtil.getObjFromJson(jsonText, AliOssBean::class.java)
                        val ak: String? = resFromJson?.data?.accessKeyId
                        val sk: String? = resFromJson?.data?.accessKeySecret
                        val token: String? = resFromJson?.data?.securityToken
                        val expiration: String? = resFromJson?.data?.expiration
                        return OSSFederationToken(ak, sk, token, expiration)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (input != null) {
                            try {
                                input.close()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    return null
                }
            }

        // The endpoint is HttpUrlUtil.OSS_ENDPOINT (the Guangzhou region), so HttpUrlUtil.BUCKET_NAME has to be a
        // bucket in that region.
        oss = OSSClient(
            MyApplication.mApplication,
            HttpUrlUtil.OSS_ENDPOINT,
            credentialProvider,
            conf
        )
    }
}
