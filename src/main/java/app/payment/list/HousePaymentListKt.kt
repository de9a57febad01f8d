/*
 * Renders the house payment list and turns each user gesture into a `PaymentAction` sent to
 * `HousePaymentManageViewModel`. The view model's `state` decides what is drawn: the list content,
 * the payment menu dialog and the set-main-payment dialog. One-shot `viewEvent` emissions trigger
 * side effects such as snackbars, message dialogs, haptics, the camera permission request and
 * activity launches. Four activity-result launchers bring results back; three of them report a
 * returned card id as `OnPaymentAdded`. The fourth handles the permission result and only decides
 * which card screen to open next.
 */
package app.payment.list

import androidx.compose.material3.ExperimentalMaterial3Api
import dialog.CDSDialogButtonColor
import house.payment.HouseAddPaymentDialog
import analytics.AnalyticsManager
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.dialog2.MessageDialog
import app.common.performHapticWithType
import app.common.HapticType
import app.di.dialog.DialogHelper
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.presentation.view.setting.payment.KakaoPayWebViewActivity
import kr.co.prinovo.user.presentation.view.setting.payment.NaverPayWebViewActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import app.feature.payment.HousePaymentListContent
import logging.AppLog
import app.payment.list.PaymentUiEvent.HideAddPaymentDialog
import app.payment.list.PaymentUiEvent.RequestPermissionForCreditCard
import app.payment.list.PaymentUiEvent.ShowAddPaymentDialog
import app.payment.list.PaymentUiEvent.ShowKakaoPayDialog
import app.payment.list.PaymentUiEvent.ShowKakaoPayScreen
import app.payment.list.PaymentUiEvent.ShowNaverPayAlertDialog
import app.payment.list.PaymentUiEvent.ShowNaverPayScreen
import app.payment.list.PaymentUiEvent.ShowRemovePaymentDialog
import app.payment.list.PaymentUiEvent.ShowSnackbar
import app.payment.list.PaymentUiEvent.Vibrate
import house.paymentmenu.HousePaymentMenuDialog
import app.permission.cameraPermissionRequestData
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.findActivity
import app.util.requestPermission

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HousePaymentListScreen(
    paymentListViewModel: HousePaymentManageViewModel
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED; every
    // `state.value` read below makes the composable recompose when that part of the state changes.
    val state = paymentListViewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current
    // Add-dialog visibility lives here rather than in the view model state; it is set by the
    // `ShowAddPaymentDialog`/`HideAddPaymentDialog` events and cleared by the dialog's own
    // dismiss. `remember` keeps it across recompositions but not across configuration changes.
    var addDialogVisible = remember { mutableStateOf(false) }

    // Used for both the scanner and the manual-entry screen, so a card added either way is handled
    // by this one callback.
    val cardRegisterLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The analytics event fires on every RESULT_OK, even when no usable card id comes
                // back.
                AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카드결제"))

                val extras = it.data
                // -1 stands for "no id": a null `data` intent and a missing extra both end up as
                // -1 and submit nothing, while an id such as 0 is still passed on.
                val cardId = extras?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1
                cardId.takeIf { it != -1 }?.let { id ->
                    paymentListViewModel.submitViewModelAction(PaymentAction.OnPaymentAdded(id))
                }
            }
        }
    // KakaoPay registration returns its result the same way as card registration, but sends no
    // analytics event.
    val kakaoPayLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val extras = it.data
                val cardId = extras?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1
                val payId = cardId.takeIf { it != -1 }
                payId?.also { id ->
                    paymentListViewModel.submitViewModelAction(PaymentAction.OnPaymentAdded(id))
                }
            } else {
                // A failed result without a non-blank error text shows nothing.
                val errorMsg = it.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR")
                // A null, empty or whitespace-only error text is skipped, so the dialog appears
                // only when there is something to show.
                if (!errorMsg.isNullOrBlank()) {
                    MessageDialog(context).show {
                        description(text = errorMsg)
                        positiveButton(StringResources.common_ok) {
                            dismiss()
                        }
                    }
                }
            }
        }

    val naverPayLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Unlike KakaoPay, any non-OK result that carries a data intent opens the dialog,
            // whether or not the error extra is present; a non-OK result with no data shows
            // nothing.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val extras = it.data
                    val cardId = extras?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1
                    cardId.takeIf { id -> id != -1 }?.also { id ->
                        paymentListViewModel.submitViewModelAction(
                            PaymentAction.OnPaymentAdded(
                                id
                            )
                        )
                    }
                }

                else -> {
                    val extras = it.data
                    if (extras != null) {
                        val errorMsg =
                            extras.getStringExtra("EXTRA_NAVERPAY_ERROR")
                        MessageDialog(context).show {
                            description(text = errorMsg)
                            positiveButton(StringResources.common_ok) {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

    // With camera permission the card is scanned, otherwise it is entered by hand
    @OptIn(ExperimentalMaterial3Api::class)
    val permissionLogResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Both branches go through `cardRegisterLauncher`, so the card id from either screen
            // takes the same path back to the view model.
            if (it.resultCode == Activity.RESULT_OK) {
                cardRegisterLauncher.launch(
                    CardRecognitionActivity.newIntent(context, BusinessType.HOUSE)
                )
            } else {
                cardRegisterLauncher.launch(
                    CreditCardInputActivity.newIntent(
                        context = context,
                        businessType = BusinessType.HOUSE
                    )
                )
            }
        }

    // Keyed on `Unit`, the collector starts once when the screen enters composition and is not
    // restarted by recomposition; it is cancelled when the screen leaves. The launchers it uses
    // are remembered, so it keeps working with the same instances.
    LaunchedEffect(Unit) {
        paymentListViewModel.viewEvent.collect { action ->
            when (action) {
                is ShowSnackbar -> {
                    DialogHelper.showSnackbar(view, action.message, bottomMargin = 104)
                }

                ShowKakaoPayDialog -> {
                    // Confirming only submits `ReadyKakaoPay`; the KakaoPay screen is opened only
                    // when a `ShowKakaoPayScreen` event arrives.
                    DialogHelper.showKakaoPayDialog(context = context) {
                        paymentListViewModel.submitViewModelAction(PaymentAction.ReadyKakaoPay)
                    }
                }

                is ShowKakaoPayScreen -> {
                    // Any exception thrown while building the intent or launching it is logged and
                    // answered with the KakaoTalk install dialog, not passed up to the collector.
                    try {
                        kakaoPayLauncher.launch(
                            KakaoPayWebViewActivity.newIntent(
                                context = context,
                                url = action.kakaoPayReady.redirectWebUrl,
                                isCloseAnimation = true
                            )
                        )
                    } catch (e: Exception) {
                        AppLog.debug("-- " + e.message)
                        DialogHelper.showKakaoTalkInstallDialog(context)
                    }
                }

                ShowNaverPayAlertDialog -> {
                    MessageDialog(context).show {
                        description(StringResources.txt_description_naver_alert_dialog)
                        // Called without arguments, so the button uses whatever default label and
                        // action `MessageDialog` provides.
                        positiveButton()
                    }
                }

                is ShowNaverPayScreen -> {
                    naverPayLauncher.launch(
                        NaverPayWebViewActivity.newIntent(
                            context = context,
                            url = action.naverPayUrl
                        )
                    )
                }

                is ShowRemovePaymentDialog -> {
                    // Confirming asks the view model to remove the payment. Cancelling sends the
                    // same payment id back so the menu dialog for that payment can be shown again.
                    DialogHelper.showRemovePaymentDialog(
                        context = context,
                        okAction = {
                            paymentListViewModel.submitViewModelAction(
                                PaymentAction.ConfirmRemovePayment(
                                    action.paymentId
                                )
                            )
                        },
                        cancelAction = {
                            paymentListViewModel.submitViewModelAction(
                                PaymentAction.ShowPaymentMenuDialogAgain(
                                    action.paymentId
                                )
                            )
                        }
                    )
                }

                is ShowAddPaymentDialog -> {
                    // Only the flag changes here; the dialog itself is drawn further down in the
                    // same composable.
                    addDialogVisible.value = true
                }

                HideAddPaymentDialog -> {
                    addDialogVisible.value = false
                }

                RequestPermissionForCreditCard -> {
                    // If no Activity can be found from the context, the permission request is
                    // skipped silently.
                    context.findActivity()?.also {
                        // The shared camera request data is copied with card-specific rationale
                        // and denial messages, and `permissionLogResult` receives the outcome.
                        it.requestPermission(
                            cameraPermissionRequestData.copy(
                                rationalMsgRes = StringResources.message_camera_permission_for_card,
                                denialMsgRes = StringResources.message_denial_camera_permission_for_card
                            ), permissionLogResult
                        )
                    }
                }

                Vibrate -> {
                    performHapticWithType(
                        view,
                        HapticType.REJECT
                    )
                }
            }

        }
    }

    // The payment types passed here are the same `houseRegisterTypeList` that the add dialog uses,
    // so picking a type from either place submits the same `OnClickAddPaymentType` action.
    HousePaymentListContent(
        businessType = BusinessType.HOUSE,
        paymentTypes = state.value.houseRegisterTypeList,
        payments = state.value.housePaymentList,
        onClickPayment = {
            paymentListViewModel.submitViewModelAction(PaymentAction.OnClickPayment(it))
        },
        onClickAddPaymentWithType = {
            paymentListViewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
        },
        onClickAddPayment = {
            paymentListViewModel.submitViewModelAction(PaymentAction.OnClickAddButton)
        },
        onFinishAnimation = {
            paymentListViewModel.submitViewModelAction(PaymentAction.OnFinishAnimation)
        },
        description = state.value.description,
    )

    // Shown while the local flag is true; dismissing it clears the flag directly, without going
    // through the view model.
    if (addDialogVisible.value) {
        HouseAddPaymentDialog(
            onDismiss = { addDialogVisible.value = false },
            paymentRegisterType = state.value.houseRegisterTypeList,
            onClickPaymentType = {
                paymentListViewModel.submitViewModelAction(PaymentAction.OnClickAddPaymentType(it))
            })

    }

    // The menu dialog is driven by state: it stays on screen while the view model holds
    // `PopupShow`. Dismissing it hands the state's `showSnackbar` flag back with
    // `HidePaymentMenuDialog`.
    when (val paymentMenuDialogState = state.value.paymentMenuDialogState) {
        is PaymentPopupAction.PopupShow -> {
            HousePaymentMenuDialog(
                id = paymentMenuDialogState.paymentId,
                onDismissRequest = {
                    paymentListViewModel.submitViewModelAction(PaymentAction.HidePaymentMenuDialog(paymentMenuDialogState.showSnackbar))
                },
                onClickPaymentMenu = { paymentId, paymentMenu ->
                    paymentListViewModel.submitViewModelAction(
                        PaymentAction.HandlePaymentMenuAction(
                            paymentId,
                            paymentMenu
                        )
                    )
                },
            )
        }

        else -> Unit
    }

    // The set-main-payment prompt is also driven by state. It stays visible until the view model
    // replaces `setMainPaymentDialogState` with something other than `PopupShown`.
    when (val paymentMenuDialogState = state.value.setMainPaymentDialogState) {
        is PaymentPopupEvent.PopupShown -> {

            // This local `state` shadows the screen's state only inside this branch; the button
            // callbacks read the payment id from the `PopupShown` value captured in the `when`.
            val state = CDSDialogState(
                titleText = stringResource(StringResources.txt_payment_list_set_main_payment_dialog_title),
                descriptionText = stringResource(StringResources.txt_payment_list_set_main_payment_dialog_description),
                descriptionColor = AppTheme.color.textSecondary,
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(StringResources.common_target),
                        clickListener = {
                            paymentListViewModel.submitViewModelAction(
                                PaymentAction.ClickSetMainPaymentButton(
                                    paymentMenuDialogState.paymentId
                                )
                            )
                        }
                    ),
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.PRIMARY,
                        text = stringResource(StringResources.common_no_2),
                        clickListener = {
                            paymentListViewModel.submitViewModelAction(
                                PaymentAction.ClickNotSetMainPaymentButton
                            )
                        }
                    )
                ),
                cancellable = false
            )

            // The dismiss request submits `HideSetMainPaymentDialog`; the dialog leaves the screen
            // only once the resulting state change comes back through `state`.
            CDSDialog(
                state = state,
                onDismissRequest = {
                    paymentListViewModel.submitViewModelAction(
                        PaymentAction.HideSetMainPaymentDialog
                    )
                }
            )
        }

        else -> {}
    }

}
