package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.databinding.ActivityCreditCardInputBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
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
 * The card form the payment selection opens for a house booking (CreditCardInputActivity.newIntent):
 * a filled form registers the card on the server and returns its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CreditCardInputJobTest {
    @Test
    fun aFilledFormRegistersTheCardAndReturnsItsId() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val intent = CreditCardInputActivity.newIntent(AppStart.app, businessType = BusinessType.HOUSE)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario) as CreditCardInputActivity
            val form = activity.viewDataBinding as ActivityCreditCardInputBinding
            with(form.layoutNumberInput.viewDataBinding) {
                firstInputSection.setText("1234")
                secondInputSection.setText("5678")
                thirdInputSection.setText("1234")
                fourInputSection.setText("5678")
            }
            form.layoutExpireDate.viewDataBinding.inputFull.setText("12/99")
            form.layoutBirth.viewDataBinding.inputFull.setText("900101")
            form.layoutPassword.viewDataBinding.inputFull.setText("12")
            form.btnOk.performClick()

            assertTrue("the form closes with the card", AppStart.settle { activity.isFinishing })
            val card = StandIn.server.area<PayMethodRoutes>().methodsOf(session.user).single()
            assertEquals("****-****-****-5678", card.number)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(card.id, shadowOf(activity).resultIntent.getIntExtra("EXTRA_CARD_ID", -1))
        }
    }
}
