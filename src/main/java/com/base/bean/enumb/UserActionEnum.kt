/*
 * Defines a fixed catalogue of user actions, each pairing a readable Chinese label with a
 * snake_case event id string. The constants are grouped by the screen they belong to: the main
 * tabs and discovery page, game detail, login and register, the personal centre, quick recharge,
 * the recharge flow, and customer-service chat. Each label spells out a path through the UI, with
 * levels joined by underscores or hyphens, as in 我的_充值记录_补单. The enum holds no state and has no
 * behaviour beyond its two stored strings.
 */
package com.base.bean.enumb

/**
 * Both strings are typed out as literals for each constant rather than built from the constant's
 * name. Renaming a constant therefore leaves its detail and eventId unchanged, and code that
 * matches on eventId still sees the same value. Most eventIds are the lowercased constant name,
 * but only by hand, so nothing here checks that the ids stay distinct. Reordering the entries
 * changes their ordinals and their order in entries. The recharge flow has two parallel sets of
 * steps, one for 代金券支付 (RECHARGE_AUTO_PAY*) and one for 上号充支付 (RECHARGE_MANUAL_PAY*). Each set
 * covers pay, success, failure, retry, back to home, and one more order.
 */
enum class UserActionEnum(val detail: String, val eventId: String) {
    /**
     *  返回事件
     */
    BACK_EVENT("返回事件", "back_event"),
    /**
     *  文章详情-后台图文
     */
    COMMON_ARTICLE("文章详情-后台图文", "common_article"),

    /**
     *  文章详情-协议，隐私政策等
     */
    COMMON_ARTICLE_SELF("文章详情-协议，隐私政策等", "common_article_self"),

    /**
     * 实名认证_提交
     */
    COMMON_REAL_NAME_AUTHOR_SUBMIT("实名认证_提交", "common_real_name_author_submit"),

    /**
     *  进入主页
     */
    MAIN_PAGE("进入主页", "main_page"),

    /**
     *  主页_弹窗_关闭
     */
    MAIN_RECOMMEND_CLOSE("主页_弹窗_关闭", "main_recommend_close"),

    /**
     *  主页_弹窗_点击
     */
    MAIN_RECOMMEND_CLICK("主页_弹窗_点击", "main_recommend_click"),


    /**
     *  主页_发现
     */
    MAIN_FIND("主页_发现", "main_find"),

    /**
     *  主页_发现_游戏下载完成
     */
    MAIN_FIND_DOWNLOAD_SUCCESS("主页_发现_游戏下载完成", "main_find_download_success"),

    /**
     *  主页_游戏安装
     */
    MAIN_FIND_DOWNLOAD_INSTALL("主页_游戏安装", "main_find_download_install"),

    /**
     *  主页_排行榜
     */
    MAIN_RANKING("主页_排行榜", "main_ranking"),

    /**
     *  主页_分类
     */
    MAIN_CATEGORY("主页_分类", "main_category"),

    /**
     *  主页_我的
     */
    MAIN_PERSONAL("主页_我的", "main_personal"),

    /**
     *  主页_下载
     */
    MAIN_FIND_DOWNLOAD("主页_下载", "main_find_download"),

    /**
     *  发现_消息通知
     */
    MAIN_FIND_MESSAGE_NOTIFICATION("发现_消息通知", "main_find_message_notification"),

    /**
     *  banner
     */
    MAIN_FIND_BANNER("主页_发现_banner", "main_find_banner"),

    /**
     *  发现_金刚区
     */
    MAIN_FIND_KINGKING_AREA("发现_金刚区", "main_find_kingKing_area"),

    /**
     *  发现_大厂精品_TAB
     */
    MAIN_FIND_KINGKING_BIG_FACTORY_TAB("发现_大厂精品_TAB", "main_find_kingking_big_factory_tab"),

