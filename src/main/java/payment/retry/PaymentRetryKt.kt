/*
 * Renders the store payment-retry screen from PaymentRetryViewModel state, and turns the view
 * model's one-off effects into activity launches, dialogs, snackbars and navigation. User taps and
 * activity results go back to the view model only as PaymentRetryAction submissions, so the view
 * model decides each next step. For cards, the camera-permission request is handed
 * cardRecognitionLauncher, and its result picks the next screen, which is started through
 * cardPaymentLauncher. The add-payment dialog's visibility is a remembered local flag that both
 * effects and the dialog's own dismiss write.
 */
package payment.retry

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.event.AppEventBus
import app.schedule2.ManagerEvent
import app.feature.payment.PaymentSelectionContent
import app.theme2.AppTheme
import app.util.findActivity
import app.util.requestPermission
import analytics.AnalyticsManager
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.presentation.view.setting.payment.KakaoPayWebViewActivity
import Gh.StoreAddPaymentDialog
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import logging.AppLog
import app.permission.cameraPermissionRequestData
import app.dialog2.MessageDialog
import app.res2.StringResources

@Composable
fun PaymentRetryScreen(viewModel: PaymentRetryViewModel) {
    // Each new state emitted while the lifecycle is at least STARTED triggers recomposition with
    // the latest title and lists.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    // A plain remember keeps the flag across recompositions but not across activity recreation, so
    // a configuration change hides the dialog.
    val addPaymentDialogShown = remember { mutableStateOf(false) }

    // Only RESULT_OK counts, so a cancelled card screen sends nothing to the view model.
    val cardPaymentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카드결제"))
            viewModel.submitViewModelAction(PaymentRetryAction.CreatePaymentSuccess)
        }
    }

    // On RESULT_OK this reports success exactly as the card flow does. Otherwise an error message
    // is shown only when the result carries a non-blank EXTRA_KAKAOPAY_ERROR, and a plain cancel
    // stays silent.
    val kakaoPayLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카카오페이"))
            viewModel.submitViewModelAction(PaymentRetryAction.CreatePaymentSuccess)
        } else if (!result.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR").isNullOrBlank()) {
            // The non-null assertion holds because this branch runs only after the same extra was
            // found non-blank.
            val error = result.data!!.getStringExtra("EXTRA_KAKAOPAY_ERROR")
            MessageDialog(context).show {
                description(text = error)
                positiveButton(StringResources.common_ok) { dismiss() }
            }
        }
    }

    // RESULT_OK starts card recognition, and any other result falls back to manual card entry.
    // Both go through cardPaymentLauncher, so a successful add reports CreatePaymentSuccess.
    val cardRecognitionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cardPaymentLauncher.launch(CardRecognitionActivity.newIntent(context, BusinessType.STORE))
            } else {
                cardPaymentLauncher.launch(
                    CreditCardInputActivity.newIntent(
                        context = context,
                        businessType = BusinessType.STORE,
                    )
                )
            }
        }

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is PaymentRetryEffect.RequestPermissionForCard -> {
                // The safe call skips the permission request when the context has no enclosing
                // activity.
                context.findActivity()?.requestPermission(
                    cameraPermissionRequestData.copy(
                        rationalMsgRes = StringResources.message_camera_permission_for_card,
                        denialMsgRes = StringResources.message_denial_camera_permission_for_card,
                    ),
                    cardRecognitionLauncher
                )
            }

            // Both effects only flip the flag, and the dialog itself is composed further down
            // while the flag is true.
            PaymentRetryEffect.ShowAddPaymentDialog -> addPaymentDialogShown.setDialogVisible(true)
            PaymentRetryEffect.HideAddPaymentDialog -> addPaymentDialogShown.setDialogVisible(false)

            PaymentRetryEffect.ShowKakaoPayDialog -> {
                // Confirming the dialog sends KakaoPayClicked back to the view model.
                DialogHelper.showKakaoPayDialog(context) {
                    viewModel.submitViewModelAction(PaymentRetryAction.KakaoPayClicked)
                }
            }

            is PaymentRetryEffect.ShowKakaoPayScreen -> {
                // Any exception thrown by the launch is logged, and the user is then shown the
                // KakaoTalk install dialog.
                try {
                    kakaoPayLauncher.launch(KakaoPayWebViewActivity.newIntent(context, it.kakaoPayReady.redirectWebUrl, true))
                } catch (e: Exception) {
                    AppLog.debug("-- ${e.message}")
                    DialogHelper.showKakaoTalkInstallDialog(context)
                }
            }

            is PaymentRetryEffect.ShowPaymentRetryDialog -> {
                DialogHelper.showPaymentRetryDialog(context) {
                    // The retry carries the payment from the effect, so the view model retries
                    // with the method it named.
                    viewModel.submitViewModelAction(PaymentRetryAction.RetryPayment(it.payment))
                }
            }

            is PaymentRetryEffect.ShowSnackBar -> {
                DialogHelper.showSnackbar(view, it.message)
            }

            is PaymentRetryEffect.SuccessRetryPayment -> {
                // The order code is posted on the event bus before the main screen is started with
                // history = false.
                AppEventBus.post(ManagerEvent.StoreOrderEvent(it.orderCode))
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        history = false,
                    )
                )
            }
        }
    }
    PaymentSelectionContent(
        businessType = BusinessType.STORE,
        title = state.title,
        description = buildAnnotatedString {
            // indexOf finds the first occurrence of the highlight. For the text "ABC XY DEF" and
            // the highlight "XY", the style covers 4 until 6.
            val annotatedText = context.getString(StringResources.txt_store_naver_pay_unavailable)
            val highlightText = context.getString(StringResources.txt_store_naver_pay_unavailable_highlight)
            val highlightStart = annotatedText.indexOf(highlightText)

            append(annotatedText)

            // A missing highlight gives -1, and the text is then appended unstyled.
            if (highlightStart != -1) {
                addStyle(
                    SpanStyle(color = AppTheme.color.textAccentSubdued),
                    start = highlightStart,
                    end = highlightStart + highlightText.length,
                )
            }
        },
        list = state.paymentList,
        paymentTypes = state.paymentTypes,
        onClickAddPayment = {
            viewModel.submitViewModelAction(PaymentRetryAction.PaymentTypeSelected(it))
        },
        onPaymentClick = {
            viewModel.submitViewModelAction(PaymentRetryAction.PaymentSelected(it))
        },
        onClickAddButton = {
            viewModel.submitViewModelAction(PaymentRetryAction.AddPaymentClicked)
        },
    )

    // Dismissing clears the flag, while choosing a type only submits the action, which leaves
    // hiding the dialog to a HideAddPaymentDialog effect.
    if (addPaymentDialogShown.isVisible) {
        StoreAddPaymentDialog(
            onDismiss = { addPaymentDialogShown.setDialogVisible(false) },
            onClickPaymentType = {
                viewModel.submitViewModelAction(PaymentRetryAction.PaymentTypeSelected(it))
            }
        )
    }
}

/**
 * These helpers read and write the remembered flag under dialog-specific names.
 */
private val MutableState<Boolean>.isVisible: Boolean
    get() = value
private
fun MutableState<Boolean>.setDialogVisible(visible: Boolean) {
    value = visible
}
