/*
 * Declares string constants that act as keys, mostly for saved flags, user data, history and
 * counters, going by their comments, while the three ACTIVITY_JUMP values name jump targets. Every
 * value is distinct, so each name addresses its own entry, and changing a value means data saved
 * under the old string is no longer reached through that name.
 */
package com.base.library.constants

/**
 * 登录
 */
const val NEED_LOGIN = "need_login"

/**
 * 是否已经初始化了
 */
const val HAS_INIT = "has_init"

/**
 * 登录用户信息
 */
const val LOGIN_USER_INFO = "login_user_info"

/**
 * 登录页面配置
 */
const val LOGIN_PAGE_CONFIGURATION = "login_page_configuration"

/**
 * 是否首次显示搜索
 */
const val FIRST_SHOW_SEARCH = "first_show_search"

/**
 * 活动跳转客服
 */
const val ACTIVITY_JUMP_CHAT = "customer_service"

/**
 * 活动跳转充值
 */
const val ACTIVITY_JUMP_RECHARGE = "recharge"

/***
 * 活动跳转游戏下载跳转
 */
const val ACTIVITY_JUMP_DOWNLOAD = "install_game"


/***
 * 游戏下载列表存储
 */
const val MMKV_DOWNLOAD_LIST = "download_list"

/***
 * 是否首次显示游戏详情充值
 */
const val FIRST_SHOW_GAME_DETAIL_RECHARGE = "first_show_game_detail_recharge"

/***
 * 是否首次显示限时折扣
 */
const val FIRST_SHOW_LIMIT_DISCOUNT = "first_show_limit_discount"

/***
 * 存头条推广的用户id
 */
const val BYTEDANCE_NEED_UPLOAD = "bytedance_need_upload"

/**
 * 上一条推荐游戏显示(防止显示重复)
 */
const val SHOW_MAIN_RECOMMEND = "show_main_recommend"

/**
 * 上一次记录的充值时间
 */
const val RECHARGE_DATE = "recharge_date"
/**
 * 搜索历史记录
 */
const val SEARCH_HISTORY = "search_history"
/** 充值账号存储 */
const val MMKV_RECHARGE_ACCOUNT = "recharge_account"
/**
 * Its value differs from MMKV_RECHARGE_ACCOUNT's, so the two names address separate entries even
 * though both relate to the recharge account.
 */
const val RECHARGE_ACCOUNT_BEAN = "recharge_account_bean"

/***
 * 用户行为存储uuid
 */

const val USER_ACTION_UUID_CODE = "user_action_uuid_code"
/***
 * 用户行为存储上一个事件id
 */

const val USER_ACTION_LAST_EVENT_ID = "user_action_last_event_id"
/***
 * 用户行为存储事件数量
 */

const val USER_ACTION_ACTION_COUNT = "user_action_action_count"
