/*
 * Gson adapter for longs. A value that nextLong cannot read, such as null or an array, is skipped
 * and 0L is returned.
 */
package com.base.library.http.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LongParse : TypeAdapter<Long?>() {
    override fun write(out: JsonWriter, value: Long?) {
        out.value(value as Number?)
    }

    override fun read(reader: JsonReader): Long? {
        try {
            return reader.nextLong()
        } catch (e: Exception) {
            reader.skipValue()
        }
        return 0L
    }

}
