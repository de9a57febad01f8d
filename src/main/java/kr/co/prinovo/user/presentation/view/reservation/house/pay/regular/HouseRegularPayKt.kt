/*
 * Builds the regular house-cleaning payment screen by reading view-model state, registering four
 * activity-result launchers and one fragment-result listener, and turning each view event into a
 * dialog, a snackbar, a vibration, an analytics event or a screen launch. Each launched screen
 * reports back only by converting its result into a RegularPayIntent and passing it to
 * submitViewModelAction. The updated state then drives BelsaZoContent and, while couponDialogState
 * is HouseScheduleSheetState.Show, the coupon-added CDSDialog. The coupon list dialog returns its
 * choice through the fragment-result key "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN", which must
 * match the key registered in the LaunchedEffect.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.regular

import dialog.CDSDialogButtonColor
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.cleaning.CleaningType
import coupon.CouponListDialogFragment
import app.coupon.model.BaseCoupon
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import house.pay.BelsaZoContent
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity
import app.house.manager.PointUi
import app.house.manager.ReservationType
import app.res2.StringResources
import app.schedule2.HouseReservationTracker
import app.schedule2.ManagerEvent
import app.schedule2.RefreshScheduleEvent
import app.util.findActivity
import app.util.vibrate
import app.chat3.showSnackbar

/**
 * HouseRegularPayScreen Composable 함수
 *
 * 단일 Composable 함수로 모든 로직을 포함
 */
