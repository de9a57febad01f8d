/*
 * Tests OfficeAddressDetailActivity against StandIn.server for an address seeded with details and
 * visit info: it opens the entrance or exit setting screen, takes in the returned choice and saves
 * it, or keeps a typed memo across recreation. Each test seeds OfficeRoutes and
 * OfficeAddressRoutes, then launches the detail for a result. It clicks the nth 변경 button through
 * clickNth, launches the started setting intent by hand and feeds its result back with
 * receiveResult. The saved type is read from OfficeAddressRoutes.visitInfo, and the detail must
 * finish with RESULT_UPDATED.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import app.home.setup.HomeSetupStep
import app.res2.ViewIds
import kr.co.prinovo.common.widget.ExpandableInputField
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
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
import stubs.server.AddressRoutes
import stubs.server.OfficeAddressRoutes
import stubs.server.OfficeRoutes

/**
 * The office address detail (opened as the office tab opens it) hands its entrance to
 * EntranceSettingActivity and saves what that screen returns, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OfficeEntranceJobTest {
    @Test
    fun theEntranceChosenOnTheSettingScreenIsSavedByTheOfficeDetail() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val address = StandIn.server.area<OfficeRoutes>().addAddress(session.user, alias = "본사", square = 50)
        val area = StandIn.server.area<OfficeAddressRoutes>()
        area.details[address.id] = OfficeAddressRoutes.Details(
            StandIn.server.area<AddressRoutes>().places[0], "3층", 10, "김담당", "01012345678", null, null,
        )
        // Visit info starts with the entrance set to BELL, so the later change to BEFORE can be
        // told apart from it.
        area.addVisitInfo(address, entranceType = "BELL")
        val intent = OfficeAddressDetailActivity.newIntent(AppStart.app, address.id, null, deleteYn = true, state = HomeSetupStep.SETTING_OFFICE_ADDRESS)
        ActivityScenario.launchActivityForResult<Activity>(intent).use { scenario ->
            assertTrue(AppStart.settle { AppStart.visibleTexts().contains("방법 출입") })
            // The rows' "변경" buttons in screen order: the square, the entrance, the exit.
            clickNth("변경", 1)
            val detail = AppStart.activityOf(scenario)
            // Clicking the entrance 변경 makes the detail ask for EntranceSettingActivity; the
            // intent is taken from the shadow because Robolectric does not start it.
            val next = shadowOf(detail).nextStartedActivityForResult
            assertEquals(EntranceSettingActivity::class.java.name, next.intent.component?.className)

            ActivityScenario.launchActivityForResult<Activity>(next.intent).use { setting ->
                val screen = AppStart.activityOf(setting)
                // checkOptionBefore picks the BEFORE entrance type that the server must hold after
                // saving.
                screen.findViewById<View>(ViewIds.checkOptionBefore)!!.performClick()
                // btnSave wraps its real Button, which button() digs out.
                button(screen.findViewById<View>(ViewIds.btnSave)!!).performClick()
                assertTrue(AppStart.settle { screen.isFinishing })
                // Passes the setting screen's result code and data back to the detail, since the
                // two were launched apart.
                shadowOf(detail).receiveResult(next.intent, setting.result.resultCode, setting.result.resultData)
            }
            // The doorbell option text going away shows that the detail now reflects the returned
            // entrance rather than BELL.
            assertTrue("the detail shows the returned entrance", AppStart.settle { !AppStart.visibleTexts().contains("출입 초인종 옵션") })
            AppStart.click("저장")
            // settle returns whether the condition came true in time; the value is kept in saved
            // so the assertion can carry its own message.
            val saved = AppStart.settle { area.visitInfo[address.id]?.entranceType == "BEFORE" }
            assertTrue("the entrance type is saved", saved)
            assertTrue(AppStart.settle { detail.isFinishing })
            assertEquals(OfficeAddressDetailActivity.RESULT_UPDATED, scenario.result.resultCode)
        }
    }

    @Test
    fun theExitChosenOnTheExitScreenIsSavedByTheOfficeDetail() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val address = StandIn.server.area<OfficeRoutes>().addAddress(session.user, alias = "지사", square = 30)
        val area = StandIn.server.area<OfficeAddressRoutes>()
        area.details[address.id] = OfficeAddressRoutes.Details(
            StandIn.server.area<AddressRoutes>().places[1], "5층", 8, "박담당", "01087654321", null, null,
        )
        area.addVisitInfo(address, entranceType = "BELL", exitType = "NONE")
        val intent = OfficeAddressDetailActivity.newIntent(AppStart.app, address.id, null, deleteYn = true, state = HomeSetupStep.SETTING_OFFICE_ADDRESS)
        ActivityScenario.launchActivityForResult<Activity>(intent).use { scenario ->
            assertTrue(AppStart.settle { AppStart.visibleTexts().contains("방법 출입") })
            // Index 2 is the third 변경 button, the exit row.
            clickNth("변경", 2)
            val detail = AppStart.activityOf(scenario)
            val next = shadowOf(detail).nextStartedActivityForResult
            assertEquals(ExitSettingActivity::class.java.name, next.intent.component?.className)

            ActivityScenario.launchActivityForResult<Activity>(next.intent).use { exit ->
                val screen = AppStart.activityOf(exit)
                // checkOptionContact picks the CONTACT exit type that is checked on the server
                // below.
                screen.findViewById<View>(ViewIds.checkOptionContact)!!.performClick()
                button(screen.findViewById<View>(ViewIds.btnSave)!!).performClick()
                assertTrue(AppStart.settle { screen.isFinishing })
                shadowOf(detail).receiveResult(next.intent, exit.result.resultCode, exit.result.resultData)
            }
            // Runs the main looper's pending tasks so the detail handles the returned result
            // before 저장 is clicked, since no settle wait comes between them here.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            AppStart.click("저장")
            assertTrue("the exit type is saved", AppStart.settle { area.visitInfo[address.id]?.exitType == "CONTACT" })
            assertTrue(AppStart.settle { detail.isFinishing })
            assertEquals(OfficeAddressDetailActivity.RESULT_UPDATED, scenario.result.resultCode)
        }
    }

    @Test
    fun theMeetingMemoStaysInTheMeetingFieldWhenTheSettingScreenIsRecreated() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val address = StandIn.server.area<OfficeRoutes>().addAddress(session.user, alias = "별관", square = 40)
        val area = StandIn.server.area<OfficeAddressRoutes>()
        area.details[address.id] = OfficeAddressRoutes.Details(
            StandIn.server.area<AddressRoutes>().places[0], "2층", 6, "이담당", "01011112222", null, null,
        )
        area.addVisitInfo(address, entranceType = "BELL")
        val intent = OfficeAddressDetailActivity.newIntent(AppStart.app, address.id, null, deleteYn = true, state = HomeSetupStep.SETTING_OFFICE_ADDRESS)
        ActivityScenario.launchActivityForResult<Activity>(intent).use { scenario ->
            assertTrue(AppStart.settle { AppStart.visibleTexts().contains("방법 출입") })
            clickNth("변경", 1)
            val next = shadowOf(AppStart.activityOf(scenario)).nextStartedActivityForResult
            ActivityScenario.launchActivityForResult<Activity>(next.intent).use { setting ->
                fun field(viewId: Int) = AppStart.activityOf(setting).findViewById<ExpandableInputField>(viewId)!!.inputFiled
                AppStart.activityOf(setting).findViewById<View>(ViewIds.checkOptionMeeting)!!.performClick()
                field(ViewIds.checkOptionMeetingInputFiled).editText.setText("로비에서 만나요")
                // As when the device turns: the screen is built anew from its saved state.
                setting.recreate()
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
                // The memo must come back in the meeting field and the other field must stay
                // empty, so restoring state did not move the text into the wrong field.
                assertEquals(
                    listOf("로비에서 만나요", ""),
                    listOf(field(ViewIds.checkOptionMeetingInputFiled).text, field(ViewIds.checkOptionEtcInputFiled).text),
                )
            }
        }
    }

    /**
     * Collects every semantics node across all windows whose text is exactly [text], walking each
     * Compose root's unmerged tree depth first, parents before children. It then clicks the match
     * at 0-based index [n] through its nearest ancestor with OnClick. An index past the matches
     * throws IndexOutOfBoundsException, and a match with no clickable ancestor stops at the !!
     * below.
     */
    private fun clickNth(text: String, n: Int) {
        val found = mutableListOf<SemanticsNode>()
        fun node(s: SemanticsNode) {
            if (s.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += s
            s.children.forEach { node(it) }
        }
        fun view(v: View) {
            // Only Compose roots (ViewRootForTest) carry semantics, but the walk still recurses
            // into every ViewGroup to reach roots nested inside classic layouts.
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        AppStart.windows().forEach { view(it) }
        var target: SemanticsNode? = found[n]
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Returns v if it is a Button, else the first Button in its subtree, searched depth first.
     * Children that are not ViewGroups fail the cast and are skipped through runCatching, and a
     * subtree with no Button at all throws NoSuchElementException.
     */
    private fun button(v: View): Button =
        if (v is Button) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> runCatching { button(v.getChildAt(i)) }.getOrNull() }
}
