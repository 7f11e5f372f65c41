/*
 * Gives screens access to the app's server calls through LiveData fields. Each public method
 * passes launchData a block that awaits one apiService call and assigns the returned BaseBean to
 * the field that belongs to that call; screens observe those fields. A method writes at most one
 * field, and no two methods write the same field, even where several of them call the same
 * endpoint. A few calls stamp requestContext on the bean before publishing it, so the observer can
 * tell which request a response answers. The fields that are private are read through plain getter
 * functions.
 */
package com.calvadex.yoxi.http.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.bean.request.AliPayRequest
import com.base.bean.request.CreateOrderRequest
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
import com.base.bean.request.login.RegisterRequest
import com.base.bean.request.login.VerifyCodeRequest
import com.base.bean.request.main.FindTypeListRequest
import com.base.bean.request.main.GameOnTheShelfRequest
import com.base.bean.request.main.KingKongListRequest
import com.base.bean.request.main.RankListRequest
import com.base.bean.request.mine.FeedbackRequest
import com.base.bean.request.order.DeleteOrderRequest
import com.base.bean.request.order.RechargeRecordRequest
import com.base.bean.request.socket.ChatHistoryRequest
import com.base.bean.request.user.MobileMsgRequest
import com.base.bean.request.user.ModifyUserMsgRequest
import com.base.bean.response.base.BaseBean
import com.base.bean.response.base.BaseListBean
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.common.CommonSettingBean
import com.base.bean.response.couon.CouponListBean
import com.base.bean.response.discuss.DiscussListBean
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
import com.base.bean.response.main.DiscountApplyBean
import com.base.bean.response.main.HotSearchBean
import com.base.bean.response.main.KingKongArticleBean
import com.base.bean.response.main.KingKongGameBean
import com.base.bean.response.main.MainListBean
import com.base.bean.response.main.MainRecommendListBean
import com.base.bean.response.main.MainTopBean
import com.base.bean.response.main.RankListBean
import com.base.bean.response.main.RankTitleBean
import com.base.bean.response.main.TodayArticleListBean
import com.base.bean.response.message.MyMessageListBean
import com.base.bean.response.message.MyUnReadMessageBean
import com.base.bean.response.message.SystemNoticeBean
import com.base.bean.response.order.CreateOrderBean
import com.base.bean.response.order.MyRechargeRecordBean
import com.base.bean.response.order.MyRechargeRecordDetailBean
import com.base.bean.response.pay.AliPayBean
import com.base.bean.response.pay.WechatPayBean
import com.base.bean.response.recharge.PostReportBean
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.bean.response.search.RecommendGameListBean
import com.base.bean.response.user.AgreementBean
import com.base.bean.response.user.UserInfoBean
import com.base.library.ext.launchData
import com.base.library.http.util.BaseViewModel

/**
 *------------- Description -------------
 * App公共ViewModel: 每个请求在launchData中调用apiService, 结果放入对应的LiveData
 * (出错由launchData写入errorData/loadState)
 *---------------------------------------
 */
open class BaseAppViewModel : BaseViewModel() {

    /*----------------------- 用户 -----------------------*/

    val registerData = MutableLiveData<BaseBean<Any>>()
    /**
     * Like every field in this class, this LiveData keeps the last value assigned to it and hands
     * that value to each observer when it becomes active. A screen that starts observing after a
     * code request has already returned still receives that response.
     */
    val getVerifyCodeData = MutableLiveData<BaseBean<Any>>()
    val logoutData = MutableLiveData<BaseBean<Any>>()
    /**
     * Filled only by getUserInfoById, so it holds the profile for whichever id was requested most
     * recently.
     */
    val userInfoData = MutableLiveData<BaseBean<UserInfoBean>>()

    /** requestContext = 本次的请求 */
    val modifyUserMsgData = MutableLiveData<BaseBean<Any>>()
    val myInfoSendVerifyCodeData = MutableLiveData<BaseBean<Any>>()
    /**
     * The result of the code check arrives typed as Boolean inside the bean, unlike the Any-typed
     * acknowledgements next to it.
     */
    val myInfoCheckVerifyCodeData = MutableLiveData<BaseBean<Boolean>>()
    val realNameCertificationData = MutableLiveData<BaseBean<Any>>()
    val agreementData = MutableLiveData<BaseBean<AgreementBean>>()
    val commonSettingData = MutableLiveData<BaseBean<CommonSettingBean>>()

