/*
 * Names five agreement and info pages, each with an index equal to its declaration position (0 to
 * 4) and a Chinese title.
 */
package com.base.bean.enumb

enum class AgreementType(val index: Int, val title: String) {
    /**
     * 免责声明
     */
    DISCLAIMER(0, "免责声明"),

    /**
     * 用户协议
     */
    USER_PROTOCOL(1, "用户协议"),

    /**
     * 隐私政策
     */
    PRIVACY_POLICY(2, "隐私政策"),

    /**
     * 关于我们
     */
    ABOUT_US(3, "关于我们"),

    /**
     * 如何获知账号
     */
    GET_GAME_ACCOUNT(4, "如何获知账号"),

}
