/*
 * Shows the office payment list, or an empty page that points to a reservation when the office is
 * not registered, and turns every user action into a PaymentEvent sent to OfficePaymentViewModel.
 * The view model answers through one-shot effects handled in collectViewEvent, which open dialogs
 * and snackbars, start activities, request camera permission, or flip the two local flags that
 * show the invoice and add-payment dialogs. Adding a card chains two activity-result launchers:
 * the permission result picks the scanner or manual entry, and only an OK result from that screen
 * sends OnPaymentAdded back. The flags use remember, so they reset when the screen leaves
 * composition or its activity is recreated.
 */
package app.inject.paymentlist

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.permission.cameraPermissionRequestData
import app.util.findActivity
import app.util.requestPermission
import app.di.dialog.DialogHelper
import app.origin.PaymentListSource
import app.res2.StringResources
import app.feature.payment.PaymentBottomSheetDialog
import app.feature.payment.PaymentListContent
import app.feature.payment.PaymentListUi
import app.feature.payment.PaymentSelectionAction
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ScreenDestination
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity
import payment.PaymentType
import payment.officePaymentType
import payment.office.OfficeAddInvoiceBottomSheetDialog
import payment.office.OfficeAddPaymentDialog
import empty.EmptyPageButton
import empty.EmptyPage

/**
 * Stateless empty page: a fixed title, description and reservation button, whose click only calls
 * onClickReservation.
 */
@Composable
fun NoRaldeNixPaymentListContent(
    onClickReservation: () -> Unit
) {
    EmptyPage(
        title = stringResource(StringResources.title_not_exist_payment_list),
        description = stringResource(StringResources.subtitle_not_exist_payment_list),
        modifier = Modifier.fillMaxSize(),
        button = EmptyPageButton(
            text = stringResource(StringResources.title_reservation),
            onClick = onClickReservation
        ),
    )
}

/**
 * Stateless switch between the two layouts; when the office is not registered, payments and the
 * add callbacks are ignored, and modifier reaches only the list because the empty page sizes
 * itself with fillMaxSize.
 */
@Composable
fun OfficePaymentListContent(
    payments: ImmutableList<PaymentListUi>,
    isOfficeRegistered: Boolean,
    onClickPayment: (PaymentListUi) -> Unit,
    onAddNewPaymentType: (PaymentType) -> Unit,
    onClickReservation: () -> Unit,
    onClickAddButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (!isOfficeRegistered) {
        NoRaldeNixPaymentListContent(onClickReservation = onClickReservation)
    } else {
        // The offered types always come from officePaymentType, copied into an immutable list on
        // each recomposition of this branch.
        PaymentListContent(
            businessType = BusinessType.OFFICE,
            paymentTypes = officePaymentType.toImmutableList(),
            payments = payments,
            onClickPayment = onClickPayment,
            onClickAddPaymentWithType = onAddNewPaymentType,
            onClickAddPayment = onClickAddButton,
            modifier = modifier
        )
    }
}

