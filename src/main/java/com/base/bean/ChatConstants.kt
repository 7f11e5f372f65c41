/*
 * Integer codes for the chat screen: the page a chat was opened from, message types split into
 * left and right groups, and message business types. Each group uses its own numeric range, so a
 * value only has meaning next to the group it came from.
 */
package com.base.bean

// 当前的页面类型，来自哪个界面
const val CHAT_PAGE_TYPE_NONE = 0
const val CHAT_PAGE_TYPE_GAME = 1
const val CHAT_PAGE_TYPE_ORDER = 2
const val CHAT_PAGE_TYPE_QUICK_RECHARGE = 3
const val CHAT_PAGE_TYPE_ONE_MORE_ORDER = 4

/**
 * Page types from 11 upward are a second range, kept apart from the 0 to 4 values above.
 */
const val CHAT_PAGE_TYPE_GAME_RECHARGE = 11
const val CHAT_PAGE_TYPE_GAME_DOWNLOAD = 12
const val CHAT_PAGE_TYPE_MAIN_DISCOUNT_APPLY = 13
const val CHAT_PAGE_TYPE_MAIN_FLOAT_WINDOW = 14
const val CHAT_PAGE_TYPE_MINE = 15

const val CHAT_PAGE_TYPE_RECHARGE_FAILED = 18

// 消息类型
const val CHAT_TYPE_LEFT_TEXT = 101
const val CHAT_TYPE_LEFT_IMAGE = 102
const val CHAT_TYPE_LEFT_GAME = 103

// 订单
const val CHAT_TYPE_LEFT_ORDER = 104

// 下线
const val CHAT_TYPE_LEFT_SERVICE_OFF_LINE = 105
const val CHAT_TYPE_LEFT_QAA = 106
const val CHAT_TYPE_LEFT_SPECIAL_GAME = 107
const val CHAT_TYPE_LEFT_FAST_PAY = 108

/**
 * Right-side types are the left ones plus 100, so left text 101 becomes right text 201. Only the
 * left group has QAA, special game and fast pay entries.
 */
const val CHAT_TYPE_RIGHT_TEXT = 201
const val CHAT_TYPE_RIGHT_IMAGE = 202
const val CHAT_TYPE_RIGHT_GAME = 203

// 订单
const val CHAT_TYPE_RIGHT_ORDER = 204

// 下线
const val CHAT_TYPE_RIGHT_SERVICE_OFF_LINE = 205

// 消息业务类型
const val CHAT_BUSINESS_TYPE_TEXT = 1
/**
 * Business types are a separate numbering from the 1xx and 2xx message types, so a value such as 2
 * here is not a page or message type.
 */
const val CHAT_BUSINESS_TYPE_IMAGE = 2
const val CHAT_BUSINESS_TYPE_VOICE = 3
const val CHAT_BUSINESS_TYPE_VIDEO = 4
const val CHAT_BUSINESS_TYPE_URL = 5
const val CHAT_BUSINESS_TYPE_GAME = 6
const val CHAT_BUSINESS_TYPE_ORDER = 7

//下线
const val CHAT_BUSINESS_TYPE_SERVICE_OFF_LINE = 9

const val CHAT_BUSINESS_TYPE_QAA = 10
const val CHAT_BUSINESS_TYPE_SPECIAL_GAME = 11
const val CHAT_BUSINESS_TYPE_FAST_PAY = 12
