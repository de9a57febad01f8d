/*
 * Drives CreditCardInputActivity on Robolectric for a house booking, with the user signed in
 * against StandIn.server. fill types a fixed card into the number sections, expiry, birth and
 * password fields and taps OK. The tests then check a registered card and its returned id, a
 * refused expired card shown in a single dialog, a company-card choice kept across recreation, and
 * the scan path. For the scan, backCamera registers a back camera through the camera shadows, the
 * permission result is answered by hand, and SettingJobs hands over the started intents.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.lifecycle.ViewModelProvider
import app.res2.StringResources
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import kr.co.prinovo.user.recognition.RecognitionAction
import kr.co.prinovo.user.recognition.RecognitionViewModel
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import androidx.test.core.app.ActivityScenario
import app.databinding.ActivityCreditCardInputBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.global.UserDataStore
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
import java.time.Duration
import stubs.server.PayMethodRoutes

/**
 * The card form the payment selection opens for a house booking (CreditCardInputActivity.newIntent):
 * a filled form registers the card on the server and returns its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CreditCardInputJobTest {
    /** Fills the form with card 1234-5678-1234-5678 expiring [expiry] and sends it. */
    private fun fill(form: ActivityCreditCardInputBinding, expiry: String) {
        with(form.layoutNumberInput.viewDataBinding) {
            firstInputSection.setText("1234")
            secondInputSection.setText("5678")
            thirdInputSection.setText("1234")
            fourInputSection.setText("5678")
        }
        form.layoutExpireDate.viewDataBinding.inputFull.setText(expiry)
        form.layoutBirth.viewDataBinding.inputFull.setText("900101")
        form.layoutPassword.viewDataBinding.inputFull.setText("12")
        // settle retries the tap until AppStart.tap reports that it took effect.
        assertTrue(AppStart.settle { AppStart.tap(form.btnOk) })
    }

    @Test
    fun aFilledFormRegistersTheCardAndReturnsItsId() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val intent = CreditCardInputActivity.newIntent(AppStart.app, businessType = BusinessType.HOUSE)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as CreditCardInputActivity
            val form = activity.viewDataBinding as ActivityCreditCardInputBinding
            fill(form, "12/99")

            assertTrue("the form closes with the card", AppStart.settle { activity.isFinishing })
            val card = StandIn.server.area<PayMethodRoutes>().methodsOf(session.user).single()
            assertEquals("****-****-****-5678", card.number)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // A default of -1 makes a missing EXTRA_CARD_ID fail against the card's id.
            assertEquals(card.id, shadowOf(activity).resultIntent.getIntExtra("EXTRA_CARD_ID", -1))
        }
    }

    @Test
    fun aCompanyCardKeepsItsBusinessNumberFieldWhenTheFormIsRecreated() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val intent = CreditCardInputActivity.newIntent(AppStart.app, businessType = BusinessType.HOUSE)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            fun form() = (AppStart.activityOf(scenario) as CreditCardInputActivity).viewDataBinding as ActivityCreditCardInputBinding
            // Ticks the company-card box; settle retries until the tap lands.
            assertTrue(AppStart.settle { AppStart.tap(form().imgCompanyCardCheck) })
            // A condition that is never true makes settle run the app for the whole second, so
            // queued work finishes before the recreation; its result is ignored.
            AppStart.settle(Duration.ofSeconds(1)) { false }
            // A rotation builds the form again while the company-card choice stays in its view model
            scenario.recreate()
            // form() reads the binding of the new activity after recreate, so the checks see the
            // rebuilt views.
            assertTrue(AppStart.settle { form().imgCompanyCardCheck.isChecked })
            // With the company card checked, the birth field's title shows the business-number
            // string.
            assertEquals(AppStart.app.getString(StringResources.txt_businness_number), form().layoutBirth.viewDataBinding.title.text.toString())
        }
    }

    /** The test device's back camera, as CameraX reads it (Robolectric's device has none). */
    private fun backCamera() {
        // Builds camera characteristics through Robolectric's shadow: a back lens, the LEGACY
        // hardware level and a sensor orientation of 90.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // Output sizes by the camera's internal formats: 0x21 JPEG, 0x22 preview, 0x23 YUV
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // Each of the three formats gets a single 320 × 240 output size.
        for (format in 0x21..0x23) sizes.addOutputSize(format, Size(320, 240))
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        // Registers the characteristics under camera id 0 with the CameraManager shadow.
        shadowOf(AppStart.app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
    }

    @Test
    fun theScanWithTheCameraAllowedTimesOutWhenNoCardIsReadAndOffersTheForm() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // Grants CAMERA to the app so the scan path can run with the camera allowed.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        backCamera()
        val intent = CreditCardInputActivity.newIntent(AppStart.app, businessType = BusinessType.HOUSE)
        val scan = ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as CreditCardInputActivity
            val scanButton = (activity.viewDataBinding as ActivityCreditCardInputBinding).btnScan
            assertTrue(AppStart.settle { AppStart.tap(scanButton) })
            // The permission screen (camera allowed) answers OK
            assertTrue(AppStart.settle { shadowOf(activity).peekNextStartedActivityForResult() != null })
            // Answers the permission screen, started for a result, with RESULT_OK and an empty
            // intent.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
            // The scan intent is taken from SettingJobs and returned out of the use block as scan;
            // the !! fails the test if nothing was started.
            SettingJobs.nextStarted()!!
        }
        assertEquals(CardRecognitionActivity::class.java.name, scan.component?.className)
        // Clears what SettingJobs has gathered, so the next nextStarted call sees only intents
        // started from the scan screen.
        SettingJobs.clearStarted()
        ActivityScenario.launch<Activity>(scan).use { scenario ->
            val screen = AppStart.activityOf(scenario) as CardRecognitionActivity
            // Lets the scan screen run for a second before the timer is started.
            AppStart.settle(Duration.ofSeconds(1)) { false }
            // Robolectric's camera sends no frames: the timer starts as on the analyzer's first expiry date read
            ViewModelProvider(screen)[RecognitionViewModel::class.java].submitViewModelAction(RecognitionAction.StartScanTimer)
            val expired = AppStart.app.getString(StringResources.txt_scan_time_expire)
            assertTrue("timeout: ${AppStart.visibleTexts()}", AppStart.settle { expired in AppStart.visibleTexts() })
            // Clicking the self-input text must start the card form again.
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_self_input)))
            val form = SettingJobs.nextStarted()
            assertEquals(CreditCardInputActivity::class.java.name, form?.component?.className)
            // The new form carries no EXTRA_CARD_INFO, since no card was read.
            assertEquals(null, form!!.getSerializableExtra("EXTRA_CARD_INFO"))
        }
    }

    @Test
    fun anExpiredCardShowsTheServersMessageInOneDialogAndRegistersNothing() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val intent = CreditCardInputActivity.newIntent(AppStart.app, businessType = BusinessType.HOUSE)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as CreditCardInputActivity
            // An expiry of 01/20 is already past, and the server refuses the card.
            fill(activity.viewDataBinding as ActivityCreditCardInputBinding, "01/20")
            val message = "유효기간이 지난 카드예요."
            assertTrue("the message: ${AppStart.visibleTexts()}", AppStart.settle { message in AppStart.visibleTexts() })
            // Runs the app two more seconds so that any second dialog has time to appear before
            // the count.
            AppStart.settle(Duration.ofSeconds(2)) { false }
            // Exactly one visible copy of the message means that only one dialog was shown.
            assertEquals("dialogs: ${AppStart.visibleTexts()}", 1, AppStart.visibleTexts().count { it == message })
            assertTrue(StandIn.server.area<PayMethodRoutes>().methodsOf(session.user).isEmpty())
            // The form stays open after the refusal.
            assertFalse(activity.isFinishing)
        }
    }
}
