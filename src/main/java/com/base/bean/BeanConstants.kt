/*
 * Shared constants for comment ratings, the request page size of 10, a game category separator and
 * three recharge action kinds.
 */
package com.base.bean

const val COMMENT_TYPE_BAD = 0
const val COMMENT_TYPE_GOOD = 10


const val REQUEST_PAGE_SIZE = 10 //页面请求pageSize

const val GAME_CATEGORY_SPLIT = "·"

const val RECHARGE_ACTION_TYPE_NORMAL = 0//正常支付
const val RECHARGE_ACTION_TYPE_ONE_MORE_ORDER = 1//再来一单
const val RECHARGE_ACTION_TYPE_QUICK_RECHARGE = 2 //一键充值
