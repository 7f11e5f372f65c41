/*
 * Gson adapter that reads booleans leniently. When nextBoolean throws, for example on a string,
 * number or null, it skips that value and returns false.
 */
package com.base.library.http.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class BooleanParse : TypeAdapter<Boolean?>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Boolean? {
        try {
            return reader.nextBoolean()
        } catch (e: Exception) {
            reader.skipValue()
        }
        return false
    }

}
