/*
 * Drives the office schedule detail screen and the screens it starts. Each test first makes a
 * booking on the StandIn server with the booking helper, then opens OfficeScheduleDetailActivity.
 * fromDetail and saveFromDetail take the intent the detail started for a result and close the
 * detail. That intent is then launched in its own scenario, so the child screen's result code
 * comes from that scenario. Most outcomes are checked on the booking object the server holds
 * (start time, reasons, memos, status, review) or in its call log. Waits go through
 * AppStart.settle with a condition, and its boolean result is asserted.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity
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
import stubs.server.OfficeRoutes

/** A kept office booking changed from its detail screen, each screen as the detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OfficeManageJobsTest {
    /** A paid booking five days ahead at 10:00 for a new signed-in user; [regular] visits every Monday. */
    private fun booking(regular: Boolean): OfficeRoutes.Booking {
        // Each call makes a fresh user and stores its token, so bookings from different tests
        // never share an owner.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val office = StandIn.server.area<OfficeRoutes>()
        // Five days ahead leaves room for the change test to move the visit two days ahead
        // instead.
        val start = LocalDate.now().plusDays(5).atTime(10, 0)
        // Billing reports paid only while the booking is created. The finally block resets it even
        // when addBooking throws, and even though the value is returned from inside try.
        StandIn.server.billing.setPaid(true)
        try {
            // The address alias "본사 3층" is the text OfficeScheduleJobsTest later looks for on the
            // detail.
            return office.addBooking(session.user, office.addAddress(session.user, alias = "본사 3층"), regular, start)
        } finally {
            StandIn.server.billing.setPaid(false)
        }
    }

    /** Opens the detail as the schedule list's change button does, picks [button] in its change sheet and returns the screen it starts. */
    private fun fromDetail(booking: OfficeRoutes.Booking, button: String): Intent =
        ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, booking.id, needToPopModification = true)).use { scenario ->
            val detail = AppStart.activityOf(scenario)
            // The sheet's button may be drawn before the detail has loaded: tap again until a screen starts.
            assertTrue(AppStart.settle { AppStart.click(button) && AppStart.settle(Duration.ofSeconds(2)) { shadowOf(detail).peekNextStartedActivityForResult() != null } })
            // Reading nextStartedActivityForResult consumes the queued start. The intent is the
            // value of use, so the detail is closed before the caller launches it.
            shadowOf(detail).nextStartedActivityForResult.intent
        }

    /**
     * Picks the date row, then a date two days ahead, then 11:00, and confirms. The booking must
     * then start at that day and time, and the screen must finish with RESULT_OK.
     */
    @Test
    fun aOneTimeVisitMovesToTheDateAndTimePicked() {
        val b = booking(regular = false)
        val day = LocalDate.now().plusDays(2)
        ActivityScenario.launchActivityForResult<Activity>(fromDetail(b, "일정 변경")).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { HouseBooking.clickRow("날짜 방문") })
            HouseBooking.pickIn(screen) { HouseBooking.pickDate(it, day) }
            // A picked date opens the time screen by itself.
            HouseBooking.pickIn(screen) { HouseBooking.pickTime("11:00") }
            // The change button may not respond until both picks have been handled, so the tap is
            // retried under settle.
            assertTrue(AppStart.settle { AppStart.click("변경하기") })
            // The confirm sheet repeats the new date and time.
            assertTrue(AppStart.settle { "2시간 / 11:00~13:00" in AppStart.visibleTexts() && AppStart.click("확인") })
            // Checked on the server's booking, so this passes only once the change request has
            // been handled.
            assertTrue(AppStart.settle { b.startAt == day.atTime(LocalTime.of(11, 0)) })
            assertTrue(AppStart.settle { screen.isFinishing })
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    /**
     * Uses the detail directly, not fromDetail, because here the change button shows a notice
     * instead of starting a screen.
     */
    @Test
    fun theNoticeOfAVisitTooCloseToChangeKeepsItsTextAndChatOverRecreation() {
        val b = booking(regular = false)
        // Moving the start to six hours from now makes the detail answer "일정 변경" with the
        // disable-change notice.
        b.startAt = LocalDateTime.now().plusHours(6)
        val notice = AppStart.app.getString(StringResources.message_disable_change_dialog)
        // needToPopModification = true opens the detail as fromDetail does.
        ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, b.id, needToPopModification = true)).use { scenario ->
            assertTrue(AppStart.settle { AppStart.click("일정 변경") && AppStart.settle(Duration.ofSeconds(2)) { notice in AppStart.visibleTexts() } })
            // As when the device turns: the screen and its open notice are built anew.
            scenario.recreate()
            // After recreate the notice must be rebuilt with the same text, not dropped.
            assertTrue(AppStart.settle { notice in AppStart.visibleTexts() })
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.txt_question)))
            // The notice's question button must start the chat list.
            assertEquals(ChatListActivity::class.java.name, ScheduleJobs.nextStarted().component?.className)
        }
    }

    /**
     * The free-text reason path: typing in editEtc enables btnOk, and the typed text becomes the
     * booking's managerChangeReason.
     */
    @Test
    fun aManagerChangeSendsTheChosenReason() {
        // A regular booking, since the manager change screen is taken from the "매니저 변경" button.
        val b = booking(regular = true)
        ActivityScenario.launchActivityForResult<Activity>(fromDetail(b, "매니저 변경")).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            screen.findViewById<InputFullBoxField>(ViewIds.editEtc)!!.getEditText().setText("다른 매니저를 원해요")
            val ok = screen.findViewById<View>(ViewIds.btnOk)!!
            // The button is enabled only after the typed text has been processed, so the test
            // waits for it before clicking.
            assertTrue(AppStart.settle { ok.isEnabled })
            ok.performClick()
            // Waiting for any reason first lets the next assertion fail with the actual text
            // instead of a timeout.
            assertTrue(AppStart.settle { b.managerChangeReason != null })
            assertEquals("다른 매니저를 원해요", b.managerChangeReason)
            // The manager name the booking holds after the change must read 박매니저.
            assertEquals("박매니저", b.managerName)
            assertTrue(AppStart.settle { screen.isFinishing })
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    /**
     * The preset-option path: clicking view2 selects the option text shown, with nothing typed.
     */
    @Test
    fun aPickedManagerChangeOptionIsSentAsTheReason() {
        val b = booking(regular = true)
        ActivityScenario.launchActivityForResult<Activity>(fromDetail(b, "매니저 변경")).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            val ok = screen.findViewById<View>(ViewIds.btnOk)!!
            assertTrue(AppStart.settle { "방문 시간을 잘 지키지 않아요" in AppStart.visibleTexts() })
            screen.findViewById<View>(ViewIds.view2)!!.performClick()
            // Checked without settle, so selecting the option must enable the button within the
            // same click.
            assertTrue(ok.isEnabled)
            ok.performClick()
            assertTrue(AppStart.settle { b.managerChangeReason != null })
            assertEquals("방문 시간을 잘 지키지 않아요", b.managerChangeReason)
        }
    }

    /**
     * Ending the contract takes a reason pick, a button and a confirm dialog. The booking ends
     * with status STOP and the picked reason as its expiration memo.
     */
    @Test
    fun endingTheRegularContractStopsItWithTheReason() {
        val b = booking(regular = true)
        ActivityScenario.launchActivityForResult<Activity>(fromDetail(b, "계약 종료")).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.click("이사해요") })
            assertTrue(AppStart.settle { AppStart.click("계약 종료하기") })
            // The popup's dialog asks once more.
            assertTrue(AppStart.settle { "정말 종료할까요?" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("만료"))
            assertTrue(AppStart.settle { b.status == "STOP" })
            assertEquals("이사해요", b.expirationMemo)
            assertTrue(AppStart.settle { screen.isFinishing })
            // This screen reports success with its own RESULT_SUCCESS_EXPIRATION code, not
            // RESULT_OK.
            assertEquals(OfficeScheduleExpirationActivity.RESULT_SUCCESS_EXPIRATION, scenario.result.resultCode)
        }
    }

    @Test
    fun theCleaningToolPlaceIsEditedFromTheDetail() {
        val b = booking(regular = false)
        // Opened without needToPopModification, so the information rows' "변경" buttons are used
        // instead of the change sheet.
        ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, b.id)).use { scenario ->
            val detail = AppStart.activityOf(scenario)
            // The rows' "변경" buttons in screen order: the garbage notice, then the cleaning tools.
            assertTrue(AppStart.settle { "청소도구 위치" in AppStart.visibleTexts() })
            // Index 1 is zero-based: the second "변경" in screen order, the cleaning tools row.
            assertTrue(ScheduleJobs.clickNth(detail, "변경", 1))
            assertTrue(AppStart.settle { shadowOf(detail).peekNextStartedActivityForResult() != null })
            val intent = shadowOf(detail).nextStartedActivityForResult.intent
            ActivityScenario.launchActivityForResult<Activity>(intent).use { change ->
                val screen = AppStart.activityOf(change)
                // The change screen is Compose. Text is entered by calling the SetText action of
                // the first node that has one, once such a node exists.
                assertTrue(AppStart.settle { AppStart.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
                AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString("탕비실 옆 창고"))
                assertTrue(AppStart.settle { AppStart.click("저장") })
                // The memo is checked on the server's booking visit, so the save must have reached
                // the server.
                assertTrue(AppStart.settle { b.visit.dalroTorMemo == "탕비실 옆 창고" })
                assertTrue(AppStart.settle { screen.isFinishing })
                assertEquals(Activity.RESULT_OK, change.result.resultCode)
            }
        }
    }

    /**
     * Covers rows 0, 3 and 4 of a one-time visit. Its cleaning tools row, index 1, is covered by
     * the test above. Index 2 is exercised by neither this test nor the regular one.
     */
    @Test
    fun theOneTimeVisitInfoScreensSaveFromTheDetail() {
        val b = booking(regular = false)
        // The rows' "변경" buttons: garbage, cleaning tools, office, entrance, extra info.
        saveFromDetail(b, 0, typed = "1층 분리수거장") { b.visit.garbageMemo == "1층 분리수거장" }
        // The entrance row takes no typed text. Its save is seen only as the PUT on the server's
        // call list.
        saveFromDetail(b, 3) { "PUT /u/office/schedule/${b.id}/gate_messages" in StandIn.server.calls }
        saveFromDetail(b, 4, typed = "회의실은 비워 주세요") { b.visit.etcMemo == "회의실은 비워 주세요" }
    }

    /**
     * The same rows on a regular booking, plus the cleaning tools row. Here each save must pass
     * the all-visits prompt handled in saveFromDetail.
     */
    @Test
    fun theRegularVisitInfoScreensSaveFromTheDetail() {
        val b = booking(regular = true)
        saveFromDetail(b, 0, typed = "1층 분리수거장") { b.visit.garbageMemo == "1층 분리수거장" }
        saveFromDetail(b, 1, typed = "탕비실 옆 창고") { b.visit.dalroTorMemo == "탕비실 옆 창고" }
        saveFromDetail(b, 3) { "PUT /u/office/schedule/${b.id}/gate_messages" in StandIn.server.calls }
        saveFromDetail(b, 4, typed = "회의실은 비워 주세요") { b.visit.etcMemo == "회의실은 비워 주세요" }
    }

    /** Opens the [nth] "변경" row of the detail, types [typed] (if any) in the first field of the screen it starts, saves, and waits for [saved] on the server. */
    private fun saveFromDetail(b: OfficeRoutes.Booking, nth: Int, typed: String? = null, saved: () -> Boolean) {
        // The started intent is taken and the detail closed before the change screen is launched,
        // so only the change screen is running during the save.
        val intent = ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, b.id)).use { scenario ->
            val detail = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "청소도구 위치" in AppStart.visibleTexts() })
            assertTrue(ScheduleJobs.clickNth(detail, "변경", nth))
            assertTrue(AppStart.settle { shadowOf(detail).peekNextStartedActivityForResult() != null })
            shadowOf(detail).nextStartedActivityForResult.intent
        }
        ActivityScenario.launchActivityForResult<Activity>(intent).use { change ->
            val screen = AppStart.activityOf(change)
            if (typed != null) {
                assertTrue(AppStart.settle { AppStart.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
                AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(typed))
            }
            assertTrue(AppStart.settle { AppStart.click("저장") })
            // A regular visit first asks whether the change holds for all its visits.
            assertTrue(AppStart.settle { saved() || AppStart.click("정기 전체") && false })
            assertTrue(AppStart.settle { screen.isFinishing })
            assertEquals(Activity.RESULT_OK, change.result.resultCode)
        }
    }

    /**
     * A COMPLETED booking with no review makes the detail start OfficeReviewActivity without any
     * tap. The message typed there becomes the booking's reviewToManager.
     */
    @Test
    fun aFinishedVisitAsksForItsReviewAndSavesIt() {
        val b = booking(regular = false)
        // Set directly on the server's booking before the detail loads, so the detail reads the
        // finished status on its first load.
        b.status = "COMPLETED"
        ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, b.id)).use { scenario ->
            val detail = AppStart.activityOf(scenario)
            // A finished visit with no review opens the review screen by itself.
            assertTrue(AppStart.settle { shadowOf(detail).peekNextStartedActivityForResult() != null })
            val intent = shadowOf(detail).nextStartedActivityForResult.intent
            assertEquals(OfficeReviewActivity::class.java.name, intent.component?.className)
            ActivityScenario.launchActivityForResult<Activity>(intent).use { review ->
                val screen = AppStart.activityOf(review)
                assertTrue(AppStart.settle { "청소는 어떠셨나요?" in AppStart.visibleTexts() })
                screen.findViewById<InputFullBoxField>(ViewIds.editMessageToManager)!!.getEditText().setText("꼼꼼하게 해 주셨어요")
                // The send button is the inner view with id button inside the btnReview container.
                val send = screen.findViewById<View>(ViewIds.btnReview)!!.findViewById<View>(ViewIds.button)!!
                assertTrue(AppStart.settle { send.isEnabled })
                assertTrue(AppStart.tap(send))
                // The review is checked on the server's booking, not on the screen.
                assertTrue(AppStart.settle { b.reviewToManager == "꼼꼼하게 해 주셨어요" })
                assertTrue(AppStart.settle { screen.isFinishing })
            }
        }
    }
}
