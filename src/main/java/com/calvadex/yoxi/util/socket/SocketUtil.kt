/*
 * Wraps one OkHttp web socket for chat. The connection is requested when the object is built,
 * incoming text frames are forwarded to the listener, and outgoing requests are converted to JSON
 * and sent. A connection failure is reported through onConnectFailed, while binary frames and
 * closing or closed events are only logged. As a lifecycle observer, the class cancels the socket
 * when its owner is destroyed, and cancel() does the same on demand.
 */
package com.calvadex.yoxi.util.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.base.bean.request.socket.SendMessageRequest
import com.base.library.http.util.RetrofitUtil
import com.base.library.util.JsonUtil
import com.base.library.util.LogUtil
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketUtil(private val mListener: OnReceiveMessageListener) : DefaultLifecycleObserver {

    /**
     * The socket is created during construction, so mListener must be ready for callbacks as soon
     * as the object exists. OkHttp calls these listener methods on its own worker thread, not the
     * main thread.
     */
    private var mWebSocket: WebSocket? = RetrofitUtil.initSocketConnect(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            LogUtil.w("SocketUtil.onOpen()----------------------------")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            LogUtil.w("SocketUtil.onMessage(text)----------------------------$text")
            handlerMessage(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            LogUtil.w("SocketUtil.onMessage(bytes)----------------------------")

        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            LogUtil.w("SocketUtil.onClosing()----------------------------")

        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            LogUtil.w("SocketUtil.onClosed()----------------------------")

        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            mListener.onConnectFailed()
            LogUtil.w("SocketUtil.onFailure()----------------------------")
            LogUtil.w("SocketUtil.onFailure()----" + t.message + "--")
            // Any failure response body is read into a string here only so it can be logged.
            LogUtil.w("SocketUtil.onFailure()-------" + response?.body?.string() + "----------")
        }
    })

    private fun handlerMessage(message: String) {
        mListener.onReceiveMessage(message)
    }

    /**
     * Serialises the request with JsonUtil and returns the same flag that sendMessage returns.
     */
    fun sendChatMessage(bean: SendMessageRequest): Boolean {
        val json = JsonUtil.getJsonFromObj(bean)
        return sendMessage(json)
    }

    /**
     * socket 发送消息
     * @param message String 消息体
     * @return Boolean status 发送结果
     */
    private fun sendMessage(message: String): Boolean {
        LogUtil.w("socket发送数据=$message")
        // The result is false when the socket is null or OkHttp refuses to enqueue the frame, for
        // example after cancel or while closing. True only means the frame was queued, not that it
        // was delivered.
        val send = mWebSocket?.send(message) ?: false
        LogUtil.w("发送消息结果：$send")
        return send
    }

    /**
     * OnDestroy
     * @param owner LifecycleOwner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtil.w("socketUtil------OnDestroy")
        // Cancel drops the connection at once without a close handshake. The field is kept, so any
        // later send returns false.
        mWebSocket?.cancel()
    }

    fun cancel() {
        mWebSocket?.cancel()
    }


    interface OnReceiveMessageListener {
        fun onReceiveMessage(message: String)
        fun onConnectFailed()
    }
}
