/*
 * Tests the house address detail screen on save, delete, back with edits, and the entrance
 * password it gets back from EntranceActivity. Each test first calls houseAddress, which stores a
 * fresh session token and writes one address row into the AddressRoutes area of StandIn.server. It
 * then calls openDetail, which launches the screen for a result and waits until the row's text is
 * shown. Compose fields and icons are reached through their semantics actions, while the sheet and
 * dialog buttons are plain Views found by id. Each test checks the server's stored row as well as
 * the scenario's result code.
 */
package kr.co.prinovo.user.presentation.view.setting.address

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.EntranceActivity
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

/**
 * The house address detail as the address list's house tab opens it (AddressDetailActivity.newIntent
 * with an id and delete on): save, delete, leaving with edits, and the entrance password that
 * EntranceActivity returns, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AddressDetailJobsTest {
    /**
     * A getter rather than a stored value, so each use looks the area up again on StandIn.server.
     */
    private val area get() = StandIn.server.area<AddressRoutes>()

    /** A signed-in user with one house address; returns its id. */
    private fun houseAddress(): Int {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // The new id is one past the largest key already held, or 101 when the map is empty, so
        // the second call in the delete test gets a fresh id instead of reusing the deleted one.
        val id = (area.addresses.keys.maxOrNull() ?: 100) + 1
        // The row uses the area's first place, whose street text is what openDetail waits for; its
        // detail starts as "101호", which later asserts compare against.
        area.addresses[id] = AddressRoutes.HouseAddress(id, session.user.id, area.places[0], "101호", 25, "01012345678", "우리집", false)
        return id
    }

    /**
     * Launched for a result so scenario.result can be read once the screen finishes; the wait
     * inside fails the test early if the loaded text never appears.
     */
    private fun openDetail(id: Int): ActivityScenario<Activity> =
        ActivityScenario.launchActivityForResult<Activity>(AddressDetailActivity.newIntent(AppStart.app, id, null, true)).also {
            assertTrue("the detail loads", AppStart.settle { "서울 강남구 테헤란로 152" in AppStart.visibleTexts() })
        }

    /** Types [value] into the screen's first Compose text field, the address detail. */
    private fun typeDetail(value: String) {
        // Takes the first node, in tree order, that offers SetText, so a text field added above
        // the detail field would receive the text instead; SetText replaces the field's whole text
        // rather than appending.
        AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(value))
    }

    /**
     * Depth-first search that returns the first Button in child order. runCatching drops the cast
     * failure on a leaf that is not a ViewGroup and the no-element failure from a subtree without
     * a Button; with no Button at all the outer call throws.
     */
    private fun button(v: View): Button =
        if (v is Button) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> runCatching { button(v.getChildAt(i)) }.getOrNull() }

    /** Clicks the round icon a choice shows above its [label] (the label itself takes no clicks). */
    private fun clickIconAbove(label: String) {
        // Matches the node whose Text list holds an entry exactly equal to label; partial matches
        // are not taken.
        val text = AppStart.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        val siblings = text.parent!!.children
        // Of the siblings before the label, the last one with OnClick is the nearest clickable one
        // above it; if there is none, last throws.
        siblings.take(siblings.indexOfFirst { it.id == text.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aSavedDetailIsHeldByTheServerAndReturnedToTheList() {
        val id = houseAddress()
        openDetail(id).use { scenario ->
            typeDetail("202호")
            AppStart.click("저장")
            // Both conditions are awaited together because the screen finishes only after the save
            // has reached the server.
            assertTrue("the edit is saved", AppStart.settle { area.addresses[id]?.detail == "202호"  && AppStart.activityOf(scenario).isFinishing })
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.hasExtra("EXTRA_ADDRESS_INFO"))
        }
    }

    @Test
    fun deletingAfterTheConfirmRemovesTheAddressAndLeavingWithEditsAsksFirst() {
        val id = houseAddress()
        openDetail(id).use { scenario ->
            typeDetail("303호")
            (AppStart.activityOf(scenario) as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // A window holding tvClose means the sheet is open; tvCancel closes the sheet and
            // keeps editing, while tvClose leaves the screen, as the second half shows.
            assertTrue("the cancel sheet asks", AppStart.settle { AppStart.windows().any { it.findViewById<View>(R.id.tvClose) != null } })
            AppStart.windows().firstNotNullOf { it.findViewById<View>(R.id.tvCancel) }.performClick()
            assertTrue(AppStart.settle { AppStart.windows().none { it.findViewById<View>(R.id.tvClose) != null } })

            AppStart.click("삭제 주소")
            assertTrue("the confirm shows", AppStart.settle { "주소 제거" in AppStart.visibleTexts() })
            AppStart.click("삭제")
            // Both the server's removal and the screen's finish are awaited, since the result code
            // is only set once it finishes.
            assertTrue("the server drops it", AppStart.settle { id !in area.addresses  && AppStart.activityOf(scenario).isFinishing })
            assertEquals(AddressDetailActivity.RESULT_DELETED, scenario.result.resultCode)
        }
        // A second row is needed because the first was deleted; the back-and-leave path is checked
        // on it.
        val other = houseAddress()
        openDetail(other).use { scenario ->
            typeDetail("404호")
            (AppStart.activityOf(scenario) as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            assertTrue(AppStart.settle { AppStart.windows().any { it.findViewById<View>(R.id.tvClose) != null } })
            AppStart.windows().firstNotNullOf { it.findViewById<View>(R.id.tvClose) }.performClick()
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
            // The row still holds the detail it was seeded with, so "404호" never reached the
            // server.
            assertEquals("the discarded edit is not sent", "101호", area.addresses[other]?.detail)
        }
    }

    @Test
    fun thePasswordTypedOnTheEntranceScreenIsSavedByTheDetail() {
        val id = houseAddress()
        openDetail(id).use { scenario ->
            clickIconAbove("비밀번호")
            assertTrue(AppStart.settle { "공동 비밀번호" in AppStart.visibleTexts() })
            AppStart.click("입력")
            val detail = AppStart.activityOf(scenario)
            // The detail's start of EntranceActivity is only recorded here, so the test launches
            // that intent itself and later hands the result back with receiveResult.
            val next = shadowOf(detail).nextStartedActivityForResult
            assertEquals(EntranceActivity::class.java.name, next.intent.component?.className)
            ActivityScenario.launchActivityForResult<Activity>(next.intent).use { entrance ->
                val screen = AppStart.activityOf(entrance)
                screen.findViewById<android.widget.EditText>(R.id.editComment)!!.setText("1234#")
                // btnOk may be a wrapper, so button finds the real Button inside it.
                button(screen.findViewById(R.id.btnOk)!!).performClick()
                // A changed entrance asks once more (the warning about a wrong entrance) before it returns.
                assertTrue(AppStart.settle { AppStart.windows().any { it.findViewById<View>(R.id.txtOk) != null } })
                button(AppStart.windows().firstNotNullOf { it.findViewById<View>(R.id.txtOk) }).performClick()
                assertTrue(AppStart.settle { screen.isFinishing })
                val result = entrance.result
                assertEquals(Activity.RESULT_OK, result.resultCode)
                // A missing result intent is replaced with an empty one before the result is
                // handed back to the detail screen.
                shadowOf(detail).receiveResult(next.intent, result.resultCode, result.resultData ?: Intent())
            }
            // The typed password only reaches the stored row's home map after the detail screen
            // saves it, so this is awaited.
            assertTrue("the door guide is saved", AppStart.settle { area.addresses[id]?.home?.get("public_door_guide") == "1234#" })
        }
    }
}
