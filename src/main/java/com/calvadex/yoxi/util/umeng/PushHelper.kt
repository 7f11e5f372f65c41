/*
 * Wires the app to the Umeng push and analytics SDKs and keeps the device's push tags in step with
 * the logged-in user. preInit must run before init: preInit passes the app key and message secret
 * to the SDK, while init starts the SDKs, installs the message and click handlers, then registers
 * for push. A successful registration saves the device token locally and posts it to the
 * user-action server on a background coroutine. addPushTag and deletePushTag rebuild the tag set
 * through chained callbacks, so each SDK call starts only after the previous one answers.
 */
package com.calvadex.yoxi.util.umeng

import android.content.Context
import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.request.main.UMTokenRequest
import com.base.bean.response.user.UserInfoBean
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushTagCallback
import com.umeng.message.common.inter.ITagManager
import com.umeng.message.entity.UMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PushHelper {

    /**
     * Log tag shared by the log calls in this object that pass a tag.
     */
    private val TAG = "====="

    fun preInit(context: Context) {
        PushAgent.setup(context,
            PushConstants.getAppKey(),
            PushConstants.getMessageSecret())

        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.preInit(context,
            PushConstants.getAppKey(), null)
    }

    fun init(context: Context) {
        UMConfigure.init(
            context,
            PushConstants.getAppKey(),
            null,
            UMConfigure.DEVICE_TYPE_PHONE,
            PushConstants.getMessageSecret()
        )
        //默认是开启友盟自动页面采集功能,只需该设置该api即可自动统计Activity。Fragment的页面统计需要自行使用页面统计api
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        val mPushAgent: PushAgent = PushAgent.getInstance(context)
        mPushAgent.setResourcePackageName("com.calvadex.yoxi")


        // Handlers are set before register is called, so they are in place by the time
        // registration starts.
        pushSetting(context)

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回device token
                LogUtil.w("deviceToken --> $deviceToken", TAG)
                // The token is cached under "umeng_token" before the upload, so it stays stored
                // locally even if the request below fails.
                MMKVUtil.encode("umeng_token", deviceToken)

                // A new IO scope keeps the network call off the SDK callback; nothing keeps or
                // cancels it, and one upload is launched per successful registration callback.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // A separate client with 20-second read, write and connect timeouts is
                        // built for each upload instead of reusing another instance.
                        val builder = OkHttpClient.Builder()
                        builder.readTimeout(20L, TimeUnit.SECONDS)
                        builder.writeTimeout(20L, TimeUnit.SECONDS)
                        builder.connectTimeout(20L, TimeUnit.SECONDS)
                        builder.addInterceptor(RequestHeaderInterceptor())
                        val apiService = Retrofit.Builder()
                            .baseUrl(HttpUrlUtil.BASE_USER_ACTION_URL)
                            .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                            .client(builder.build())
                            .build()
                            .create(RetrofitApi::class.java)
                        // The device token is wrapped in a UMTokenRequest and sent through the
                        // RetrofitApi service bound to BASE_USER_ACTION_URL.
                        apiService.saveUMToken(UMTokenRequest(deviceToken))
                    } catch (e: Exception) {
                        // Any failure while building or sending is only printed; the upload is not
                        // retried, so the server learns the token only on a later registration.
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(errCode: String, errDesc: String) {
                // A failed registration is only logged; no token is stored or sent.
                LogUtil.e("register failure：--> code:$errCode,desc:$errDesc", TAG)
            }
        })

        registerDeviceChannel(context)
    }

    private fun pushSetting(context: Context) {
        val mPushAgent: PushAgent = PushAgent.getInstance(context)
        //应用图标上有角标数字(设置为0表示去掉角标)
        mPushAgent.setDisplayNotificationNumber(0)

        // Each override calls super first, so the SDK's default handling still runs, then logs the
        // raw payload.
        mPushAgent.setMessageHandler(object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                super.dealWithNotificationMessage(context, msg)
                LogUtil.w("notification receiver:" + msg.raw, TAG)
            }

            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
                LogUtil.w("custom receiver:" + msg.raw, TAG)
            }
        })

        // The click overrides likewise keep the default action from super and only add logging.
        mPushAgent.setNotificationClickHandler(
            object : UmengNotificationClickHandler() {
                override fun openActivity(context: Context, msg: UMessage) {
                    super.openActivity(context, msg)
                    LogUtil.w("click openActivity: " + msg.raw, TAG)
                }

                override fun launchApp(context: Context, msg: UMessage) {
                    super.launchApp(context, msg)
                    LogUtil.w("click launchApp: " + msg.raw, TAG)
                }

                override fun dismissNotification(context: Context, msg: UMessage) {
                    super.dismissNotification(context, msg)
                    LogUtil.w("click dismissNotification: " + msg.raw, TAG)
                }
            })
    }

    fun addPushTag(context: Context) {
        val mPushAgent: PushAgent = PushAgent.getInstance(context)
        // Without a login, only the fixed "bfvip008" tag is added, and existing tags are left in
        // place.
        if (UserUtil.isNotLogin()) {
            mPushAgent.tagManager.addTags(
                UPushTagCallback { isSuccess: Boolean, result: ITagManager.Result ->
                    LogUtil.w("增加tag11(bfvip008)结果：" + isSuccess + "====" + result.jsonString)
                }, "bfvip008"
            )
        } else {
            // The list is filled now but read only in the innermost callback, after getTags
            // returns the current tags and deleteTags removes all of them. For example, registerId
            // "u1" with labelCodes ["a","b"] ends with tags u1, a and b. If getUserInfo returns
            // null, the list stays empty and the add step receives no tags.
            val tagList: MutableList<String> = ArrayList()
            val userInfo: UserInfoBean? = UserUtil.getUserInfo()
            if (userInfo != null) {
                tagList.add(userInfo.registerId)
                userInfo.labelCodes?.let { tagList.addAll(it) }
            }
            //先删除全部
            mPushAgent.tagManager.getTags { isSuccess, result ->
                LogUtil.w("add之前全部tag=$result")
                //开始删除
                mPushAgent.tagManager.deleteTags(UPushTagCallback { isSuccess, result ->
                    LogUtil.w("deleteTags11结果：$isSuccess====${result.jsonString}")
                    //开始增加
                    mPushAgent.tagManager.addTags(UPushTagCallback { isSuccess, result ->
                        LogUtil.w("addTags11结果：$isSuccess====增加的tag有：$tagList")
                    }, *tagList.toTypedArray())
                }, *result.toTypedArray())
            }


        }
    }

    fun deletePushTag(context: Context) {
        // This is the reverse of the logged-in path of addPushTag. It reads the current tags and
        // deletes all of them. Only inside the delete callback does it add back the fixed
        // "bfvip008" tag, so the device ends with just that tag.
        val mPushAgent: PushAgent = PushAgent.getInstance(context)
        //先删除全部
        mPushAgent.tagManager.getTags { isSuccess, result ->
            LogUtil.w("delete之前全部tag=$result")
            //开始删除
            mPushAgent.tagManager.deleteTags(UPushTagCallback { isSuccess, result ->
                LogUtil.w("deleteTags22结果：$isSuccess====${result.jsonString}")

                //开始增加(增加游客tag)
                mPushAgent.tagManager.addTags(UPushTagCallback { isSuccess, result ->
                    LogUtil.w("addTags22结果：$isSuccess")
                }, "bfvip008")
            }, *result.toTypedArray())
        }
    }

    private fun registerDeviceChannel(context: Context) {
    }
}
