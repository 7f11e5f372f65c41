/*
 * Callback that reports which combo type was picked, official or personal.
 */
package com.calvadex.yoxi.util.callback

interface SelectComboTypeListener {
    fun onSelectOfficial()
    fun onSelectPersonal()
}
