/*
 * Converts between objects and JSON using RetrofitUtil's shared Gson. Both parsing functions
 * return null instead of throwing on bad input.
 */
package com.base.library.util

import com.base.library.http.util.RetrofitUtil
import com.google.gson.reflect.TypeToken

/**
 * JSON 与对象互转；解析失败返回 null。
 */
object JsonUtil {

    fun getJsonFromObj(obj: Any?): String = RetrofitUtil.gson.toJson(obj)

    fun <T> getObjFromJson(json: String?, clazz: Class<T>): T? = try {
        RetrofitUtil.gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }

    fun <T> getListFromJson(json: String?, clazz: Class<T>): MutableList<T>? = try {
        // Because T is erased, the list type is built at runtime as ArrayList of clazz. This makes
        // the elements come back as clazz instances rather than generic maps.
        RetrofitUtil.gson.fromJson<MutableList<T>>(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type)
    } catch (e: Exception) {
        null
    }
}
