/*
 * Renders the office payment selection screen and turns each user tap into a
 * PaymentSelectionAction sent to the view model. The view model answers with one-shot
 * PaymentSelectionUiEvent values. These flip two screen-local dialog flags, show messages, finish
 * the activity with RESULT_OK or start the camera-permission and card-entry chain. Card entry runs
 * through two chained activity-result launchers, and the second one reports a successful add back
 * to the view model.
 */
package office.payment.selection

import analytics.AnalyticsManager
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.feature.payment.PaymentSelectionContent
import app.permission.cameraPermissionRequestData
import app.res.R
import app.util.findActivity
import app.util.requestPermission
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import payment.office.OfficeAddInvoiceBottomSheetDialog
import payment.office.OfficeAddPaymentDialog

@Composable
fun OfficePaymentSelectionScreen(viewModel: OfficePaymentSelectionViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current

    // The view model does not hold dialog visibility in its state; it sets these flags only
    // through Show/Hide events, and each dialog's onDismiss clears its own flag. Plain remember
    // keeps them only while this composable stays in composition.
    val showAddInvoiceDialog = remember { mutableStateOf(false) }
    val showAddPaymentDialog = remember { mutableStateOf(false) }

    // This is the final step of the card flow: only RESULT_OK counts as a new payment, which logs
    // an analytics event and sends OnPaymentAdded. A cancelled or failed return is ignored.
    val cardPaymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카드결제"))
            viewModel.submitViewModelAction(PaymentSelectionAction.OnPaymentAdded)
        }
    }

    // This launcher must be declared after cardPaymentLauncher because it launches it. RESULT_OK
    // opens the card recognition screen, and any other result code falls back to manual card
    // entry, both for OFFICE.
    val cardRecognitionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            cardPaymentLauncher.launch(CardRecognitionActivity.newIntent(context, BusinessType.OFFICE))
        } else {
            cardPaymentLauncher.launch(CreditCardInputActivity.newIntent(context, businessType = BusinessType.OFFICE))
        }
    }

    // The when covers every subtype of the sealed interface, so adding an event type forces a new
    // branch here.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is PaymentSelectionUiEvent.Dismiss -> {
                // The result is set before finish so the caller receives RESULT_OK. If
                // findActivity returns null, both calls are skipped.
                context.findActivity()?.setResult(Activity.RESULT_OK)
                context.findActivity()?.finish()
            }
            is PaymentSelectionUiEvent.ShowMaxPaymentRegisterDialog -> {
                DialogHelper.showMaxPaymentRegisterDialog(context)
            }
            is PaymentSelectionUiEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, event.message)
            }
            is PaymentSelectionUiEvent.RequestPermissionForCreditCard -> {
                context.findActivity()?.let {
                    // The shared camera permission data is copied with card-specific rationale and
                    // denial messages, and cardRecognitionLauncher is passed so its result code
                    // picks the next screen.
                    it.requestPermission(cameraPermissionRequestData.copy(
                        rationalMsgRes = R.string.message_camera_permission_for_card,
                        denialMsgRes = R.string.message_denial_camera_permission_for_card
                    ), cardRecognitionLauncher)
                }
            }
            is PaymentSelectionUiEvent.ShowAddPaymentDialog -> {
                showAddPaymentDialog.value = true
            }
            is PaymentSelectionUiEvent.HideAddPaymentDialog -> {
                showAddPaymentDialog.value = false
            }
            is PaymentSelectionUiEvent.ShowAddInvoiceDialog -> {
                showAddInvoiceDialog.value = true
            }
            is PaymentSelectionUiEvent.HideAddInvoiceDialog -> {
                showAddInvoiceDialog.value = false
            }
        }
    }

    // Every click callback only forwards an action; the view model decides which dialog or event
    // follows.
    PaymentSelectionContent(
        businessType = BusinessType.OFFICE,
        title = state.title,
        description = null,
        list = state.paymentList,
        paymentTypes = state.paymentType,
        onClickAddPayment = {
            viewModel.submitViewModelAction(PaymentSelectionAction.OnClickAddPaymentType(it))
        },
        onPaymentClick = {
            viewModel.submitViewModelAction(PaymentSelectionAction.SelectPayment(it))
        },
        onClickAddButton = {
            viewModel.submitViewModelAction(PaymentSelectionAction.OnClickAddButton)
        }
    )

    if(showAddInvoiceDialog.value) {
        // Neither button closes the sheet itself. It closes only through onDismiss or a
        // HideAddInvoiceDialog event.
        OfficeAddInvoiceBottomSheetDialog(
            onDismiss = {
                showAddInvoiceDialog.value = false
            },
            onClickLeftButton = {
                viewModel.submitViewModelAction(PaymentSelectionAction.OnClickReselectPaymentType)
            },
            onClickRightButton = {
                viewModel.submitViewModelAction(PaymentSelectionAction.OnClickAddInvoice)
            },
        )
    }

    if(showAddPaymentDialog.value) {
        // Example: a list with one entry whose pgType is "INVOICE" gives true, and an empty list
        // gives false. The value is recomputed on each recomposition while the dialog is shown.
        val isInvoiceUser = state.paymentList.any { it.pgType == "INVOICE" }
        OfficeAddPaymentDialog(
            onDismiss = {
                showAddPaymentDialog.value = false
            },
            isInvoiceSelected = isInvoiceUser,
            onClickPaymentType = { paymentType ->
                viewModel.submitViewModelAction(PaymentSelectionAction.OnClickAddPaymentType(paymentType))
            }
        )
    }
}
