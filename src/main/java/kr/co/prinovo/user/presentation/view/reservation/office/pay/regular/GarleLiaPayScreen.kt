/*
 * Renders the regular office payment screen from the state of RegularPaymentViewModel and turns
 * every click into a GarleLiaPayAction sent back to the same view model. One-shot
 * GarleLiaPayEffect events open web pages, coupon screens, the card selection screen and
 * snackbars, and carry out the finish of a completed payment. Results from the coupon add
 * activity, the payment selection activity and the coupon list dialog fragment all come back here
 * and are submitted as actions. The single BringIntoViewRequester links the card error effect to
 * the card section inside OfficePayContent.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.regular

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
import app.cleaning.CleaningType
import app.coupon.model.BaseCoupon
import app.chat3.showSnackbar
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.house.manager.ReservationType
import app.res2.StringResources
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.util.findActivity
import app.util.vibrate
import dialog.CDSDialogButtonColor
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import coupon.CouponListDialogFragment
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity
import office.pay.OfficePayContent

@Composable
fun GarleLiaPayScreen(viewModel: RegularPaymentViewModel) {
    // State is collected with the lifecycle, so updates stop while the screen is below STARTED,
    // and each new value recomposes the content below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so that OfficePayContent and the ErrorWithCard handler share one instance. A new
    // requester on each recomposition would no longer be attached to the content it should scroll
    // to.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val view = LocalView.current
    val context = LocalContext.current
    // Only RESULT_OK is handled. The coupon is null when the result has no data or no extra under
    // that key, and AddCoupon is submitted even then.
    val couponAddLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val coupon = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
            }
            viewModel.submitViewModelAction(GarleLiaPayAction.AddCoupon(coupon))
        }
    }

    // The result data of the card selection screen is ignored. Any OK result first queues the
    // snackbar and then asks the view model to reload the card.
    val paymentChangeLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The string is read through the context because this callback is not composable, so
            // stringResource cannot be used here.
            val message = context.getString(StringResources.snack_bar_change_payment)
            viewModel.submitViewModelAction(GarleLiaPayAction.ShowSnackbar(message))
            viewModel.submitViewModelAction(GarleLiaPayAction.RefreshCard)
        }
    }

    // The listener is registered once, for the lifetime of this composition. Passing the lifecycle
    // owner makes the fragment manager deliver results only while it is started and drop the
    // listener once it is destroyed. The request key must equal the one given to
    // CouponListDialogFragment.newInstance below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // CouponListDialogFragment가 FragmentResult로 결과를 전달
    LaunchedEffect(Unit) {
        (context.findActivity() as? FragmentActivity)?.supportFragmentManager
            ?.setFragmentResultListener(
                "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW",
                lifecycleOwner
            ) { _, result ->
                val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The coupon is parsed the same way as the coupon add result. Here it is sent
                    // as UpdateCoupon, because this path replaces the chosen coupon rather than
                    // adding one.
                    result.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                }
                viewModel.submitViewModelAction(GarleLiaPayAction.UpdateCoupon(coupon = coupon))
            }
    }

    // Each effect from the view model is handled once in this when. The ErrorWithCard branch calls
    // the suspending bringIntoView, so this handler runs inside a coroutine.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is GarleLiaPayEffect.OpenWeb -> {
                val intent =
                    UserCommonWebViewActivity.newIntent(context, event.url)
                context.startActivity(intent)
            }

            is GarleLiaPayEffect.AddCoupon -> {
                // The service type "FULL", CallType.REGULAR and BusinessType.OFFICE are fixed for
                // this screen. Only the coupon parameters come from the effect.
                val intent = CouponAddActivity.newIntent(
                    context,
                    "FULL",
                    CallType.REGULAR,
                    BusinessType.OFFICE,
                    officeCouponParams = event.officeCouponParams
                )
                // The coupon add activity is started through the launcher so that its result
                // reaches the callback defined above.
                couponAddLauncher.launch(intent)
            }

            is GarleLiaPayEffect.ShowCouponDialog -> {
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    val args = event.officeCouponParams

                    // The dialog is built with the same request key the listener is registered on.
                    // Its call type, service type and current selection are set on the new
                    // instance before it is shown. Nothing is shown if the context does not
                    // resolve to a FragmentActivity.
                    CouponListDialogFragment.newInstance(
                        args,
                        "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW"
                    ).apply {
                        callType = CallType.REGULAR
                        serviceType = "FULL"
                        selectedCoupon = event.selectedCoupon
                    }.let {
                        showDialogSafely(it, activity.supportFragmentManager)
                    }
                }
            }

            is GarleLiaPayEffect.ShowSnackbar -> {
                showSnackbar(view, event.message)
            }

            GarleLiaPayEffect.ShowCardListScreen -> {
                val intent = OfficePaymentSelectionActivity.newIntent(
                    context,
                    CallType.REGULAR
                )
                paymentChangeLauncher.launch(intent)
            }

            // Gives haptic feedback, then scrolls the card section into view. bringIntoView
            // suspends until that request has been handled.
            GarleLiaPayEffect.ErrorWithCard -> {
                context.vibrate(100)
                bringIntoViewRequester.bringIntoView()
            }

            is GarleLiaPayEffect.CompletedPayment -> {
                // During rebooking, this activity returns RESULT_OK to its caller and finishes.
                // The code below still runs, so the refresh events and navigation happen in both
                // cases.
                if (event.isRebooking) {
                    context.findActivity()?.let { activity ->
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
                // Both refresh events are posted before navigating, so the schedule screens reload
                // with the new reservation. The main screen opens on the schedule tab, and then
                // the schedule detail screen for the first booked schedule is started with the
                // payment summary.
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(RefreshListEvent)
                // 결제 완료 처리 이동 (화면 전환)
                context.startActivity(
                    UserMainActivity.newIntent(
                        context = context,
                        position = MainTab.ScheduleTab.index,
                        history = false,
                    )
                )

                // 결제 완료 화면 이동
                context.startActivity(
                    OfficeScheduleDetailActivity.newIntent(
                        context = context,
                        scheduleId = event.result.firstScheduleId,
                        success = PaySuccess(
                            serviceType = "FULL",
                            scheduleType = ReservationType.OFFICE_REGULAR,
                            nextOfficeReservationPaymentDate = event.nextGarleLiaReservationPaymentDate,
                            firstScheduleId = event.result.firstScheduleId,
                            isInvoicePayment = event.isInvoicePayment,
                            cleaningType = CleaningType.FULL,
                            businessType = BusinessType.OFFICE
                        )
                    )
                )
            }
        }
    }

    // A null coupon list is shown as a count of 0.
    OfficePayContent(
        couponUi = uiState.couponUi,
        couponType = uiState.couponList?.size ?: 0,
        cardSelection = uiState.payment,
        price = uiState.priceInfo,
        highlight = uiState.warningMessage,
        showDetail = true,
        onCouponClick = { viewModel.submitViewModelAction(GarleLiaPayAction.ClickCoupon) },
        onCardClick = { viewModel.submitViewModelAction(GarleLiaPayAction.ClickPayment) },
        onDetailClick = { viewModel.submitViewModelAction(GarleLiaPayAction.ClickWarningMark) },
        onDetailTextChange = { viewModel.submitViewModelAction(GarleLiaPayAction.OpenWeb(it)) },
        onPaymentTextChange = { viewModel.submitViewModelAction(GarleLiaPayAction.OpenWeb(it)) },
        onPaymentClick = { viewModel.submitViewModelAction(GarleLiaPayAction.ClickCompleteReservation) },
        bringIntoViewRequester = bringIntoViewRequester
    )

    // The dialog is composed only while couponDialogState is Show. The OK button sends
    // ClickCouponAddedDialog, and the trailing lambda sends HideCouponAddedDialog. The view model
    // has to change the state for the dialog to leave the composition.
    if (uiState.couponDialogState is HouseScheduleSheetState.Show) {
        // The title and description are resolved during composition, since this block is
        // composable, unlike the launcher callbacks above.
        val title = stringResource(StringResources.txt_multiple_coupon_added_dialog_title)
        val description = stringResource(StringResources.txt_multiple_coupon_add_dialog_description)
        CDSDialog(
            CDSDialogState(
                titleText = title,
                descriptionText = description,
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(StringResources.common_ok),
                        clickListener = { viewModel.submitViewModelAction(GarleLiaPayAction.ClickCouponAddedDialog) }
                    )
                )
            )
        ) { viewModel.submitViewModelAction(GarleLiaPayAction.HideCouponAddedDialog) }
    }
}