@Composable
fun OfficePaymentListScreen(
    paymentListViewModel: OfficePaymentViewModel,
) {
    // Collection is tied to the lifecycle, so state updates are not gathered while the screen is
    // below STARTED.
    val state by paymentListViewModel.state.collectAsStateWithLifecycle()
    // The view anchors snackbars, while the context builds dialogs and intents.
    val view = LocalView.current
    val context = LocalContext.current
    // Both flags are set by effects or by the dialogs' own dismiss, never from view-model state.
    val showInvoiceDialog = remember { mutableStateOf(false) }
    val showAddPaymentDialog = remember { mutableStateOf(false) }

    // Declared before the permission launcher because that launcher's callback starts screens
    // through it; a cancelled or failed card screen leaves the list untouched.
    val cardRecognitionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            paymentListViewModel.submitViewModelAction(PaymentEvent.OnPaymentAdded)
        }
    }

    // The camera permission result decides between card scanning and manual card entry.
    val cardRecognitionActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        // Any OK result opens the scanner for an office card.
        cardRecognitionResultLauncher.launch(
                CardRecognitionActivity.newIntent(
                    context = context,
                    businessType = BusinessType.OFFICE
                )
            )
        } else {
            // Any other result falls back to the manual form, started with no card info so it
            // opens empty.
            cardRecognitionResultLauncher.launch(
                CreditCardInputActivity.newIntent(
                    context = context,
                    cardInfo = null,
                    businessType = BusinessType.OFFICE
                )
            )
        }
    }
    // Each effect is handled once as it arrives, so a dialog shown here is not rebuilt on
    // recomposition.
    collectViewEvent(paymentListViewModel.viewEvent) { event ->
        when (event) {
            is OfficePaymentEffect.ShowPaymentMenuDialog -> {
                // A new sheet is built per effect; Confirm makes the payment the main one, while
                // Dismiss asks to remove it rather than only closing the sheet.
                val dialog = PaymentBottomSheetDialog(context, clickListener = { payment, action ->
                    when (action) {
                        PaymentSelectionAction.Confirm -> {
                            paymentListViewModel.submitViewModelAction(
                                PaymentEvent.SetMainPayment(
                                    payment
                                )
                            )
                        }

                        PaymentSelectionAction.Dismiss -> {
                            paymentListViewModel.submitViewModelAction(
                                PaymentEvent.RemovePayment(
                                    payment
                                )
                            )
                        }
                    }
                })
                // The sheet is set up for the given office payment before it is shown.
                dialog.setUiForOfficePayment(event.payment)
                dialog.show()
            }

            is OfficePaymentEffect.ShowRemovePaymentDialog -> {
                // Removal needs a second confirmation; cancelling asks the view model to reopen
                // the menu for the same payment instead of dropping the flow.
                DialogHelper.showRemovePaymentDialog(
                    context = context,
                    okAction = {
                        paymentListViewModel.submitViewModelAction(
                            PaymentEvent.ConfirmRemovePayment(
                                event.payment
                            )
                        )
                    },
                    cancelAction = {
                        paymentListViewModel.submitViewModelAction(
                            PaymentEvent.ShowPaymentMenuDialogAgain(
                                event.payment
                            )
                        )
                    })
            }

            is OfficePaymentEffect.ShowSnackbar -> {
                // The snackbar is anchored to the hosting Compose view with the message carried by
                // the effect.
                DialogHelper.showSnackbar(
                    view,
                    event.message
                )
            }

            // Only shows the invoice sheet; the view model or the sheet's dismiss hides it.
            OfficePaymentEffect.ShowAddInvoiceDialog -> {
                showInvoiceDialog.value = true
            }

            // Lets the view model close the sheet, since its buttons never clear the flag
            // themselves.
            OfficePaymentEffect.HideAddInvoiceDialog -> {
                showInvoiceDialog.value = false
            }

            // Shown when the view model refuses to register another payment.
            OfficePaymentEffect.ShowMaxPaymentRegisterDialog -> {
                DialogHelper.showMaxPaymentRegisterDialog(context = context)
            }

            // Opens the type picker rendered at the end of this screen.
            OfficePaymentEffect.ShowAddPaymentDialog -> {
                showAddPaymentDialog.value = true
            }

            // Lets the view model close the picker after a type is chosen.
            OfficePaymentEffect.HideAddPaymentDialog -> {
                showAddPaymentDialog.value = false
            }

            // Opens the reservation flow at the service list with category "ALL", CLOSE_B and
            // PaymentListSource as the source.
            OfficePaymentEffect.MoveToReservation -> {
                context.startActivity(
                    ReservationIntroMainActivity.newIntent(
                        context,
                        screenDestination = ScreenDestination.ServiceListScreen(
                            category = "ALL",
                            destination = ScreenTransition.CLOSE_B
                        ),
                        source = PaymentListSource
                    )
                )
            }

            // With no activity behind the context nothing is requested; otherwise the shared
            // camera request is copied with card-specific rationale and denial messages, and its
            // outcome returns through cardRecognitionActivityLauncher.
            OfficePaymentEffect.RequestPermissionForCreditCard -> {
                context.findActivity()?.let { safeActivity ->
                    safeActivity.requestPermission(
                        requestData = cameraPermissionRequestData.copy(
                            rationalMsgRes = StringResources.message_camera_permission_for_card,
                            denialMsgRes = StringResources.message_denial_camera_permission_for_card
                        ),
                        launcher = cardRecognitionActivityLauncher
                    )
                }
            }
        }
    }

    // Registration is read by calling checkOfficeRegistration during composition, not from state,
    // so a change shows only on a later recomposition.
    OfficePaymentListContent(
        payments = state.officePaymentList,
        onClickPayment = {
            paymentListViewModel.submitViewModelAction(PaymentEvent.OnClickPayment(it))
        },
        onAddNewPaymentType = {
            paymentListViewModel.submitViewModelAction(
                PaymentEvent.OnClickAddPaymentType(
                    it
                )
            )
        },
        onClickReservation = {
            paymentListViewModel.submitViewModelAction(
                PaymentEvent.OnClickReservation
            )
        },
        onClickAddButton = {
            paymentListViewModel.submitViewModelAction(
                PaymentEvent.OnClickAddButton
            )
        },
        isOfficeRegistered = paymentListViewModel.checkOfficeRegistration()
    )

    // The left button asks to reselect a payment type and the right one to add an invoice; neither
    // clears the flag, only dismiss or HideAddInvoiceDialog does.
    if (showInvoiceDialog.value) {
        OfficeAddInvoiceBottomSheetDialog(onDismiss = {
            showInvoiceDialog.value = false
        }, onClickLeftButton = {
            paymentListViewModel.submitViewModelAction(PaymentEvent.OnClickReselectPaymentType)
        }, onClickRightButton = {
            paymentListViewModel.submitViewModelAction(PaymentEvent.OnClickAddInvoice)
        })
    }

    if (showAddPaymentDialog.value) {
        // True when any payment's pgType is exactly "INVOICE", case-sensitive; for example CARD
        // plus INVOICE gives true, and an empty list gives false.
        val hasInvoicePayment = state.officePaymentList.any { it.pgType == "INVOICE" }
        // A picked type sends the same OnClickAddPaymentType event as the list's own add buttons,
        // and the dialog stays open until dismissed or hidden by an effect.
        OfficeAddPaymentDialog(onDismiss = {
            showAddPaymentDialog.value = false
        }, isInvoiceSelected = hasInvoicePayment, onClickPaymentType = {
            paymentListViewModel.submitViewModelAction(PaymentEvent.OnClickAddPaymentType(it))
        })
    }
}
