/*
 * Tests the address list, the address search screen, and the house and office forms a search
 * result opens. Each test signs in a fresh user on StandIn.server and seeds server areas or
 * GlobalSettings as needed. It then launches a screen with ActivityScenario and checks visible
 * texts, the next started activity, and StandIn.server.calls, a list of request strings such as
 * "GET /u/addresses.v4". The form tests run in two stages: the search scenario yields the intent
 * it would start, and that intent is then launched for a result on its own. pickFirst forces a
 * layout pass so the result list has a first row to click. button finds the real Button inside a
 * wrapper view.
 */
package kr.co.prinovo.user.presentation.view.setting.address

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.databinding.AddressSearchBinding
import app.home.setup.HomeSetupStep
import app.res2.ViewIds
import com.google.android.material.tabs.TabLayout
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.ViewGroup
import android.widget.Button
import java.util.concurrent.TimeUnit
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import kr.co.prinovo.user.R
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AddressRoutes
import stubs.server.OfficeAddressRoutes
import stubs.server.OfficeRoutes
import stubs.server.User

/**
 * The address list the More tab opens (AddressListActivity.newIntent) and the address search its
 * add buttons open (AddressSearchActivity.newIntent), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AddressJobsTest {
    /**
     * The token of a freshly created session is stored, so the screens act as this user; the user
     * is returned so tests can seed rows owned by it.
     */
    private fun signIn(): User {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        return session.user
    }

    @Test
    fun theHomeTabListsTheHouseAddressesTheServerHoldsAndATapOnARowOpensItsDetail() {
        val user = signIn()
        val area = StandIn.server.area<AddressRoutes>()
        // The row text waited for below, "우리집(25평)", joins this row's alias with its 25 in
        // brackets.
        area.addresses[1] = AddressRoutes.HouseAddress(1, user.id, area.places[0], "101호", 25, "01012345678", "우리집", false)
        ActivityScenario.launch<Activity>(AddressListActivity.newIntent(AppStart.app)).use { scenario ->
            val shown = AppStart.settle { AppStart.visibleTexts().contains("우리집(25평)") }
            assertTrue("the house address row is shown", shown)
            // Call strings are compared whole here, as "METHOD path".
            assertTrue(StandIn.server.calls.any { it == "GET /u/addresses.v4" })
            assertTrue(AppStart.click("우리집(25평)"))
            // The row hands its id to the detail screen as EXTRA_ADDRESS_ID; the -1 default makes
            // a missing extra fail the check instead of matching.
            assertEquals(1, AppStart.next(AddressDetailActivity::class.java).getIntExtra("EXTRA_ADDRESS_ID", -1))
        }
    }

    @Test
    fun theOfficeTabListsTheOfficeAddressesTheServerHolds() {
        val user = signIn()
        // Office registration is switched on here; with it off, the office tab shows its empty
        // view and makes no request, as the next test checks.
        GlobalSettings.setOfficeRegistration(true)
        StandIn.server.area<OfficeRoutes>().addAddress(user, alias = "본사", square = 50)
        ActivityScenario.launch<Activity>(AddressListActivity.newIntent(AppStart.app)).use { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(ViewIds.addressTab)!!.getTabAt(1)!!.select() }
            val shown = AppStart.settle { AppStart.visibleTexts().contains("본사(50평)") }
            assertTrue("the office address row is shown", shown)
        }
    }

    @Test
    fun theOfficeTabWithoutAnOfficeAccountShowsTheEmptyViewAndFetchesNothing() {
        GlobalSettings.setOfficeRegistration(false)
        signIn()
        ActivityScenario.launch<Activity>(AddressListActivity.newIntent(AppStart.app)).use { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(ViewIds.addressTab)!!.getTabAt(1)!!.select() }
            val empty = AppStart.settle {
                // The office fragment may not exist or be bound when settle first checks, hence
                // the null-safe chain that settle retries.
                val office = (AppStart.activityOf(scenario) as AddressListActivity).supportFragmentManager.fragments
                    .filterIsInstance<OfficeAddressFragment>().firstOrNull()
                office?.isBound == true && office.binding.emptyView.visibility == View.VISIBLE
            }
            assertTrue("the office empty view is shown", empty)
            // startsWith matches the path whatever follows it, so no form of the office list
            // request may have been made.
            assertTrue(StandIn.server.calls.none { it.startsWith("GET /u/office/address_list") })
        }
    }

    @Test
    fun aHouseSearchListsTheMatchesAndAPickOpensTheHouseForm() {
        signIn()
        // SETTING_HOME_ADDRESS makes the search use the house lookup and open the house form.
        val intent = AddressSearchActivity.newIntent(AppStart.app, HomeSetupStep.SETTING_HOME_ADDRESS)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as AddressSearchActivity
            val binding = activity.viewDataBinding as AddressSearchBinding
            binding.etAddress.editText.setText("테헤란로")
            // The server's house search answers "테헤란로" with two matches; settle waits for the
            // adapter to catch up after the typed text.
            assertTrue("two matches listed", AppStart.settle { binding.listResult.adapter?.itemCount == 2 })
            val first = pickFirst(binding.listResult)
            first.performClick()
            // A pick starts the form for a result, so it is read from the activity's recorded
            // starts-for-result.
            val next = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(AddressBasicInfoActivity::class.java.name, next.component?.className)
            assertTrue(StandIn.server.calls.any { it.startsWith("GET /u/address/find.v4") })
        }
    }

    @Test
    fun clearingTheSearchWordTakesAwayTheMatchesAndBringsBackTheServiceAreaButton() {
        signIn()
        ActivityScenario.launch<Activity>(AddressSearchActivity.newIntent(AppStart.app, HomeSetupStep.SETTING_HOME_ADDRESS)).use { scenario ->
            val binding = (AppStart.activityOf(scenario) as AddressSearchActivity).viewDataBinding as AddressSearchBinding
            binding.etAddress.editText.setText("테헤란로")
            // A search word shows the list and hides the service area button; clearing it below
            // reverses both.
            assertTrue(AppStart.settle { binding.listResult.adapter?.itemCount == 2 && binding.listResult.isShown && !binding.btnServiceArea.isShown })
            binding.etAddress.editText.setText("")
            assertTrue(AppStart.settle { binding.btnServiceArea.isShown && !binding.listResult.isShown })
        }
    }

    @Test
    fun anOfficeSearchWithNoMatchShowsTheNoResultTextAndAMatchOpensTheOfficeForm() {
        signIn()
        val intent = AddressSearchActivity.newIntent(AppStart.app, HomeSetupStep.SETTING_OFFICE_ADDRESS)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as AddressSearchActivity
            val binding = activity.viewDataBinding as AddressSearchBinding
            // A word the office search matches nothing for; the later "양화로" matches exactly one.
            binding.etAddress.editText.setText("없는동네")
            assertTrue("no-result text", AppStart.settle { binding.txtNoResult.visibility == View.VISIBLE })
            binding.etAddress.editText.setText("양화로")
            assertTrue("one match listed", AppStart.settle { binding.listResult.adapter?.itemCount == 1 })
            pickFirst(binding.listResult).performClick()
            val next = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(OfficeAddressBasicInfoActivity::class.java.name, next.component?.className)
            assertTrue(StandIn.server.calls.any { it.startsWith("GET /u/office/address/find") })
        }
    }

    @Test
    fun theHouseFormSavesTheAddressWithTheSquareChosenInTheNumberDialog() {
        val user = signIn()
        val intent = AddressSearchActivity.newIntent(AppStart.app, HomeSetupStep.SETTING_HOME_ADDRESS)
        val form = ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as AddressSearchActivity
            val binding = activity.viewDataBinding as AddressSearchBinding
            binding.etAddress.editText.setText("양화로")
            assertTrue(AppStart.settle { binding.listResult.adapter?.itemCount == 1 })
            pickFirst(binding.listResult).performClick()
            // The form intent is the value of the use block, so the search scenario is closed
            // before the form is launched.
            shadowOf(activity).nextStartedActivityForResult.intent
        }
        val area = StandIn.server.area<AddressRoutes>()
        ActivityScenario.launchActivityForResult<Activity>(form).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            screen.findViewById<InputFieldFullNoClear>(R.id.txtAddressDetail)!!.getEditText().setText("202호")
            screen.findViewById<InputFieldFullNoClear>(R.id.inputPhone)!!.getEditText().setText("01098765432")
            val save = button(screen.findViewById(R.id.btnSave)!!)
            // Call count before the click, so only requests made after it are checked.
            val calls = StandIn.server.calls.size
            save.performClick()
            // Lets 600 ms of main looper time pass, so a request sent late would already be in the
            // log when the absence is asserted.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            assertTrue("no square: nothing is sent", StandIn.server.calls.drop(calls).none { it.startsWith("POST /u/address/address_info") })

            screen.findViewById<View>(R.id.btnSquare)!!.performClick()
            assertTrue("the number dialog opens", AppStart.settle { "평수 미터" in AppStart.visibleTexts() })
            // Types the square into the number dialog's field.
            SettingJobs.type("30")
            AppStart.click("저장")
            assertTrue("the form shows the choice", AppStart.settle { "30평" in AppStart.visibleTexts() })
            // Lets the same 600 ms pass again before the second save, matching the first attempt.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            save.performClick()
            // The saved row is found among this user's addresses by both the typed detail and the
            // chosen square of 30, and the form must have finished.
            assertTrue("the server holds the new address", AppStart.settle { area.addressesOf(user).any { it.detail == "202호" && it.square == 30 } && screen.isFinishing })
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun theOfficeFormSavesTheAddressWithTheSquareChosenInTheNumberDialog() {
        val user = signIn()
        val office = StandIn.server.area<OfficeRoutes>()
        // An office account for this user is seeded before the form opens, keyed and numbered
        // 900_000 plus the user id so each user gets its own id.
        office.accounts[900_000 + user.id] = OfficeRoutes.Account(900_000 + user.id, user.id, "프리노보", "김담당")
        val intent = AddressSearchActivity.newIntent(AppStart.app, HomeSetupStep.SETTING_OFFICE_ADDRESS)
        val form = ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as AddressSearchActivity
            val binding = activity.viewDataBinding as AddressSearchBinding
            binding.etAddress.editText.setText("양화로")
            assertTrue(AppStart.settle { binding.listResult.adapter?.itemCount == 1 })
            pickFirst(binding.listResult).performClick()
            shadowOf(activity).nextStartedActivityForResult.intent
        }
        ActivityScenario.launchActivityForResult<Activity>(form).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            screen.findViewById<InputFieldFullNoClear>(R.id.txtAddressDetail)!!.getEditText().setText("5층")
            screen.findViewById<InputFieldFullNoClear>(R.id.etManagerTitle)!!.getEditText().setText("김담당")
            screen.findViewById<InputFieldFullNoClear>(R.id.etManagerNumber)!!.getEditText().setText("01098765432")
            val save = button(screen.findViewById(R.id.btnSave)!!)
            val calls = StandIn.server.calls.size
            save.performClick()
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            // Compared with the house form, the office form sends to a different path, so the
            // no-request check uses that prefix.
            assertTrue("no square: nothing is sent", StandIn.server.calls.drop(calls).none { it.startsWith("POST /u/office/address") })

            screen.findViewById<View>(R.id.btnNumber)!!.performClick()
            assertTrue("the number dialog opens", AppStart.settle { "평수 미터" in AppStart.visibleTexts() })
            SettingJobs.type("40")
            AppStart.click("저장")
            assertTrue("the form shows the choice", AppStart.settle { "40평" in AppStart.visibleTexts() })
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            save.performClick()
            assertTrue("the server holds the new office address", AppStart.settle {
                office.addresses.values.any { it.userId == user.id && it.square == 40 } && screen.isFinishing
            })
            // single also asserts that exactly one office address was saved for the user; its
            // detail is held apart in OfficeAddressRoutes, keyed by the address id.
            val saved = office.addresses.values.single { it.userId == user.id }
            assertEquals("5층", StandIn.server.area<OfficeAddressRoutes>().details[saved.id]!!.detail)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    /**
     * Same depth-first Button search as in the detail test: the first Button in child order, with
     * failures from leaves and button-less subtrees dropped.
     */
    private fun button(v: View): Button =
        if (v is Button) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> runCatching { button(v.getChildAt(i)) }.getOrNull() }

    private fun pickFirst(list: RecyclerView): View {
        // The list has no real layout pass under Robolectric, so it is measured and laid out at a
        // fixed 1080 by 1920. Without this no view holders exist, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
