/*
 * Wraps a response body so that every read of its source reports progress to the listener. The
 * reported progress is the fraction of bytes read so far out of the content length, together with
 * that length.
 */
package com.base.library.http.updateapp

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * 下载进度：读取响应体时把已读比例（0~1）和总长度交给监听。
 */
class DownloadResponseBody(
    private val responseBody: ResponseBody?,
    private val listener: RetrofitDownUtil.FileDownListener
) : ResponseBody() {

    /**
     * Lazy, so the wrapped source and its byte counter are created once, and repeated source()
     * calls share one running total. The !! throws on first use if the wrapped body is null.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(responseBody!!.source()) {
            var bytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read != -1L) bytesRead += read
                val total = contentLength()
                // Skipped while the length is unknown (-1) or zero. For example, after 512 of 2048
                // bytes the listener gets 0.25 and 2048.
                if (total > 0) listener.onProgress(bytesRead.toFloat() / total, total)
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody?.contentType()

    override fun contentLength(): Long = responseBody?.contentLength() ?: -1

    override fun source(): BufferedSource = source
}