    //注册
    fun toRegister(registerRequest: RegisterRequest) {
        // The assignment runs only after the awaited apiService call returns. Setting value rather
        // than calling postValue means this block must resume on the main thread, because
        // LiveData's setValue throws on any other thread.
        launchData {
            registerData.value = apiService.toRegister(registerRequest)
        }
    }

    //获取验证码
    fun getVerifyCode(request: VerifyCodeRequest) {
        launchData {
            getVerifyCodeData.value = apiService.getVerifyCode(request)
        }
    }

    //登出
    fun logout() {
        launchData {
            // logout takes no arguments, so the observer learns only whether the one call
            // succeeded.
            logoutData.value = apiService.logout()
        }
    }

    //根据id获取用户信息
    fun getUserInfoById(id: String) {
        launchData {
            userInfoData.value = apiService.getUserInfoById(id)
        }
    }

    //上传设备信息
    fun uploadMobileMsg(mobileMsgRequest: MobileMsgRequest) {
        launchData {
            // The response is awaited and then dropped. No field changes, so no observer is told
            // that this call finished.
            apiService.uploadMobileMsg(mobileMsgRequest)
        }
    }

    //修改用户信息
    fun modifyUserMsg(request: ModifyUserMsgRequest) {
        launchData {
            // apply stamps the request onto the returned bean before it is published. The observer
            // therefore receives the result and the request that produced it in one value.
            modifyUserMsgData.value = apiService.modifyUserMsg(request).apply { requestContext = request }
        }
    }

    //发送验证码
    fun myInfoSendVerifyCode(request: VerifyCodeRequest) {
        launchData {
            myInfoSendVerifyCodeData.value = apiService.myInfoSendVerifyCode(request)
        }
    }

    //校验验证码
    fun myInfoCheckVerifyCode(code: String) {
        launchData {
            // The code is passed through as the raw string the user typed; no check is made here.
            myInfoCheckVerifyCodeData.value = apiService.myInfoCheckVerifyCode(code)
        }
    }

    //实名认证
    fun realNameCertification(idNum: String, username: String) {
        launchData {
            realNameCertificationData.value = apiService.realNameCertification(idNum, username)
        }
    }

    //协议
    fun getAgreementBean(type: Int) {
        launchData {
            // type selects which agreement is fetched. Every type writes to the one agreementData
            // field, so the latest response replaces the earlier one whatever its type.
            agreementData.value = apiService.getAgreementBean(type)
        }
    }

    //公共配置
    fun getCommonSetting() {
        launchData {
            // This fills commonSettingData. Anything that needs the configuration after the screen
            // is gone has to store the value itself.
            commonSettingData.value = apiService.getCommonSetting()
        }
    }

    /*----------------------- 游戏详情 -----------------------*/

    val gameDetailData = MutableLiveData<BaseBean<GameDetailBean>>()
    val getDownloadGameDetailData = MutableLiveData<BaseBean<GameDetailBean>>()
    val collectGameData = MutableLiveData<BaseBean<Any>>()
    val cancelCollectGameData = MutableLiveData<BaseBean<Any>>()
    val reserveGameData = MutableLiveData<BaseBean<Any>>()
    val cancelReserveGameData = MutableLiveData<BaseBean<Any>>()
    val gameDetailInfoData = MutableLiveData<BaseBean<GameInfoBean>>()
    val gameDetailInfoVersionsData = MutableLiveData<BaseBean<GameInfoBean>>()

    //游戏详情
    fun getGameDetail(id: String, packageId: String, linkId: String) {
        launchData {
            // All three ids are forwarded unchanged, and the response replaces the previous
            // detail.
            gameDetailData.value = apiService.getGameDetail(id, packageId, linkId)
        }
    }

    //版本选择获取游戏详情
    fun getDownloadGameDetail(packageId: String) {
        launchData {
            // This has the same bean type as gameDetailData but its own field. Loading the details
            // of a chosen version therefore never replaces the data of the detail page already
            // shown.
            getDownloadGameDetailData.value = apiService.getDownloadGameDetail(packageId)
        }
    }

    //收藏
    fun collectGame(id: String) {
        launchData {
            // Collecting and cancelling write separate fields, so an observer knows which of the
            // two actions a response completes. A tap followed by an undo gives two distinct
            // notifications.
            collectGameData.value = apiService.collectGame(id)
        }
    }

