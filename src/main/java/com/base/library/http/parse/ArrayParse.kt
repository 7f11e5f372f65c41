/*
 * Gson deserializer for List fields. A JSON array becomes a new list, with each element
 * deserialized as the declared element type. Any other value, such as an object, string or null,
 * becomes an empty list instead of failing.
 */
package com.base.library.http.parse

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

/**
 * 取值不是数组时解析为空数组
 */
class ArrayParse : JsonDeserializer<List<*>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): List<*> {
        return if (json.isJsonArray) {
            val typeElement1 = json.asJsonArray
            // Requires a parameterized type. For List<Foo> the first type argument is Foo, and
            // every element is read as Foo.
            val trueType = (typeOfT as ParameterizedType).actualTypeArguments
            val type = trueType[0]
            val arrayList = ArrayList<Any>()
            for (i in 0 until typeElement1.size()) {
                val item = typeElement1[i]
                // Each element goes back through the context, so adapters registered for the
                // element type also apply here.
                val item1 = context.deserialize<Any>(item, type)
                arrayList.add(item1)
            }
            arrayList
        } else {
            //和接口类型不符，返回空数组
            Collections.EMPTY_LIST
        }
    }

}
