/*
 * Gson adapter for ints. When nextInt throws, for example on 1.5 or an object, the value is
 * skipped and 0 is returned.
 */
package com.base.library.http.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntegerParse : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value as Number?)
    }

    override fun read(reader: JsonReader): Int? {
        try {
            return reader.nextInt()
        } catch (e: Exception) {
            reader.skipValue()
        }
        return 0
    }

}
