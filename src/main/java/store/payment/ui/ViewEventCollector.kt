/*
 * Implements FlowCollector so the screen can pass it straight to viewEvent.collect. Each
 * PaymentEvent maps to one UI side effect: finishing the activity, toggling the shared dialog
 * flag, showing a dialog or snackbar, or launching an activity. The launchers, view and
 * MutableState come from the screen, so the screen's callbacks handle the results of what this
 * launches.
 */
package store.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.di.dialog.DialogHelper
import app.permission.cameraPermissionRequestData
import app.util.findActivity
import app.util.requestPermission
import kotlinx.coroutines.flow.FlowCollector
import kr.co.prinovo.user.R
import kr.co.prinovo.user.presentation.view.setting.payment.KakaoPayWebViewActivity
import logging.AppLog.debug

internal class ViewEventCollector(
    private val context: Context,
    private val naverpayResultLauncher: ActivityResultLauncher<Intent>,
    private val view: View,
    private val cameraPermissionLauncher: ActivityResultLauncher<Intent>,
    private val addDialogShown: MutableState<Boolean>,
    private val viewModel: StorePaymentViewModel,
) : FlowCollector<PaymentEvent> {
    override suspend fun emit(value: PaymentEvent) {
        when (value) {
            is PaymentEvent.Dismiss -> {
                // With no Activity found from the context nothing happens; otherwise the selected
                // card goes back to the caller as EXTRA_SELECTED_CARD with RESULT_OK before
                // finishing.
                context.findActivity()?.apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "EXTRA_SELECTED_CARD", value.card
                        )
                    })
                    finish()
                }
            }

            is PaymentEvent.ShowAddPaymentDialog -> {
                addDialogShown.value = true
            }

            is PaymentEvent.HideAddPaymentDialog -> {
                addDialogShown.value = false
            }

            PaymentEvent.ShowKakaoPayDialog -> {
                // Confirming the KakaoPay dialog sends ReadyKakaoPay back to the view model.
                DialogHelper.showKakaoPayDialog(context = context) {
                    viewModel.submitViewModelAction(
                        PaymentAction.ReadyKakaoPay
                    )
                }
            }

            is PaymentEvent.ShowKakaoPayScreen -> {
                // Any exception from building or launching the intent is logged and answered with
                // the KakaoTalk install dialog instead of leaving the collector.
                try {
                    naverpayResultLauncher.launch(
                        KakaoPayWebViewActivity.newIntent(
                            context, value.kakaoPayReady.redirectWebUrl, true
                        )
                    )
                } catch (e: Exception) {
                    debug("-- ${e.message}")
                    DialogHelper.showKakaoTalkInstallDialog(context)
                }
            }

            is PaymentEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, value.message)
            }

            PaymentEvent.RequestPermissionForCreditCard -> {
                // Uses the shared camera permission data with card-specific rationale and denial
                // messages; nothing is requested when no Activity is found.
                context.findActivity()?.requestPermission(
                    cameraPermissionRequestData.copy(
                        rationalMsgRes = R.string.message_camera_permission_for_card,
                        denialMsgRes = R.string.message_denial_camera_permission_for_card
                    ),
                    cameraPermissionLauncher
                )
            }
        }
    }
}
