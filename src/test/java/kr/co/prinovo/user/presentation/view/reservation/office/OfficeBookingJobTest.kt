/*
 * Drives the office cleaning booking flow on Robolectric through OfficeReservationMainActivity
 * against StandIn.server, covering a regular booking, a one-time trial booking and the two guide
 * edit screens. Each test first calls signedInWithOfficeAccount to seed the server and the local
 * settings, then steps through the fragments with the HouseBooking helpers; fillVisit holds the
 * steps both booking kinds share and ends on the pay step. The Compose helpers type,
 * clickIconAbove and clickLast act on the semantics nodes from AppStart.nodes(), while button digs
 * a real Button out of a wrapping view. The billing paid flag is shared server state, so each test
 * that sets it true puts it back to false in a finally block.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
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
import stubs.server.OfficeRoutes
import stubs.server.User
import java.time.LocalDate
import java.time.LocalTime

/** A regular and a trial one-time office cleaning booked step by step; a declined charge books nothing, a paid one is kept and opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OfficeBookingJobTest {
    /** Types [text] into the [nth] Compose text field on screen, as the keyboard would. */
    private fun type(text: String, nth: Int = 0) {
        // Collects every node that offers a SetText action, in the order AppStart.nodes() yields
        // them, and calls the action of the one at [nth]. An index past the number of fields
        // throws, so callers first wait with settle until enough fields exist, as the count check
        // in fillVisit does.
        AppStart.nodes().mapNotNull { it.config.getOrNull(SemanticsActions.SetText) }[nth].action!!.invoke(AnnotatedString(text))
    }

    /** Clicks the round icon a choice shows above its [label] (the label itself takes no clicks). */
    private fun clickIconAbove(label: String) {
        // Takes the first node whose text list holds exactly [label]; first throws if no node
        // shows it, so the choice must already be on screen.
        val text = AppStart.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        val siblings = text.parent!!.children
        // Looks only at the siblings placed before the label and takes the last of them with an
        // OnClick action, which is the clickable node nearest above it. If the label is its
        // parent's first child, or nothing before it is clickable, last throws
        // NoSuchElementException.
        siblings.take(siblings.indexOfFirst { it.id == text.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the last node showing [text] that takes clicks itself or through a parent (the pay button under the screen's title). */
    private fun clickLast(text: String): Boolean {
        // lastOrNull gives null when no node shows the text, which skips the walk below and makes
        // the method return false instead of throwing, so it can sit inside a settle retry.
        var target = AppStart.nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Climbs from the text node through its parents until one carries OnClick, since the click
        // may sit on an enclosing node rather than on the text itself; reaching the root without
        // one leaves target null.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        // Returns the action's own result, so false means either that no clickable node was found
        // or that the action reported it was not handled.
        return target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    /**
     * Returns v when it is a Button; otherwise it searches the children depth first and returns
     * the first Button found. A child that is neither a Button nor a ViewGroup fails the cast, and
     * runCatching turns that into null so the search moves on. If no Button exists anywhere,
     * firstNotNullOf throws NoSuchElementException at the top call.
     */
    private fun button(v: View): Button =
        if (v is Button) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> runCatching { button(v.getChildAt(i)) }.getOrNull() }

    /** Signs a new user in with an office account, an office address named [alias] and a card. */
    private fun signedInWithOfficeAccount(alias: String): User {
        // Creates a fresh user on StandIn.server and stores its auth token in UserDataStore, so
        // the screens launched afterwards run as that user.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // setHaveSeenTooltip is a suspend function, so runBlocking finishes the write before any
        // screen is launched.
        runBlocking { UserDataStore(AppStart.app).setHaveSeenTooltip(true) }
        GlobalSettings.setOfficeRegistration(true)
        val office = StandIn.server.area<OfficeRoutes>()
        // The account key and the account id are both 900,000 plus the user id, so user 7 gets
        // account 900007 and each user id maps to its own key.
        office.accounts[900_000 + session.user.id] = OfficeRoutes.Account(900_000 + session.user.id, session.user.id, "프리노보", "김담당")
        office.addAddress(session.user, alias = alias)
        office.addCard(session.user)
        return session.user
    }

    /** The visit steps both booking kinds share, from the garbage step to the pay step; [prefix] names their fragments, [price] is the summary's total. */
    private fun fillVisit(host: Activity, prefix: String, price: String) {
        // The prefix plus the step name gives the fragment name; GarleLia gives
        // GarleLiaGarbageFragment, and OfficeOneTime gives OfficeOneTimeGarbageFragment.
        HouseBooking.next(host, "${prefix}GarbageFragment")
        assertTrue(AppStart.settle { AppStart.click("일반쓰레기") })
        // Waits until two text fields are on screen after the garbage choice; type then writes the
        // memo into the first of them, at index 0.
        assertTrue(AppStart.settle { AppStart.nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } == 2 })
        type("현관 앞에 두세요")
        HouseBooking.next(host, "${prefix}DalroTorFragment")
        assertTrue(AppStart.settle { AppStart.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        type("창고 안")
        HouseBooking.next(host, "${prefix}EntranceFragment")
        clickIconAbove("비밀번호")
        assertTrue(AppStart.settle { AppStart.click("입력") })
        // Robolectric does not start activities on its own, so the intent the host asked to start
        // for a result is taken from its shadow and launched by hand. Reading
        // nextStartedActivityForResult also removes that intent from the queue.
        val entranceIntent = shadowOf(host).nextStartedActivityForResult.intent
        ActivityScenario.launchActivityForResult<Activity>(entranceIntent).use { entrance ->
            val screen = AppStart.activityOf(entrance)
            screen.findViewById<EditText>(R.id.editComment)!!.setText("1234#")
            button(screen.findViewById(R.id.btnOk)!!).performClick()
            // The confirmation is looked for across every window from AppStart.windows(), not only
            // in the entrance screen's own views, and its txtOk view wraps the Button that takes
            // the tap.
            assertTrue(AppStart.settle { AppStart.windows().any { it.findViewById<View>(R.id.txtOk) != null } })
            button(AppStart.windows().firstNotNullOf { it.findViewById<View>(R.id.txtOk) }).performClick()
            assertTrue(AppStart.settle { screen.isFinishing })
            // Hands the entrance screen's result back to the host by hand, since the scenario
            // launched it apart from the host; a null result intent is replaced by an empty
            // Intent.
            shadowOf(host).receiveResult(entranceIntent, entrance.result.resultCode, entrance.result.resultData ?: Intent())
        }
        // The typed code must show on the booking screen before 그냥 퇴실 is clicked, which proves the
        // host took in the returned result.
        assertTrue(AppStart.settle { "1234#" in AppStart.visibleTexts() && AppStart.click("그냥 퇴실") })
        HouseBooking.next(host, "${prefix}ExtraInfoFragment")
        // CCTV: none; free parking: not possible.
        assertTrue(AppStart.settle { HouseBooking.clickChoice("없음", 0) && HouseBooking.clickChoice("불가능", 0) })
        HouseBooking.next(host, "${prefix}SummaryFragment")
        // The summary must repeat both typed memos and the expected total before the flow moves on
        // to the pay step.
        assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("현관 앞에 두세요", "창고 안", price)) })
        HouseBooking.next(host, "${prefix}PayFragment")
    }

    @Test
    fun regularBookingIsDeclinedUnpaidAndBookedOncePaid() {
        val user = signedInWithOfficeAccount("본사 3층")
        val office = StandIn.server.area<OfficeRoutes>()
        // The first pay attempt must be refused, so billing starts unpaid.
        StandIn.server.billing.setPaid(false)
        // The first day the office stand-in offers, visited every week on its weekday and the next one.
        val day = LocalDate.now().plusDays(2)
        ActivityScenario.launch<Activity>(OfficeReservationMainActivity.newIntent(AppStart.app)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { HouseBooking.step(host) == "OfficePeriodIntroFragment" })
            HouseBooking.next(host, "OfficeAddressChoiceFragment")
            HouseBooking.next(host, "GarleLiaDateSelectionFragment")
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so value - 1 indexes the
            // seven day letters starting at Monday; for a Wednesday (3) this clicks 수 at index 2.
            assertTrue(AppStart.settle { AppStart.click("월화수목금토일"[day.dayOfWeek.value - 1].toString()) })
            // value % 7 picks the following day and wraps Sunday round to Monday: Wednesday gives
            // index 3 (목), and Sunday gives 7 % 7 = 0 (월).
            assertTrue(AppStart.settle { AppStart.click("월화수목금토일"[day.dayOfWeek.value % 7].toString()) })
            assertTrue(AppStart.settle { HouseBooking.clickRow("방문 시간") })
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            // A picked time opens the start date calendar by itself.
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, day) }

            // The summary's expected price counts the visits the pay step charges.
            fillVisit(host, "GarleLia", "400,000원")

            // Two hours at 25,000 won an hour, eight visits a month; the billing stand-in declines the charge.
            assertTrue(AppStart.settle { "테스트카드 1234" in AppStart.visibleTexts() && clickLast("결제") })
            // After the refused charge, the decline message must be shown and the server must hold
            // no booking for the user.
            assertTrue(AppStart.settle { Billing.DECLINED_MSG in AppStart.visibleTexts() })
            assertTrue(office.bookingsOf(user).isEmpty())
            // Closing the message with 확인 leaves the pay step in place, so the same pay button can
            // be clicked again below.
            assertTrue(AppStart.click("확인"))

            // Paid is shared server state, so the finally block puts it back to false even when an
            // assertion in the try block fails.
            StandIn.server.billing.setPaid(true)
            try {
                assertTrue(clickLast("결제"))
                assertTrue(AppStart.settle { office.bookingsOf(user).isNotEmpty() })
            } finally {
                StandIn.server.billing.setPaid(false)
            }
            // single() also checks that the refused attempt left no second booking behind.
            val booking = office.bookingsOf(user).single()
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(listOf("GENERAL"), booking.visit.garbageTypes)
            assertEquals("창고 안", booking.visit.dalroTorMemo)
            // 2 hours × 25,000 won × 8 visits = 400,000, the same total the summary showed.
            assertEquals(400_000, booking.payments.single().amount)
            val started = mutableListOf<Intent>()
            assertTrue(
                AppStart.settle {
                    // nextStartedActivity removes each intent it returns, so every settle round
                    // drains the queue into started and intents read in earlier rounds are kept.
                    // The check passes once any of them opens OfficeScheduleDetailActivity.
                    generateSequence { shadowOf(host).nextStartedActivity }.forEach { started += it }
                    started.any { it.component?.className == OfficeScheduleDetailActivity::class.java.name }
                },
            )
        }
    }

    @Test
    fun trialOneTimeBookingIsPaidAndKept() {
        val user = signedInWithOfficeAccount("지사")
        val office = StandIn.server.area<OfficeRoutes>()
        val day = LocalDate.now().plusDays(2)
        ActivityScenario.launch<Activity>(OfficeReservationMainActivity.newIntent(AppStart.app)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            // Chooses the one-time trial row on the intro step; settle retries until the intro
            // fragment is current and the row takes the click.
            assertTrue(AppStart.settle { HouseBooking.step(host) == "OfficePeriodIntroFragment" && HouseBooking.clickRow("1회 체험 청소") })
            HouseBooking.next(host, "OfficeAddressChoiceFragment")
            HouseBooking.next(host, "OfficeOneTimeDateSelectionFragment")
            assertTrue(AppStart.settle { HouseBooking.clickRow("날짜 방문") })
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, day) }
            // A picked date opens the time screen by itself.
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            fillVisit(host, "OfficeOneTime", "50,000원")
            // Here the first charge must go through, so billing is set to paid before the pay
            // button is clicked.
            StandIn.server.billing.setPaid(true)
            try {
                assertTrue(AppStart.settle { "테스트카드 1234" in AppStart.visibleTexts() && clickLast("결제") })
                assertTrue(AppStart.settle { office.bookingsOf(user).isNotEmpty() })
            } finally {
                StandIn.server.billing.setPaid(false)
            }
            // callType ONETIME and the 50,000 charge set this booking apart from the regular one.
            val booking = office.bookingsOf(user).single()
            assertEquals("ONETIME", booking.callType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(50_000, booking.payments.single().amount)
        }
    }

    @Test
    fun guideTypedOnEditScreenBeforeAnyGuideIsSaved() {
        signedInWithOfficeAccount("별관")
        // The one-time and the regular edit screen, each opened on a booking that holds no cleaning-tool guide yet.
        listOf(
            ViewIds.officeOneTimeDalroTorEditFragment to "OfficeOneTimeDalroTorEditFragment",
            ViewIds.garleLiaDalroTorEditFragment to "GarleLiaDalroTorEditFragment",
        ).forEach { (destination, screen) ->
            ActivityScenario.launch<Activity>(OfficeReservationMainActivity.newIntent(AppStart.app)).use { scenario ->
                val host = AppStart.activityOf(scenario)
                assertTrue(AppStart.settle { HouseBooking.step(host) == "OfficePeriodIntroFragment" })
                // Reaches each edit fragment by navigating the NavHostFragment's controller
                // straight to the destination id, skipping the booking steps.
                val nav = (host as AppCompatActivity).supportFragmentManager.findFragmentById(ViewIds.navOfficeHostContainer) as NavHostFragment
                nav.navController.navigate(destination)
                // Waits until the named edit screen is current and shows a text field before
                // typing into it.
                assertTrue(AppStart.settle { HouseBooking.step(host) == screen && AppStart.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
                type("창고 안")
                assertTrue(AppStart.click("저장"))
                // The screen name is the failure message, so a failing run tells which of the two
                // edit screens did not return to the intro step.
                assertTrue(screen, AppStart.settle { HouseBooking.step(host) == "OfficePeriodIntroFragment" })
                // No required-input error may be shown, even though no guide was saved before.
                assertFalse("필수 입력 오류" in AppStart.visibleTexts())
            }
        }
    }
}
