/*
 * Lets an implementer supply a discount text and a category text.
 */
package com.base.bean.listener

interface OnShowDiscountListener {
    fun getShowDiscount(): String
    fun getShowCategory(): String
}
