/*
 * Writes a downloaded response body to fileName inside path, creating missing parent directories,
 * and returns that file.
 */
package com.base.library.http.updateapp

import okhttp3.ResponseBody
import java.io.File

/**
 * 把下载的响应体写入文件。
 */
object DownloadFileUtil {

    fun saveFile(path: String, fileName: String, body: ResponseBody): File {
        val file = File(path, fileName)
        file.parentFile?.mkdirs()
        // use closes both streams even if copying throws. An existing file at that path is
        // overwritten, not appended to.
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
