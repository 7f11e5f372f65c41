/*
 * Fills one shared ArrayMap with request parameters; each getBaseMap or getPageData call clears
 * it, so maps returned earlier change too.
 */
package com.base.library.http.util

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

open class BaseRetrofitMap {

    protected var maps = ArrayMap<String, Any>()

    fun newMap(mapList: Map<String, Any>): ArrayMap<String, Any> =
        ArrayMap(mapList as SimpleArrayMap<String, Any>)

    fun getBaseMap(): ArrayMap<String, Any> {
        maps.clear()
        maps["status"] = "0"
        return maps
    }

    /**
     * Example: getPageData(2) yields status "0", pageNum 2, pageSize 10.
     */
    fun getPageData(pageIndex: Int, pageSize: Int = 10): ArrayMap<String, Any> {
        getBaseMap()
        maps["pageNum"] = pageIndex
        maps["pageSize"] = pageSize
        return maps
    }
}