    //取消收藏
    fun cancelCollectGame(id: String) {
        launchData {
            cancelCollectGameData.value = apiService.cancelCollectGame(id)
        }
    }

    //预约
    fun reserveGame(id: String) {
        launchData {
            // Reserving and cancelling a reservation also use separate fields, for the same reason
            // as collecting.
            reserveGameData.value = apiService.reserveGame(id)
        }
    }

    //取消预约
    fun cancelReserveGame(id: String) {
        launchData {
            cancelReserveGameData.value = apiService.cancelReserveGame(id)
        }
    }

    //游戏详情信息
    fun getGameDetailInfo(request: GameInfoRequest) {
        launchData {
            // getGameDetailInfo and getGameDetailInfoVersions take the same GameInfoRequest and
            // return the same bean type, but each has its own endpoint and field.
            gameDetailInfoData.value = apiService.getGameDetailInfo(request)
        }
    }

    //历史版本
    fun getGameDetailInfoVersions(request: GameInfoRequest) {
        launchData {
            gameDetailInfoVersionsData.value = apiService.getGameDetailInfoVersions(request)
        }
    }

    /*----------------------- 评论 -----------------------*/

    val addGameCommentData = MutableLiveData<BaseBean<Any>>()
    val getGameCommentListData = MutableLiveData<BaseBean<BaseListBean<GameCommentListBean>>>()
    /**
     * This shares the endpoint and bean type of getGameCommentListData but is filled only by
     * getTop2GameCommentList.
     */
    val getTop2GameCommentListData = MutableLiveData<BaseBean<BaseListBean<GameCommentListBean>>>()
    val myGameCommentData = MutableLiveData<BaseBean<GameCommentListBean>>()
    val gameScoreData = MutableLiveData<BaseBean<GameDetailScoreBean>>()

    /** requestContext = 评论id */
    val likeGameCommentData = MutableLiveData<BaseBean<Any>>()

    /** requestContext = 评论id */
    val unLikeGameCommentData = MutableLiveData<BaseBean<Any>>()

    //添加评论
    fun addGameComment(request: AddGameCommentRequest) {
        launchData {
            addGameCommentData.value = apiService.addGameComment(request)
        }
    }

    //评论列表
    fun getGameCommentList(request: GetGameCommentListRequest) {
        launchData {
            // The request, including its page, is forwarded unchanged, so paging is entirely up to
            // the caller.
            getGameCommentListData.value = apiService.getGameCommentList(request)
        }
    }

    /**
     * 详情页前两条评论: 第1页, 每页2条
     */
    fun getTop2GameCommentList(gameId: String) {
        // This uses the same endpoint as getGameCommentList but writes its own field. The short
        // preview on the detail page and a full comment list that is open at the same time never
        // overwrite each other.
        launchData {
            getTop2GameCommentListData.value =
                apiService.getGameCommentList(GetGameCommentListRequest(gameId, 1, pageSize = 2))
        }
    }

    //我的评论
    fun getMyGameComment(request: GetGameCommentListRequest) {
        launchData {
            // getMyGameComment and getGameScore reuse GetGameCommentListRequest as their request
            // type.
            myGameCommentData.value = apiService.getMyGameComment(request)
        }
    }

    //游戏评分
    fun getGameScore(request: GetGameCommentListRequest) {
        launchData {
            gameScoreData.value = apiService.getGameScore(request)
        }
    }

    //点赞评论
    fun likeGameComment(id: String) {
        launchData {
            // The comment id goes back with the result. For example, liking "c1" and then "c2"
            // publishes two beans whose requestContext values are "c1" and "c2", so the observer
            // can update the matching row even though both results share one field.
            likeGameCommentData.value = apiService.likeGameComment(id).apply { requestContext = id }
        }
    }

    //点踩评论
    fun unLikeGameComment(id: String) {
        launchData {
            // Disliking keeps the same id stamping as liking, but writes its own field.
            unLikeGameCommentData.value = apiService.unLikeGameComment(id).apply { requestContext = id }
        }
    }

    /*----------------------- 优惠券 礼包 活动 -----------------------*/

