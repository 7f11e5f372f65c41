// Stand-in for the app's backend: JSON helpers, and the shaping of stored data into the beans the app parses.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigDecimal

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun parse(text: String): JsonElement? = try { JsonParser.parseString(text) } catch (e: Exception) { null }

/** A primitive member as text ("" when absent, null or not a primitive). */
internal fun JsonObject?.s(key: String): String {
    val v = this?.get(key)
    return if (v != null && v.isJsonPrimitive) v.asString else ""
}

internal fun JsonObject?.i(key: String, def: Int = 0): Int = s(key).toBigDecimalOrNull()?.toInt() ?: def
internal fun JsonObject?.b(key: String): Boolean = s(key) == "true"
internal fun JsonObject?.arr(key: String): JsonArray = this?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonObject?.objs(key: String): List<JsonObject> = arr(key).filter { it.isJsonObject }.map { it.asJsonObject }
internal fun JsonObject?.strs(key: String): List<String> = arr(key).filter { it.isJsonPrimitive }.map { it.asString }
internal fun JsonObject?.obj(key: String): JsonObject? = this?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> put(k, v) } }

internal fun JsonObject.put(key: String, v: Any?): JsonObject {
    add(key, json(v)); return this
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> gson.toJsonTree(v)
}

internal fun num(s: String): BigDecimal = s.toBigDecimalOrNull() ?: BigDecimal.ZERO
internal fun plain(d: BigDecimal): String = d.stripTrailingZeros().toPlainString()

/**
 * Builds the JSON of a bean class from stored data: every field of the bean is emitted, under its Gson name, strings
 * as "" and lists as [] when the data has none, booleans as JSON booleans, numbers as numbers; nested beans are
 * shaped the same way (an explicit null in the data stays null, as does a nested bean that would repeat its parent).
 */
internal object Shape {
    private val fields = HashMap<Class<*>, List<Field>>()

    fun of(type: Type, v: JsonElement?, stack: List<Class<*>> = emptyList()): JsonElement {
        val raw = raw(type)
        val p = if (v != null && v.isJsonPrimitive) v.asJsonPrimitive else null
        return when {
            raw == String::class.java || raw == CharSequence::class.java -> JsonPrimitive(p?.asString ?: "")
            raw in INTS -> JsonPrimitive(p?.asString?.toBigDecimalOrNull()?.toLong()
                ?: if (p?.isBoolean == true && p.asBoolean) 1L else 0L)
            raw in FLOATS -> JsonPrimitive(p?.asString?.toBigDecimalOrNull()?.toDouble() ?: 0.0)
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java ->
                JsonPrimitive(p != null && (if (p.isBoolean) p.asBoolean else p.asString == "true" || p.asString == "1"))
            Collection::class.java.isAssignableFrom(raw) || raw.isArray -> {
                val elem = if (raw.isArray) raw.componentType
                else (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                JsonArray().apply { if (v != null && v.isJsonArray) v.asJsonArray.forEach { add(of(elem, it, stack)) } }
            }
            Map::class.java.isAssignableFrom(raw) -> if (v != null && v.isJsonObject) v else JsonObject()
            raw.name.startsWith("com.base.bean.") && !raw.isEnum -> when {
                v != null && v.isJsonNull -> JsonNull.INSTANCE
                v !is JsonObject && raw in stack -> JsonNull.INSTANCE
                else -> bean(raw, v as? JsonObject ?: JsonObject(), stack + raw)
            }
            else -> v ?: JsonNull.INSTANCE
        }
    }

    private fun bean(c: Class<*>, data: JsonObject, stack: List<Class<*>>): JsonObject {
        val out = JsonObject()
        for (f in fieldsOf(c)) {
            val sn = f.getAnnotation(SerializedName::class.java)
            val names = listOfNotNull(sn?.value, f.name) + (sn?.alternate?.toList() ?: emptyList())
            val v = names.firstNotNullOfOrNull { data.get(it) }
            out.add(sn?.value ?: f.name, of(f.genericType, v, stack))
        }
        return out
    }

    private fun fieldsOf(c: Class<*>): List<Field> = fields.getOrPut(c) {
        generateSequence(c) { it.superclass }.takeWhile { it != Any::class.java }.flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic && '$' !in it.name }
            .toList()
    }

    private fun raw(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> raw(t.rawType)
        is WildcardType -> raw(t.upperBounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private val INTS: Set<Class<*>?> = setOf<Class<*>?>(Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Short::class.javaPrimitiveType,
        Byte::class.javaPrimitiveType, Integer::class.java, java.lang.Long::class.java, java.lang.Short::class.java, java.lang.Byte::class.java)
    private val FLOATS: Set<Class<*>?> = setOf<Class<*>?>(Float::class.javaPrimitiveType, Double::class.javaPrimitiveType, java.lang.Float::class.java,
        java.lang.Double::class.java, Number::class.java)
}