@Composable
fun HouseRegularPayScreen(viewModel: HouseRegularPaymentViewModel) {
    // Collecting with the lifecycle stops state collection while the screen is below STARTED, so
    // updates arriving in the background are applied when the screen becomes visible again.
    val screenState = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one requester across recompositions. The same instance is handed to
    // BelsaZoContent and used for the card error scroll.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Only a RESULT_OK result with a PointOwn extra under "extra_point_own" produces
    // FetchPointOwn; a cancelled result or a missing or mistyped extra changes nothing.
    val pointChargeLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On API 33 (TIRAMISU) and above the typed overload is used; older versions use the
            // deprecated untyped call with a safe cast, so an extra of another type yields null
            // instead of throwing. The same split is repeated in the launchers and the listener
            // below.
            val point = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("extra_point_own", PointOwn::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("extra_point_own") as? PointOwn
                }
            }

            point?.let {
                viewModel.submitViewModelAction(RegularPayIntent.FetchPointOwn(pointOwn = it))
            }
        }
    }
    // Receives the point amount chosen in PointApplyActivity as a Parcelable PointUi under
    // "EXTRA_POINT_FOR_DISPLAY" and forwards it as UpdatePointUi; nothing is sent when the extra
    // is absent.
    val pointApplyLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val pointUi = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("EXTRA_POINT_FOR_DISPLAY", PointUi::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("EXTRA_POINT_FOR_DISPLAY") as? PointUi
                }
            }

            pointUi?.let {
                viewModel.submitViewModelAction(RegularPayIntent.UpdatePointUi(pointUi = it))
            }
        }
    }
    // The payment selection screen returns no data that is read here; any RESULT_OK triggers
    // RefreshCard so the view model reloads the card itself.
    val paymentLauncher = rememberLauncherForActivityResult(contract = StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitViewModelAction(RegularPayIntent.RefreshCard)
        }
    }
    // Unlike the point launchers, this one sends AddCoupon on every RESULT_OK, even when no
    // BaseCoupon extra is present and coupon is null.
    val couponLauncher = rememberLauncherForActivityResult(contract = StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val coupon = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra(
                        "EXTRA_SELECTED_COUPON",
                        BaseCoupon::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
            }

            viewModel.submitViewModelAction(RegularPayIntent.AddCoupon(coupon = coupon))
        }
    }

    // Keying the effect on Unit registers the listener once per entry into composition instead of
    // on every recomposition. Registering again with the same key replaces the earlier listener,
    // and binding it to lifecycleOwner removes it when that owner is destroyed.
    LaunchedEffect(Unit) {
        val activity = context.findActivity()
        // If the context does not resolve to a FragmentActivity, no listener is registered and
        // coupon-list selections never reach the view model.
        if (activity !is FragmentActivity) return@LaunchedEffect

        val fragmentManager = activity.supportFragmentManager
        fragmentManager.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN",
            lifecycleOwner,
        ) { _, bundle ->
            val couponResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }

            // A null couponResult is forwarded unchanged, so the view model receives
            // UpdateCoupon(null) when the bundle has no BaseCoupon under "EXTRA_BASE_COUPON".
            viewModel.submitViewModelAction(
                RegularPayIntent.UpdateCoupon(
                    coupon = couponResult,
                ),
            )
        }
    }

    // Actions are handled by type. Branches that open a screen first log an analytics event whose
    // label depends on whether something is already selected, so the registration and change paths
    // are counted separately.
    viewModel.viewEvent.collectViewEvent { action ->
        when (action) {
            is BelsaZoScreenAction.ShowErrorOfCouponPgNotMatched -> {
                MessageDialog(context = context).show {
                    title(text = action.message)
                    positiveButton(
                        StringResources.common_ok,
                    ) {
                        // RefreshCard is submitted before the dialog is dismissed, so confirming
                        // the coupon-gateway mismatch always reloads the payment card.
                        viewModel.submitViewModelAction(RegularPayIntent.RefreshCard)
                        dismiss()
                    }
                }
            }

            is BelsaZoScreenAction.ShowCustomError -> {
                MessageDialog(context = context).show {
                    // Example: with only a title, the title text is shown in the description slot;
                    // with neither title nor description, no branch matches and the dialog shows
                    // only the OK button.
                    when {
                        action.title != null && action.description != null -> {
                            title(text = action.title)
                            description(text = action.description)
                        }

                        action.title != null -> {
                            description(text = action.title)
                        }

                        action.description != null -> {
                            description(text = action.description)
                        }
                    }

                    positiveButton(StringResources.common_ok) {
                        dismiss()
                    }
                }
            }

            // Both card errors vibrate for 100 ms and scroll the requester's target into view. The
            // requester only has an effect when BelsaZoContent attaches it to a visible element.
            BelsaZoScreenAction.ShowErrorOfCardNotValid,
            BelsaZoScreenAction.ShowErrorOfNotRegisterCard,
            -> {
                context.vibrate(100L)
                bringIntoViewRequester.bringIntoView()
            }

            is BelsaZoScreenAction.ShowCardListScreen -> {
                // A null payment means no card is registered yet, so the event is "_등록"; otherwise
                // it is "_변경".
                if (action.payment == null) {
                    AnalyticsManager.addEvent("결제수단 버튼_등록")
                } else {
                    AnalyticsManager.addEvent("결제수단 버튼_변경")
                }
                paymentLauncher.launch(
                    HousePaymentSelectionActivity.Companion.newIntent(
                        context = context,
                        businessType = "HOUSE",
                    ),
                )
            }

            is BelsaZoScreenAction.ShowSnackbar -> {
                showSnackbar(view, action.message)
            }

            is BelsaZoScreenAction.ShowReservationSuccessPopup -> {
                // The success sequence runs in this order: record the reservation, post the
                // schedule refresh and the schedule-tab index events, open UserMainActivity on the
                // schedule tab without history, and then start HouseScheduleDetailActivity second.
                HouseReservationTracker.onHouseReservationSuccess(
                    context = context,
                    type = ReservationType.REGULAR,
                    callId = action.callId,
                    payPrice = action.price,
                )
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.ScheduleTab.index))
                context.startActivity(
                    UserMainActivity.Companion.newIntent(
                        context,
                        position = MainTab.ScheduleTab.index,
                        history = false,
                    ),
                )
                // firstScheduleId comes from action.callId.id, and the same value is passed as
                // scheduleId, so the detail screen and the PaySuccess payload refer to the same
                // schedule.
                val paySuccess = PaySuccess(
                    serviceType = "FULL",
                    scheduleType = ReservationType.REGULAR,
                    firstScheduleId = action.callId.id,
                    orderResult = action.callId.orderResult,
                    cleaningType = CleaningType.FULL,
                    businessType = BusinessType.HOUSE,
                )
                context.startActivity(
                    HouseScheduleDetailActivity.newIntent(
                        context,
                        scheduleId = paySuccess.firstScheduleId,
                        paySuccessData = paySuccess,
                    ),
                )
            }

            is BelsaZoScreenAction.ShowChangePointScreen -> {
                // An appliedPoint of 0 means no points are used yet, which logs "_사용"; any other
                // value, including a negative one, logs "_변경".
                if (action.pointUi.appliedPoint != 0) {
                    AnalyticsManager.addEvent("포인트 버튼_변경")
                } else {
                    AnalyticsManager.addEvent("포인트 버튼_사용")
                }
                pointApplyLauncher.launch(
                    PointApplyActivity.newIntent(context, action.pointUi),
                )
            }

            BelsaZoScreenAction.ShowChargePointScreen -> {
                AnalyticsManager.addEvent("포인트 버튼_충전")
                // isFromPaySummary = true is passed so PointChargeActivity knows it was opened
                // from this flow; its result comes back through pointChargeLauncher.
                pointChargeLauncher.launch(
                    PointChargeActivity.newIntent(context, isFromPaySummary = true),
                )
            }

            is BelsaZoScreenAction.ShowAddCouponScreen -> {
                AnalyticsManager.addEvent("쿠폰 버튼_추가")

                couponLauncher.launch(
                    CouponAddActivity.newIntent(
                        context,
                        serviceType = "FULL",
                        callType = CallType.REGULAR,
                        businessType = BusinessType.HOUSE,
                        houseCouponParams = action.houseCouponParams,
                    ),
                )
            }

            is BelsaZoScreenAction.ShowCouponListDialog -> {
                if (action.selectedCoupon == null) {
                    AnalyticsManager.addEvent("쿠폰 버튼_사용")
                } else {
                    AnalyticsManager.addEvent("쿠폰 버튼_변경")
                }

                // The dialog is created with the same request key the listener at the
                // LaunchedEffect registered, so the chosen coupon returns as UpdateCoupon and not
                // through couponLauncher. When the context is not a FragmentActivity, the
                // analytics event is still logged but no dialog appears.
                val activity = context.findActivity()
                if (activity is FragmentActivity) {
                    val couponListDialog = CouponListDialogFragment.newInstance(
                        action.houseCouponParams,
                        "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN",
                    )
                    couponListDialog.callType = CallType.REGULAR
                    couponListDialog.serviceType = "FULL"
                    couponListDialog.selectedCoupon = action.selectedCoupon
                    couponListDialog.showDialogSafely(activity.supportFragmentManager)
                }
            }
        }
    }

    // Every argument is read from screenState.value, so each state emission recomposes the
    // content. Each callback maps to exactly one intent, and the pay button records the click with
    // HouseReservationTracker before submitting ReservationClicked. The coupon-added dialog that
    // follows sends ClickCouponAddedDialog from its OK button and HideCouponAddedDialog on a
    // dismiss request, so closing it goes through the view model.
    BelsaZoContent(
        couponUi = screenState.value.couponUi,
        couponAmount = screenState.value.remainCouponSize,
        pointUi = screenState.value.pointUi,
        payment = screenState.value.payment,
        detail = screenState.value.reservationPaymentDetail,
        onPaymentChangeClicked = { viewModel.submitViewModelAction(action = RegularPayIntent.CardChangeClicked) },
        onCouponChangeClicked = { viewModel.submitViewModelAction(action = RegularPayIntent.CouponChangeClicked) },
        onPointChangeCLicked = { viewModel.submitViewModelAction(action = RegularPayIntent.ChangePointClicked(pointUi = it)) },
        onPointChargeClicked = { viewModel.submitViewModelAction(action = RegularPayIntent.ChargePointClicked) },
        onPointAutoClicked = { viewModel.submitViewModelAction(action = RegularPayIntent.PointAutoUseClicked) },
        onReservationPayClicked = {
            HouseReservationTracker.onHouseReservationClick()
            viewModel.submitViewModelAction(action = RegularPayIntent.ReservationClicked)
        },
        onDeleteItemClicked = { amount, accountAmount ->
            viewModel.submitViewModelAction(action = RegularPayIntent.DeleteItem(amount, accountAmount))
        },
        bringIntoViewRequester = bringIntoViewRequester,
    )

    (screenState.value.couponDialogState as? HouseScheduleSheetState.Show)?.let { _ ->
        CDSDialog(
            state = CDSDialogState(
                titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(StringResources.common_ok),
                        clickListener = { viewModel.submitViewModelAction(RegularPayIntent.ClickCouponAddedDialog) },
                    ),
                ),
            ),
            onDismissRequest = {
                viewModel.submitViewModelAction(RegularPayIntent.HideCouponAddedDialog)
            },
        )
    }
}
