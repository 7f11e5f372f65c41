package com.base.library.constants

//bugly的id
const val BUGLY_ID = "YOUR_BUGLY_APP_ID"

/**
 * http
 * Opens and headers ：操作成功代码
 */
const val HTTP_SUCCESS = 10200

/**
 * Opens and headers ：token失效
 */
const val HTTP_TOKEN_INVALIDATION = 10600

/**
 * Opens and headers ：未实名认证不支持充值
 */
const val HTTP_RECHARGE_NEED_REAL_NAME_AUTH = 10403

/**
 * Opens and headers ：充值价格变动
 */
const val HTTP_RECHARGE_START_PRICE_CHANGE = 10701

/**
 * Opens and headers ：首充已失效
 */
const val HTTP_RECHARGE_FIRST_RECHARGE_INVALID = 10702

/**
 * Opens and headers ：充值折扣变动
 */
const val HTTP_RECHARGE_DISCOUNT_CHANGE = 10700

/**
 * Opens and headers ：需要补全订单
 */
const val HTTP_RECHARGE_NEED_SUPPLEMENT_ORDER = 10808

/**
 * Opens and headers ：没有剩余额度
 */
const val HTTP_RECHARGE_NO_DISCOUNT_ANYMORE = 12315

/**
 * Opens and headers ：今日没有特惠额度了
 */
const val HTTP_RECHARGE_NO_DISCOUNT_TODAY = 12580

/**
 * 需要强制更新
 */
const val HTTP_RECHARGE_NEED_UPDATE_APP = 10086

/**
 * 订单已经支付 不能再重复支付
 */
const val HTTP_RECHARGE_HAS_PAYED = 13579

/**
 * Opens and headers ：操作失败代码
 */
const val HTTP_FAILED = 10500

/**
 *分页参数
 */
const val PAGE_SIZE = "pageSize"

/**
 * Query key for the page index, sent together with PAGE_SIZE.
 */
const val CURRENT_PAGE = "pageNum"

/**
 * 分页的默认值
 */
const val DEFAULT_PAGE_SIZE = 10

/**
 * 设置最多可加入下载队伍中的数量
 */
const val MAX_DOWNLOAD_COUNT = 50

/**
 * 设置几行
 */
const val MAX_LINE_COUNT = 3

//帖子类型
/**
 * 近期最热
 */
const val FIND_LIST_TYPE_0 = 0

/**
 * 近期最新
 */
const val FIND_LIST_TYPE_1 = 1

/**
 * 精华帖
 */
const val FIND_LIST_TYPE_2 = 2

/**
 * 评测帖
 */
const val FIND_LIST_TYPE_3 = 3

/**
 * 攻略帖
 */
const val FIND_LIST_TYPE_4 = 4

/**
 * 近7日最热
 */
const val FIND_LIST_TYPE_10 = 10

/**
 * 近30日最热
 */
const val FIND_LIST_TYPE_11 = 11

/**
 * 只显示日期
 */
const val FIND_LIST_TYPE_20 = 20

/**
 * 显示天和小时
 */
const val FIND_LIST_TYPE_21 = 21

/**
 * 显示天分和秒
 */
const val FIND_LIST_TYPE_30 = 30


/**
 * 优惠券类型 可以使用的
 */
const val COUPON_POP_TYPE_USEFUL = 1

/**
 * 优惠券类型 不可以使用的
 */
const val COUPON_POP_TYPE_UN_USEFUL = 2
/**
 * 今日热点
 */
const val TODAY_ARTICLE_TYPE_GAME = 1
/**
 * Text and image types share one numbering with the game type (1), so each value must stay unique.
 */
const val TODAY_ARTICLE_TYPE_TEXT = 2
const val TODAY_ARTICLE_TYPE_IMAGE = 3


/**
 * Alipay top-up. Pay types are compared by number, so 1 and 2 must stay distinct.
 */
const val PAY_TYPE_ALI = 1

//微信充值余额
const val PAY_TYPE_WECHAT = 2

/**
 * 微信支付成功
 */
const val WECHAT_PAY_SUCCESS = 0

/**
 * 微信支付失败
 */
const val WECHAT_PAY_FAILED = 1

/**
 * 支付微信取消
 */
const val WECHAT_PAY_CANCEl = 2

/**充值折扣分类 普通充值特惠（自动充值） VIP商户充值特惠（手动充值）*/

const val RECHARGE_TYPE_AUTO = 16

const val RECHARGE_TYPE_MANUAL = 17

/**
 * Auto and manual are coded 16 and 17 for recharge types but 0 and 1 for combos, so the two sets
 * cannot be swapped.
 */
const val COMBO_TYPE_AUTO = 0

const val COMBO_TYPE_MANUAL = 1