    /**
     *  发现_新区早报_TAB
     */
    MAIN_FIND_KINGKING_MORNING_REPORT_TAB("发现_新区早报_TAB", "main_find_kingking_morning_report_tab"),

    /**
     *  发现_搜索栏
     */
    MAIN_FIND_SEARCH("发现_搜索栏", "main_find_search"),

    /**
     *  发现_搜索栏_去申请新游
     */
    MAIN_FIND_SEARCH_TO_APPLY("发现_搜索栏_去申请新游", "main_find_search_to_apply"),

    /**
     *  申请新游
     */
    MAIN_FIND_SEARCH_APPLY_NEW_GAME("申请新游", "main_find_search_apply_new_game"),

    /**
     *  主页-发现-营销活动
     */
    MAIN_FIND_ACTIVITY_EVENT("主页-发现-营销活动", "main_find_activity_event"),

    /**
     *  发现_限时折扣点击游戏
     */
    MAIN_FIND_LIMIT_DISCOUNT_GAME("发现_限时折扣_点击游戏", "main_find_limit_discount_game"),

    /**
     *  发现_今日有料_列表
     */
    MAIN_FIND_TODAY_ARTICLE_LIST("发现_今日有料_列表", "main_find_today_article_list"),

    /**
     *  发现_今日有料_详情
     */
    MAIN_FIND_TODAY_ARTICLE_DETAIL("发现_今日有料_详情", "main_find_today_article_detail"),

    /**
     * 发现_展示列表_点击游戏
     */
    MAIN_FIND_SHOW_LIST_GAME("发现_展示列表_点击游戏", "main_find_show_list_game"),

    /**
     * 发现_展示列表_更多
     */
    MAIN_FIND_SHOW_LIST_MORE("发现_展示列表_更多", "main_find_show_list_more"),

    /**
     * 点击排行榜
     */
    MAIN_RANKING_TYPE("点击排行榜", "main_ranking_type"),

    /**
     * 排行榜_点击游戏
     */
    MAIN_RANKING_TYPE_GAME("排行榜_点击游戏", "main_ranking_type_game"),

    /**
     * 点击分类
     */
    MAIN_CATEGORY_TYPE("点击分类", "main_category_type"),

    /**
     * 分类_点击游戏
     */
    MAIN_CATEGORY_TYPE_GAME("分类_点击游戏", "main_category_type_game"),

    /**
     * 分类_搜索栏
     */
    MAIN_CATEGORY_SEARCH("分类_搜索栏", "main_category_search"),

    /**
     *  快速充值_搜索账号
     */
    QUICK_RECHARGE_SEARCH("快速充值_搜索账号", "quick_recharge_search"),

    /**
     *  快速充值_选择游戏
     */
    QUICK_RECHARGE_CHOSE_GAME("快速充值_选择游戏", "quick_recharge_chose_game"),

    /**
     *  快速充值_去充值
     */
    QUICK_RECHARGE_TO_RECHARGE("快速充值_去充值", "quick_recharge_to_recharge"),

    /**
     *  搜索栏_搜索
     */
    SEARCH_PAGE_SEARCH("搜索栏_搜索", "search_page_search"),

    /**
     *  游戏详情
     */
    GAME_DETAIL("游戏详情", "game_detail"),

    /**
     *  游戏详情_游戏礼包
     */
    GAME_DETAIL_GIFT("游戏详情_游戏礼包", "game_detail_gift"),

    /**
     *  游戏详情_游戏礼包_礼包详情
     */
    GAME_DETAIL_GIFT_DETAIL("游戏详情_游戏礼包_礼包详情", "game_detail_gift_detail"),

    /**
     *  游戏详情_游戏礼包_提交礼包申请
     */
    GAME_DETAIL_GIFT_APPLY("游戏详情_游戏礼包_提交礼包申请", "game_detail_gift_apply"),

    /**
     *  游戏详情_优惠充值
     */
    GAME_DETAIL_COUPON("游戏详情_优惠充值", "game_detail_coupon"),

