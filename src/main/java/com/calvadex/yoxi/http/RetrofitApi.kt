/*
 * Declares the client's remote API as a Retrofit service, where each suspend function stands for
 * exactly one HTTP request to the app's backend, and Retrofit builds the implementation at
 * runtime. Paths are relative, so Retrofit resolves each against the base URL set on the Retrofit
 * builder that creates this interface. Every response comes back inside the BaseBean envelope, and
 * paged endpoints nest a BaseListBean inside it, so callers check the envelope before reading the
 * payload. The interface keeps no state, and no call needs another to come first; any order a
 * screen follows comes from how the caller sequences these suspend calls inside a coroutine.
 */
package com.calvadex.yoxi.http

import com.base.bean.intent.ActivityJumpBean
import com.base.bean.request.AliPayRequest
import com.base.bean.request.CreateOrderRequest
import com.base.bean.request.IsUserFirstRechargeRequest
import com.base.bean.request.MoreGameRequest
import com.base.bean.request.SearchGameRequest
import com.base.bean.request.base.BasePageRequest
import com.base.bean.request.coupon.GameCouponRequest
import com.base.bean.request.coupon.MyCouponListRequest
import com.base.bean.request.game.AddGameCommentRequest
import com.base.bean.request.game.ApplyGiftRequest
import com.base.bean.request.game.GameActivityApplyRequest
import com.base.bean.request.game.GameCategoryListRequest
import com.base.bean.request.game.GameInfoRequest
import com.base.bean.request.game.GetGameCommentListRequest
import com.base.bean.request.game.MorningReportRequest
import com.base.bean.request.game.NewGameReserveListRequest
import com.base.bean.request.login.LoginRequest
import com.base.bean.request.login.RegisterRequest
import com.base.bean.request.login.VerifyCodeRequest
import com.base.bean.request.main.FindTypeListRequest
import com.base.bean.request.main.GameOnTheShelfRequest
import com.base.bean.request.main.KingKongListRequest
import com.base.bean.request.main.LimitDiscountGameRequest
import com.base.bean.request.main.RankListRequest
import com.base.bean.request.main.UMTokenRequest
import com.base.bean.request.main.UpdateRequest
import com.base.bean.request.mine.FeedbackRequest
import com.base.bean.request.order.DeleteOrderRequest
import com.base.bean.request.order.FirstRechargeRequest
import com.base.bean.request.order.PostReportRequest
import com.base.bean.request.order.RechargeRecordRequest
import com.base.bean.request.socket.ChatHistoryRequest
import com.base.bean.request.user.MobileMsgRequest
import com.base.bean.request.user.ModifyUserMsgRequest
import com.base.bean.response.UpdateAppBean
import com.base.bean.response.base.BaseBean
import com.base.bean.response.base.BaseListBean
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.common.CommonSettingBean
import com.base.bean.response.couon.CouponListBean
import com.base.bean.response.couon.UsefulGameCouponBean
import com.base.bean.response.discuss.DiscussListBean
import com.base.bean.response.game.GameAccountBean
import com.base.bean.response.game.GameActivityListBean
import com.base.bean.response.game.GameCategoryBean
import com.base.bean.response.game.GameCommentListBean
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailCouponSummaryBean
import com.base.bean.response.game.GameDetailScoreBean
import com.base.bean.response.game.GameInfoBean
import com.base.bean.response.game.GameListBean
import com.base.bean.response.game.GiftListBean
import com.base.bean.response.game.MyGameAccountBean
import com.base.bean.response.game.RecommendGameBean
import com.base.bean.response.main.DiscountApplyBean
import com.base.bean.response.main.FakeRechargeBean
import com.base.bean.response.main.HotSearchBean
import com.base.bean.response.main.KingKongArticleBean
import com.base.bean.response.main.KingKongGameBean
import com.base.bean.response.main.LimitDiscountActivityBean
import com.base.bean.response.main.LimitDiscountGameBean
import com.base.bean.response.main.MainListBean
import com.base.bean.response.main.MainRecommendListBean
import com.base.bean.response.main.MainTopBean
import com.base.bean.response.main.RankListBean
import com.base.bean.response.main.RankTitleBean
import com.base.bean.response.main.TodayArticleListBean
import com.base.bean.response.message.MyMessageListBean
import com.base.bean.response.message.MyUnReadMessageBean
import com.base.bean.response.message.OrderFinishMessageBean
import com.base.bean.response.message.SystemNoticeBean
import com.base.bean.response.message.UnReadMessageCountBean
import com.base.bean.response.order.CreateOrderBean
import com.base.bean.response.order.FirstRechargeBean
import com.base.bean.response.order.MyRechargeRecordBean
import com.base.bean.response.order.MyRechargeRecordDetailBean
import com.base.bean.response.pay.AliPayBean
import com.base.bean.response.pay.WechatPayBean
import com.base.bean.response.recharge.PostReportBean
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.bean.response.search.RecommendGameListBean
import com.base.bean.response.user.AgreementBean
import com.base.bean.response.user.ArticleDetailBean
import com.base.bean.response.user.UserInfoBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitApi {

    //登录
    @POST("app/admin/login")
    suspend fun toLogin(@Body loginRequest: LoginRequest): BaseBean<UserInfoBean>

    //注册
    @POST("app/admin/register")
    suspend fun toRegister(@Body registerRequest: RegisterRequest): BaseBean<Any>

    //获取邀请码状态
    @POST("app/admin/getCon")
    suspend fun getInviteCodeNeeded(): BaseBean<CommonSettingBean>

    //获取验证码
    @POST("app/admin/sendVerifyCode")
    suspend fun getVerifyCode(@Body request: VerifyCodeRequest): BaseBean<Any>

    //登出
    @GET("app/admin/logout")
    suspend fun logout(): BaseBean<Any>

    //根据id获取用户信息
    @GET("app/customeruser/get")
    suspend fun getUserInfoById(@Query("id") id: String): BaseBean<UserInfoBean>


    /**
     * Sends the MobileMsgRequest body to the getInfo path even though the method's name says
     * upload. The result is typed BaseBean<Any>, so a caller can only check the envelope's outcome
     * and gets no usable payload back.
     */
    @POST("app/admin/getInfo") //设备号,手机系统,手机型号 上传给后台
    suspend fun uploadMobileMsg(@Body mobileMsgRequest: MobileMsgRequest): BaseBean<Any>

    /**
     * Posts the UpdateRequest body and returns the server's UpdateAppBean inside the envelope.
     * Whether an update is offered, and how it is shown, is decided by the caller from that bean,
     * not here.
     */
    @POST("app/admin/getUpdateVersion")
    suspend fun checkAppUpdateVersion(@Body request: UpdateRequest): BaseBean<UpdateAppBean>

    //修改用户信息
    @POST("app/customeruser/updateCurrentLoginUser")
    suspend fun modifyUserMsg(@Body request: ModifyUserMsgRequest): BaseBean<Any>

    //充值下单
    @POST("app/recharge/order/add/v2.0")
    suspend fun createOrder(@Body request: CreateOrderRequest): BaseBean<CreateOrderBean>

    //获取我的消息列表分页
    @POST("app/interactive-notification-data/selectPage")
    suspend fun getMyMessageList(@Body request: BasePageRequest): BaseBean<BaseListBean<MyMessageListBean>>

    //获取我的未读消息数
    @GET("app/interactive-notification-data/newInteractiveNotification")
    suspend fun getMyMessageUnRead(): BaseBean<MyUnReadMessageBean>

    //发送验证码
    @POST("app/customeruser/sendVerifyCode")
    suspend fun myInfoSendVerifyCode(@Body request: VerifyCodeRequest): BaseBean<Any>

    //校验我的验证码
    @FormUrlEncoded
    @POST("app/customeruser/check-verify-code")
    suspend fun myInfoCheckVerifyCode(@Field("code") code: String): BaseBean<Boolean>

    //实名认证
    @GET("app/customeruser/verifyIdcard")
    suspend fun realNameCertification(
        @Query("idNum") idNum: String,
        @Query("username") username: String
    ): BaseBean<Any>


    //获取充值记录分页列表
    @POST("app/recharge/order/page")
    suspend fun getMyRechargeRecordList(@Body request: RechargeRecordRequest): BaseBean<BaseListBean<MyRechargeRecordBean>>

    //获取我的充值记录详情
    @GET("app/recharge/order/get/{id}")
    suspend fun getMyRechargeRecordDetail(@Path(value = "id") id: String): BaseBean<MyRechargeRecordDetailBean>

    //获取订单通过订单号urlscheme
    @GET("app/recharge/order/get-it/{orderNum}")
    suspend fun chatFastPay(@Path(value = "orderNum") orderNum: String): BaseBean<MyRechargeRecordDetailBean>

    //再来一单
    @GET("app/recharge/order/repeat/{id}")
    suspend fun oneMoreOrder(@Path(value = "id") id: String): BaseBean<MyRechargeRecordDetailBean>

    //再来一单v2.0
    @GET("app/recharge/order/repeat/v2.0/{orderNum}")
    suspend fun getOrderByOrderNumber(@Path(value = "orderNum") orderNum: String): BaseBean<MyRechargeRecordDetailBean>

    //是否有充值补单
    @GET("app/recharge/order/how-many-pay-more-orders")
    suspend fun hasSupplementOrder(@Header("linkId") linkId: String): BaseBean<Int>

    //删除充值记录订单
    @POST("app/recharge/order/hide-order")
    suspend fun deleteOrder(@Body request: DeleteOrderRequest): BaseBean<Any>

    //意见反馈
    @POST("app/custom-feedback/add")
    suspend fun feedback(@Body request: FeedbackRequest): BaseBean<Any>

    //获取最近下载的载入游戏
    @POST("app/search-engine/recentlyDownloadRechargeGames")
    suspend fun getRecentlyDownloadGames(@Body request: BasePageRequest): BaseBean<BaseListBean<GameListBean>>

    //获取推荐游戏列表
    @POST("app/recommend-game/forYouRecommend")
    suspend fun getSearchRecommendGameList(@Body request: BasePageRequest): BaseBean<RecommendGameListBean>

    //获取热门搜索游戏
    @GET("app/search-engine/getEveryBodySearch")
    suspend fun getHotSearchGame(): BaseBean<List<HotSearchBean>>

    //提交搜索的游戏
    @POST("app/search-engine/selectPageSearchEngine")
    suspend fun searchGame(@Body request: SearchGameRequest): BaseBean<BaseListBean<GameListBean>>

    //模糊搜索游戏
    @POST("app/search-engine/dynamicSearchGames")
    suspend fun fuzzySearch(@Body request: SearchGameRequest): BaseBean<BaseListBean<GameListBean>>

    //游戏初步筛选 根据工作室或厂商
    @GET("app/gameCategory/getBigCompanyElaboration")
    suspend fun getBigFactoryCategoryList(): BaseBean<List<GameCategoryBean>>

    //游戏多级分类
    @GET("app/gameCategory/selectGameCategory")
    suspend fun getGameCategoryList(): BaseBean<List<GameCategoryBean>>

    //根据游戏分类二级摘取获取游戏列表
    @POST("app/gameCategory/selectGameById")
    suspend fun getGameListByCategory(@Body request: GameCategoryListRequest): BaseBean<BaseListBean<GameListBean>>

    //获取游戏详情
    @GET("app/game/get/{id}")
    suspend fun getGameDetail(
        @Path(value = "id") id: String,
        @Header(value = "packageId") packageId: String,
        @Header(value = "linkId") linkId: String
    ): BaseBean<GameDetailBean>

    //版本选择获取游戏详情
    @GET("app/game/game-package")
    suspend fun getDownloadGameDetail(@Query(value = "packageId") packageId: String): BaseBean<GameDetailBean>

    //游戏收藏
    @POST("app/game/collect/{id}")
    suspend fun collectGame(@Path(value = "id") id: String): BaseBean<Any>

    /**
     * Reverses collectGame with the same game id placed in the path. Like collectGame, it is a
     * POST with no body or form parameters, so the id in the URL is the only data the request
     * carries.
     */
    @POST("app/game/cancel-collect/{id}")
    suspend fun cancelCollectGame(@Path(value = "id") id: String): BaseBean<Any>

    @FormUrlEncoded
    @POST("app/game/add-reserved-game")
    suspend fun reserveGame(@Field("id") id: String): BaseBean<Any>

    /**
     * Reverses reserveGame at its own path and reuses the same form field name, so the id that
     * reserved a game also cancels its reservation. The server's envelope says whether the cancel
     * worked; the interface returns no payload for it.
     */
    @FormUrlEncoded
    @POST("app/game/cancel-reserved-game")
    suspend fun cancelReserveGame(@Field("id") id: String): BaseBean<Any>

    //根据游戏ID获取游戏账号
    @GET("app/game/getRandomAccount")
    suspend fun getGameAccount(
        @Query(value = "gameId") gameId: String,
        @Query(value = "packageId") packageId: String?,
        @Query(value = "platformId") platformId: String?
    ): BaseBean<GameAccountBean>

    //保存商店下载记录
    @POST("app/game/download/{packageId}")
    suspend fun saveDownloadData(@Path(value = "packageId") packageId: String): BaseBean<Any>

    //我收藏的游戏列表
    @POST("app/customeruser/my-collect-games")
    suspend fun getMyCollectGameList(@Body request: BasePageRequest): BaseBean<BaseListBean<GameListBean>>

    //我预约的游戏列表
    @POST("app/customeruser/my-reserved-games")
    suspend fun getMyReserveGameList(@Body request: BasePageRequest): BaseBean<BaseListBean<GameListBean>>

    //我载入过的游戏列表
    @POST("app/customeruser/my-recharge-games")
    suspend fun getMyRechargeGameList(@Body request: BasePageRequest): BaseBean<BaseListBean<GameListBean>>

    //我下载过的游戏列表
    @POST("app/customeruser/my-download-games")
    suspend fun getMyDownloadGameList(@Body request: BasePageRequest): BaseBean<BaseListBean<GameListBean>>

    //获取我的游戏账号列表
    @POST("app/customeruser/my-game-accounts")
    suspend fun getMyGameAccountList(@Body request: BasePageRequest): BaseBean<BaseListBean<MyGameAccountBean>>

    //删除下载过的游戏
    @HTTP(method = "DELETE", path = "app/customeruser/delete-my-download-games", hasBody = true)
    suspend fun deleteMyGame(@Body request: List<Long?>): BaseBean<Any>

    //最近常用的账号
    @GET("app/customeruser/my-own-quick-recharge-game-account-list")
    suspend fun getAccountList(): BaseBean<List<String>>

    //查询拥有指定用户名的账号
    @GET("app/game/games-for-account")
    suspend fun searchGameAccount(@Query("userName") userName: String): BaseBean<List<QuickRechargeGameListBean>>

    //添加评论
    @POST("app/game/edit-comment")
    suspend fun addGameComment(@Body request: AddGameCommentRequest): BaseBean<Any>

    //获取游戏评论列表
    @POST("app/game/selectComments")
    suspend fun getGameCommentList(@Body request: GetGameCommentListRequest): BaseBean<BaseListBean<GameCommentListBean>>

    //获取我的游戏评论
    @POST("app/game/my-comment")
    suspend fun getMyGameComment(@Body request: GetGameCommentListRequest): BaseBean<GameCommentListBean>

    //获取游戏评分
    @POST("app/game/game-score")
    suspend fun getGameScore(@Body request: GetGameCommentListRequest): BaseBean<GameDetailScoreBean>

    //点赞/点踩评论
    @FormUrlEncoded
    @POST("app/game/good-comments")
    suspend fun likeGameComment(@Field("id") id: String): BaseBean<Any>

    /**
     * Counterpart of likeGameComment. It posts the same id form field to the bad-comments path
     * instead of good-comments, so the caller picks the endpoint by the reaction the user chose.
     * Both return only the envelope.
     */
    @FormUrlEncoded
    @POST("app/game/bad-comments")
    suspend fun unLikeGameComment(@Field("id") id: String): BaseBean<Any>

    //获取详情折扣
    @POST("app/game-coupon/")
    suspend fun getGameCouponList(@Body request: GameCouponRequest): BaseBean<List<CouponListBean>>

    //获取详情折扣汇总
    @POST("app/game-coupon/coupon/summary")
    suspend fun getGameDetailCouponSummary(@Body request: GameCouponRequest): BaseBean<GameDetailCouponSummaryBean>

    //领取优惠券
    @FormUrlEncoded
    @POST("app/game-coupon/distribute")
    suspend fun receiveCoupon(@Field("couponId") couponId: String): BaseBean<Any>

    //一键填入账号搜索游戏列表
    @GET("app/game/quick-recharge")
    suspend fun getQuickRechargePlatformList(
        @Query("id") id: String,
        @Query("userName") userName: String
    ): BaseBean<GameDetailBean>

    //点击账号是否有折扣
    @GET("app/game-coupon/my-coupon/{packageId}")
    suspend fun getUsefulGameCouponList(
        @Path(value = "packageId") packageId: String,
        @Query("discountType") discountType: String
    ): BaseBean<UsefulGameCouponBean>

    //领取游戏礼包
    @POST("app/game-gift-bag/addApply")
    suspend fun applyGift(@Body request: ApplyGiftRequest): BaseBean<Any>

    //获取游戏礼包
    @GET("app/game-gift-bag/get")
    suspend fun getGiftList(@Query("gameId") gameId: String): BaseBean<List<GiftListBean>>

    //获取游戏活动列表
    @GET("app/game-gift-acticy-user/findActivyByGameId")
    suspend fun getGameActivityList(@Query("gameId") id: String): BaseBean<List<GameActivityListBean>>

    //申请游戏活动
    @POST("app/game-gift-acticy-user/apply")
    suspend fun applyGameActivity(@Body request: GameActivityApplyRequest): BaseBean<Any>

    //我的优惠券列表
    @POST("app/game-coupon/my-coupon")
    suspend fun getMyCouponList(@Body request: MyCouponListRequest): BaseBean<BaseListBean<CouponListBean>>

    //兑换码提交
    @GET("app/auth-return-code/banding")
    suspend fun submitExchangeCode(@Query("code") code: String): BaseBean<Any>

    //在线客服兑换码兑换
    @FormUrlEncoded
    @POST("app/game-coupon/exchange")
    suspend fun exchangeCouponCode(@Field("code") code: String): BaseBean<Any>

    //获取所有发现类型
    @POST("app/homepageshow/selectPageByType")
    suspend fun getFindTypeList(@Body request: FindTypeListRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有游戏菜单
    @POST("app/homepageshow/selectPage")
    suspend fun getMoreGameList(@Body request: MoreGameRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有游戏菜单
    @POST("app/homepageshow/selectGameByFirstCategory")
    suspend fun getNewGameList(@Body request: MoreGameRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有上架时间类型的数据
    @POST("app/homepageshow/selectNewOnShelfGame")
    suspend fun getGameOnTheShelvesList(@Body request: GameOnTheShelfRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有新游预约
    @POST("app/top-three-area-show/selectReservedGame")
    suspend fun getNewGameReserveList(@Body request: NewGameReserveListRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有新游抢先
    @POST("app/top-three-area-show/selectNewStartGame")
    suspend fun getMorningReportList(@Body request: MorningReportRequest): BaseBean<BaseListBean<GameListBean>>

    //获取所有限时折扣游戏
    @POST("app/game-activity/packages")
    suspend fun getLimitDiscountGameList(@Body request: LimitDiscountGameRequest): BaseBean<BaseListBean<LimitDiscountGameBean>>

    //获取限时折扣活动信息
    @GET("app/game-activity/")
    suspend fun getLimitDiscountActivity(): BaseBean<LimitDiscountActivityBean>

    //获取所有排行榜数据
    @POST("app/ranking/get")
    suspend fun getRankList(@Body request: RankListRequest): BaseBean<RankListBean>

    //获取所有排行榜Title数据
    @GET("app/ranking/selectByStatus")
    suspend fun getRankTitle(): BaseBean<List<RankTitleBean>>

    //首页顶部3块区域摘取数据
    @GET("app/top-three-area-show/getHomeData")
    suspend fun getMainTopList(@Query("status") status: String): BaseBean<MainTopBean>

    //首页其他列表数据
    @GET("app/homepageshow/selectByStatus")
    suspend fun getMainListData(@Query("status") status: String): BaseBean<List<MainListBean>>

    //首页其他列表数据 新
    @POST("app/homepageshow/appSelectPages")
    suspend fun getMainListDataNew(@Body request: BasePageRequest): BaseBean<BaseListBean<MainListBean>>

    //首页升级推荐
    @GET("app/home-popup/selectByStatus")
    suspend fun getMainRecommendList(@Query("status") status: String): BaseBean<List<MainRecommendListBean>>

    //获取所有王炸王霸列表
    @POST("app/top-three-area-show/selectPage")
    suspend fun getKingKongGameList(@Body request: KingKongListRequest): BaseBean<BaseListBean<KingKongGameBean>>

    //获取所有王炸王霸文章列表
    @POST("app/top-three-area-show/selectPage")
    suspend fun getKingKongArticleList(@Body request: KingKongListRequest): BaseBean<BaseListBean<KingKongArticleBean>>

    //获取文章详情
    @GET("app/article/get")
    suspend fun getArticleDetail(@Query("id") id: String): BaseBean<ArticleDetailBean>

    //获取今日开服详情
    @GET("app/article/getAppInformationArticle")
    suspend fun getTodayArticleDetail(@Query("id") id: String): BaseBean<TodayArticleListBean>

    //获取今日开服列表
    @POST("app/article/appSelectPages")
    suspend fun getTodayArticleList(@Body request: BasePageRequest): BaseBean<BaseListBean<TodayArticleListBean>>

    //获取热充数据
    @GET("app/notification/getFakeRechargeDatas")
    suspend fun getFakeRechargeData(@Query("gameId") gameId: String): BaseBean<List<FakeRechargeBean>>

    //获取皮肤
    @GET("app/thermal-switch/isSwitchOn")
    suspend fun getCommonSetting(): BaseBean<CommonSettingBean>

    //获取浏览申请人数
    @POST("app/top-three-area-show/getDiscountApplyNum")
    suspend fun getDiscountApplyNum(): BaseBean<DiscountApplyBean>

    //提交UMToken
    @POST("app/umeng-device-token/add")
    suspend fun saveUMToken(@Body request: UMTokenRequest): BaseBean<Any>

    //获取游戏详情信息
    @POST("app/official/detail")
    suspend fun getGameDetailInfo(@Body request: GameInfoRequest): BaseBean<GameInfoBean>

    //通过版本获取游戏详情信息
    @POST("app/official/versions")
    suspend fun getGameDetailInfoVersions(@Body request: GameInfoRequest): BaseBean<GameInfoBean>

    //获取游戏推荐
    @GET("app/game/fineRecommend")
    suspend fun getGameDetailRecommend(
        @Query("gameId") gameId: String, @Query("num") num: String
    ): BaseBean<RecommendGameBean>

    //搜索下载
    @GET("app/search-engine/add")
    suspend fun applyNewGame(@Query("name") name: String): BaseBean<Any>

    //充值接口是否第一次充值
    @GET("app/customeruser/is-first-time-do-first-time-recharge/{orderNum}")
    suspend fun getShowPop(@Path(value = "orderNum") orderNum: String): BaseBean<PostReportBean>

    //第一次充值获取游戏分页大杂烩
    @POST("script/isFirstRecharge")
    suspend fun isFirstRecharge(@Body request: FirstRechargeRequest): BaseBean<FirstRechargeBean>

    //用户是否首次充值
    @POST("app/recharge/order/theUserFirstRecharge")
    suspend fun isUserFirstRecharge(@Body request: IsUserFirstRechargeRequest): BaseBean<Boolean>

    //充值微信支付
    @POST("app/pay/wechat")
    suspend fun wechatPay(@Body aliPay: AliPayRequest): BaseBean<WechatPayBean>

    //充值支付宝
    @POST("app/pay/alipay")
    suspend fun aliPay(@Body aliPay: AliPayRequest): BaseBean<AliPayBean>

    //获取内部通知公告
    @POST("app/notification/selectPage")
    suspend fun getSystemNotice(@Body request: BasePageRequest): BaseBean<BaseListBean<SystemNoticeBean>>

    //获取最新一条充值信息
    @GET("app/notification/getRechargePublicNotice")
    suspend fun getRechargePublicNotice(): BaseBean<OrderFinishMessageBean>

    /**
     * The Int type is turned into query text by Retrofit, so type 2 requests
     * app/agreement-statement/get?type=2. The caller chooses which agreement to load, and the text
     * comes back in AgreementBean inside the envelope.
     */
    @GET("app/agreement-statement/get")
    suspend fun getAgreementBean(@Query("type") type: Int): BaseBean<AgreementBean>

    /**
     * Fetches an unread count from the notification path with no parameters. This is a different
     * endpoint from getMyMessageUnRead, which reads the interactive-notification-data path and
     * returns MyUnReadMessageBean, so the two counts come from separate sources.
     */
    @GET("app/notification/myUnread")
    suspend fun getUnReadChatCount(): BaseBean<UnReadMessageCountBean>

    /**
     * Posts an ActivityJumpBean, which is an intent bean from the navigation package, directly as
     * the request body. Every field it holds is serialized by the converter, so changing that
     * class also changes what this endpoint receives.
     */
    @POST("app/virgin-user-task/getExp")
    suspend fun finishH5Mission(@Body request: ActivityJumpBean): BaseBean<Any>

    /**
     * Marks an article as liked by sending its id as a query parameter on a GET, so repeating the
     * call repeats the same request. The caller chooses between this and todayArticleUnLike based
     * on the like state it currently shows.
     */
    @GET("app/article/likeInformation")
    suspend fun todayArticleLike(@Query("id") id: String): BaseBean<Any>

    /**
     * Undoes todayArticleLike for the same id at its own path. Both return only the envelope, so
     * the caller updates its displayed like state from the envelope's outcome and not from a
     * returned count.
     */
    @GET("app/article/cancelLikeInformation")
    suspend fun todayArticleUnLike(@Query("id") id: String): BaseBean<Any>

    /**
     * Pages through discussion boards with the shared BasePageRequest. Each page comes back as a
     * BaseListBean of DiscussListBean, in the same envelope shape the other paged list endpoints
     * here use.
     */
    @POST("app/discussion-board/allEnableDiscussionBoards")
    suspend fun getAllDiscuss(@Body request: BasePageRequest): BaseBean<BaseListBean<DiscussListBean>>

    /**
     * Posts a PostReportRequest to the advice path and returns only the envelope. PostReportBean,
     * despite its similar name, is the payload of getShowPop and is not produced by this call.
     */
    @POST("app/customeruser/tell-me-your-advise")
    suspend fun postReport(@Body request: PostReportRequest): BaseBean<Any>

    /**
     * The game id is placed into the path, so id 15 requests app/game-combos/15. The combos come
     * back as a plain list inside the envelope, with no paging wrapper, so the whole set arrives
     * in one response.
     */
    @GET("app/game-combos/{gameId}")
    suspend fun getRechargeComboList(@Path("gameId") gameId: String): BaseBean<List<RechargeComboListBean>>

    /**
     * This is the one path here that starts with im/ instead of app/. It still resolves against
     * the same base URL, because this interface is built by a single Retrofit instance. Chat
     * history is paged through ChatHistoryRequest and comes back as a BaseListBean of
     * ChatMessageBean.
     */
    @POST("im/app/customer-user/api/selectpageForCustomer")
    suspend fun getChatHistoryList(@Body request: ChatHistoryRequest): BaseBean<BaseListBean<ChatMessageBean>>
}
