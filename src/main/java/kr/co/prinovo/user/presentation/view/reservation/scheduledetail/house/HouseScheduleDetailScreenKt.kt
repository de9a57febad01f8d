/*
 * Renders the house schedule detail screen from the ViewModel's state and turns the ViewModel's
 * one-shot events into activity launches, dialogs, snackbars or host callbacks. User input goes
 * back to the ViewModel as `HouseScheduleDetailAction`s. Adding a coupon is a round trip: an
 * `AddNewCoupon` event opens `CouponAddActivity` through the result launcher, and a successful
 * result returns the selected coupon as an `AddCoupon` action. The payment section, the order info
 * and the coupon dialog each appear only while their part of the state is present.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import dialog.CDSDialogButtonColor
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.coupon.model.BaseCoupon
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.dialog2.MessageDialog
import app.chat3.showSnackbar
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import app.house.manager.CheckedUseCoupon
import app.reservation.house2.PurchaseInfoContent
import app.reservation.house2.ScheduleDetailOrderInfoAndChatView
import app.res2.StringResources
/**
 * Both callbacks default to no-ops, so the host decides what the coupon and repayment dialogs do;
 * this screen only calls them.
 */
@Composable
fun HouseScheduleDetailScreen(viewModel: HouseScheduleDetailViewModel, onCouponDialog: () -> Unit = {}, onRepaymentDialog: (CheckedUseCoupon) -> Unit = {}) {
    // Collection pauses while the lifecycle is below `STARTED`, and each new state recomposes the
    // screen.
    val state: HouseScheduleDetailState by viewModel.state.collectAsStateWithLifecycle()
    // The view is kept only as the anchor for snackbars.
    val view = LocalView.current
    val context = LocalContext.current
    // The launcher is registered during composition so that it already exists when an
    // `AddNewCoupon` event fires; any result other than `RESULT_OK` is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Coupon chosen in CouponAddActivity, if any
            val coupon = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the typed overload; older versions fall back to the
                    // untyped getter with a safe cast, so a wrong type yields null.
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
            }
            // The action is sent even when `coupon` is null, for example when the result carried
            // no data or no extra.
            viewModel.submitViewModelAction(HouseScheduleDetailAction.AddCoupon(coupon))
        }
    }
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            HouseScheduleDetailEvent.ShowNoPaymentDialog -> showNoHistoryDialog(context)
            is HouseScheduleDetailEvent.ShowPaymentWebPage -> context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
            is HouseScheduleDetailEvent.ShowPaymentNativePage -> context.startActivity(PayHistoryDetailActivity.newIntent(context, event.scheduleId, event.payId))
            is HouseScheduleDetailEvent.AddNewCoupon -> launcher.launch(
                CouponAddActivity.newIntent(context, event.serviceType.name, event.callType, BusinessType.HOUSE, scheduleId = viewModel.scheduleId)
            )
            HouseScheduleDetailEvent.ShowCouponDialog -> onCouponDialog()
            is HouseScheduleDetailEvent.ShowSnackbar -> showSnackbar(view, event.message)
            is HouseScheduleDetailEvent.ShowRepaymentDialog -> onRepaymentDialog(CheckedUseCoupon(event.coupon, event.repaymentData))
        }
    }
    Column {
        // Copying to a local val allows a smart cast from the nullable state property.
        val payment = state.payment
        if (payment != null) {
            // Each click logs an analytics event before submitting the matching action.
            PurchaseInfoContent(payment, onActionClick = {
                AnalyticsManager.addEvent("\uac70\ub798\uc815\ubcf4_\uc0c1\uc138\ud654\uba74")
                viewModel.submitViewModelAction(HouseScheduleDetailAction.ShowPaymentDetail)
            }, onCouponClick = {
                AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\uc0ac\uc6a9")
                viewModel.submitViewModelAction(HouseScheduleDetailAction.ClickCoupon)
            })
        }
        val scheduleDetailOrderInfo = state.scheduleDetailOrderInfo
        if (scheduleDetailOrderInfo != null) {
            ScheduleDetailOrderInfoAndChatView(scheduleDetailOrderInfo)
        }
    }
    // Both the OK button and dismissal submit `HideCouponAddedDialog`; only OK also calls
    // `onCouponDialog`.
    if (state.couponDialogState is HouseScheduleSheetState.Show) {
        val title = stringResource(StringResources.txt_multiple_coupon_added_dialog_title)
        val description = stringResource(StringResources.txt_multiple_coupon_add_dialog_description)
        val okText = stringResource(StringResources.common_ok)
        CDSDialog(CDSDialogState(title, description, buttonStates = persistentListOf(CDSDialogButtonState(CDSDialogButtonColor.ACCENT, text = okText, clickListener = {
            viewModel.submitViewModelAction(HouseScheduleDetailAction.HideCouponAddedDialog)
            onCouponDialog()
        }))), {
            // Dismissing without the button hides the dialog but skips `onCouponDialog`.
            viewModel.submitViewModelAction(HouseScheduleDetailAction.HideCouponAddedDialog)
        })
    }
}

/**
 * Shows a message with a single button that only closes the dialog.
 */
private fun showNoHistoryDialog(context: Context) {
    MessageDialog(context).show {
        description(StringResources.dialog_no_history_of_payment)
        positiveButton { dismiss() }
    }
}
