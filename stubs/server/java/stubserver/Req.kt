// Stand-in for the app's backend: one request as the handlers read it (path suffix, query, form, JSON body, user).
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

internal class Req(val rr: RecordedRequest, server: StubServer) {
    val method: String = rr.method ?: "GET"
    val bytes: ByteArray = rr.body.readByteArray()
    private val url = rr.requestUrl

    /** The path with its leading "/" and any base-URL prefix (game/recharge/, game/general/ ...) taken off. */
    val path: String = (url?.encodedPath ?: rr.path ?: "/").removePrefix("/").let { p ->
        PREFIXES.firstOrNull { p.startsWith(it) }?.let { p.removePrefix(it) } ?: p
    }
    val rawPath: String = (url?.encodedPath ?: "/")
    val query: Map<String, String> = url?.queryParameterNames?.associateWith { url.queryParameter(it) ?: "" } ?: emptyMap()
    val form: Map<String, String> =
        if (rr.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            String(bytes).split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            } else emptyMap()
    val json: JsonElement? = if (form.isEmpty() && bytes.isNotEmpty()) parse(String(bytes, Charsets.UTF_8)) else null
    val body: JsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    val token: String = rr.getHeader("X-Access-Token") ?: "-1"
    val user: JsonObject? = server.tokens[token]
    val uid: String = user.s("id")

    fun header(name: String): String = rr.getHeader(name) ?: ""

    /** The first non-blank value among [names], looked up in the query, the form and the JSON body. */
    fun p(vararg names: String): String {
        for (n in names) {
            val v = query[n]?.takeIf { it.isNotBlank() } ?: form[n]?.takeIf { it.isNotBlank() } ?: body.s(n).takeIf { it.isNotBlank() }
            if (v != null) return v.trim()
        }
        return ""
    }

    fun int(def: Int, vararg names: String): Int = p(*names).toBigDecimalOrNull()?.toInt() ?: def
    val pageNum: Int get() = maxOf(1, int(1, "pageNum", "current", "currentPage", "page"))
    val pageSize: Int get() = int(10, "pageSize", "size").coerceIn(1, 1000)

    companion object {
        val PREFIXES = listOf("game/recharge/", "game/general/", "game/im/", "game/community/")
    }
}
