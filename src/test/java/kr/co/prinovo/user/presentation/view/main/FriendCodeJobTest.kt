/*
 * Enters recommendation codes through the More tab's friend code dialog. The user's own code is
 * tried first and must be refused with the server's message, then a second user's code must be
 * accepted. The result is read from AccountRoutes.friendCodeUses, which maps the entering user's
 * id to the friend's id.
 */
package kr.co.prinovo.user.presentation.view.main

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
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
import java.time.Duration
import stubs.server.AccountRoutes

/** A friend's recommendation code entered from the More tab, and the code the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class FriendCodeJobTest {
    /**
     * Looks through every window, since the input may sit in its own dialog window; firstNotNullOf
     * throws if no window has the input.
     */
    private fun enter(code: String) {
        val input = AppStart.windows().firstNotNullOf { root -> root.findViewById<EditText>(app.res2.ViewIds.input) }
        input.setText(code)
        // The click sits outside settle, so the register button must already be showing.
        assertTrue(AppStart.click("등록"))
    }

    @Test
    fun aFriendsCodeIsRegisteredAndTheUsersOwnCodeIsRefused() {
        // Two separate users, so the friend's code belongs to someone other than the signed-in
        // user.
        val me = StandIn.server.createUser()
        val friend = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = me.authToken
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            assertTrue(AppStart.settle { "설정" in AppStart.visibleTexts() })
            AppStart.click("설정")
            assertTrue(AppStart.settle { "친구코드 입력" in AppStart.visibleTexts() })
            AppStart.click("친구코드 입력")
            assertTrue(AppStart.settle { "등록" in AppStart.visibleTexts() })

            // Entering one's own code must be refused and must leave friendCodeUses without an
            // entry.
            enter(me.user.friendCode)
            assertTrue(AppStart.settle { "내 추천인 코드는 입력할 수 없어요." in AppStart.visibleTexts() })

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap, past the button's debounce
            enter(friend.user.friendCode)
            // An entry appears only once the server has accepted a code, so this waits for the
            // second submission to finish.
            assertTrue(AppStart.settle { StandIn.server.area<AccountRoutes>().friendCodeUses[me.user.id] != null })
            assertEquals(friend.user.id, StandIn.server.area<AccountRoutes>().friendCodeUses[me.user.id])
        }
    }
}