    val gameDetailCouponSummaryData = MutableLiveData<BaseBean<GameDetailCouponSummaryBean>>()
    val receiveCouponData = MutableLiveData<BaseBean<Any>>()
    val submitExchangeCodeData = MutableLiveData<BaseBean<Any>>()
    /**
     * Private, so nothing outside this class can replace the field; it is read through
     * getMyCouponListData.
     */
    private val myCouponListData = MutableLiveData<BaseBean<BaseListBean<CouponListBean>>>()
    val giftListData = MutableLiveData<BaseBean<List<GiftListBean>>>()
    val applyGiftData = MutableLiveData<BaseBean<Any>>()
    val gameActivityListData = MutableLiveData<BaseBean<List<GameActivityListBean>>>()
    val applyGameActivityData = MutableLiveData<BaseBean<Any>>()

    /**
     * The inferred return type is the MutableLiveData itself, so callers observe the same instance
     * that getMyCouponList writes to.
     */
    fun getMyCouponListData() = myCouponListData

    //详情折扣汇总
    fun getGameDetailCouponSummary(request: GameCouponRequest) {
        launchData {
            // The detail-page discount summary is kept in its own field, apart from the coupon
            // list.
            gameDetailCouponSummaryData.value = apiService.getGameDetailCouponSummary(request)
        }
    }

    //领取优惠券
    fun receiveCoupon(couponId: String) {
        launchData {
            // Only the coupon id is sent, and the bean published here is an Any-typed
            // acknowledgement.
            receiveCouponData.value = apiService.receiveCoupon(couponId)
        }
    }

    //兑换码
    fun submitExchangeCode(code: String) {
        launchData {
            // The exchange code is sent as a single string and its result is stored like the other
            // acknowledgements.
            submitExchangeCodeData.value = apiService.submitExchangeCode(code)
        }
    }

    //我的优惠券
    fun getMyCouponList(request: MyCouponListRequest) {
        launchData {
            myCouponListData.value = apiService.getMyCouponList(request)
        }
    }

    //礼包列表
    fun getGiftList(gameId: String) {
        launchData {
            // The gift list arrives as a plain List inside the bean. It carries no paging wrapper,
            // unlike the BaseListBean results.
            giftListData.value = apiService.getGiftList(gameId)
        }
    }

    //领取礼包
    fun applyGift(request: ApplyGiftRequest) {
        launchData {
            // Claiming a gift writes to applyGiftData, separate from the gift list, so a claim
            // result never replaces the list.
            applyGiftData.value = apiService.applyGift(request)
        }
    }

    //活动列表
    fun getGameActivityList(id: String) {
        launchData {
            gameActivityListData.value = apiService.getGameActivityList(id)
        }
    }

    //申请活动
    fun applyGameActivity(request: GameActivityApplyRequest) {
        launchData {
            // Applying for an activity is likewise kept apart from gameActivityListData.
            applyGameActivityData.value = apiService.applyGameActivity(request)
        }
    }

    /*----------------------- 我的游戏 -----------------------*/

    val myCollectGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val myReserveGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val myRechargeGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val myDownloadGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val myGameAccountListData = MutableLiveData<BaseBean<BaseListBean<MyGameAccountBean>>>()

    /**
     * The five personal game lists all take a BasePageRequest, and each writes its own field. Tabs
     * for collected, reserved, recharged and downloaded games and for game accounts can load in
     * parallel without mixing their pages.
     */
    fun getMyCollectGameList(request: BasePageRequest) {
        launchData {
            myCollectGameListData.value = apiService.getMyCollectGameList(request)
        }
    }

    fun getMyReserveGameList(request: BasePageRequest) {
        launchData {
            myReserveGameListData.value = apiService.getMyReserveGameList(request)
        }
    }

    fun getMyRechargeGameList(request: BasePageRequest) {
        launchData {
            myRechargeGameListData.value = apiService.getMyRechargeGameList(request)
        }
    }

    fun getMyDownloadGameList(request: BasePageRequest) {
        launchData {
            myDownloadGameListData.value = apiService.getMyDownloadGameList(request)
        }
    }

    fun getMyGameAccountList(request: BasePageRequest) {
        launchData {
            // The game account list is the one personal list whose items use their own bean type
            // rather than GameListBean.
            myGameAccountListData.value = apiService.getMyGameAccountList(request)
        }
    }

    /*----------------------- 首页 -----------------------*/

