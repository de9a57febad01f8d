/*
 * Shows the store payment selection screen and sends its clicks to the view model as PaymentAction
 * calls. ViewEventCollector turns the view model's events back into UI effects. Adding a card runs
 * through chained result launchers: the permission launcher opens card recognition on RESULT_OK
 * and manual card entry otherwise, both through paymentAddLauncher, whose OK result reports the
 * new card id. The collector and the add dialog share addDialogShown.
 */
package store.payment.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.R
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import app.theme2.AppTheme
import app.dialog2.MessageDialog
import analytics.AnalyticsManager
import app.feature.payment.PaymentSelectionContent
import Gh.StoreAddPaymentDialog

@Composable
internal fun StorePaymentSelectionScreen(
    viewModel: StorePaymentViewModel,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current

    // Kept in remember so it survives recomposition; only the collector's events and the dialog's
    // onDismiss write it.
    val addDialogShown = remember { mutableStateOf(false) }
    val paymentAddLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                AnalyticsManager.addEvent(
                    "결제수단관리_추가",
                    mapOf("payment_style" to "카드결제")
                )
                // A missing result intent or a missing EXTRA_CARD_ID both become -1, so the view
                // model receives -1 when no card id came back.
                viewModel.submitViewModelAction(
                    PaymentAction.OnPaymentAdded(
                        result.data?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1
                    )
                )
            }
        }

    // Handed to the collector as naverpayResultLauncher and used there to open the KakaoPay web
    // view; an OK result reports a card id with the same -1 fallback.
    val cardInputLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(
                    PaymentAction.OnPaymentAdded(
                        it.data?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1
                    )
                )
            } else {
                // A non-OK result without a non-blank EXTRA_KAKAOPAY_ERROR shows nothing.
                it.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR")?.takeIf { it.isNotBlank() }?.let { kakaoPayError ->
                    MessageDialog(context).show {
                        description(text = kakaoPayError)
                        positiveButton(R.string.common_ok) {
                            dismiss()
                        }
                    }
                }
            }
        }
    // Any result other than RESULT_OK, including a cancel, falls back to typing the card in by
    // hand.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    paymentAddLauncher
                        .launch(CardRecognitionActivity.newIntent(context, BusinessType.STORE))
                }

                else -> {
                    paymentAddLauncher
                        .launch(
                            CreditCardInputActivity.newIntent(
                                context,
                                businessType = BusinessType.STORE
                            )
                        )
                }
            }
        }


    // Keyed on Unit, so the flow is collected once while this composable stays in composition and
    // is not restarted on recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.viewEvent.collect(
            ViewEventCollector(
                context,
                cardInputLauncher,
                view,
                cameraPermissionLauncher,
                addDialogShown,
                viewModel
            )
        )
    }

    val title = buildAnnotatedString {
        val targetText = context.getString(R.string.txt_store_naver_pay_unavailable)
        val highlightText = context.getString(R.string.txt_store_naver_pay_unavailable_highlight)
        // Example: if the highlight string does not occur in the target text, startIndex is -1 and
        // the text is appended with no accent style; the match is case-sensitive.
        val startIndex = targetText.indexOf(highlightText, ignoreCase = false)

        append(targetText)
        if (startIndex != -1) {
            addStyle(
                style = SpanStyle(color = AppTheme.color.textAccentSubdued),
                start = startIndex,
                end = startIndex + highlightText.length
            )
        }
    }
    // The plain state.title is the title, while the styled string above is passed as the
    // description.
    PaymentSelectionContent(
        businessType = BusinessType.STORE,
        title = state.title,
        description = title,
        list = state.paymentList,
        paymentTypes = state.paymentType,
        onClickAddPayment = {
            viewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
        },
        onPaymentClick = {
            viewModel.submitViewModelAction(PaymentAction.SelectPayment(it))
        },
        onClickAddButton = {
            viewModel.submitViewModelAction(PaymentAction.OnClickAddButton)
        }
    )

    // The dialog and the list's add callback both send the same OnClickAddPaymentType action.
    if (addDialogShown.value) {
        StoreAddPaymentDialog(
            onDismiss = {
                addDialogShown.value = false
            },
            onClickPaymentType = {
                viewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
            }
        )
    }
}
