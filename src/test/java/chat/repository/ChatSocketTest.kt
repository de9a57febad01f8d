package chat.repository

import app.chat.media.ChatRemoteDataSource
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.stomp.model.SocketEvent
import co.kr.prinovo.chat.data.network.ChatApi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes
import stubs.server.StandInServer

// The chat room's realtime path. A message sent by REST and a counsellor's reply reach the
// room through the STOMP socket the app's SocketRepository keeps.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatSocketTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, user and room;
     * tearDown closes them.
     */
    private val server = StandInServer().start()
    private val session = server.createUser()
    private val room = server.area<ChatRoutes>().roomOf(session.user)
    private val apis = ChatHostApis(server, session.authToken)
    private val chatRepository = ChatRepository(ChatRemoteDataSource(apis.create(ChatApi::class.java)))
    private val socketRepository = SocketRepository(apis.gson)

    @After
    fun tearDown() {
        // The socket is disconnected before the server closes, so its session does not outlive the
        // server.
        socketRepository.disconnectSocket()
        server.close()
    }

    @Test
    fun sentAndCounsellorMessagesArriveOnTheSubscribedSocket() = runBlocking {
        // The listeners run on socket threads, so thread-safe lists collect what they receive.
        val events = CopyOnWriteArrayList<SocketEvent>()
        val received = CopyOnWriteArrayList<ChatMessage2>()
        socketRepository.connectSocket(
            changedSocketStateListener = { events += it },
            receivedMessageListener = { received += it },
            changedModeTypeListener = {},
            socketConnectInfo = chatRepository.getSocketConnectInfo("cleaning", room.chatId),
        )
        // A Receipt event marks the subscription as confirmed; messages sent before it could be
        // missed.
        waitFor { events.any { it is SocketEvent.Receipt } }
        assertTrue(socketRepository.isSubscribe())

        val answered = chatRepository.sendMessage("cleaning", room.chatId, "", "안녕하세요", "temp-1")
        // The send returns the room's messages, the last being the one just sent.
        assertEquals("안녕하세요", answered.last().chatMessage)
        server.area<ChatRoutes>().adminSays(room.chatId, "무엇을 도와드릴까요?")

        waitFor { received.size >= 2 }
        assertEquals(listOf("안녕하세요", "무엇을 도와드릴까요?"), received.map { it.chatMessage })
        // The user's own message carries back the temporary id it was sent with, so it can be
        // matched to the pending item.
        assertEquals("temp-1", received[0].tempMessageId)
        assertEquals(listOf(MessageType.ME, MessageType.OTHER), received.map { it.messageSenderType })
    }

    /**
     * Polls every 20 ms for up to 5 seconds. The final assert checks the condition once more, so a
     * timeout fails with a message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue("condition met in time", condition())
    }
}
