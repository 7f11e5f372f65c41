/*
 * Gson adapter for strings. nextString also accepts numbers, while null, booleans, objects or
 * arrays are skipped and yield an empty string.
 */
package com.base.library.http.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class StringParse : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String {
        try {
            return reader.nextString()
        } catch (e: Exception) {
            reader.skipValue()
        }
        return ""
    }

}
