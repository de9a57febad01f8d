/*
 * Checks that opening OfficeReservationMainActivity for a user without office registration sends
 * them to MakeRaldeNixActivity, and that completing that screen creates an office account on
 * StandIn.server. The test captures the started intent from the main screen's shadow and launches
 * it by hand. It then goes through the terms sheet and the company form, and reads the account
 * back from OfficeRoutes. The private dialog helper finds the terms sheet by walking the fragment
 * tree.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity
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

/** Booking office cleaning without an office account opens the account screen, which makes one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MakeRaldeNixJobTest {
    @Test
    fun theBookingOpensTheAccountScreenWhichMakesTheAccount() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // Office registration is set to false, which is the state in which the main screen must
        // open the account screen.
        GlobalSettings.setOfficeRegistration(false)
        val office = StandIn.server.area<OfficeRoutes>()
        ActivityScenario.launch<Activity>(OfficeReservationMainActivity.newIntent(AppStart.app)).use { booking ->
            val main = AppStart.activityOf(booking)
            var next: android.content.Intent? = null
            // Retries until the main screen has asked to start an activity for a result, keeping
            // its intent in next; reading it consumes the queue entry, so it has to be saved the
            // first time it appears.
            assertTrue(AppStart.settle { shadowOf(main).nextStartedActivityForResult?.intent?.also { next = it } != null })
            assertEquals(MakeRaldeNixActivity::class.java.name, next!!.component?.className)

            ActivityScenario.launchActivityForResult<Activity>(next!!).use { scenario ->
                val screen = AppStart.activityOf(scenario) as AppCompatActivity
                assertTrue(AppStart.settle { screen.findViewById<View>(ViewIds.reservationRequestButton)?.isShown == true })
                screen.findViewById<View>(ViewIds.reservationRequestButton)!!.performClick()
                var sheet: DialogFragment? = null
                // The sheet is looked up again on each retry and only counts once its view holds
                // btnAgree.
                assertTrue(AppStart.settle { sheet = dialog(screen); sheet?.view?.findViewById<View>(ViewIds.btnAgree) != null })
                sheet!!.requireView().findViewById<View>(ViewIds.btnAgree)!!.performClick()
                // This reservationRequestButton is the sheet's own, found in the sheet's view
                // rather than on the screen behind it; it must become enabled after the agreement
                // before it is clicked.
                val request = sheet!!.requireView().findViewById<View>(ViewIds.reservationRequestButton)!!
                assertTrue(AppStart.settle { request.isEnabled })
                request.performClick()
                // Waits for the company form to show and for the sheet to be gone, so that the
                // fields below are filled on the form itself.
                assertTrue(AppStart.settle { screen.findViewById<View>(ViewIds.etCompanyName)?.isShown == true && dialog(screen) == null })
                screen.findViewById<InputFieldFullNoClear>(ViewIds.etCompanyName)!!.editText.setText("프리노보")
                screen.findViewById<InputFieldFullNoClear>(ViewIds.etManagerName)!!.editText.setText("김담당")
                // The save view is a CommonButton; its inner button takes the tap.
                screen.findViewById<View>(ViewIds.btnSave)!!.findViewById<View>(ViewIds.button)!!.performClick()
                assertTrue(AppStart.settle { screen.isFinishing })
                assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            }
            val account = office.accounts.values.single { it.userId == session.user.id }
            assertEquals("프리노보", account.name)
            // The single agree click must record all three agreement codes, in this order.
            assertEquals(listOf("SERVICE", "PRIVACY", "MARKETING"), account.agreementCodes)
        }
    }

    /**
     * Searches depth first from the activity's top-level fragments down through each child
     * fragment manager and returns the first DialogFragment found, or null when none is attached.
     * The search does not look inside a dialog fragment's own children.
     */
    private fun dialog(activity: AppCompatActivity): DialogFragment? {
        fun find(fragments: List<Fragment>): DialogFragment? = fragments.firstNotNullOfOrNull {
            it as? DialogFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)
    }
}
