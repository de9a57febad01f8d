package co.kr.prinovo.chat.ui.chatlist

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import co.kr.prinovo.chat.ui.room.ChatRoomActivity
import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes

/**
 * The chat from the chat list the app opens (ChatListActivity.newIntent): the user's rooms on the chat
 * host show with their last message, and a tap opens that room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatListJobTest {
    @Test
    fun listsTheUsersRoomWithItsLastMessageAndATapOpensIt() {
        // Storing the new user's token in UserDataStore makes the app call the chat host as that
        // user.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val chat = StandIn.server.area<ChatRoutes>()
        val room = chat.roomOf(session.user)
        // The counsellor's message becomes the room's last message, which the list row is expected
        // to show.
        chat.adminSays(room.chatId, "예약 확인해 드렸어요")

        ActivityScenario.launch<Activity>(ChatListActivity.newIntent(AppStart.app)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // Rows load asynchronously, so the visible texts are polled until both the title and
            // the last message are present.
            assertTrue("the room shows", AppStart.settle { AppStart.visibleTexts().containsAll(listOf(room.title, "예약 확인해 드렸어요")) })

            assertTrue(AppStart.click(room.title))
            // A tap can take a moment to start the room, so the test waits until an intent is
            // queued before popping it.
            assertTrue(AppStart.settle { shadowOf(activity).peekNextStartedActivity() != null })
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ChatRoomActivity::class.java.name, opened.component?.className)
            // The room is identified by its chat id and the "cleaning" channel; -1 marks a missing
            // id.
            assertEquals(room.chatId, opened.getIntExtra("EXTRA_CHAT_ID", -1))
            assertEquals("cleaning", opened.getStringExtra("EXTRA_CHAT_CHANNEL"))
        }
    }

    @Test
    fun theHomeChatButtonThatAnUnreadReplyShowsOpensTheChatList() {
        val session = MainStart.signIn()
        val chat = StandIn.server.area<ChatRoutes>()
        // An unread counsellor reply is what makes the home screen show the chat button.
        chat.adminSays(chat.roomOf(session.user).chatId, "답변 드렸어요")
        MainStart.launchMain().use {
            val button = AppStart.app.getString(StringResources.txt_has_unread_chat)
            assertTrue("home shows the unread chat button", AppStart.settle { button in AppStart.visibleTexts() })
            // Earlier starts are cleared, so nextStarted returns only what the button click opens.
            SettingJobs.clearStarted()
            assertTrue(AppStart.click(button))
            assertEquals(ChatListActivity::class.java.name, SettingJobs.nextStarted()?.component?.className)
        }
    }
}
