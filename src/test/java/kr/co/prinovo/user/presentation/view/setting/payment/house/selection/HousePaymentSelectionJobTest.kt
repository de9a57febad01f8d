/*
 * Opens the selection screen for the HOUSE type with two methods on the server, finds the Compose
 * nodes that have a click action and contain the choose label, and invokes the second one's action
 * directly. The screen must then finish with RESULT_OK, put the chosen id in EXTRA_CARD_ID and
 * have the server record it as the HOUSE selection. clickables reads the semantics tree of every
 * Compose root in the activity's window.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.house.selection

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import stubs.server.PayMethodRoutes

/**
 * The payment selection the web bridge opens for a house booking (HousePaymentSelectionActivity.newIntent):
 * it lists the methods the server holds, and a method's choose button selects it and returns its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HousePaymentSelectionJobTest {
    @Test
    fun choosingAListedMethodSelectsItForTheBookingAndReturnsIt() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val pay = StandIn.server.area<PayMethodRoutes>()
        pay.add(session.user, "NICEPAY", "신용/체크카드", "****-****-****-1111")
        val kakao = pay.add(session.user, "KAKAOPAY", "카카오페이", null)

        val intent = HousePaymentSelectionActivity.newIntent(AppStart.app, "HOUSE")
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue("both methods listed", AppStart.settle {
                AppStart.visibleTexts().containsAll(listOf("신용/체크카드", "카카오페이"))
            })
            // A lambda rather than a value, so each call walks the tree as it stands after
            // recomposition.
            val chooseButtons = { clickables(activity).filter { it.second.contains(activity.getString(kr.co.prinovo.user.R.string.txt_choice)) } }
            // One choose button per method, two in all.
            assertTrue("a choose button each", AppStart.settle { chooseButtons().size == 2 })
            val choose = chooseButtons()
            // Index 1 is the second button in screen order, which the test takes to be the
            // KAKAOPAY method added second; the action runs without a touch event.
            choose[1].first.config[SemanticsActions.OnClick].action!!.invoke()

            assertTrue("the screen closes with the choice", AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // -1 is the default when the extra is missing, so a missing id fails the comparison.
            assertEquals(kakao.id, shadowOf(activity).resultIntent.getIntExtra("EXTRA_CARD_ID", -1))
            assertEquals(kakao.id, pay.selected[session.user.id to "HOUSE"])
        }
    }

    /** The Compose nodes with a click action, in screen order, each with the texts under it. */
    private fun clickables(activity: Activity): List<Pair<SemanticsNode, List<String>>> {
        val out = mutableListOf<Pair<SemanticsNode, List<String>>>()
        // The node's own texts, followed by those of all its descendants, depth first.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun node(n: SemanticsNode) {
            // Pre-order: a clickable parent is added before any clickable child, and its texts
            // include the child's.
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) out += n to texts(n)
            n.children.forEach { node(it) }
        }
        fun view(v: View) {
            // Unmerged nodes are used, so each node carries only its own texts and actions.
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            // Views are walked recursively, so Compose roots nested inside view groups are found
            // too.
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }
}
