/*
 * Renders an incoming chat message that carries a game card with a fast-pay button, and turns a
 * tap on that button into a recharge screen. convert and both click branches each parse the
 * message content as a ChatGameBean on their own. A tap on the card opens game details. A tap on
 * the button fetches the order by its number within the ChatActivity lifecycle scope. A successful
 * reply goes to fastPay, which maps the order and game into a GameRechargeBean, records a user
 * action and opens RechargePayFailedActivity.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.order.MyRechargeRecordDetailBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadImg
import com.base.library.ext.showErrorToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.util.JsonUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/*
* 类描述：会话记录 快充相关 left，itemViewType = 108
* */
class LeftFastPayProvider : MyBaseItemProvider<ChatMessageBean>() {
    init {
        // Only these two views route taps to onChildClick below.
        addChildClickViewIds(R.id.cl_game, R.id.tv_fast_pay)
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)
        // If the content does not parse, this block is skipped and the cover, name and category
        // are not set for this bind.
        JsonUtil.getObjFromJson(item.content, ChatGameBean::class.java)?.let {
            helper.getView<ImageView>(R.id.iv_head).loadImg(it.gameCover)
            helper.setText(R.id.tv_game_name, it.gameName)
                .setText(R.id.tv_game_category, it.gameCategory)
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatMessageBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.cl_game -> {
                val bean = JsonUtil.getObjFromJson(data.content, ChatGameBean::class.java)
                // The game id may be null here when the content fails to parse.
                GameDetailActivity.startActivity(context, bean?.gameId)
            }
            // Nothing happens when the provider's context is not a ChatActivity, because the
            // lifecycle scope and the loading dialog both come from that activity.
            R.id.tv_fast_pay -> {
                (context as? ChatActivity)?.let { activity ->
                    activity.lifecycleScope.launch {
                        try {
                            activity.showLoadingDialog()
                            val bean =
                                JsonUtil.getObjFromJson(data.content, ChatGameBean::class.java)
                            // A new client and Retrofit instance are built on every tap, with
                            // 20-second read, write and connect timeouts and the shared
                            // request-header interceptor.
                            val builder = OkHttpClient.Builder()
                            builder.readTimeout(20L, TimeUnit.SECONDS)
                            builder.writeTimeout(20L, TimeUnit.SECONDS)
                            builder.connectTimeout(20L, TimeUnit.SECONDS)
                            builder.addInterceptor(RequestHeaderInterceptor())
                            val api = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                                .client(builder.build()).build().create(RetrofitApi::class.java)
                            // A missing bean or order number is sent as an empty string instead of
                            // skipping the request.
                            val result = api.chatFastPay(bean?.orderNumber ?: "")
                            // The dialog is hidden before the result is checked, so it closes
                            // whether or not the reply counts as a success.
                            activity.hideLoadingDialog()
                            if (activity.isHttpSuccess(result)) {
                                // fastPay is still called when data is null, and then does
                                // nothing.
                                fastPay(result.data as MyRechargeRecordDetailBean?)
                            }
                        } catch (e: Exception) {
                            // Because fastPay runs inside the try, errors from building the bean
                            // or starting the next screen also end up here, not only network
                            // errors.
                            e.showErrorToast()
                            activity.hideLoadingDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 快充
     */
    private fun fastPay(detail: MyRechargeRecordDetailBean?) {
        // Nothing is opened unless detail, its order and its game are all non-null.
        detail?.let {
            val order = detail.order
            val game = detail.game
            order?.let {
                game?.let {
                    // Package fields come from the first game package only. discountMoney is
                    // money minus realPay, rounded half up to two decimals, so money 100 and
                    // realPay 95.5 give "4.50".
                    val bean = GameRechargeBean(
                        "",
                        "",
                        game.gamePackages?.firstOrNull()?.channelName ?: "",//快充相关
                        "",
                        game.id,
                        game.gameName,
                        game.gamePackages?.firstOrNull()?.gameNameWithMark ?: "",
                        game.gamePackages?.firstOrNull()?.gameNameWithSuffix ?: "",
                        game.pointPositionTableName,//快充相关
                        game.attIcons,
                        startPrice = "",
                        supplementOrderRemark = order.comments,
                        gameAccount = order.userName,
                        orderNo = order.orderNum,
                        realPayMoney = order.realPay,
                        discountPayMoney = order.realPay,
                        discountMoney = BigDecimal(order.money).subtract(BigDecimal(order.realPay))
                            .setScale(2, RoundingMode.HALF_UP).toString(),
                        isFirstRecharge = order.discountType == 1,//充值优惠相关
                        firstRechargeDiscount = order.rechargeDiscount,
                        continueRechargeDiscount = order.rechargeDiscount,
                        voucherImage1 = game.gamePackages?.firstOrNull()?.rechargeImageFirst
                            ?: "",//快充相关
                        voucherImage2 = game.gamePackages?.firstOrNull()?.rechargeImageLast
                            ?: ""//快充相关
                    )
                    // The action is uploaded before the screen starts, and only after the bean is
                    // built without error.
                    UserActionUtil.uploadAction(UserActionEnum.CHAT_FAST_PAY)
                    // The order's createTime is converted to a long timestamp for the next screen.
                    RechargePayFailedActivity.startActivity(
                        context, bean,
                        TimeUtil.getLongTime(order.createTime)
                    )
                }
            }
        }
    }

    /**
     * This value must match the type that the chat adapter assigns to fast-pay messages, or this
     * provider is never chosen.
     */
    override val itemViewType: Int
        get() = 108

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_fast_pay
}
