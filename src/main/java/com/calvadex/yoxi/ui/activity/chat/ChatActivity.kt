/*
 * Runs a customer-service chat screen that combines live messages from a socket with paged history
 * loaded through the view model. On startup the socket is built. When it reports its first
 * successful connection (status 1), the staff id is stored, an opening message chosen by the entry
 * type is sent, and page 1 of history is requested. Outgoing text and uploaded images are added to
 * the list at once with a local timestamp. The socket's later echo (status 2 or 4) is matched by
 * that timestamp to fill in the server message id. Revokes arrive either through EventBus or the
 * socket, and each removes the item by message id.
 */
package com.calvadex.yoxi.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.ChatAdapter
import com.calvadex.yoxi.databinding.ActivityChatBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.AliOssUtil
import com.calvadex.yoxi.util.H5MissionUtil
import com.calvadex.yoxi.util.PictureSelectUtil
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.callback.OnOssUploadListener
import com.calvadex.yoxi.util.socket.SocketUtil
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.ChatQAAEvent
import com.base.bean.eventbus.RevokeMessageEvent
import com.base.bean.request.socket.ChatHistoryRequest
import com.base.bean.request.socket.SendMessageRequest
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.chat.ChatResponseBean
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadGif
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.viewBindingActivity
import com.base.library.util.ClickUtil
import com.base.library.util.JsonUtil
import com.base.library.util.LogUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Registered with EventBus from initView until onDestroy, and handles clicks for the picture and
 * send buttons.
 */
class ChatActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {
    private val mBinding by viewBindingActivity(ActivityChatBinding::bind)
    /**
     * History page to request next; pulling down increments it first, and failure paths step it
     * back so the same page is retried.
     */
    private var mCurrentPage = 1
    private val mAdapter = ChatAdapter()
    /**
     * Staff id sent as chartUserId in every request; stays "0" until a status 1 or 3 reply carries
     * a non-empty staff id.
     */
    private var mChatUserId = "0"
    private var mBusinessId = ""//从其他页面跳进来的业务id
    private val mLinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Chat type for typed and question messages; it becomes 1 once a staff message is flagged as
     * human handled, and nothing in this class sets it back.
     */
    private var mCurrentSendType = 10//默认是智能回复
    private var mSocketUtil: SocketUtil? = null
    /**
     * Parsed from the "type" extra; picks the opening message type in firstSendChat and is sent as
     * appPosition.
     */
    private var mChatPageType = 0//入口类型
    /**
     * When present, its id becomes mBusinessId and the game header row is shown.
     */
    private var mGameBean: ChatGameBean? = null
    /**
     * Set to 13 just before a server-requested reconnect so the next connect failure is ignored
     * once, after which it is reset to 0.
     */
    private var lastErrorStatus = 0

