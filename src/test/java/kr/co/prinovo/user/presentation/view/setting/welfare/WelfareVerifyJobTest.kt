/*
 * Drives the business-email verification under Robolectric against the StandIn server. Each test
 * signs a user in, opens the account screen and taps its no-business-email item. fromAccount takes
 * the verification intent that tap started, launches it and runs the test body on it. type finds
 * the front text field through Compose semantics to enter text. The tests check what the server
 * recorded, such as the mailed code, the calls it received and the user's business email,
 * alongside the texts on screen.
 */
package kr.co.prinovo.user.presentation.view.setting.welfare

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountRoutes
import stubs.server.StandInServer

/**
 * The company-welfare check the account screen opens: business email, then the code the
 * server mailed, then the success dialog back on the account screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WelfareVerifyJobTest {
    /**
     * Both are getters, so each access reads StandIn.server at call time instead of keeping a
     * value captured when the test class was built.
     */
    private val server get() = StandIn.server
    private val welfare get() = server.area<AccountRoutes>()
    private fun text(id: Int) = AppStart.app.getString(id)
    private val next get() = text(StringResources.common_next)

    /**
     * Creates a server user and writes its token to UserDataStore, so screens opened afterwards
     * call the server as that user. The session is returned so a test can read the user's stored
     * fields at the end.
     */
    private fun signedIn(): StandInServer.Session =
        server.createUser().also { UserDataStore(AppStart.app).authToken = it.authToken }

    /** Types [value] into the text field of the screen in front (the last one laid out), as the keyboard does. */
    private fun type(activity: Activity, value: String) {
        // Collects every semantics node that offers SetText. The walk is depth-first, so the list
        // ends with the field visited last.
        val fields = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.SetText) != null) fields += n
            n.children.forEach { node(it) }
        }
        fun view(v: View) {
            // Only Compose roots expose semantics. Ordinary view groups are searched just for
            // Compose roots nested inside them.
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        // last() throws if no field was found, and the action's result reports whether it took the
        // text, so either failure stops the test here.
        assertTrue(fields.last().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)))
        // The predicate never holds, so the call is used only to let 300 ms pass before the next
        // click.
        AppStart.settle(java.time.Duration.ofMillis(300)) { false }
    }

    /**
     * Runs [block] on the verification screen that the account screen's business-email item opens,
     * then [back] on the account screen once the verification screen has closed.
     */
    private fun fromAccount(
        back: () -> Unit = {},
        block: (account: Activity, verify: Intent, scenario: ActivityScenario<Activity>) -> Unit,
    ) {
        // The account scenario stays open around the whole block because the verification result
        // is delivered to it and back() then runs on it.
        ActivityScenario.launch<Activity>(AccountActivity.newIntent(AppStart.app)).use { accountScenario ->
            val none = text(StringResources.txt_none_business_email)
            assertTrue(AppStart.settle { none in AppStart.visibleTexts() })
            assertTrue(AppStart.click(none))
            // This wait is not asserted. The next line fails anyway if nothing was started.
            AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            // Unlike the peek above, this removes the intent from Robolectric's queue of started
            // activities.
            val verify = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(WelfareBusinessVerifyActivity::class.java.name, verify.component?.className)
            // Robolectric records started activities without opening them, so the intent is
            // launched by hand. The block also gets the account activity so it can hand it the
            // result.
            ActivityScenario.launch<Activity>(verify).use { block(AppStart.activityOf(accountScenario), verify, it) }
            back()
        }
    }

    @Test
    fun aPartnerEmailAndTheMailedCodeApplyTheBenefit() {
        val session = signedIn()
        val email = "lee63@prinovo-partner.co.kr"
        // Only called as back(), so it is asserted on the account screen after the verification
        // screen closes and its result is delivered.
        val benefitShown = {
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf(email, "복지 혜택이 적용됐어요")) })
        }
        fromAccount(benefitShown) { account, intent, scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { text(StringResources.txt_email_input_hint) in AppStart.visibleTexts() })
            type(activity, email)
            assertTrue(AppStart.click(next))
            // Waits both for the server to issue a code for this email and for the prompt showing
            // that email, so the next step can read the code.
            assertTrue(AppStart.settle { welfare.welfareCode(email) != null && AppStart.app.getString(StringResources.txt_email_verify, email) in AppStart.visibleTexts() })

            // Types the exact code the server issued, read from its routes, so the check succeeds.
            type(activity, welfare.welfareCode(email)!!)
            assertTrue(AppStart.click(next))
            assertTrue(AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Robolectric does not pass results between activities, so the verification screen's
            // code and intent are handed to the account screen here. The benefit text can only
            // appear after this.
            shadowOf(account).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
        // Read after fromAccount returns: the server-side user now holds the verified email.
        assertEquals(email, session.user.businessEmail)
    }

    @Test
    fun aMalformedEmailIsRefusedOnTheScreenAndANonPartnerOneOffersTheInquiry() {
        signedIn()
        fromAccount { _, _, scenario ->
            val activity = AppStart.activityOf(scenario)
            AppStart.settle { text(StringResources.txt_email_input_hint) in AppStart.visibleTexts() }
            // Snapshot of the call count, so the check below sees only calls made after the
            // malformed address was submitted.
            val before = server.calls.size
            type(activity, "lee63-at-company")
            assertTrue(AppStart.click(next))
            assertTrue(AppStart.settle { text(StringResources.error_email_verify) in AppStart.visibleTexts() })
            // The malformed address is refused on the screen: no welfare route is called after the
            // snapshot.
            assertFalse(server.calls.drop(before).any { it.contains("/welfare/") })

            // Types into the same field. This address is well formed but not on a partner domain.
            type(activity, "lee63@elsewhere.com")
            assertTrue(AppStart.click(next))
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("제휴 기업의 이메일이 아니에요.", "제휴 문의")) })
            // The server issues no code for a non-partner address.
            assertNull(welfare.welfareCode("lee63@elsewhere.com"))
        }
    }

    @Test
    fun aWrongCodeIsShownUnderTheFieldWithTheResendButtonAndAppliesNothing() {
        val session = signedIn()
        val email = "kim63@prinovo-partner.co.kr"
        fromAccount { _, _, scenario ->
            val activity = AppStart.activityOf(scenario)
            AppStart.settle { text(StringResources.txt_email_input_hint) in AppStart.visibleTexts() }
            type(activity, email)
            assertTrue(AppStart.click(next))
            assertTrue(AppStart.settle { welfare.welfareCode(email) != null })
            AppStart.settle { text(StringResources.txt_verify_code) in AppStart.visibleTexts() }
            // Picks a code that always differs from the issued one. If the server issued 111111,
            // the test types 222222.
            val wrong = if (welfare.welfareCode(email) == "111111") "222222" else "111111"
            type(activity, wrong)
            assertTrue(AppStart.click(next))
            val shown = listOf("인증번호가 일치하지 않아요.", text(StringResources.txt_resend_verify_code))
            assertTrue("shows ${AppStart.visibleTexts()}", AppStart.settle { AppStart.visibleTexts().containsAll(shown) })
            // The screen stays open after the failed check, so no result goes back to the account
            // screen.
            assertFalse(activity.isFinishing)
        }
        // The failed check leaves the user's business email unset on the server.
        assertNull(session.user.businessEmail)
    }
}
