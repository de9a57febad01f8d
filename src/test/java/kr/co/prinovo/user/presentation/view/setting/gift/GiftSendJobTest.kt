/*
 * Tests the gift flow: choosing the point gift, filling the receiver form, the payment step, the
 * third-party term link, a refused sender name, navigation on a new intent, and a received gift's
 * details. withReceiverForm drives the shared steps up to the receiver form's next button and then
 * hands the still-open activity to each test's own steps. StandIn.server's paid flag decides
 * whether a charge goes through; tests switch it on only inside try/finally so it is off again
 * afterwards. pause is placed between steps where the UI needs time to react, and tapLink sends
 * real touch events because a link inside a Compose text has no click action of its own.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Billing
import stubs.server.GiftRoutes
import stubs.server.StandInServer

/**
 * From the gift screen (GiftMainActivity.newIntent, as the More tab opens it) a point gift is chosen,
 * addressed, given a card and paid; a declined charge shows the billing message and sends nothing, a paid one
 * ends on the success screen with the gift held by the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GiftSendJobTest {
    /**
     * A settle whose condition is never true, so it always runs the app for the full 600 ms before
     * returning.
     */
    private fun pause() = AppStart.settle(Duration.ofMillis(600)) { false }

    /** Opens the gift screen as [session]'s user, chooses the 1만 포인트 gift and fills its receiver form with [sender]. */
    private fun withReceiverForm(session: StandInServer.Session, sender: String, steps: (FragmentActivity) -> Unit) {
        UserDataStore(AppStart.app).authToken = session.authToken
        ActivityScenario.launch<Activity>(GiftMainActivity.newIntent(AppStart.app)).use { scenario ->
            val activity = AppStart.activityOf(scenario) as FragmentActivity
            assertTrue(AppStart.settle { activity.findViewById<View>(R.id.btnNext) != null })
            // btnNext is a View, so it is tapped directly instead of being found by its text.
            assertTrue(AppStart.tap(activity.findViewById<View>(R.id.btnNext)!!))
            assertTrue(AppStart.settle { "1만 포인트" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("선택하기"))
            assertTrue(AppStart.settle { "선물하기" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("선물하기"))
            assertTrue(AppStart.settle { AppStart.app.getString(R.string.hint_gift_receiver_phone) in AppStart.visibleTexts() })
            // The sender field is first filled with the user's own name, which the typed one then replaces
            assertTrue(AppStart.settle { AppStart.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == session.user.name } })
            // Fields are typed by index in order (sender, receiver name, receiver phone), with a
            // pause after each so the form takes the value before the next field.
            listOf(sender, "받는이", "01077770000").forEachIndexed { i, text -> assertTrue(SettingJobs.type(text, i)); pause() }
            assertTrue(AppStart.click(AppStart.app.getString(R.string.common_next)))
            // steps runs inside use, so the activity is still open while the test's own steps act
            // on it.
            steps(activity)
        }
    }

    @Test
    fun aPointGiftIsSentOnceItsChargeIsPaid() {
        val gifts = StandIn.server.area<GiftRoutes>()
        val session = StandIn.server.createUser(phone = "01055556666")
        withReceiverForm(session, "보내는이") { activity ->
            assertTrue(AppStart.settle { "GET /u/gift/card/list" in StandIn.server.calls })
            pause()
            assertTrue(AppStart.tap(activity.findViewById<View>(R.id.btnNext)!!))
            assertTrue("summary: ${AppStart.visibleTexts()}", AppStart.settle { "10,000원 결제하기" in AppStart.visibleTexts() })

            assertTrue(AppStart.click("10,000원 결제하기"))
            // With the paid flag off the charge is declined: the billing message is shown and no
            // gift from this user exists yet.
            assertTrue(AppStart.settle { Billing.DECLINED_MSG in AppStart.visibleTexts() })
            assertTrue(gifts.sent.none { it.senderId == session.user.id })

            // Turned on only for the retry and reset in finally, so a failing assert cannot leave
            // later tests with paid charges.
            StandIn.server.setPaid(true)
            try {
                // Closes the decline message before paying again.
                AppStart.click(AppStart.app.getString(R.string.common_ok))
                pause()
                assertTrue(AppStart.click("10,000원 결제하기"))
                assertTrue(AppStart.settle {
                    // The success screen is a child of the nav host fragment, so the child
                    // fragment managers are searched, not the top-level list.
                    activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is GiftSuccessFragment }
                })
            } finally {
                StandIn.server.setPaid(false)
            }
        }
        // single also asserts the declined attempt left no second gift behind.
        val sent = gifts.sent.single { it.senderId == session.user.id }
        assertEquals(listOf("1만 포인트", "받는이", "01077770000"), listOf(sent.product.name, sent.receiverName, sent.receiverPhone))
        // The gift's chargeId points at a charge the billing side marks paid.
        assertTrue(StandIn.server.billing.charges.single { it.id == sent.chargeId }.paid)
    }

    /** Scrolls the Compose text that reads [sentence] into view and touches the middle of its [link], as a finger does. */
    private fun tapLink(sentence: String, link: String) {
        // Walks the view tree and collects every Compose root, since the text may sit in any
        // window.
        fun composeRoots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
        // Flattens a semantics subtree into a list, parent before children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Returns the first Compose root holding a node whose Text exactly equals sentence, paired
        // with that node; it throws if no window has one.
        fun find() = AppStart.windows().flatMap { composeRoots(it) }.firstNotNullOf { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == sentence } == true }?.let { root to it }
        }
        find().let { (root, node) ->
            val below = node.positionInRoot.y + node.size.height - root.view.height
            // The nearest ancestor, or the node itself, with ScrollBy scrolls down by that amount;
            // nothing scrolls when the node already fits.
            if (below > 0) generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.ScrollBy) }.action!!(0f, below)
        }
        pause()
        // The node is found again after the pause because the scroll moved it.
        val (root, node) = find()
        // GetTextLayoutResult fills the list with the text's layout, which is expected to hold
        // exactly one result.
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        // The center of the box around the link's characters (from its first index in sentence) is
        // added to the node's position to give a point in root coordinates.
        val at = node.positionInRoot + layout.getPathForRange(sentence.indexOf(link), sentence.indexOf(link) + link.length).getBounds().center
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap; each event is recycled after
        // dispatch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, at.x, at.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    fun theThirdPartyTermLinkOpensTheThirdPartyPage() {
        val sentence = AppStart.app.getString(R.string.gift_term)
        withReceiverForm(StandIn.server.createUser(phone = "01055558888"), "보내는이") { activity ->
            assertTrue(AppStart.settle { "GET /u/gift/card/list" in StandIn.server.calls })
            pause()
            assertTrue(AppStart.tap(activity.findViewById<View>(R.id.btnNext)!!))
            assertTrue(AppStart.settle { sentence in AppStart.visibleTexts() })
            // Earlier recorded starts are cleared, so the check below sees only what the link tap
            // started.
            shadowOf(AppStart.app).clearNextStartedActivities()
            tapLink(sentence, AppStart.app.getString(R.string.gift_term_third_party))
            val page = AppStart.next(UserCommonWebViewActivity::class.java)
            // The page URL is built from the server's own address, as the link is expected to open
            // it.
            assertEquals(StandIn.server.url("/pages/gift_privacy_third_party.html"), page.getStringExtra("intent_url"))
        }
    }

    @Test
    fun aSenderNameWithASpecialCharacterIsRefusedOnNext() {
        val error = AppStart.app.getString(R.string.error_name_contains_emoji_special_characters)
        withReceiverForm(StandIn.server.createUser(phone = "01055557777"), "보내는이!") {
            // The dialog repeats the field's own error line over the form, which stays open.
            assertTrue(AppStart.settle { AppStart.visibleTexts().count { it == error } == 2 })
            // The form's sender heading is still visible, so the form stayed open.
            assertTrue("보낸 분" in AppStart.visibleTexts())
        }
    }

    /** Opened on the gift box, then back to the gift screen: a later intent without a destination leaves it there. */
    @Test
    fun aLaterIntentWithoutADestinationStaysOnTheCurrentScreen() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        // The screen starts on calleTecFragment with a bundle built for no sender.
        val intent = GiftMainActivity.newIntent(AppStart.app, R.id.calleTecFragment, CalleTecFragment.getBundle(null))
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as FragmentActivity
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController
            assertTrue(AppStart.settle { nav.currentDestination?.id == R.id.calleTecFragment })
            pause()
            // ivNavi returns from the gift box to giftMainFragment.
            assertTrue(AppStart.tap(activity.findViewById<View>(R.id.ivNavi)!!))
            assertTrue(AppStart.settle { nav.currentDestination?.id == R.id.giftMainFragment })
            // Delivers a plain intent with no destination to the running activity, as a later
            // launch would.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, GiftMainActivity.newIntent(AppStart.app))
            pause()
            // Checked after a pause, so a late navigation caused by the new intent would have
            // shown up.
            assertEquals(R.id.giftMainFragment, nav.currentDestination?.id)
        }
    }

    /** A received gift's details head its date rows as received and registered; no expiry date is shown, as the server sends none. */
    @Test
    fun aReceivedGiftsRegisteredDateIsHeadedAsSuch() {
        val gifts = StandIn.server.area<GiftRoutes>()
        val sender = StandIn.server.createUser()
        val receiver = StandIn.server.createUser()
        // The paid flag is on only while the gift is sent and is reset in finally, whatever send
        // does.
        StandIn.server.setPaid(true)
        val gift = try {
            // Picks the product whose amount is 10000 and sends one of it from the sender.
            gifts.send(sender.user, gifts.products.first { it.amount == 10000 }, 1, "보내는이", "받는이", "010-4646-0000")
        } finally {
            StandIn.server.setPaid(false)
        }
        // The single item is handed to the receiver and given both a received and an enrolled
        // time, so both date rows have values.
        val item = gift.items.single().apply { ownerId = receiver.user.id; receivedAt = "2024-03-02 10:00:00"; enrolledAt = "2024-03-05 10:00:00" }
        UserDataStore(AppStart.app).authToken = receiver.authToken
        // A null sender id with a receive id opens the details from the receiver's side.
        val detail = GiftDetailFragment.getBundle(senderId = null, receiveId = item.id, extraGiftType = "POINT")
        ActivityScenario.launch<Activity>(GiftMainActivity.newIntent(AppStart.app, R.id.giftDetailFragment, detail)).use {
            assertTrue("detail: ${AppStart.visibleTexts()}", AppStart.settle { "2024.3.5" in AppStart.visibleTexts() })
            val texts = AppStart.visibleTexts()
            // In visible order, the text just before the enrolled date must be the enrolled
            // heading.
            assertEquals(AppStart.app.getString(R.string.txt_gift_enrolled_date), texts[texts.indexOf("2024.3.5") - 1])
            assertFalse(AppStart.app.getString(R.string.text_gift_received_expiration_date) in texts)
        }
    }
}