    /**
     *  游戏详情_优惠充值_领取
     */
    GAME_DETAIL_COUPON_RECEIVE("游戏详情_优惠充值_领取", "game_detail_coupon_receive"),

    /**
     *  游戏详情_更多区服
     */
    GAME_DETAIL_MORE_OPEN_TYPE("游戏详情_更多区服", "game_detail_more_open_type"),

    /**
     *  游戏详情_点击喜欢
     */
    GAME_DETAIL_LIKE("游戏详情_点击喜欢", "game_detail_like"),

    /**
     *  游戏详情_取消喜欢
     */
    GAME_DETAIL_UNLIKE("游戏详情_取消喜欢", "game_detail_unlike"),


    /**
     *  游戏详情_立即下载
     */
    GAME_DETAIL_DOWNLOAD("游戏详情_立即下载", "game_detail_download"),

    /**
     *  游戏详情_选择平台下载
     */
    GAME_DETAIL_REAL_DOWNLOAD("游戏详情_选择平台下载", "game_detail_real_download"),


    /**
     *  游戏详情_充值按钮
     */
    GAME_DETAIL_RECHARGE("游戏详情_充值按钮", "game_detail_recharge"),

    /**
     *  游戏详情_选择平台充值
     */
    GAME_DETAIL_REAL_RECHARGE("游戏详情_选择平台充值", "game_detail_real_recharge"),

    /**
     *  游戏详情_预约
     */
    GAME_DETAIL_RESERVED("游戏详情_预约", "game_detail_reserved"),

    /**
     *  游戏详情_取消预约
     */
    GAME_DETAIL_UNRESERVED("游戏详情_取消预约", "game_detail_unreserved"),

    /**
     *  游戏详情_换一批游戏
     */
    GAME_DETAIL_CHANGE_ANOTHER_GAME_LIST("游戏详情_换一批游戏", "game_detail_change_another_game_list"),

    /**
     *  游戏详情_评论内容
     */
    GAME_DETAIL_TAB_COMMENT("游戏详情_评论内容", "game_detail_tab_comment"),

    /**
     *  游戏详情_游戏介绍
     */
    GAME_DETAIL_TAB_DETAIL("游戏详情_游戏介绍", "game_detail_tab_detail"),


    /**
     *  游戏详情_游戏评论_立即评论
     */
    GAME_DETAIL_TO_COMMENT("游戏详情_评论内容_立即评论", "game_detail_to_comment"),


    /**
     *  游戏详情_游戏_评论点赞
     */
    GAME_DETAIL_TO_COMMENT_LIKE("游戏详情_评论_点赞", "game_detail_to_comment_like"),

    /**
     *  游戏详情_游戏_评论取消点赞
     */
    GAME_DETAIL_TO_COMMENT_UNLIKE("游戏详情_评论_取消点赞", "game_detail_to_comment_unlike"),

    /**
     *  游戏详情_新增评论
     */
    GAME_DETAIL_COMMENT_SUBMIT("游戏详情_新增评论", "game_detail_comment_submit"),

    /**
     *  游戏详情_进入游戏活动
     */
    GAME_DETAIL_ACTIVITY_CLICK("游戏详情_进入游戏活动", "game_detail_activity_click"),


    /**
     *  游戏详情_游戏活动_申请成功
     */
    GAME_DETAIL_ACTIVITY_APPLY("游戏详情_游戏活动_申请成功", "game_detail_activity_apply"),

    /**
     *  登录_去登录
     */
    LOGIN_TO_LOGIN("登录_去登录", "login_to_login"),

    /**
     *  登录_登录
     */
    LOGIN_LOGIN("登录_登录", "login_login"),

    /**
     *  登录_去注册
     */
    LOGIN_TO_REGISTER("登录_去注册", "login_to_register"),

