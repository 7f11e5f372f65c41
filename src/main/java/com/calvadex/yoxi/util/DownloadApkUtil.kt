/*
 * Starts, pauses, resumes and installs APK downloads through the Aria download manager, and keeps
 * urlMaps as an in-memory index from download URL to Aria task entity. startDownloadTask creates a
 * task, indexes its entity, reports the download to the server in the background and closes the
 * "install_game" H5 mission. startDownloadOrPause chooses install, stop or resume from the
 * entity's state, and initDownloadList refills urlMaps from Aria's stored task list off the main
 * thread.
 */
package com.calvadex.yoxi.util

import androidx.collection.SimpleArrayMap
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.target.HttpNormalTarget
import com.calvadex.yoxi.MyApplication
import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.util.JsonUtil
import com.base.library.util.UserActionUtil
import com.xuexiang.xupdate._XUpdate
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @description 下载APP
 */
object DownloadApkUtil {
    /**
     * If externalCacheDir is null, the path falls back to the separator alone, so files land under
     * the filesystem root.
     */
    private val mSavePath = "${MyApplication.mApplication.externalCacheDir?.path ?: ""}${File.separator}"
    /**
     * Filled both by startDownloadTask and by initDownloadList; a repeated URL replaces the
     * earlier entity.
     */
    val urlMaps= SimpleArrayMap<String, AbsEntity>()

    /**
     * 开始下载任务
     */
    fun startDownloadTask(url: String, gameId: String, gameName: String, gameCover: String,gamePackageId: String): Long {
        // The action is recorded before the task is built, so it is reported even if creation
        // later fails.
        UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_REAL_DOWNLOAD, gameId, gameName)
        //注意：当保存目录没有/时，认为保存路径是一个文件
        val option = HttpOption()
        //启用服务器返回的文件名，绝大多数网站在下载的时候都会返回的
        option.useServerFileName(true)
        // The file name comes from gameName, so two games with the same name map to the same path;
        // ignoreFilePathOccupy keeps Aria from refusing the second task.
        val target = Aria.download(this)
            .load(url)     //读取下载地址
            .setFilePath("$mSavePath${gameName}.apk") //设置文件保存的完整路径, 注意：当保存目录没有/时，认为保存路径是一个文件
            .option(option)  //设置下载的配置信息
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .setExtendField(JsonUtil.getJsonFromObj(SimpleTaskBean(gameId, gameName, gameCover))) //设置扩展字段，可以通过task.getEntity.getExtendField()获取。此方法可用于传递用户参数，如资源大小或者其它参数
        // The entity is indexed before create() runs, so callers looking up the URL see it at
        // once.
        urlMaps.put(url, target.entity)
        // Aria's task id is returned to the caller unchanged.
        val create = target.create()
        // This scope is not tied to any lifecycle and its result never reaches the return value;
        // failures are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                //兼容无网络的情况
                val builder = OkHttpClient.Builder()
                // A fresh client with 20-second timeouts is built on every call.
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.addInterceptor(RequestHeaderInterceptor())
                Retrofit.Builder()
                    .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .client(builder.build())
                    .build()
                    .create(RetrofitApi::class.java)
                    .saveDownloadData(gamePackageId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs right after the background report is launched, without waiting for it.
        H5MissionUtil.finishH5Mission("install_game")
        return create
    }

    /**
     * 开始下载或暂停
     */
    fun startDownloadOrPause(target: HttpNormalTarget) {
        // State 1 installs the downloaded file, 4 stops the task and every other state resumes it.
        when (target.entity.state) {
            1 -> {
                // A finished entity with no path shows a toast instead of installing.
                if (target.entity.filePath.isNullOrEmpty())
                    "文件已被删除".showToast()
                else {
                    UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_DOWNLOAD_INSTALL)
                    _XUpdate.startInstallApk(MyApplication.mApplication, File(target.entity.filePath!!))
                }
            }
            4 -> {
                target.ignoreCheckPermissions().stop()
            }
            else -> {
                target.ignoreCheckPermissions().resume()
            }
        }
    }


    /**
     * 初始化下载列表
     */
    fun initDownloadList() {
        CoroutineScope(Dispatchers.IO).launch {
            // A null list leaves the map unchanged; existing keys are overwritten. The map is
            // filled on the main thread, where every other read and write of it happens.
            val taskList = Aria.download(this).totalTaskList
            withContext(Dispatchers.Main) {
                taskList?.forEach { urlMaps.put(it.key, it) }
            }
        }
    }

    /**
     * Serialized to JSON and stored in the task's extend field.
     */
    data class SimpleTaskBean(var gameId: String, var gameName: String, var gameCover: String)
}
