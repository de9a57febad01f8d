/*
 * Drives the bank account registration screen end to end against StandIn.server through the shared
 * helper withArsCall. That helper signs in a fresh user, walks from the screen's first step to a
 * requested ARS call, and runs a test-specific block while the scenario is still open. Each test
 * then answers the call on the server with answerArs and checks both the screen and the server's
 * registered map. The field activity is set by withArsCall, and tap, text and editIn read it, so
 * they only work inside that block.
 */
package kr.co.prinovo.user.presentation.view.landavo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.landavo.registery.AccountRegisterFragment
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import landavo.LandaVoAuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BankAccountRoutes
import stubs.server.User

/**
 * LandaVoMainActivity (as the payment list opens it) takes the verified user's details, a bank and an
 * account number, calls for ARS; an unanswered call shows the server's message and offers a new call, an
 * answered one registers the account and the screen finishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BankAccountJobTest {
    /**
     * Assigned when withArsCall launches the screen; any helper that touches it before then throws
     * because it is uninitialized lateinit.
     */
    private lateinit var activity: Activity

    /** Taps the button inside the CommonButton [id], after the debounce of the previous tap. */
    private fun tap(id: Int) {
        // The condition never holds, so settle lets the full 600 ms pass, which keeps this tap
        // outside the button's debounce of the one before.
        AppStart.settle(Duration.ofMillis(600)) { false }
        // The outer id finds the CommonButton wrapper and R.id.button finds the clickable view
        // inside it; if either view is missing, !! fails the test at once.
        activity.findViewById<View>(id)!!.findViewById<View>(R.id.button)!!.performClick()
    }

    /**
     * Null while the view is absent, so a settle condition comparing this to a string simply stays
     * false until the view appears.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Depth-first search that returns v itself if it is an EditText, otherwise the first EditText
     * among its descendants in child order; null if there is none.
     */
    private fun editIn(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editIn(g.getChildAt(it)) } }

    /**
     * A getter, so each use fetches the BankAccountRoutes area from the server again instead of
     * keeping a copy.
     */
    private val accounts get() = StandIn.server.area<BankAccountRoutes>()

    /** Signs in a user with [phone], opens the screen and from its start gives the verified user's details, a bank and
     *  an account number and calls for ARS; then runs [then] on the open screen. Returns the user. */
    private fun withArsCall(phone: String, then: (User) -> Unit): User {
        // Each test passes its own phone number, so each one works with a different server user.
        val session = StandIn.server.createUser(phone = phone)
        // Storing the session's token makes the app's requests run as this user.
        UserDataStore(AppStart.app).authToken = session.authToken
        // use closes the scenario when the block ends, even after a failed assertion in then.
        ActivityScenario.launch<Activity>(LandaVoMainActivity.newIntent(AppStart.app, LandaVoAuthState.Idle)).use { scenario ->
            activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { activity.findViewById<View>(R.id.btnMove) != null })
            tap(R.id.btnMove)
            // The details step is ready once the id number field shows the value expected for the
            // user the server just created.
            assertTrue(AppStart.settle { text(R.id.tvIdNumber) == "900101" })
            tap(R.id.btnConfirm)
            // The click sits inside settle so it is retried until the bank's label exists and can
            // be clicked.
            assertTrue(AppStart.settle { AppStart.click("신한은행") })
            assertTrue(AppStart.settle { activity.findViewById<View>(R.id.etBankAccount) != null })
            // etBankAccount is a container, so editIn finds the real EditText inside it to type
            // the number.
            editIn(activity.findViewById(R.id.etBankAccount)!!)!!.setText("110222333444")
            tap(R.id.btnNext)
            // The confirmation shows the chosen bank and the number joined by a single space.
            assertTrue(AppStart.settle { "신한은행 110222333444" in AppStart.visibleTexts() })
            assertTrue(AppStart.click(AppStart.app.getString(R.string.common_ok)))
            assertTrue(AppStart.settle { activity.findViewById<View>(R.id.btnRequest) != null })
            tap(R.id.btnRequest)
            // A number in the first field means the call was requested and its code is shown.
            assertTrue(AppStart.settle { text(R.id.tvAuthenticationFirstNumber)?.toIntOrNull() != null })
            // Runs while the scenario is still open, so then can keep tapping on the same
            // activity.
            then(session.user)
        }
        // Returned after the scenario has closed, for checks against the server afterwards.
        return session.user
    }

    @Test
    fun anAccountIsRegisteredOnceItsArsCallIsAnswered() {
        val user = withArsCall("01024680000") { user ->
            assertEquals(accounts.arsCalls[user.id]!!.code, text(R.id.tvAuthenticationFirstNumber) + text(R.id.tvAuthenticationSecondNumber))

            // Finishing before the call is answered must show the server's message and reset the
            // first number to "-".
            tap(R.id.btnFinish)
            assertTrue(AppStart.settle { "ARS 인증이 완료되지 않았어요." in AppStart.visibleTexts() })
            assertEquals("-", text(R.id.tvAuthenticationFirstNumber))
            assertTrue(AppStart.click(AppStart.app.getString(R.string.common_ok)))
            // Asking again must show a new number, meaning a fresh call was placed.
            tap(R.id.btnReAuthentication)
            assertTrue(AppStart.settle { text(R.id.tvAuthenticationFirstNumber) != "-" })

            // Marks the call as answered on the server, so the next finish registers the account.
            accounts.answerArs(user)
            tap(R.id.btnFinish)
            assertTrue(AppStart.settle { accounts.registered[user.id] != null })
            tap(R.id.btnConfirm)
            // Confirming on the result step closes the screen with RESULT_OK.
            assertTrue(AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
        // Checked after the scenario has closed: exactly one account is registered, with the
        // picked bank's code and the number typed in withArsCall.
        assertEquals(listOf("088:110222333444"), accounts.registered[user.id]!!.map { "${it.bankCode}:${it.accountNumber}" })
    }

    @Test
    fun backAfterTheAccountIsRegisteredReportsItAsDone() {
        withArsCall("01024680001") { user ->
            accounts.answerArs(user)
            tap(R.id.btnFinish)
            // The register fragment sits inside a child fragment manager, so the check looks
            // through each top fragment's children.
            val shown = { (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AccountRegisterFragment && it.isResumed } }
            assertTrue(AppStart.settle { accounts.registered[user.id] != null && shown() })
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            assertTrue(AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