    /**
     *  注册_去登录
     */
    REGISTER_TO_LOGIN("注册_去登录", "register_to_login"),

    /**
     *  注册_注册
     */
    REGISTER_REGISTER("注册_注册", "register_register"),

    /**
     *  联系客服
     */
    MINE_CONTACT_CUSTOMER_SERVICE("联系客服", "mine_contact_customer_service"),

    /**
     *  我的_用户资料
     */
    MINE_USER_DATA("我的_用户资料", "mine_user_data"),

    /**
     *  我的_用户资料_修改头像
     */
    MINE_USER_DATA_AVATAR("我的_用户资料_修改头像", "mine_user_data_avatar"),


    /**
     *  我的_用户资料_昵称
     */
    MINE_USER_DATA_NICKNAME("我的_用户资料_昵称", "mine_user_data_nickname"),


    /**
     *  我的_用户资料_昵称_修改昵称
     */
    MINE_USER_DATA_NICKNAME_MODIFY("我的_用户资料_昵称_修改昵称", "mine_user_data_nickname_modify"),


    /**
     *  我的_用户资料_手机号
     */
    MINE_USER_DATA_PHONE("我的_用户资料_手机号", "mine_user_data_phone"),


    /**
     *  我的_用户资料_手机号_修改手机号
     */
    MINE_USER_DATA_PHONE_MODIFY("我的_用户资料_手机号_修改", "mine_user_data_phone_modify"),

    /**
     *  我的_用户资料_实名认证
     */
    MINE_USER_DATA_REAL_NAME_AUTHOR("我的_用户资料_实名认证", "mine_user_data_real_name_author"),

    /**
     *  我的_用户资料_退出登录
     */
    MINE_USER_DATA_LOGOUT("我的_用户资料_退出登录", "mine_user_data_logout"),

    /**
     *  我的_兑换码
     */
    MINE_EXCHANGE_CODE("我的_兑换码", "mine_exchange_code"),

    /**
     *  我的_兑换码_兑换
     */
    MINE_EXCHANGE_CODE_SUBMIT("我的_兑换码_兑换", "mine_exchange_code_submit"),

    /**
     *  我的_消息通知
     */
    MINE_MESSAGE_NOTICE("我的_消息通知", "mine_message_notice"),

    /**
     *  我的_消息通知_tab切换
     */
    MINE_MESSAGE_NOTICE_TAB("我的_消息通知_tab切换", "mine_message_notice_tab"),

    /**
     *  我的_消息通知_点赞列表点击
     */
    MINE_MESSAGE_NOTICE_LIKE_CLICK("我的_消息通知_点赞列表点击", "mine_message_notice_like_click"),


    /**
     *  我的_我的游戏
     */
    MINE_MY_GAME("我的_我的游戏", "mine_my_game"),

    /**
     *  我的_我的游戏_tab切换
     */
    MINE_MY_GAME_TAB("我的_我的游戏_tab切换", "mine_my_game_tab"),

    /**
     *  我的_我的礼券
     */
    MINE_MY_COUPON("我的_我的礼券", "mine_my_coupon"),

    /**
     *  我的_我的礼券_TAB
     */
    MINE_MY_COUPON_TAB("我的_我的礼券_TAB", "mine_my_coupon_tab"),

    /**
     *  我的_充值记录
     */
    MINE_RECHARGE_RECORD("我的_充值记录", "mine_recharge_record"),

    /**
     *  我的_充值记录_再来一单
     */
    MINE_RECHARGE_RECORD_ONE_MORE("我的_充值记录_再来一单", "mine_recharge_record_one_more"),

    /**
     *  我的_充值记录_继续支付
     */
    MINE_RECHARGE_RECORD_PAY("我的_充值记录_继续支付", "mine_recharge_record_pay"),

    /**
     *  我的_充值记录_补单
     */
    MINE_RECHARGE_RECORD_SUPPLEMENT_ORDER("我的_充值记录_补单", "mine_recharge_record_supplement_order"),