    val mainTopData = MutableLiveData<BaseBean<MainTopBean>>()
    val mainListNewData = MutableLiveData<BaseBean<BaseListBean<MainListBean>>>()
    val mainRecommendData = MutableLiveData<BaseBean<MutableList<MainRecommendListBean>>>()
    val discountApplyNumData = MutableLiveData<BaseBean<DiscountApplyBean>>()
    val findTypeListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    /**
     * The five lists from here on are private and are reached only through the getters below; all
     * of them hold paged GameListBean results.
     */
    private val moreGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    private val newGameListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    private val gameOnTheShelvesListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    private val newGameReserveListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    private val morningReportListData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val kingKongGameListData = MutableLiveData<BaseBean<BaseListBean<KingKongGameBean>>>()
    val kingKongArticleListData = MutableLiveData<BaseBean<BaseListBean<KingKongArticleBean>>>()

    /**
     * Each getter returns its field's MutableLiveData instance directly rather than a read-only
     * LiveData.
     */
    fun getMoreGameListData() = moreGameListData
    fun getNewGameListData() = newGameListData
    fun getGameOnTheShelvesListData() = gameOnTheShelvesListData
    fun getNewGameReserveListData() = newGameReserveListData
    fun getMorningReportListData() = morningReportListData

    //首页顶部3块区域
    fun getMainTopList(status: String) {
        launchData {
            // status is passed straight to the endpoint for the three top blocks of the home page.
            mainTopData.value = apiService.getMainTopList(status)
        }
    }

    //首页列表
    fun getMainListDataNew(request: BasePageRequest) {
        launchData {
            // The home list is paged by the caller's BasePageRequest.
            mainListNewData.value = apiService.getMainListDataNew(request)
        }
    }

    //首页弹窗推荐
    fun getMainRecommendList(status: String) {
        launchData {
            // mutable() reinterprets the list inside the response so that the field can declare
            // MutableList; the same bean object is published.
            mainRecommendData.value = apiService.getMainRecommendList(status).mutable()
        }
    }

    //申请人数
    fun getDiscountApplyNum() {
        launchData {
            // This takes no arguments, so each call simply refreshes the shared apply count.
            discountApplyNumData.value = apiService.getDiscountApplyNum()
        }
    }

    //发现类型列表
    fun getFindTypeList(request: FindTypeListRequest) {
        launchData {
            // Found-type lists are paged results of GameListBean, the same shape as the other game
            // lists.
            findTypeListData.value = apiService.getFindTypeList(request)
        }
    }

    //更多游戏
    fun getMoreGameList(request: MoreGameRequest) {
        launchData {
            // getMoreGameList and getNewGameList both take MoreGameRequest but call different
            // endpoints and fill different private fields.
            moreGameListData.value = apiService.getMoreGameList(request)
        }
    }

    //新游列表
    fun getNewGameList(request: MoreGameRequest) {
        launchData {
            newGameListData.value = apiService.getNewGameList(request)
        }
    }

    //新游上架
    fun getGameOnTheShelvesList(request: GameOnTheShelfRequest) {
        launchData {
            // Each new-game section uses its own request type and its own private field, so the
            // sections load independently.
            gameOnTheShelvesListData.value = apiService.getGameOnTheShelvesList(request)
        }
    }

    //新游预约
    fun getNewGameReserveList(request: NewGameReserveListRequest) {
        launchData {
            newGameReserveListData.value = apiService.getNewGameReserveList(request)
        }
    }

    //新游抢先
    fun getMorningReportList(request: MorningReportRequest) {
        launchData {
            // The morning-report list comes back in the same paged GameListBean shape as the other
            // new-game sections.
            morningReportListData.value = apiService.getMorningReportList(request)
        }
    }

    /**
     * getKingKongGameList and getKingKongArticleList take the same KingKongListRequest but return
     * game and article items through separate fields.
     */
    fun getKingKongGameList(request: KingKongListRequest) {
        launchData {
            kingKongGameListData.value = apiService.getKingKongGameList(request)
        }
    }

    fun getKingKongArticleList(request: KingKongListRequest) {
        launchData {
            kingKongArticleListData.value = apiService.getKingKongArticleList(request)
        }
    }

    /*----------------------- 分类 排行 搜索 -----------------------*/

    val factoryCategoryListData = MutableLiveData<BaseBean<MutableList<GameCategoryBean>>>()
    /**
     * The game category list is held as a read-only List, while factoryCategoryListData declares
     * MutableList and is filled through mutable().
     */
    val gameCategoryListData = MutableLiveData<BaseBean<List<GameCategoryBean>>>()
    val gameListByCategoryData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val rankTitleData = MutableLiveData<BaseBean<List<RankTitleBean>>>()
    val rankListData = MutableLiveData<BaseBean<RankListBean>>()
    val hotSearchGameData = MutableLiveData<BaseBean<MutableList<HotSearchBean>>>()
    val searchRecommendGameListData = MutableLiveData<BaseBean<RecommendGameListBean>>()
    val fuzzySearchData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val recentlyDownloadGamesData = MutableLiveData<BaseBean<BaseListBean<GameListBean>>>()
    val applyNewGameData = MutableLiveData<BaseBean<Any>>()

