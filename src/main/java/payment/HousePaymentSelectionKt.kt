/*
 * Hosts the house payment-method selection screen: it collects the view model's state into the
 * shared content composable and turns each click into a PaymentAction sent to the view model. Four
 * activity-result launchers are registered during composition because the event collector started
 * in the LaunchedEffect needs them to open card entry, the two pay web views and the permission
 * step. Their results come back here as further actions or message dialogs. The add-payment dialog
 * hangs on a local visibility flag that only the collector and the dialog's dismiss callback
 * write.
 */
package payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import app.dialog2.MessageDialog
import app.feature.payment.HousePaymentSelectionContent
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import house.payment.HouseAddPaymentDialog

@Composable
internal fun HousePaymentSelectionScreen(viewModel: HousePaymentSelectionViewModel) {
    // Kept as a State and read through getPaymentUiState, so each recomposition sees the latest
    // value; collection pauses while the lifecycle is below STARTED.
    val paymentUiState = viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val view = LocalView.current

    // Local UI flag, not part of the view model state; remember keeps it across recompositions but
    // not across a configuration change.
    var isDialogVisible by remember { mutableStateOf(false) }

    // Shared by both card paths: onCardRegisterLauncherResult starts either the recognition or the
    // manual input activity through it, and only an OK result from either adds a payment.
    val cardRegisterLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onCardPaymentResult(viewModel, result) })

    val kakaoPayLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onKakaoPayResult(viewModel, context, result) })

    val naverPayLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onNaverPayResult(viewModel, context, result) })

    // Its result code only picks which card activity cardRegisterLauncher starts next: RESULT_OK
    // leads to camera recognition, any other code to manual input.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onCardRegisterLauncherResult(cardRegisterLauncher, context, result) })

    // Keyed on Unit, so collection starts once when the composable enters and is cancelled when it
    // leaves; the launchers it captures already exist because they are created during composition,
    // before effects run.
    LaunchedEffect(Unit) {
        // Collection suspends for the effect's lifetime and hands each event, in emission order,
        // to a PaymentEventCollector.
        viewModel.viewEvent.collect(
            PaymentEventCollector(
                context = context,
                kakaoPayLauncher = kakaoPayLauncher,
                view = view,
                permissionLauncher = permissionLauncher,
                naverPayLauncher = naverPayLauncher,
                isDialogVisible = { isDialogVisible = it },
                viewModel = viewModel
            )
        )
    }

    val state = getPaymentUiState(paymentUiState)

    // Both onClickAddPayment here and the dialog's onClickPaymentType below submit
    // OnClickAddPaymentType with the chosen string.
    HousePaymentSelectionContent(
        businessType = BusinessType.HOUSE,
        title = state.title,
        description = state.description,
        list = state.paymentList,
        paymentTypes = state.paymentRegisterType,

        onClickAddPayment = { onPaymentDescriptionChanged(viewModel, it) },
        onPaymentClick = { onPaymentMethodSelected(viewModel, it) },
        onClickAddButton = { onAddPaymentClicked(viewModel) },
    )

    // Shown only after a ShowAddPaymentDialog event; it goes away on HideAddPaymentDialog or on
    // its own dismiss.
    if (isDialogVisible) {
        HouseAddPaymentDialog(
            onDismiss = { hideAddPaymentDialog({ isDialogVisible = it }) },
            paymentRegisterType = state.paymentRegisterType,
            onClickPaymentType = { onAddPaymentInputChanged(viewModel, it) }
        )
    }
}

private fun getPaymentUiState(
    state: State<HousePaymentSelectionState>
): HousePaymentSelectionState {
    return state.value
}

private fun onAddPaymentClicked(viewModel: HousePaymentSelectionViewModel) {
    viewModel.submitViewModelAction(PaymentAction.OnClickAddButton)
}

/**
 * Forwards the clicked item's id unchanged as SelectPayment.
 */
private fun onPaymentMethodSelected(viewModel: HousePaymentSelectionViewModel, id: Int) {
    viewModel.submitViewModelAction(PaymentAction.SelectPayment(id))

}

private fun onPaymentDescriptionChanged(viewModel: HousePaymentSelectionViewModel, it: String) {
    viewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
}


private fun onAddPaymentInputChanged(viewModel: HousePaymentSelectionViewModel, it: String) {
    viewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
}

private fun hideAddPaymentDialog(setDialogVisible: (Boolean) -> Unit) {
    setDialogVisible(false)
}

/**
 * Only RESULT_OK is handled, so a cancelled card activity leaves the state as it was. The id comes
 * from the EXTRA_CARD_ID int extra, and -1 is sent both when that extra is absent and when the
 * result carries no Intent, so the view model never receives null.
 */
private fun onCardPaymentResult(viewModel: HousePaymentSelectionViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        // Logged before the action is submitted, with a fixed event name and a fixed payment_style
        // value.
        AnalyticsManager.addEvent(
            "\uacb0\uc81c\uc218\ub2e8\uad00\ub9ac_\ucd94\uac00",
            mapOf(
                "payment_style" to "\uce74\ub4dc\uacb0\uc81c"
            )
        )
        viewModel.submitViewModelAction(
            PaymentAction.OnPaymentAdded(
                result.data?.getIntExtra(
                    "EXTRA_CARD_ID", -1
                ) ?: -1
            )
        )
    }
}

private fun onKakaoPayResult(
    viewModel: HousePaymentSelectionViewModel,
    context: Context,
    result: ActivityResult

) {
    // An OK result is handled like the card path: the EXTRA_CARD_ID int extra, or -1, goes to the
    // view model as OnPaymentAdded.
    if (result.resultCode == Activity.RESULT_OK) {
        val pgTokenValue = result.data?.getIntExtra("EXTRA_CARD_ID", -1)
        viewModel.submitViewModelAction(PaymentAction.OnPaymentAdded(pgTokenValue ?: -1))
    } else {
        // A non-OK result without a non-blank error text, such as the user backing out, shows no
        // dialog.
        result.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR")?.takeIf { it.isNotBlank() }?.let { error ->
            MessageDialog(context).show {
                description(text = error)
                positiveButton(StringResources.common_ok) {
                    dismiss()
                }
            }
        }
    }
}

private fun onNaverPayResult(
    viewModel: HousePaymentSelectionViewModel,
    context: Context,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val pgTokenValue = result.data?.getIntExtra("EXTRA_CARD_ID", -1)
        viewModel.submitViewModelAction(PaymentAction.OnPaymentAdded(pgTokenValue ?: -1))
    } else {
        // Unlike the KakaoPay handler, this shows a dialog for any non-OK result that carries an
        // Intent, without filtering the error text; a result with no Intent shows nothing.
        result.data?.let { data ->
            val error = data.getStringExtra("EXTRA_NAVERPAY_ERROR")
            MessageDialog(context).show {
                description(text = error)
                positiveButton(StringResources.common_ok) {
                    dismiss()
                }
            }
        }
    }
}

/**
 * Reads only the result code, never its data. For example RESULT_OK opens CardRecognitionActivity
 * and RESULT_CANCELED opens CreditCardInputActivity, both for BusinessType.HOUSE, and either one
 * reports back through onCardPaymentResult.
 */
private fun onCardRegisterLauncherResult(
    cardRegisterLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    result: ActivityResult
) {
    val intent = if (result.resultCode == Activity.RESULT_OK) {
        CardRecognitionActivity.newIntent(context, BusinessType.HOUSE)
    } else {
        CreditCardInputActivity.newIntent(context, businessType = BusinessType.HOUSE)
    }
    cardRegisterLauncher.launch(intent)
}
