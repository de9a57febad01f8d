package co.kr.prinovo.chat.ui.room

import android.app.Activity
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes

/**
 * Job 59 in the room the chat list opens (ChatRoomActivity.newIntent): the room subscribes to its socket,
 * a typed message goes to the chat host, and it and a counsellor's reply show in the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatRoomJobTest {
    @Test
    fun aSentMessageAndTheCounsellorsReplyShowInTheRoom() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val chat = StandIn.server.area<ChatRoutes>()
        val room = chat.roomOf(session.user)

        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val input = activity.findViewById<EditText>(R.id.inputText)!!
            assertTrue("subscribed and open for input", AppStart.settle { chat.subscriberCount(room.chatId) == 1 && input.isEnabled })
            assertTrue("the chatbot's greeting shows", AppStart.settle { "무엇을 도와드릴까요?" in AppStart.visibleTexts() })

            input.setText("청소 시간을 바꾸고 싶어요")
            activity.findViewById<android.view.View>(R.id.btnEnter)!!.performClick()
            assertTrue("the chat host holds it", AppStart.settle { room.logs.any { it.msg == "청소 시간을 바꾸고 싶어요" && it.userType == "USER" } })
            chat.adminSays(room.chatId, "네, 바꿔 드릴게요")

            assertTrue("both show", AppStart.settle { AppStart.visibleTexts().containsAll(listOf("청소 시간을 바꾸고 싶어요", "네, 바꿔 드릴게요")) })
            assertEquals("", input.text.toString())
        }
    }
}