    //大厂分类
    fun getBigFactoryCategoryList() {
        launchData {
            // mutable() is applied here so the result matches the MutableList type declared on
            // factoryCategoryListData.
            factoryCategoryListData.value = apiService.getBigFactoryCategoryList().mutable()
        }
    }

    //游戏分类
    fun getGameCategoryList() {
        launchData {
            gameCategoryListData.value = apiService.getGameCategoryList()
        }
    }

    fun getGameListByCategory(request: GameCategoryListRequest) {
        launchData {
            // Games in a category are paged through GameCategoryListRequest and stored separately
            // from the category list.
            gameListByCategoryData.value = apiService.getGameListByCategory(request)
        }
    }

    fun getRankTitle() {
        launchData {
            rankTitleData.value = apiService.getRankTitle()
        }
    }

    fun getRankList(request: RankListRequest) {
        launchData {
            // The rank list response is a single RankListBean rather than a list, unlike
            // rankTitleData.
            rankListData.value = apiService.getRankList(request)
        }
    }

    //热门搜索
    fun getHotSearchGame() {
        launchData {
            // Hot searches also go through mutable() so the field can offer a MutableList to its
            // observer.
            hotSearchGameData.value = apiService.getHotSearchGame().mutable()
        }
    }

    //推荐游戏
    fun getSearchRecommendGameList(request: BasePageRequest) {
        launchData {
            searchRecommendGameListData.value = apiService.getSearchRecommendGameList(request)
        }
    }

    //模糊搜索
    fun fuzzySearch(request: SearchGameRequest) {
        launchData {
            // Each fuzzy search replaces the previous result. When two searches overlap, the field
            // holds whichever response was assigned last.
            fuzzySearchData.value = apiService.fuzzySearch(request)
        }
    }

    //最近下载
    fun getRecentlyDownloadGames(request: BasePageRequest) {
        launchData {
            recentlyDownloadGamesData.value = apiService.getRecentlyDownloadGames(request)
        }
    }

    //申请新游戏
    fun applyNewGame(name: String) {
        launchData {
            // Only the typed game name is sent; the bean published is an Any-typed
            // acknowledgement.
            applyNewGameData.value = apiService.applyNewGame(name)
        }
    }

    /*----------------------- 文章 讨论 -----------------------*/

    val todayArticleListData = MutableLiveData<BaseBean<BaseListBean<TodayArticleListBean>>>()
    val todayArticleDetailData = MutableLiveData<BaseBean<TodayArticleListBean>>()
    val todayArticleLikeData = MutableLiveData<BaseBean<Any>>()
    val todayArticleUnLikeData = MutableLiveData<BaseBean<Any>>()
    /**
     * Private, and reached through getAllDiscussData, like the other private lists.
     */
    private val allDiscussData = MutableLiveData<BaseBean<BaseListBean<DiscussListBean>>>()

    fun getAllDiscussData() = allDiscussData

    fun getTodayArticleList(request: BasePageRequest) {
        launchData {
            todayArticleListData.value = apiService.getTodayArticleList(request)
        }
    }

    fun getTodayArticleDetail(id: String) {
        launchData {
            // Article details use the same bean type as the list items but have their own field.
            todayArticleDetailData.value = apiService.getTodayArticleDetail(id)
        }
    }

    fun todayArticleLike(id: String) {
        launchData {
            // Unlike the comment likes, no requestContext is stamped here, so the observer gets no
            // article id back with the result.
            todayArticleLikeData.value = apiService.todayArticleLike(id)
        }
    }

    fun todayArticleUnLike(id: String) {
        launchData {
            todayArticleUnLikeData.value = apiService.todayArticleUnLike(id)
        }
    }

    fun getAllDiscuss(request: BasePageRequest) {
        launchData {
            allDiscussData.value = apiService.getAllDiscuss(request)
        }
    }

    /*----------------------- 快速充值 -----------------------*/

    val gamePlatformData = MutableLiveData<BaseBean<GameDetailBean>>()
    val gameAccountListData = MutableLiveData<BaseBean<List<String>>>()
    val searchGameAccountData = MutableLiveData<BaseBean<List<QuickRechargeGameListBean>>>()