    /**
     *  我的_充值记录_删除订单
     */
    MINE_RECHARGE_RECORD_DELETE_ORDER("我的_充值记录_删除订单", "mine_recharge_record_delete_order"),

    /**
     *  我的_关于我们
     */
    MINE_ABOUT_US("我的_关于我们", "mine_about_us"),

    /**
     *  我的_免责声明
     */
    MINE_DISCLAIMER("我的_免责声明", "mine_disclaimer"),

    /**
     *  我的_建议反馈
     */
    MINE_FEEDBACK("我的_建议反馈", "mine_feedback"),

    /**
     * 我的_建议反馈_提交
     */
    MINE_FEEDBACK_SUBMIT("我的_建议反馈_提交", "mine_feedback_submit"),

    /**
     *  游戏充值
     */
    RECHARGE_START("游戏充值", "recharge_start"),

    /**
     *  游戏充值_账号检测
     */
    RECHARGE_ACCOUNT_CHECKING("游戏充值_账号检测", "recharge_account_checking"),

    /**
     *  游戏充值_实名认证
     */
    RECHARGE_REAL_NAME_AUTHOR("游戏充值_实名认证", "recharge_real_name_author"),

    /**
     *  游戏充值_代金券支付
     */
    RECHARGE_AUTO_PAY("游戏充值_代金券支付", "recharge_auto_pay"),

    /**
     *  游戏充值_代金券支付成功
     */
    RECHARGE_AUTO_PAY_SUCCESS("游戏充值_代金券支付成功", "recharge_auto_pay_success"),

    /**
     *  游戏充值_代金券支付失败
     */
    RECHARGE_AUTO_PAY_FAILED("游戏充值_代金券支付失败", "recharge_auto_pay_failed"),

    /**
     *  游戏充值_代金券支付_失败后再次支付
     */
    RECHARGE_AUTO_PAY_AGAIN("游戏充值_代金券支付_失败后再次支付", "recharge_auto_pay_again"),


    /**
     *  游戏充值_代金券支付_返回首页
     */
    RECHARGE_AUTO_PAY_GOTO_MAIN_PAGE("游戏充值_代金券支付_返回首页", "recharge_auto_pay_goto_main_page"),

    /**
     *  游戏充值_代金券支付_再来一单
     */
    RECHARGE_AUTO_PAY_ONE_MORE_ORDER("游戏充值_代金券支付_再来一单", "recharge_auto_pay_one_more_order"),

    /**
     *  游戏充值_上号充支付
     */
    RECHARGE_MANUAL_PAY("游戏充值_上号充支付", "recharge_manual_pay"),

    /**
     *  游戏充值_上号充支付成功
     */
    RECHARGE_MANUAL_PAY_SUCCESS("游戏充值_上号充支付成功", "recharge_manual_pay_success"),

    /**
     *  游戏充值_上号充支付失败
     */
    RECHARGE_MANUAL_PAY_FAILED("游戏充值_上号充支付失败", "recharge_manual_pay_failed"),

    /**
     *  游戏充值_上号充支付_失败后再次支付
     */
    RECHARGE_MANUAL_PAY_AGAIN("游戏充值_上号充支付_失败后再次支付", "recharge_manual_pay_again"),


    /**
     *  游戏充值_上号充支付_返回首页
     */
    RECHARGE_MANUAL_PAY_GOTO_MAIN_PAGE("游戏充值_上号充支付_返回首页", "recharge_manual_pay_goto_main_page"),

    /**
     *  游戏充值_上号充支付_再来一单
     */
    RECHARGE_MANUAL_PAY_ONE_MORE_ORDER("游戏充值_上号充支付_再来一单", "recharge_manual_pay_one_more_order"),


    /**
     *  客服聊天_快速支付
     */
    CHAT_FAST_PAY("客服聊天_快速支付", "chat_fast_pay"),
}
