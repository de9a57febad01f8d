// Part of the stand-in for the app's backend: the route table, the parsed request and the error type.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/** Answers the app's wrapper with this code and msg (and optional data) instead of a result. */
class ApiError(val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

fun fail(code: Int, msg: String, data: Any? = null): Nothing = throw ApiError(code, msg, data)

/** An amount as the screens show it, e.g. "12,300원". */
fun won(n: Int) = "%,d원".format(n)

/**
 * A full answer for handlers that need more than a result: an alert beside the result, or a
 * non-zero code with a result. Anything else a handler returns is sent as `result`.
 */
class Reply(
    val result: Any? = null,
    val alert: Any? = null,
    val code: Int = 0,
    val msg: String = "",
    val data: Any? = null,
)

typealias Handler = (Call) -> Any?

class Route(val method: String, pattern: String, val auth: Boolean, val handler: Handler) {
    val pattern: String = "/" + pattern.trimStart('/')
    private val names = mutableListOf<String>()
    private val regex: Regex
    /** Fewer path parameters win when two patterns match the same path. */
    val paramCount: Int

    init {
        val sb = StringBuilder("^")
        var i = 0
        val p = this.pattern
        while (i < p.length) {
            val open = p.indexOf('{', i)
            if (open < 0) {
                sb.append(Regex.escape(p.substring(i)))
                break
            }
            if (open > i) sb.append(Regex.escape(p.substring(i, open)))
            val close = p.indexOf('}', open)
            names += p.substring(open + 1, close)
            sb.append("([^/]+?)")
            i = close + 1
        }
        regex = Regex(sb.append("$").toString())
        paramCount = names.size
    }

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.withIndex().associate { (i, n) -> n to m.groupValues[i + 1] }
    }
}

/** METHOD + path pattern -> handler. Patterns take `{name}` path parameters, e.g. `u/schedule/{id}.v7`. */
class Routes {
    private val list = mutableListOf<Route>()

    fun get(path: String, auth: Boolean = true, handler: Handler) = add("GET", path, auth, handler)
    fun post(path: String, auth: Boolean = true, handler: Handler) = add("POST", path, auth, handler)
    fun put(path: String, auth: Boolean = true, handler: Handler) = add("PUT", path, auth, handler)
    fun delete(path: String, auth: Boolean = true, handler: Handler) = add("DELETE", path, auth, handler)
    fun patch(path: String, auth: Boolean = true, handler: Handler) = add("PATCH", path, auth, handler)

    fun add(method: String, path: String, auth: Boolean, handler: Handler) {
        val route = Route(method, path, auth, handler)
        require(list.none { it.method == method && it.pattern == route.pattern }) {
            "stand-in route registered twice: $method ${route.pattern}"
        }
        list += route
    }

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? =
        list.mapNotNull { r -> r.match(method, path)?.let { r to it } }.minByOrNull { it.first.paramCount }
}

/** One request as the handlers read it. */
class Call(
    val server: StandInServer,
    val request: RecordedRequest,
    val pathParams: Map<String, String>,
) {
    val method: String = request.method ?: "GET"
    val url = request.requestUrl!!
    val path: String = "/" + url.pathSegments.joinToString("/")

    fun header(name: String): String? = request.getHeader(name)

    /** The `auth-token` header the app sends (empty when logged out). */
    val authToken: String? = header("auth-token")?.takeIf { it.isNotEmpty() }

    internal var resolvedUser: User? = null

    /** The user of the auth token; on a route without auth, an absent token answers code 100. */
    val user: User get() = resolvedUser ?: fail(100, StandInServer.INVALID_TOKEN_MSG)
    val userOrNull: User? get() = resolvedUser

    val bodyText: String by lazy { request.body.readUtf8() }

    private val form: Map<String, List<String>> by lazy {
        val type = header("Content-Type") ?: ""
        if (!type.startsWith("application/x-www-form-urlencoded") || bodyText.isEmpty()) emptyMap()
        else bodyText.split('&').filter { it.isNotEmpty() }.map {
            val eq = it.indexOf('=')
            val k = if (eq < 0) it else it.substring(0, eq)
            val v = if (eq < 0) "" else it.substring(eq + 1)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }

    /** The JSON body (an empty object when there is none). */
    val json: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).asJsonObject
    }

    fun path(name: String): String = pathParams[name] ?: fail(400, "missing path parameter $name")
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: fail(400, "$name must be a number")

    fun query(name: String): String? = url.queryParameter(name)
    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun form(name: String): String? = form[name]?.firstOrNull()
    fun forms(name: String): List<String> = form[name] ?: emptyList()

    /** A form field, else a query parameter, else a top-level JSON string/number. */
    fun param(name: String): String? = form(name) ?: query(name) ?: jsonValue(name)
    fun params(name: String): List<String> = forms(name).ifEmpty { queries(name) }
    fun required(name: String): String = param(name)?.takeIf { it.isNotBlank() } ?: fail(400, "$name is required")
    fun int(name: String): Int? = param(name)?.toIntOrNull()
    fun long(name: String): Long? = param(name)?.toLongOrNull()
    fun bool(name: String): Boolean? = param(name)?.let { it == "true" || it == "1" || it.equals("Y", true) }

    private fun jsonValue(name: String): String? {
        if (!header("Content-Type").orEmpty().contains("json")) return null
        val e: JsonElement = json.get(name) ?: return null
        return if (e.isJsonPrimitive) e.asString else null
    }

    /** The JSON body read into [type] with the server's Gson. */
    fun <T> body(type: Class<T>): T = server.gson.fromJson(bodyText, type)
}