    //账号可充值的平台
    fun getQuickRechargePlatformList(id: String, userName: String) {
        launchData {
            // Both arguments are forwarded as given, and the response is typed as GameDetailBean.
            gamePlatformData.value = apiService.getQuickRechargePlatformList(id, userName)
        }
    }

    /**
     * 最近常用的账号
     */
    fun getGameAccountList() {
        launchData {
            // This wraps apiService.getAccountList, whose result is a plain List<String> with no
            // paging.
            gameAccountListData.value = apiService.getAccountList()
        }
    }

    //查询账号下的游戏
    fun searchGameAccount(userName: String) {
        launchData {
            // Accounts are searched by userName alone, and the result is a List of
            // QuickRechargeGameListBean.
            searchGameAccountData.value = apiService.searchGameAccount(userName)
        }
    }

    /*----------------------- 充值 订单 -----------------------*/

    val rechargeComboListData = MutableLiveData<BaseBean<List<RechargeComboListBean>>>()
    val createOrderData = MutableLiveData<BaseBean<CreateOrderBean>>()
    val wechatPayData = MutableLiveData<BaseBean<WechatPayBean>>()
    val aliPayData = MutableLiveData<BaseBean<AliPayBean>>()
    val showPopData = MutableLiveData<BaseBean<PostReportBean>>()
    val myRechargeRecordListData = MutableLiveData<BaseBean<BaseListBean<MyRechargeRecordBean>>>()
    val getMyOrderUnPayData = MutableLiveData<BaseBean<BaseListBean<MyRechargeRecordBean>>>()
    val getMyOrderRechargingData = MutableLiveData<BaseBean<BaseListBean<MyRechargeRecordBean>>>()
    val getMyOrderUnRechargeData = MutableLiveData<BaseBean<BaseListBean<MyRechargeRecordBean>>>()
    val getMyOrderFinishData = MutableLiveData<BaseBean<BaseListBean<MyRechargeRecordBean>>>()

    /** requestContext = 被删除订单在列表中的位置 */
    val deleteOrderData = MutableLiveData<BaseBean<Any>>()
    val myRechargeRecordDetailData = MutableLiveData<BaseBean<MyRechargeRecordDetailBean>>()
    val oneMoreOrderData = MutableLiveData<BaseBean<MyRechargeRecordDetailBean>>()
    val orderByOrderNumberData = MutableLiveData<BaseBean<MyRechargeRecordDetailBean>>()

    /** requestContext = 请求时传入的订单id */
    val hasSupplementOrderData = MutableLiveData<BaseBean<Int>>()

    //套餐列表
    fun getRechargeComboList(gameId: String) {
        launchData {
            rechargeComboListData.value = apiService.getRechargeComboList(gameId)
        }
    }

    //下单
    fun createOrder(request: CreateOrderRequest) {
        launchData {
            // The created order arrives as CreateOrderBean in createOrderData; the payment calls
            // below are separate requests that take an AliPayRequest.
            createOrderData.value = apiService.createOrder(request)
        }
    }

    //微信支付
    fun wechatPay(aliPay: AliPayRequest) {
        launchData {
            // wechatPay and aliPay both take the same AliPayRequest type and differ only in
            // endpoint, response bean and field.
            wechatPayData.value = apiService.wechatPay(aliPay)
        }
    }

    //支付宝支付
    fun aliPay(aliPay: AliPayRequest) {
        launchData {
            aliPayData.value = apiService.aliPay(aliPay)
        }
    }

    //是否首充弹窗
    fun getShowPop(orderNum: String) {
        launchData {
            // orderNum is forwarded to ask whether the popup should be shown for that order.
            showPopData.value = apiService.getShowPop(orderNum)
        }
    }

    //全部订单
    fun getMyRechargeRecordList(request: RechargeRecordRequest) {
        launchData {
            // This is the endpoint that the four tab methods below also call; this method alone
            // writes myRechargeRecordListData.
            myRechargeRecordListData.value = apiService.getMyRechargeRecordList(request)
        }
    }

    /**
     * 待支付订单: 订单分页接口, 状态由请求带上
     */
    fun getMyOrderUnPay(request: RechargeRecordRequest) {
        launchData {
            // The four tab methods send the same call, so only the field they write tells the tabs
            // apart. Calling the wrong method would deliver one tab's page to another tab's
            // observer.
            getMyOrderUnPayData.value = apiService.getMyRechargeRecordList(request)
        }
    }

