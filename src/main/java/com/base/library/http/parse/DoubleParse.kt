/*
 * Gson adapter for doubles. When nextDouble fails, for example on an object, array or null, the
 * value is skipped and 0.0 is returned.
 */
package com.base.library.http.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class DoubleParse : TypeAdapter<Double?>() {
    override fun write(out: JsonWriter, value: Double?) {
        out.value(value as Number?)
    }

    override fun read(reader: JsonReader): Double? {
        try {
            return reader.nextDouble()
        } catch (e: Exception) {
            reader.skipValue()
        }
        return 0.0
    }
}
