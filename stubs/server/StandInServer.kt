// Part of the stand-in for the app's backend: the server core (loopback MockWebServer, dispatch, wrapper, seeding API).
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A feature area: registers its routes and keeps its own state and seeding calls. */
abstract class Area(protected val server: StandInServer) {
    abstract fun register(routes: Routes)
}

/**
 * The stand-in for the app's gateway and chat host, on 127.0.0.1 at a port chosen at [start].
 * Answers `{"code","msg","data","alert","result","setting"}` as the app's UserResponse reads it.
 * Requests are handled one at a time under [lock]; seeding calls from tests take the same lock.
 */
class StandInServer : Closeable {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    val lock = Any()
    val routes = Routes()
    val users = Users()
    val billing = Billing()
    val setting = AppSetting(this)

    /** Every request seen, as "METHOD /path", oldest first. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** Requests no route answered (HTTP 404), as "METHOD /path". */
    val unhandled: MutableList<String> = CopyOnWriteArrayList()

    /** Hooks that add fields to every wrapped answer (e.g. the chat host's own settings block). */
    val envelopeExtras: MutableList<(Call, JsonObject) -> Unit> = CopyOnWriteArrayList()

    private val mock = MockWebServer()
    private val areas: List<Area> = standInAreas(this)

    @Volatile
    private var base: String? = null

    init {
        areas.forEach { it.register(routes) }
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) { handle(request) }
        }
    }

    /** Starts on 127.0.0.1 at a free port; returns this. */
    fun start(): StandInServer {
        mock.start(InetAddress.getByName("127.0.0.1"), 0)
        base = "http://127.0.0.1:${mock.port}"
        return this
    }

    /** The base URL, e.g. `http://127.0.0.1:40123` (no trailing slash): the value the app's DEBUG_HOST takes. */
    val url: String get() = base ?: error("stand-in server not started")

    /** An absolute URL of [path] on this server (pages, images). */
    fun url(path: String): String = url + "/" + path.trimStart('/')

    /** The WebSocket form of [path] on this server. */
    fun wsUrl(path: String): String = "ws://127.0.0.1:${mock.port}/" + path.trimStart('/')

    override fun close() {
        mock.shutdown()
    }

    fun <T> locked(block: () -> T): T = synchronized(lock, block)

    inline fun <reified T : Area> area(): T = areaOf(T::class.java)

    fun <T : Area> areaOf(type: Class<T>): T = type.cast(areas.first { type.isInstance(it) })

    // ---- seeding API for tests (plain calls, no HTTP) ----

    class Session(val user: User, val authToken: String)

    /**
     * Creates a user with an auth token. A registered user has agreed to every agreement, passed
     * identity verification and has a name, so the app's start goes straight to the main screen.
     */
    fun createUser(
        registered: Boolean = true,
        name: String = "김테스트",
        phone: String = "01012345678",
        account: String = "kakao-seed-${System.nanoTime()}",
    ): Session = locked {
        val user = users.create(account, if (account.startsWith("google-")) "GOOGLE" else "KAKAO")
        if (registered) {
            user.name = name
            user.phone = phone
            user.identityVerified = true
            user.identityName = name
            user.identityBirth = "900101"
            user.identityGenderDigit = 1
            user.agreementIds = area<AuthRoutes>().agreements.filter { it.required }.map { it.id }
        }
        Session(user, users.issueToken(user))
    }

    /** The last SMS code the server sent to [phone] for identity verification, or null. */
    fun smsCode(phone: String): String? = locked { area<AuthRoutes>().smsCode(phone) }

    /** Makes the billing stand-in approve (true) or decline (false) the following charges. */
    fun setPaid(paid: Boolean) = billing.setPaid(paid)

    // ---- dispatch ----

    private fun handle(request: RecordedRequest): MockResponse {
        val method = request.method ?: "GET"
        val path = "/" + request.requestUrl!!.pathSegments.joinToString("/")
        calls += "$method $path"
        val found = routes.find(method, path)
        if (found == null) {
            unhandled += "$method $path"
            System.err.println("[stand-in] no route for $method $path")
            return jsonResponse(404, mapOf("code" to 404, "msg" to "no stand-in route for $method $path"))
        }
        val (route, params) = found
        val call = Call(this, request, params)
        call.resolvedUser = users.byToken(call.authToken)
        if (route.auth && call.resolvedUser == null) {
            return wrap(call, Reply(code = 100, msg = INVALID_TOKEN_MSG))
        }
        val answer = try {
            route.handler(call)
        } catch (e: ApiError) {
            Reply(code = e.code, msg = e.message ?: "", data = e.data)
        } catch (e: Exception) {
            System.err.println("[stand-in] $method $path failed")
            e.printStackTrace()
            return jsonResponse(500, mapOf("code" to 500, "msg" to (e.message ?: e.toString())))
        }
        return when (answer) {
            is MockResponse -> answer
            is Reply -> wrap(call, answer)
            else -> wrap(call, Reply(result = answer))
        }
    }

    private fun wrap(call: Call, reply: Reply): MockResponse {
        val body = JsonObject()
        body.addProperty("code", reply.code)
        body.addProperty("msg", reply.msg)
        reply.data?.let { body.add("data", gson.toJsonTree(it)) }
        reply.alert?.let { body.add("alert", gson.toJsonTree(it)) }
        reply.result?.let { body.add("result", gson.toJsonTree(it)) }
        if (call.header("setting-revision") != setting.revision.toString()) {
            body.add("setting", gson.toJsonTree(setting.block()))
        }
        envelopeExtras.forEach { it(call, body) }
        return jsonResponse(200, body)
    }

    private fun jsonResponse(status: Int, body: Any): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    companion object {
        const val INVALID_TOKEN_MSG = "로그인 정보가 만료되었어요. 다시 로그인해 주세요."
    }
}
