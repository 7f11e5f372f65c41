package com.base.library.constants

/**
 * Two object keys let a page receive two objects without one extra overwriting the other.
 */
const val INTENT_KEY_BEAN = "bean"

const val INTENT_KEY_BEAN2 = "bean2"
/**
 * 意图传值KEY id
 */
const val INTENT_KEY_ID = "id"

/**
 * 意图传值KEY title
 */
const val INTENT_KEY_TITLE = "title"

/**
 * 意图传值KEY content
 */
const val INTENT_KEY_CONTENT = "content"

/**
 * 类型
 */
const val INTENT_KEY_TYPE = "type"

/**
 * 意图传值页面来源
 */
const val INTENT_KEY_POSITION = "position"

/**
 * 时间
 */
const val INTENT_KEY_TIME = "time"


/**
 * 意图传值链接
 */
const val INTENT_KEY_URL = "url"
