/*
 * Shows the one-time office payment screen and connects its view model to Android navigation and
 * result handling. UI state is collected into OfficePayContent and the coupon dialog, and every
 * user tap is forwarded back as an OfficePaymentEvent. One-off view events open activities,
 * dialogs and snackbars. Activities opened through the launchers, and the coupon list dialog
 * fragment, report their results back to the view model as further events. The coupon count shown
 * is the size of couponList, or 0 when the list is null.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime

import dialog.CDSDialogButtonColor
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coupon.CouponListDialogFragment
import app.coupon.model.BaseCoupon
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.util.findActivity
import app.util.requestPermission
import app.util.vibrate
import app.permission.cameraPermissionRequestData
import app.cleaning.CleaningType
import app.house.manager.ReservationType
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import resources.R
import app.chat3.showSnackbar
import office.pay.OfficePayContent
import dialog.CDSDialog
import dialog.CDSDialogState
import dialog.CDSDialogButtonState
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity
import kr.co.prinovo.user.recognition.CardRecognitionActivity

@Composable
fun OfficeOneTimePayScreen(viewModel: OnetimePayViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made in the background appear on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    // Remembered so the same requester survives recomposition. It is handed to OfficePayContent
    // and is also used by the ErrorWithCard handler to scroll the card area into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Receives the result of CouponAddActivity, which is opened by the AddCoupon view event.
    val couponLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Resolves to null when the result has no intent or no coupon extra of the right type,
            // and AddCoupon is still sent with that null.
            val coupon = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed overload exists only from API 33. Older versions use the untyped
                    // getter, and the as? cast turns a mismatched type into null instead of
                    // throwing.
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
            }
            viewModel.submitViewModelAction(action = OfficePaymentEvent.AddCoupon(coupon))
        }
    }
    // Shared by the card selection screen and both card registration screens. Any RESULT_OK shows
    // the change-payment snackbar and then asks the view model to reload the card.
    val paymentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitViewModelAction(
                action = OfficePaymentEvent.ShowSnackbar(context.getString(R.string.snack_bar_change_payment))
            )
            viewModel.submitViewModelAction(action = OfficePaymentEvent.RefreshCard)
        }
    }
    // Falls back to manual card entry when the camera permission request is not granted
    val cameraPermissionForCardLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Both branches launch through paymentLauncher, so a successful registration gets the
            // same snackbar and refresh as a card change.
            paymentLauncher.launch(CardRecognitionActivity.newIntent(context, BusinessType.OFFICE))
        } else {
            paymentLauncher.launch(CreditCardInputActivity.newIntent(context, businessType = BusinessType.OFFICE))
        }
    }
    // Captured here so the fragment result listener below follows this screen's lifecycle and is
    // dropped when that owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the listener is registered once when this composable enters composition.
    // The request key must match the one passed to CouponListDialogFragment in the
    // ShowCouponDialog branch, or picked coupons are never delivered.
    LaunchedEffect(Unit) {
        (context.findActivity() as? FragmentActivity)?.supportFragmentManager?.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW", lifecycleOwner
        ) { _, bundle ->
            val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }
            // Unlike the AddCoupon path, this sends UpdateCoupon, and the coupon may be null if
            // the bundle lacks it.
            viewModel.submitViewModelAction(action = OfficePaymentEvent.UpdateCoupon(coupon))
        }
    }
    // Routes each one-off view event to its platform action. The when covers every event type
    // handled here.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is OfficeOneTimePayEvent.OpenWeb -> {
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(context, it.url)
                )
            }
            is OfficeOneTimePayEvent.AddCoupon -> {
                // The chosen coupon comes back through couponLauncher, not through the fragment
                // result listener.
                couponLauncher.launch(
                    CouponAddActivity.newIntent(
                    context = context,
                    serviceType = "FULL",
                    callType = CallType.ONETIME,
                    businessType = BusinessType.OFFICE,
                    officeCouponParams = it.officeCouponParams
                ))
            }
            is OfficeOneTimePayEvent.ShowCouponDialog -> {
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    CouponListDialogFragment.newInstance(
                        couponParms = it.officeCouponParams,
                        requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW"
                    ).apply {
                        // These properties are set on the fragment before it is shown, so the
                        // dialog can read them when it starts.
                        callType = CallType.ONETIME
                        serviceType = "FULL"
                        selectedCoupon = it.selectedCoupon
                    }.showDialogSafely(activity.supportFragmentManager)
                }
            }
            is OfficeOneTimePayEvent.ShowSnackbar -> {
                showSnackbar(view, it.message)
            }
            is OfficeOneTimePayEvent.ShowCardListScreen -> {
                // Returns through paymentLauncher, which triggers the snackbar and card refresh on
                // RESULT_OK.
                paymentLauncher.launch(OfficePaymentSelectionActivity.newIntent(context = context, callType = CallType.ONETIME))
            }
            // Copies the shared camera request data and overrides only its rationale and denial
            // messages. The outcome comes back through cameraPermissionForCardLauncher.
            OfficeOneTimePayEvent.ShowCameraForCardRegistration -> context.findActivity()?.requestPermission(
                requestData = cameraPermissionRequestData.copy(
                    rationalMsgRes = R.string.message_camera_permission_for_card,
                    denialMsgRes = R.string.message_denial_camera_permission_for_card
                ), launcher = cameraPermissionForCardLauncher
            )
            OfficeOneTimePayEvent.ErrorWithCard -> {
                // bringIntoView is a suspend call, so this handler runs inside a coroutine. It
                // scrolls to whichever composable OfficePayContent attached the requester to.
                context.vibrate(100)
                bringIntoViewRequester.bringIntoView()
            }
            is OfficeOneTimePayEvent.PaymentCompleted -> {
                // Both refresh events are posted before navigating, so schedule screens that are
                // already alive can reload their data.
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(RefreshListEvent)
                // The main activity opens on the schedule tab first. The detail activity is
                // started afterwards, so it sits on top, and backing out of it lands on the
                // schedule list.
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.ScheduleTab.index,
                        false
                    )
                )
                // Built from the first schedule id in the payment result, with the fixed values
                // for a one-time full office cleaning. The next payment date is copied from
                // it.nextGarleLiaReservationPaymentDate.
                val paySuccess = PaySuccess(
                    firstScheduleId = it.result.scheduleId,
                    serviceType = "FULL",
                    scheduleType = ReservationType.OFFICE_ONETIME,
                    nextOfficeReservationPaymentDate = it.nextGarleLiaReservationPaymentDate,
                    cleaningType = CleaningType.FULL,
                    businessType = BusinessType.OFFICE)
                // The schedule id is passed separately and also inside paySuccess, so the detail
                // screen can show the completed payment.
                context.startActivity(
                    OfficeScheduleDetailActivity.newIntent(
                        context, paySuccess.firstScheduleId,
                        success = paySuccess
                    )
                )
            }
        }
    }
    // showDetail is false because this screen only handles one-time office payment.
    OfficePayContent(
        couponUi = uiState.couponUi,
        couponType = uiState.couponList?.size ?: 0,
        cardSelection = uiState.payment,
        price = uiState.priceInfo,
        highlight = uiState.warningMessage,
        showDetail = false,
        onCouponClick = { viewModel.submitViewModelAction(action = OfficePaymentEvent.ClickCoupon) },
        onCardClick = { viewModel.submitViewModelAction(action = OfficePaymentEvent.ClickPayment) },
        onDetailClick = { viewModel.submitViewModelAction(action = OfficePaymentEvent.ClickWarningMark) },
        onDetailTextChange = { viewModel.submitViewModelAction(action = OfficePaymentEvent.OpenWeb(it)) },
        onPaymentTextChange = { it?.let { viewModel.submitViewModelAction(action = OfficePaymentEvent.OpenWeb(it)) } },
        onPaymentClick = { viewModel.submitViewModelAction(action = OfficePaymentEvent.ClickCompleteReservation) },
        bringIntoViewRequester = bringIntoViewRequester
    )

    // This composable never hides the dialog itself. It stays up until the view model moves
    // couponDialogState away from Show, in response to either the OK click event or the dismiss
    // event.
    if (uiState.couponDialogState is HouseScheduleSheetState.Show) {
        CDSDialog(
            state = CDSDialogState(
                titleText = stringResource(R.string.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(R.string.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(R.string.common_ok),
                        clickListener = { viewModel.submitViewModelAction(action = OfficePaymentEvent.ClickCouponAddedDialog) }
                    )
                )
            ),
            onDismissRequest = { viewModel.submitViewModelAction(action = OfficePaymentEvent.HideCouponAddedDialog) }
        )
    }
}
