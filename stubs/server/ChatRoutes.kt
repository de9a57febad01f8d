// Part of the stand-in for the app's backend: the chat host (chat list, rooms, logs, chatbot, FAQ, media uploads) and its STOMP WebSocket.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ChatRoutes(server: StandInServer) : Area(server) {
    /** One chat log as the app's ChatLogJsonDeserializer reads it. */
    class Log(
        val id: String,
        val tempLogId: String?,
        val msg: String,
        val sender: Sender,
        val logType: String,
        val content: Map<String, Any?>,
        val updatedAt: LocalDateTime,
        val userType: String,
    ) {
        fun json(): Map<String, Any?> = linkedMapOf(
            "id" to id,
            "tempLogId" to tempLogId,
            "msg" to msg,
            "sender" to linkedMapOf("userId" to sender.userId, "name" to sender.name, "thumbnailUrl" to sender.thumbnailUrl),
            "logType" to logType,
            "content" to content,
            "updatedAt" to updatedAt.format(DATE_TIME),
            "userType" to userType,
        )
    }

    class Sender(val userId: Int?, val name: String, val thumbnailUrl: String?)

    class Room(val chatId: Int, val channel: String, var ownerId: Int?, val title: String) {
        val logs = mutableListOf<Log>()
        var pushToken: String? = null
        var lastReadLogId: String = ""
        var modeType = "CHATBOT"
        var inputEnable = true
        var faqEnable = true
        var globalNotice: Map<String, Any?>? = null
        val unreadCount: Int get() = logs.count { it.userType != "USER" && it.id > lastReadLogId }
    }

    /** A chatbot node: its text, and buttons that lead to other nodes (by key) or turn on reply mode. */
    class Node(val key: String, val title: String?, val content: String, val buttons: List<Button>)

    class Button(val key: String, val text: String, val actionType: String = "NEXT", val extraInfo: String? = null)

    class Faq(val id: Int, val title: String, val answer: String)

    class Banner(val imageUrl: String, val pushData: Map<String, String>?, val delay: Int = 3)

    /** A STOMP subscription of one socket to one room's topic. */
    private class Subscription(val socket: WebSocket, val id: String, val destination: String)

    val rooms = LinkedHashMap<Int, Room>()
    val banners = mutableListOf<Banner>()
    val faqs = mutableListOf(
        Faq(1, "예약은 어떻게 변경하나요?", "예약 상세 화면에서 일정 변경을 눌러 바꿀 수 있어요."),
        Faq(2, "결제 수단을 바꾸고 싶어요", "더보기 > 결제 수단 관리에서 바꿀 수 있어요."),
    )
    val nodes = listOf(
        Node(
            "START", "안녕하세요", "무엇을 도와드릴까요?",
            listOf(Button("RESERVATION", "예약 문의"), Button("ADDRESS", "주소 알려주기", "REPLY", "address")),
        ),
        Node("RESERVATION", "예약 문의", "예약 문의는 상담원이 이어서 도와드릴게요.", listOf(Button("START", "처음으로", "PREVIOUS"))),
    ).associateBy { it.key }

    /** Bytes put to the pre-signed URLs, by key. */
    val uploads = LinkedHashMap<String, ByteArray>()

    /** The chat settings block the chat host adds to its answers. */
    var imageFileLimit = 0
    var videoFileLimit = 0
    val revision = 1

    private val socketTokens = HashMap<String, Int>()
    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private var nextChatId = 501
    private var nextLogId = 1L
    private var nextMessageId = 1L
    val counsellor = Sender(null, "상담원", null)

    init {
        server.envelopeExtras += { call, body ->
            if (call.path.startsWith("/api/")) {
                body.add("settings", server.gson.toJsonTree(linkedMapOf("revision" to revision, "videoFileLimit" to videoFileLimit, "imageFileLimit" to imageFileLimit)))
            }
        }
    }

    // ---- seeding and reading for tests ----

    /** The user's room of a channel, made on first need, as the chat host keeps one per user and channel. */
    fun roomOf(user: User, channel: String = "cleaning"): Room = server.locked {
        rooms.values.firstOrNull { it.ownerId == user.id && it.channel == channel } ?: newRoom(channel, user.id)
    }

    /** A counsellor's message in the room; subscribed sockets get it at once. */
    fun adminSays(chatId: Int, text: String): Log = server.locked {
        val room = rooms[chatId] ?: error("no room $chatId")
        append(room, Log(newLogId(), null, text, counsellor, "MSG", emptyMap(), LocalDateTime.now(), "ADMIN"))
    }

    /** The room's mode changes (e.g. a counsellor takes over); subscribed sockets get a CHAT_MODE event. */
    fun setMode(chatId: Int, modeType: String, inputEnable: Boolean) = server.locked {
        val room = rooms[chatId] ?: error("no room $chatId")
        room.modeType = modeType
        room.inputEnable = inputEnable
        publish(room, linkedMapOf("eventType" to "CHAT_MODE", "body" to linkedMapOf("chatId" to room.chatId, "modeType" to modeType, "inputEnable" to inputEnable)))
    }

    /** How many sockets are subscribed to the room's topic. */
    fun subscriberCount(chatId: Int): Int = subscriptions.count { it.destination == topic(chatId) }

    // ---- routes ----

    override fun register(routes: Routes) {
        // The gateway's chat list (UserResponse).
        routes.get("u/api/chat/list") { call ->
            val user = call.user
            roomOf(user)
            val list = rooms.values.filter { it.ownerId == user.id }.map { room ->
                val last = room.logs.lastOrNull()
                linkedMapOf(
                    "chatId" to room.chatId,
                    "title" to room.title,
                    "msg" to (last?.msg ?: ""),
                    "timeLabel" to (last?.updatedAt?.format(TIME_LABEL) ?: ""),
                    "thumbnailUrl" to server.url("files/chat-thumbnail.png"),
                    "unReadCount" to room.unreadCount,
                    "channel" to room.channel,
                )
            }
            mapOf("chatList" to list)
        }
        routes.get("u/api/chat/list/banner") { _ ->
            mapOf("chatListBannerList" to banners.map {
                linkedMapOf(
                    "imageUrl" to it.imageUrl,
                    "pushData" to it.pushData,
                    "activeIndicatorColor" to "#222222",
                    "otherIndicatorsColor" to "#CCCCCC",
                    "delay" to it.delay,
                )
            })
        }
        routes.get("u/api/chat/unread-count") { call -> mapOf("unreadCount" to ownRooms(call).sumOf { it.unreadCount }) }

        // The chat host's room calls (ApiResponse).
        routes.get("/api/{channel}/chat/unread-count") { call ->
            mapOf("unreadCount" to ownRooms(call).filter { it.channel == call.path("channel") }.sumOf { it.unreadCount })
        }
        routes.post("/api/{channel}/chat/temp", auth = false) { call ->
            val room = newRoom(call.path("channel"), null)
            room.pushToken = call.required("pushToken")
            mapOf("chatId" to room.chatId)
        }
        routes.post("/api/{channel}/chat/temp/push-token", auth = false) { call ->
            val room = rooms[call.int("tempChatId") ?: 0]
            if (room != null && room.ownerId == null) room.pushToken = call.required("pushToken")
            null
        }
        routes.post("/api/{channel}/chat/status") { _ -> null }
        routes.post("/api/{channel}/chat/v2/migration-consulting") { call ->
            val user = call.user
            val guest = call.int("tempChatId")?.let { rooms[it] }?.takeIf { it.ownerId == null }
            val room = rooms.values.firstOrNull { it.ownerId == user.id && it.channel == call.path("channel") }
                ?: guest?.also { it.ownerId = user.id }
                ?: newRoom(call.path("channel"), user.id)
            mapOf("chatId" to room.chatId)
        }
        routes.get("/api/{channel}/chat/v3/{chat_id}") { call ->
            val room = ownRoom(call, "chat_id")
            linkedMapOf(
                "title" to room.title,
                "logs" to room.logs.takeLast(PAGE).map { it.json() },
                "lastLogId" to room.logs.lastOrNull()?.id,
                "globalNotice" to room.globalNotice,
                "faqEnable" to room.faqEnable,
                "inputEnable" to room.inputEnable,
                "chatType" to "CONSULTING",
                "modeType" to room.modeType,
                "useModeTypeYn" to true,
            )
        }
        routes.post("/api/{channel}/chat/{chat_id}/v2/token") { call ->
            val room = ownRoom(call, "chat_id")
            val token = UUID.randomUUID().toString()
            socketTokens[token] = room.chatId
            linkedMapOf(
                "webSocketUrl" to server.wsUrl("ws/chat"),
                "headers" to linkedMapOf("token" to token, "host" to "chat"),
                "subscribeDestination" to topic(room.chatId),
            )
        }
        routes.get("ws/chat", auth = false) { _ -> MockResponse().withWebSocketUpgrade(StompListener()) }
        routes.post("/api/{channel}/chat/{chat_id}/read") { call ->
            val room = ownRoom(call, "chat_id")
            val lastLogId = call.required("lastLogId")
            if (lastLogId > room.lastReadLogId) room.lastReadLogId = lastLogId
            null
        }
        routes.get("/api/{channel}/log/previous") { call ->
            val room = ownRoom(call, "chatId")
            val before = room.logs.filter { it.id < call.required("chatLogId") }
            logs(before.takeLast(call.int("limit") ?: PAGE))
        }
        routes.get("/api/{channel}/log/next") { call ->
            val room = ownRoom(call, "chatId")
            logs(room.logs.filter { it.id > call.required("chatLogId") }.take(call.int("limit") ?: PAGE))
        }
        routes.get("/api/{channel}/log/around") { call ->
            val room = ownRoom(call, "chatId")
            val index = room.logs.indexOfFirst { it.id == call.required("chatLogId") }
            if (index < 0) fail(404, "없는 메시지예요.")
            logs(room.logs.subList(maxOf(0, index - AROUND), minOf(room.logs.size, index + AROUND + 1)))
        }
        routes.get("/api/{channel}/log/image") { call ->
            val room = ownRoom(call, "chatId")
            val id = call.required("chatLogId")
            val limit = call.int("limit") ?: PAGE
            val images = room.logs.filter { it.logType == "IMAGE" }
            logs(
                when (call.required("fetchType")) {
                    "NEXT" -> images.filter { it.id > id }.take(limit)
                    "PREVIOUS" -> images.filter { it.id < id }.takeLast(limit)
                    else -> images.filter { it.id < id }.takeLast(limit / 2) + images.filter { it.id >= id }.take(limit - limit / 2)
                }
            )
        }
        routes.post("/api/{channel}/chat/{chat_id}/message") { call ->
            val room = ownRoom(call, "chat_id")
            val text = call.required("message")
            append(room, Log(newLogId(), call.param("tempLogId"), text, userSender(call.user), "MSG", emptyMap(), LocalDateTime.now(), "USER"))
            logsAfter(room, call.param("lastLogId"))
        }
        routes.post("/api/{channel}/chat/{chat_id}/reply") { call ->
            val room = ownRoom(call, "chat_id")
            val replyLogId = call.required("replyLogId")
            if (room.logs.none { it.id == replyLogId }) fail(404, "답장할 메시지가 없어요.")
            val content = linkedMapOf("replyLogId" to replyLogId, "replyLogMsg" to call.required("replyMessage"))
            append(room, Log(newLogId(), call.param("tempLogId"), call.required("message"), userSender(call.user), "REPLY", content, LocalDateTime.now(), "USER"))
            logsAfter(room, call.param("lastLogId"))
        }
        routes.post("/api/{channel}/chat/{chat_id}/chatbot/first") { call ->
            val room = ownRoom(call, "chat_id")
            appendNode(room, nodes.getValue("START"), null)
            logsAfter(room, call.param("lastLogId"))
        }
        routes.post("/api/{channel}/chat/{chat_id}/chatbot/next") { call ->
            val room = ownRoom(call, "chat_id")
            val (botLog, node) = chatbotLog(room, call.required("chatBotLogId"))
            val button = node.buttons.firstOrNull { it.key == call.required("buttonKey") } ?: fail(400, "없는 버튼이에요.")
            append(room, Log(newLogId(), null, button.text, userSender(call.user), "MSG", emptyMap(), LocalDateTime.now(), "USER"))
            val next = nodes[button.key] ?: fail(400, "없는 안내예요.")
            appendNode(room, next, botLog.id)
            logsAfter(room, call.param("lastLogId"))
        }
        routes.post("/api/{channel}/chat/{chat_id}/chatbot/previous") { call ->
            val room = ownRoom(call, "chat_id")
            val (botLog, _) = chatbotLog(room, call.required("chatBotLogId"))
            val previousId = botLog.content["previousNodeLogId"] as String?
            val previous = previousId?.let { chatbotLog(room, it).second } ?: nodes.getValue("START")
            appendNode(room, previous, previousId)
            logsAfter(room, call.param("lastLogId"))
        }
        routes.get("/api/{channel}/faq") { _ -> mapOf("faqList" to faqs.map { linkedMapOf("faqId" to it.id, "title" to it.title, "link" to "") }) }
        routes.post("/api/{channel}/chat/{chat_id}/faq") { call ->
            val room = ownRoom(call, "chat_id")
            val faq = faqs.firstOrNull { it.id == call.int("faqId") } ?: fail(400, "없는 질문이에요.")
            append(room, Log(newLogId(), null, faq.title, userSender(call.user), "MSG", emptyMap(), LocalDateTime.now(), "USER"))
            append(room, Log(newLogId(), null, faq.answer, counsellor, "MSG", emptyMap(), LocalDateTime.now(), "ADMIN"))
            logsAfter(room, call.param("lastLogId"))
        }
        routes.get("/api/{channel}/chat/{chatId}/pre-signed/image") { call ->
            ownRoom(call, "chatId")
            val key = uploadKey(call.required("fileName"))
            linkedMapOf("imagePreSignedUrl" to server.url("upload/$key"), "imageResponseUrl" to server.url("files/$key"))
        }
        routes.get("/api/{channel}/chat/{chatId}/pre-signed/video") { call ->
            ownRoom(call, "chatId")
            val video = uploadKey(call.required("fileName"))
            val thumbnail = uploadKey("thumbnail.jpg")
            linkedMapOf(
                "videoPreSignedUrl" to server.url("upload/$video"),
                "thumbnailPreSignedUrl" to server.url("upload/$thumbnail"),
                "videoResponseUrl" to server.url("files/$video"),
                "thumbnailResponseUrl" to server.url("files/$thumbnail"),
            )
        }
        routes.put("upload/{key}", auth = false) { call ->
            uploads[call.path("key")] = call.request.body.readByteArray()
            MockResponse().setResponseCode(200)
        }
        routes.get("files/{key}", auth = false) { call ->
            val bytes = uploads[call.path("key")] ?: return@get MockResponse().setResponseCode(404)
            MockResponse().setResponseCode(200).setBody(Buffer().write(bytes))
        }
        routes.post("/api/{channel}/chat/{chat_id}/v2/image") { call ->
            val room = ownRoom(call, "chat_id")
            val url = uploadedUrl(call.required("imageUrl"))
            val content = linkedMapOf("url" to url, "width" to call.int("imageWidth"), "height" to call.int("imageHeight"))
            append(room, Log(newLogId(), call.param("tempLogId"), "사진", userSender(call.user), "IMAGE", content, LocalDateTime.now(), "USER"))
            logsAfter(room, call.param("lastLogId"))
        }
        routes.post("/api/{channel}/chat/{chat_id}/video") { call ->
            val room = ownRoom(call, "chat_id")
            val content = linkedMapOf(
                "videoUrl" to uploadedUrl(call.required("videoUrl")),
                "thumbnailUrl" to uploadedUrl(call.required("thumbnailUrl")),
                "width" to call.int("thumbnailWidth"),
                "height" to call.int("thumbnailHeight"),
                "videoLength" to call.param("videoLength").orEmpty(),
            )
            append(room, Log(newLogId(), call.param("tempLogId"), "동영상", userSender(call.user), "VIDEO", content, LocalDateTime.now(), "USER"))
            logsAfter(room, call.param("lastLogId"))
        }
    }

    // ---- helpers ----

    private fun newRoom(channel: String, ownerId: Int?): Room {
        val room = Room(nextChatId++, channel, ownerId, "클린 고객센터")
        rooms[room.chatId] = room
        appendNode(room, nodes.getValue("START"), null)
        return room
    }

    private fun ownRooms(call: Call): List<Room> = rooms.values.filter { it.ownerId == call.user.id }

    /** The room of the path (or query) parameter, which must be the caller's. */
    private fun ownRoom(call: Call, name: String): Room {
        val chatId = (call.pathParams[name] ?: call.query(name))?.toIntOrNull() ?: fail(400, "$name is required")
        val room = rooms[chatId] ?: fail(404, "채팅방을 찾을 수 없어요.")
        if (room.ownerId != call.user.id) fail(403, "채팅방을 찾을 수 없어요.")
        return room
    }

    private fun userSender(user: User) = Sender(user.id, user.name ?: "고객", null)

    private fun newLogId(): String = "%010d".format(nextLogId++)

    private fun topic(chatId: Int) = "/topic/chat/$chatId"

    private fun uploadKey(fileName: String): String = UUID.randomUUID().toString() + "." + fileName.substringAfterLast('.', "bin")

    /** A file URL the app sends back must point at something it uploaded. */
    private fun uploadedUrl(url: String): String {
        val key = url.substringAfterLast("/files/", "")
        if (key.isEmpty() || key !in uploads) fail(400, "업로드되지 않은 파일이에요.")
        return url
    }

    private fun chatbotLog(room: Room, logId: String): Pair<Log, Node> {
        val log = room.logs.firstOrNull { it.id == logId && it.logType == "CHATBOT" } ?: fail(404, "없는 안내예요.")
        return log to nodes.getValue(log.content["nodeKey"] as String)
    }

    private fun appendNode(room: Room, node: Node, previousLogId: String?): Log {
        val content = linkedMapOf(
            "nodeKey" to node.key,
            "previousNodeLogId" to previousLogId,
            "title" to node.title,
            "content" to node.content,
            "img" to null,
            "button" to node.buttons.map {
                linkedMapOf(
                    "key" to it.key, "text" to it.text, "conditionType" to "NONE", "actionType" to it.actionType,
                    "appLink" to null, "temporaryYn" to false, "iconType" to null, "extraInfo" to it.extraInfo,
                )
            },
        )
        return append(room, Log(newLogId(), null, node.content, Sender(null, "클린봇", null), "CHATBOT", content, LocalDateTime.now(), "SYSTEM"))
    }

    private fun append(room: Room, log: Log): Log {
        room.logs += log
        publish(room, linkedMapOf("eventType" to "CHAT_LOG", "body" to log.json()))
        return log
    }

    /** The logs after lastLogId (all of the last page when it is blank), as ChatLogsResponse. */
    private fun logsAfter(room: Room, lastLogId: String?): Map<String, Any?> =
        if (lastLogId.isNullOrBlank()) logs(room.logs.takeLast(PAGE)) else logs(room.logs.filter { it.id > lastLogId })

    private fun logs(list: List<Log>) = mapOf("logs" to list.map { it.json() })

    private fun publish(room: Room, event: Map<String, Any?>) {
        val body = server.gson.toJson(event)
        subscriptions.filter { it.destination == topic(room.chatId) }.forEach { sub ->
            sub.socket.send(
                frame("MESSAGE", linkedMapOf(
                    "destination" to sub.destination,
                    "subscription" to sub.id,
                    "message-id" to (nextMessageId++).toString(),
                    "content-type" to "application/json",
                ), body)
            )
        }
    }

    private fun frame(command: String, headers: Map<String, String>, body: String = ""): String =
        buildString {
            append(command).append('\n')
            headers.forEach { (k, v) -> append(k).append(':').append(v).append('\n') }
            append('\n').append(body).append('\u0000')
        }

    /** The chat socket: STOMP frames over the WebSocket, CONNECT with a token from v2/token, then SUBSCRIBE. */
    private inner class StompListener : WebSocketListener() {
        private var chatId: Int? = null

        /**
         * Only text WebSocket frames reach this handler; binary frames, which STOMP 1.2 also
         * allows, get no answer because the listener's binary callback keeps its default, which
         * does nothing. Of the client commands, only CONNECT, STOMP, SUBSCRIBE and DISCONNECT are
         * acted on. UNSUBSCRIBE, SEND, ACK, NACK, BEGIN, COMMIT and ABORT fall through the when
         * without any reply, whereas a STOMP 1.2 server processes them.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            val lines = text.trimEnd('\u0000').split('\n')
            val command = lines.firstOrNull()?.trim().orEmpty()
            if (command.isEmpty()) return // a heart-beat
            // Header values are taken exactly as written, without the backslash unescaping that
            // STOMP 1.2 requires for frames other than CONNECT and CONNECTED. An escaped colon or
            // newline in a value therefore stays escaped, and a destination sent in escaped form
            // will not match topic(chatId).
            val headers = lines.drop(1).takeWhile { it.isNotEmpty() }
                .associate { it.substringBefore(':') to it.substringAfter(':') }
            server.locked {
                when (command) {
                    "CONNECT", "STOMP" -> {
                        val room = socketTokens[headers["token"]]
                        if (room == null) {
                            webSocket.send(frame("ERROR", mapOf("message" to "invalid token")))
                            webSocket.close(1008, "invalid token")
                        } else {
                            chatId = room
                            webSocket.send(frame("CONNECTED", mapOf("version" to "1.2", "heart-beat" to "0,0")))
                        }
                    }
                    "SUBSCRIBE" -> {
                        val destination = headers["destination"].orEmpty()
                        if (chatId == null || destination != topic(chatId!!)) {
                            // A refused SUBSCRIBE gets an ERROR frame, but the socket stays open.
                            // In STOMP 1.2 the server closes the connection right after sending
                            // ERROR, so here a client can go on and subscribe to its own topic on
                            // the same socket.
                            webSocket.send(frame("ERROR", mapOf("message" to "not allowed: $destination")))
                        } else {
                            subscriptions += Subscription(webSocket, headers["id"].orEmpty(), destination)
                            headers["receipt"]?.let { webSocket.send(frame("RECEIPT", mapOf("receipt-id" to it))) }
                        }
                    }
                    "DISCONNECT" -> webSocket.close(1000, null)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeAll { it.socket == webSocket }
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeAll { it.socket == webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscriptions.removeAll { it.socket == webSocket }
        }
    }

    companion object {
        private const val PAGE = 30
        private const val AROUND = 10
        private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val TIME_LABEL = DateTimeFormatter.ofPattern("a h:mm")
    }
}