    companion object {

        /**
         * Records a user action on every call, even when context is null and nothing is started;
         * the page type travels as a string and is parsed back in initData.
         */
        fun start(context: Context?, chatGameBean: ChatGameBean? = null, chatPageType: Int = 0) {
            UserActionUtil.uploadAction(UserActionEnum.MINE_CONTACT_CUSTOMER_SERVICE)
            context?.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("bean", chatGameBean as Parcelable?)
                    .putExtra("type", chatPageType.toString())
            )
        }
    }

    override fun initObserve() {
        // Each result is a page older than anything already shown, so it is inserted at position 0
        // after every record gets a view type from its side and message type.
        mViewModel.chatHistoryListData.observe(this) {
            mBinding.srlChat.finishRefresh()
            if (this.isHttpSuccess(it)) {
                // userType 1 records use the left mapping and all others use the right one; for
                // example a userType 2 record of type 6 becomes item type 203.
                it.data?.records?.forEach { itL ->
                    itL.itemType = if (itL.userType == 1) {//1客服，2我
                        getLeftListType(itL.type)
                    } else {
                        getRightType(itL.type)
                    }
                }
                val data = it.data?.records ?: mutableListOf()
                mAdapter.addData(0, data)
                // Only the first page scrolls to the newest message; later pages are prepended
                // without scrolling.
                if (mCurrentPage == 1) {
                    scrollToBottom()
                }
                // When the page just loaded equals the total page count, pull-down is turned off;
                // with 3 pages, loading page 3 disables it.
                it.data?.let { itL ->
                    if (mCurrentPage == itL.pages) {
                        mBinding.srlChat.setEnableRefresh(false)
                    }
                }

            } else if (mCurrentPage > 1) {
                // A failed request for page 2 or later steps the counter back so the next pull
                // asks for the same page; page 1 is never decremented.
                mCurrentPage--
            }
        }
    }

    override fun loadFailed() {
        super.loadFailed()
        // Ends the refresh spinner and undoes the page increment the same way as the observer's
        // failure branch.
        mBinding.srlChat.finishRefresh()
        if (mCurrentPage > 1) {
            mCurrentPage--
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        setStatusColor()
        // This registration pairs with the unregister in onDestroy; the subscribers below revoke
        // messages and send question text.
        EventBus.getDefault().register(this)
        initSocket()

        //聊天界面
        mBinding.rvChat.addItemDecoration(RecycleViewDecoration(dp2px(10), true))
        mBinding.rvChat.layoutManager = mLinearLayoutManager
        mBinding.rvChat.adapter = mAdapter
        mBinding.srlChat.setEnableLoadMore(false)
        // Pull-down loads older history: the page is incremented before the request and stepped
        // back on failure.
        mBinding.srlChat.setOnRefreshListener {
            mCurrentPage++
            getChatHistoryData()
        }
        // Touching the list hides the keyboard, and returning false lets the list still handle the
        // touch for scrolling.
        mBinding.rvChat.setOnTouchListener { _, _ ->
            hideSoftKeyboard()
            false
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input slides the send button 100 dp aside and fades the picture button
                // back in; non-empty input does the reverse.
                if (s == null || s.isEmpty()) {
                    mBinding.tvSend.animate().translationX(dp2px(100f))
                    mBinding.ivMore.animate().alpha(1f)
                } else {
                    // The button slides in whenever it is not fully shown. This keeps each
                    // keystroke from restarting the animation once it is in place.
                    if (mBinding.tvSend.translationX != 0f) {
                        mBinding.tvSend.animate().translationX(0f)
                        mBinding.ivMore.animate().alpha(0f)
                    }
                }
            }
        })

        // Both buttons are routed to onClick below.
        addViewListener(this, listOf(mBinding.ivMore, mBinding.tvSend))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        //客服中心任务，id为customer_service
        mBinding.etContent.postDelayed({ H5MissionUtil.finishH5Mission("customer_service") }, 1000)
        intent?.let {
            // A missing or non-numeric "type" extra throws inside the try and falls back to 0,
            // which selects the default opening message.
            mChatPageType = try {
                intent.getStringExtra("type")!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            mGameBean = it.getParcelableExtra("bean")
            if (mGameBean != null) {
                mBusinessId = mGameBean?.gameId ?: ""
                mBinding.llGameMsg.visibility = View.VISIBLE
                mBinding.tvGameName.text = mGameBean?.gameName
                mBinding.ivGameCover.loadGif(mGameBean?.gameCover)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun revokeMessage(event: RevokeMessageEvent) {
        // Removes the message locally first, then tells the server using msgStatus "1" and empty
        // content for the same message id.
        revokeMessage(event.messageId)
        mSocketUtil?.sendChatMessage(SendMessageRequest(content = "", messageId = event.messageId, chartUserId = mChatUserId, msgStatus = "1"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun askQuestion(event: ChatQAAEvent) {
        // The question's name is sent as ordinary text with the current send type.
        sendMessage(event.bean.name, mCurrentSendType)
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped for both buttons.
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            R.id.iv_more -> {
                PictureSelectUtil.selectSinglePicture(this, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Only the first selected item is used, and its compressed path is what
                        // gets uploaded.
                        this@ChatActivity.upload(result?.get(0)?.compressPath)
                    }

                    override fun onCancel() {
                    }

                }, false)
            }
            R.id.tv_send -> {
                val message = mBinding.etContent.text.toString()
                // An empty field sends nothing, but whitespace-only text is still sent.
                if (message.isNotEmpty()) {
                    sendMessage(message, mCurrentSendType)
                }
            }

        }
    }

    private fun initSocket() {
        //聊天服务器
        mSocketUtil = SocketUtil(object : SocketUtil.OnReceiveMessageListener {
            override fun onReceiveMessage(message: String) {
                // Every branch touches views, the adapter or fields shared with the click
                // handlers, so the parsed reply is handled inside runOnUiThread.
                runOnUiThread {
                    val responseBean = JsonUtil.getObjFromJson(message, ChatResponseBean::class.java)
                    //聊天的回调
                    if (responseBean?.code == HTTP_SUCCESS) {
                        // Status values are acted on only when code equals HTTP_SUCCESS; status 5
                        // is also handled without a success code in the else branch.
                        when (responseBean.status) {
                            1 -> {
                                //第一次链接socket成功，获取员工ID，请求消息记录
                                LogUtil.w("第一次链接socket成功，请求消息记录")
                                val staffId = responseBean.chatStaffVO?.staffId
                                if (!staffId.isNullOrEmpty()) {
                                    mChatUserId = staffId
                                }
                                // The opening message is sent before history is requested, and
                                // both use the staff id just stored.
                                firstSendChat()
                                getChatHistoryData()
                            }
                            3 -> {
                                //接收到员工发送的消息
                                LogUtil.w("收到对方发送过来的消息")
                                val staffId = responseBean.chatStaffVO?.staffId
                                if (!staffId.isNullOrEmpty()) {
                                    mChatUserId = staffId
                                }
                                if (responseBean.imMessageVO?.msgStatus == 1) {//接收到消息撤回的消息
                                    revokeMessage(responseBean.imMessageVO?.messageId)
                                } else {
                                    // Sender fields are filled from the staff record so incoming
                                    // items show the staff name and avatar.
                                    responseBean.imMessageVO?.let {
                                        it.userId = responseBean.chatStaffVO?.staffId ?: ""
                                        it.userName = responseBean.chatStaffVO?.showName ?: ""
                                        it.avatar = responseBean.chatStaffVO?.avatar ?: ""
                                        it.itemType = getLeftListType(it.type)
                                        mAdapter.addData(it)
                                    }
                                    // Auto-scroll happens only when the user is near the end: with
                                    // 20 items after the insert, a last fully visible position of
                                    // 17 or more scrolls, while 15 does not.
                                    if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() >= (mAdapter.itemCount - 3)) {
                                        scrollToBottom()
                                    }
                                }
                                if (responseBean.imMessageVO?.isHumanHandle == true) {
                                    mCurrentSendType = 1
                                }
                            }
                            2,//自己发送的消息，发送成功
                            4 -> {//自己发送的消息，发送失败
                                LogUtil.w(if (responseBean.status == 2) "我的消息发送成功" else "我的消息发送失败")
                                // Both outcomes go through the same matching, so a failed send
                                // also gets its message id attached.
                                initMessageId(responseBean)
                            }
                            13 -> {
                                LogUtil.w("后台重启IM服务,需要立刻重连----------------")
                                //如果是后台服务重启的，而立马重连
                                lastErrorStatus = 13
                                // The old socket is cancelled and dropped before a new one is
                                // built, and the flag set just above makes onConnectFailed skip
                                // the disconnect popup once.
                                mSocketUtil?.cancel()
                                mSocketUtil = null
                                WeakReference(this@ChatActivity).get()?.initSocket()
                            }
                            5 -> {
                                LogUtil.w("当前聊天socket断开----------------")
                                socketIsDisconnect()
                            }
                        }
                    } else if (responseBean?.status == 5) {//断开连接
                        LogUtil.w("当前聊天socket断开----------------")
                        socketIsDisconnect()
                    }
                }
            }

            override fun onConnectFailed() {
                runOnUiThread {
                    if (lastErrorStatus == 13) {//如果是重启重连的，就不提示了
                        lastErrorStatus = 0
                    } else {
                        // Any other connect failure shows the popup whose confirm closes the
                        // screen.
                        socketIsDisconnect()
                    }
                }
            }
        })
        // The socket observes this activity's lifecycle; initSocket runs again on status 13, so
        // each new socket is added as an observer too.
        lifecycle.addObserver(mSocketUtil!!)
    }

    /**
     * 收到你的消息被撤回了
     */
    private fun revokeMessage(messageId: String?) {
        // Removes only the first item with a matching id; no match leaves the list unchanged.
        for ((index, chatMessageBean) in mAdapter.data.withIndex()) {
            if (chatMessageBean.messageId == messageId) {
                mAdapter.removeAt(index)
                break
            }
        }
    }

    /**
     * 我的消息发送成功后，需要记录下messageId
     */
    private fun initMessageId(responseBean: ChatResponseBean) {
        var hasSame = false
        // Searches from the newest item backward for the local copy this user sent (userType 2)
        // with the same timestamp.
        for ((index, bean) in mAdapter.data.reversed().withIndex()) {
            if (bean.timestamps == (responseBean.imMessageVO?.timestamps) && bean.userType == 2) {
                bean.messageId = responseBean.imMessageVO?.messageId ?: ""
                // index counts from the end of the list
                mAdapter.notifyItemChanged(mAdapter.data.lastIndex - index)
                hasSame = true
                break
            }
        }
        // If no local copy matches, the server's copy is appended as a right-side item and the
        // list scrolls down.
        if (!hasSame) {
            responseBean.imMessageVO?.let {
                it.itemType = getRightType(it.type)
                mAdapter.addData(it)
                scrollToBottom()
            }
        }
    }

    private fun socketIsDisconnect() {
        // The confirm action finishes the activity.
        PopUtil.showConfirmPop(this, "聊天已断开连接，请重试", { finish() }, "", true, false)
    }

    /**
     * 拉取聊天记录
     */
    private fun getChatHistoryData() {
        // Uses the current staff id and page; called on first connect and on each pull-down.
        mViewModel.getChatHistoryList(ChatHistoryRequest(mChatUserId, mCurrentPage))
    }

    /**
     * 第一次连socket，需要发送的消息，根据不同的类型发送不同的类型的消息
     */
    private fun firstSendChat() {
        // Each opening message carries the entry type as appPosition and the business id, which
        // stays empty without a game bean; the 0 fallback from initData takes the else branch.
        when (mChatPageType) {
            2 -> {
                mSocketUtil?.sendChatMessage(SendMessageRequest(chartUserId = mChatUserId, type = 7, businessId = mBusinessId, appPosition = mChatPageType))
            }
            1, 3, 11, 12, 13, 15 -> {
                mSocketUtil?.sendChatMessage(SendMessageRequest(chartUserId = mChatUserId, type = 6, businessId = mBusinessId, appPosition = mChatPageType))
            }
            else -> {
                mSocketUtil?.sendChatMessage(SendMessageRequest(chartUserId = mChatUserId, type = 1, businessId = mBusinessId, appPosition = mChatPageType))
            }
        }
    }

    /**
     * 别人发来的消息的类型
     */
    private fun getLeftListType(businessType: Int?): Int {
        // Maps a message type to a left-side view type; unlisted or null types fall back to 101,
        // the same as type 1.
        return when (businessType) {
            1 -> 101
            2 -> 102
            6 -> 103
            7 -> 104
            9 -> 105
            10 -> 106
            11 -> 107
            12 -> 108
            else -> 101
        }
    }

    /**
     * 自己发送消息的类型
     */
    private fun getRightType(businessType: Int?): Int {
        // The right-side mapping has no entries for 10, 11 or 12, so those types show as 201 like
        // type 1.
        return when (businessType) {
            1 -> 201
            2 -> 202
            6 -> 203
            7 -> 204
            9 -> 205
            else -> 201
        }
    }

    /**
     * 上传图片到阿里云oss，成功后作为图片消息发送
     */
    private fun upload(compressPath: String?) {
        // The loading dialog is hidden in both callbacks; on success the returned URL is sent as a
        // type 2 message, which displays as item type 202.
        showLoadingDialog("图片上传中")
        AliOssUtil.uploadFile(compressPath, lifecycle, object : OnOssUploadListener {
            override fun onSuccess(imgUrl: String) {
                runOnUiThread {
                    hideLoadingDialog()
                    sendMessage(imgUrl, 2)
                }
            }

            override fun onFailed(exception: java.lang.Exception?) {
                runOnUiThread {
                    hideLoadingDialog()
                    getString(R.string.upload_failed).showToast()
                }
            }
        })
    }

    /**
     * Sends over the socket, then immediately adds a local copy so the user sees it without
     * waiting; initMessageId later uses the same timestamp to attach the server id.
     */
    private fun sendMessage(message: String, chatType: Int) {
        LogUtil.e("发送的sendMessage=$message")
        val time = System.currentTimeMillis()
        mSocketUtil?.sendChatMessage(
            SendMessageRequest(
                content = message, chartUserId = mChatUserId, timestamps = time.toString(), type = chatType
            )
        )
        val userId = UserUtil.getUserInfo()?.id ?: ""
        val name = UserUtil.getUserInfo()?.userNick ?: ""
        val headUrl = UserUtil.getUserInfo()?.avatar ?: ""
        val showTime = TimeUtil.getStringTime(time)
        val messageType = getRightType(chatType)
        mAdapter.addData(
            ChatMessageBean(
                userId = userId, userName = name, avatar = headUrl, content = message, timestamps = time,
                createTime = showTime, userType = 2, itemType = messageType
            )
        )
        // Clears any typed text on every send path, including question and image sends.
        if (!mBinding.etContent.text.isNullOrEmpty()) {
            mBinding.etContent.setText("")
        }
        scrollToBottom()
    }

    private fun scrollToBottom() {
        // Delayed by 300 ms so that items added just before the call are already in the list when
        // it scrolls.
        mBinding.rvChat.postDelayed(
            { mBinding.rvChat.smoothScrollToPosition(mAdapter.itemCount) }, 300
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

}
