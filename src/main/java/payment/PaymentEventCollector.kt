/*
 * Turns each one-shot PaymentEvent from the view model into an Android-side effect: it finishes
 * the host activity with a result, toggles the add-payment dialog flag, starts the launchers made
 * by HousePaymentSelectionScreen, or shows dialogs and a snackbar. It holds no state of its own.
 * The launchers and the visibility setter come from the composable, which also handles the
 * launched activities' results. Only the KakaoPay dialog branch feeds back into the view model, by
 * submitting ReadyKakaoPay.
 */
package payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.dialog2.MessageDialog
import app.permission.cameraPermissionRequestData
import app.res2.StringResources
import app.util.findActivity
import app.util.requestPermission
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import app.di.dialog.DialogHelper
import kr.co.prinovo.user.presentation.view.setting.payment.KakaoPayWebViewActivity
import kr.co.prinovo.user.presentation.view.setting.payment.NaverPayWebViewActivity

/**
 * Created inside the screen's LaunchedEffect, so it lives only as long as that collection; context
 * is the composition's LocalContext.
 */
internal class PaymentEventCollector(
    private val context: Context,
    private val kakaoPayLauncher: ActivityResultLauncher<Intent>,
    private val view: View,
    private val permissionLauncher: ActivityResultLauncher<Intent>,
    private val naverPayLauncher: ActivityResultLauncher<Intent>,
    private val isDialogVisible: (Boolean) -> Unit,
    private val viewModel: HousePaymentSelectionViewModel
) : FlowCollector<PaymentEvent> {

    override suspend fun emit(value: PaymentEvent) {
        when (value) {
            is PaymentEvent.Dismiss -> {
                // setResult must run before finish so the caller receives RESULT_OK with
                // EXTRA_CARD_ID; when findActivity returns null, the safe calls skip both steps.
                context.findActivity()?.setResult(Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            "EXTRA_CARD_ID", value.id
                        )
                    })
                context.findActivity()?.finish()
            }

            is PaymentEvent.ShowAddPaymentDialog -> isDialogVisible(true)

            is PaymentEvent.HideAddPaymentDialog -> isDialogVisible(false)

            PaymentEvent.ShowKakaoPayDialog -> {
                // ReadyKakaoPay is submitted from the callback passed to the dialog, not directly
                // by this branch.
                DialogHelper.showKakaoPayDialog(context) {
                    viewModel.submitViewModelAction(PaymentAction.ReadyKakaoPay)
                }
            }

            is PaymentEvent.ShowKakaoPayScreen -> {
                // Any exception from building or launching the intent is logged and answered with
                // the install dialog instead of being rethrown.
                try {
                    kakaoPayLauncher.launch(
                        KakaoPayWebViewActivity.newIntent(
                            context, value.kakaoPayReady.redirectWebUrl, true
                        )
                    )
                } catch (e: Exception) {
                    AppLog.debug("-- ${e.message}")
                    DialogHelper.showKakaoTalkInstallDialog(context)
                }
            }

            is PaymentEvent.ShowSnackbar -> DialogHelper.showSnackbar(view, value.message)

            // permissionLauncher is handed over so that its outcome reaches
            // onCardRegisterLauncherResult in the screen; the copy of the shared request data
            // swaps only its two message resources.
            PaymentEvent.RequestPermissionForCreditCard -> context.findActivity()?.requestPermission(
                cameraPermissionRequestData.copy(
                    rationalMsgRes = StringResources.message_camera_permission_for_card,
                    denialMsgRes = StringResources.message_denial_camera_permission_for_card
                ), permissionLauncher
            )

            is PaymentEvent.ShowNaverPayScreen -> {
                // This launch has no try/catch, so an exception here leaves emit and ends the
                // screen's event collection.
                naverPayLauncher.launch(NaverPayWebViewActivity.newIntent(context, value.url))
            }

            PaymentEvent.ShowNaverPayAlertDialog -> {
                // Shows a fixed description resource and sends nothing back to the view model.
                MessageDialog(context).show {
                    description(StringResources.txt_description_naver_alert_dialog)
                    positiveButton()
                }
            }
        }
    }
}