    /**
     * 充值中订单: 订单分页接口, 状态由请求带上
     */
    fun getMyOrderRecharging(request: RechargeRecordRequest) {
        launchData {
            getMyOrderRechargingData.value = apiService.getMyRechargeRecordList(request)
        }
    }

    /**
     * 未到账订单: 订单分页接口, 状态由请求带上
     */
    fun getMyOrderUnRecharge(request: RechargeRecordRequest) {
        launchData {
            getMyOrderUnRechargeData.value = apiService.getMyRechargeRecordList(request)
        }
    }

    /**
     * 已完成订单: 订单分页接口, 状态由请求带上
     */
    fun getMyOrderFinish(request: RechargeRecordRequest) {
        launchData {
            getMyOrderFinishData.value = apiService.getMyRechargeRecordList(request)
        }
    }

    //删除订单
    fun deleteOrder(position: Int, request: DeleteOrderRequest) {
        launchData {
            // The list position, not the order id, is stamped on the result. For example, deleting
            // the row at position 3 publishes a bean whose requestContext is 3, which tells the
            // observer which row the response belongs to without extra state.
            deleteOrderData.value = apiService.deleteOrder(request).apply { requestContext = position }
        }
    }

    //订单详情
    fun getMyRechargeRecordDetail(id: String) {
        launchData {
            // Order details, repeat orders and lookups by order number all return
            // MyRechargeRecordDetailBean, each through its own field.
            myRechargeRecordDetailData.value = apiService.getMyRechargeRecordDetail(id)
        }
    }

    //再来一单
    fun oneMoreOrder(id: String) {
        launchData {
            // oneMoreOrder sends only the id and returns the detail bean for the repeated order.
            oneMoreOrderData.value = apiService.oneMoreOrder(id)
        }
    }

    //根据订单号获取订单
    fun getOrderByOrderNumber(orderNum: String) {
        launchData {
            orderByOrderNumberData.value = apiService.getOrderByOrderNumber(orderNum)
        }
    }

    /**
     * 是否有补单, id作为linkId请求头
     */
    fun hasSupplementOrder(id: String) {
        launchData {
            // The data is an Int. The id stamped on the bean lets the observer match each answer
            // to its order when several orders are checked one after another.
            hasSupplementOrderData.value = apiService.hasSupplementOrder(id).apply { requestContext = id }
        }
    }

    /*----------------------- 消息 反馈 客服 -----------------------*/

    val myMessageListData = MutableLiveData<BaseBean<BaseListBean<MyMessageListBean>>>()
    val myMessageUnReadData = MutableLiveData<BaseBean<MyUnReadMessageBean>>()
    val systemNoticeData = MutableLiveData<BaseBean<BaseListBean<SystemNoticeBean>>>()
    val feedbackData = MutableLiveData<BaseBean<Any>>()
    val chatHistoryListData = MutableLiveData<BaseBean<BaseListBean<ChatMessageBean>>>()

    fun getMyMessageList(request: BasePageRequest) {
        launchData {
            // The message list is paged by BasePageRequest, while getMyMessageUnRead fetches the
            // unread summary separately.
            myMessageListData.value = apiService.getMyMessageList(request)
        }
    }

    fun getMyMessageUnRead() {
        launchData {
            myMessageUnReadData.value = apiService.getMyMessageUnRead()
        }
    }

    fun getSystemNotice(request: BasePageRequest) {
        launchData {
            // System notices are paged in the same way as messages but go to their own field.
            systemNoticeData.value = apiService.getSystemNotice(request)
        }
    }

    //意见反馈
    fun feedback(request: FeedbackRequest) {
        launchData {
            // Feedback results are stored as an Any-typed acknowledgement.
            feedbackData.value = apiService.feedback(request)
        }
    }

    //客服聊天记录
    fun getChatHistoryList(request: ChatHistoryRequest) {
        launchData {
            // Chat history is paged through ChatHistoryRequest. Each response replaces the last
            // page held in the field, so a caller that wants to accumulate earlier pages has to
            // merge them itself.
            chatHistoryListData.value = apiService.getChatHistoryList(request)
        }
    }

    /**
     * Gson builds a List field as an ArrayList, so the list can be handed on as MutableList.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> BaseBean<List<T>>.mutable() = this as BaseBean<MutableList<T>>
}
