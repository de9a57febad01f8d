/*
 * Binds a house payment view model to the Android screen. It reads the state with lifecycle
 * awareness and passes it to BelsaZoContent, whose taps become PaymentAction submissions. It also
 * handles one-shot PayUiEvent values by logging analytics, launching screens or showing dialogs.
 * Results from launched screens and from the coupon list dialog come back through four
 * activity-result launchers and one fragment-result listener, and each is turned into a further
 * action. The coupon dialog request key must be the same string where the listener is registered
 * and where the dialog is created, or picked coupons never arrive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.partial

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import app.house.manager.PointUi
import app.house.manager.ReservationType
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity
import kr.co.prinovo.common.base.collectViewEvent
import house.pay.BelsaZoContent
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import dialog.CDSDialogButtonColor
import app.res2.StringResources
import app.util.findActivity
import app.util.vibrate
import app.di.dialog.DialogHelper
import app.event.AppEventBus
import app.schedule2.HouseReservationTracker
import app.schedule2.RefreshScheduleEvent
import app.schedule2.ManagerEvent
import app.coupon.model.BaseCoupon
import coupon.CouponListDialogFragment
import kotlinx.collections.immutable.persistentListOf

/**
 * The result launchers are created on every composition with no condition, so the same launchers
 * stay registered across recompositions.
 */
@Composable
fun HousePartialPayScreen(
    viewModel: HousePartialPaymentViewModel
) {
    // Reading state.value inside the with block below means a change to any state field recomposes
    // the whole content.
    val state = viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val view = LocalView.current
    // Used as the lifecycle owner for the fragment result listener, which the fragment manager
    // removes once that lifecycle is destroyed.
    val lifeCycle = LocalLifecycleOwner.current
    // Shared with BelsaZoContent so that card errors can scroll the payment section into view.
    val cardBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Result of the point charge screen: a PointOwn under the "extra_point_own" key. A cancelled
    // result or a missing extra submits nothing.
    val pointOwn = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The typed getSerializableExtra overload exists only from API 33. Older devices use
            // the untyped getter with a safe cast, so a value of the wrong type becomes null
            // instead of throwing.
            val point = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getSerializableExtra(
                    "extra_point_own",
                    PointOwn::class.java
                )
            } else {
                it.data?.getSerializableExtra("extra_point_own") as? PointOwn
            }
            point?.let { pointOwn ->
                viewModel.submitViewModelAction(PaymentAction.FetchPointOwn(pointOwn))
            }
        }
    }

    // Result of the point apply screen. This one carries a Parcelable PointUi rather than a
    // Serializable, so it uses getParcelableExtra on both API paths.
    val pointForDisplay =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val point = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra(
                        "EXTRA_POINT_FOR_DISPLAY",
                        PointUi::class.java
                    )
                } else {
                    it.data?.getParcelableExtra("EXTRA_POINT_FOR_DISPLAY") as? PointUi
                }
                point?.let { pointUi ->
                    viewModel.submitViewModelAction(PaymentAction.UpdatePointUi(pointUi))
                }
            }
        }

    // The card selection screen returns no data. An OK result only asks the view model to refresh
    // the card.
    val cardListForResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(PaymentAction.RefreshCard)
            }
        }

    // Unlike the point launchers, this submits AddCoupon even when the extra is missing or has the
    // wrong type, passing a null coupon.
    val couponForResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val selectedCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getSerializableExtra(
                        "EXTRA_SELECTED_COUPON",
                        BaseCoupon::class.java
                    )
                } else {
                    it.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
                viewModel.submitViewModelAction(PaymentAction.AddCoupon(selectedCoupon))
            }
        }

    // Receives the coupon picked in the coupon list dialog
    LaunchedEffect(Unit) {
        // The dialog branch below uses the same FragmentActivity cast, so either both the listener
        // and the dialog exist or neither does.
        val activity = context.findActivity()
        if (activity is FragmentActivity) {
            // Setting a listener again for the same key replaces the earlier one, so running this
            // effect again does not stack listeners.
            activity.supportFragmentManager.setFragmentResultListener(
                "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN",
                lifeCycle
            ) { _, bundle ->
                val baseCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                } else {
                    bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                }
                // Submits UpdateCoupon rather than AddCoupon, and passes null as is when the
                // bundle has no coupon.
                viewModel.submitViewModelAction(
                    PaymentAction.UpdateCoupon(
                        baseCoupon
                    )
                )
            }
        }
    }

    // Each PayUiEvent is matched to exactly one branch. Most branches log an analytics label, then
    // either launch a screen whose result returns through a launcher above or show a dialog.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is PayUiEvent.CardListScreen -> {
                // A null payment means no payment method is set yet, so the "register" label is
                // logged. Otherwise the "change" label is logged.
                if (it.payment == null) {
                    AnalyticsManager.addEvent("결제수단 버튼_등록")
                } else {
                    AnalyticsManager.addEvent("결제수단 버튼_변경")
                }
                // The selection result returns to cardListForResult, which triggers RefreshCard.
                cardListForResult.launch(
                    HousePaymentSelectionActivity.newIntent(
                        context,
                        "HOUSE"
                    )
                )
            }

            is PayUiEvent.ChangePointScreen -> {
                // For example, appliedPoint 0 logs the "use" label and 500 logs the "change"
                // label. The chosen points return through pointForDisplay.
                if (it.pointUi.appliedPoint != 0) {
                    AnalyticsManager.addEvent("포인트 버튼_변경")
                } else {
                    AnalyticsManager.addEvent("포인트 버튼_사용")
                }
                pointForDisplay.launch(PointApplyActivity.newIntent(context, it.pointUi))
            }

            is PayUiEvent.ChargePointScreen -> {
                AnalyticsManager.addEvent("포인트 버튼_충전")
                // The charged point balance returns through the pointOwn launcher as
                // FetchPointOwn.
                pointOwn.launch(PointChargeActivity.newIntent(context, true))
            }

            is PayUiEvent.AddCouponScreen -> {
                AnalyticsManager.addEvent("쿠폰 버튼_추가")
                // The service type comes from the event's coupon params. The result returns
                // through couponForResult as AddCoupon.
                couponForResult.launch(
                    CouponAddActivity.newIntent(
                        context,
                        it.houseCouponParams.serviceType,
                        CallType.ONETIME,
                        BusinessType.HOUSE,
                        houseCouponParams = it.houseCouponParams
                    )
                )
            }

            is PayUiEvent.CouponListDialog -> {
                if (it.selectedCoupon == null) {
                    AnalyticsManager.addEvent("쿠폰 버튼_사용")
                } else {
                    AnalyticsManager.addEvent("쿠폰 버튼_변경")
                }

                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    val dialogFragment = CouponListDialogFragment.newInstance(
                        houseCouponParams = it.houseCouponParams,
                        requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN"
                    ).apply {
                        // These properties are set through apply after newInstance and before the
                        // dialog is shown, so the dialog opens with the current selection.
                        callType = CallType.ONETIME
                        serviceType = it.houseCouponParams.serviceType
                        selectedCoupon = it.selectedCoupon
                    }
                    dialogFragment.showDialogSafely(activity.supportFragmentManager)
                }
            }

            is PayUiEvent.ReloadPriceDialog -> {
                // There is only a positive button here. It submits ReloadPrice and then closes the
                // dialog.
                MessageDialog(context).show {
                    title(text = it.dialogPhrase.title)
                    description(text = it.dialogPhrase.description)
                    positiveButton {
                        viewModel.submitViewModelAction(PaymentAction.ReloadPrice)
                        dismiss()
                    }
                }
            }

            is PayUiEvent.CardNotValidError -> {
                // Both card errors get the same response: a 100 ms vibration, then a scroll that
                // brings the payment section into view through the shared requester.
                context.vibrate(100L)
                cardBringIntoViewRequester.bringIntoView()
            }

            is PayUiEvent.NotRegisterCardError -> {
                context.vibrate(100L)
                cardBringIntoViewRequester.bringIntoView()
            }

            is PayUiEvent.ReservationSuccessPopup -> {
                // On success the reservation is tracked first. Then refresh and tab-index events
                // are posted, the main activity is started on the schedule tab, and the schedule
                // detail is started last with the payment result attached.
                val houseReservationTracker = HouseReservationTracker
                houseReservationTracker.onHouseReservationSuccess(
                    context,
                    ReservationType.PARTIAL,
                    it.callId,
                    it.price,
                    houseType = it.optionType
                )
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.ScheduleTab.index))
                val flag = UserMainActivity.newIntent(
                    context,
                    MainTab.ScheduleTab.index,
                    false
                )
                context.startActivity(flag)
                // The first schedule id and the order result both come from the event's callId.
                // The type fields are fixed to a partial house reservation.
                val paySuccess = PaySuccess(
                    serviceType = it.optionType,
                    scheduleType = ReservationType.PARTIAL,
                    firstScheduleId = it.callId.id,
                    orderResult = it.callId.orderResult,
                    cleaningType = it.cleaningType,
                    businessType = BusinessType.HOUSE
                )
                context.startActivity(
                    HouseScheduleDetailActivity.newIntent(
                        context,
                        paySuccess.firstScheduleId,
                        paySuccessData = paySuccess
                    )
                )
            }

            is PayUiEvent.CouponPgMismatchError -> {
                // Acknowledging the mismatch refreshes the card, so the screen reloads the payment
                // method.
                MessageDialog(context).show {
                    title(text = it.message)
                    positiveButton(strId = StringResources.common_ok) {
                        viewModel.submitViewModelAction(PaymentAction.RefreshCard)
                        dismiss()
                    }
                }
            }

            is PayUiEvent.CustomError -> {
                // With both title and description present, both are shown. A lone title is shown
                // in the description slot, and a lone description is shown as is. With neither,
                // the dialog has only the OK button.
                MessageDialog(context).show {
                    if (it.title != null && it.description != null) {
                        title(text = it.title)
                        description(text = it.description)
                    } else if (it.title != null) {
                        description(text = it.title)
                    } else if (it.description != null) {
                        description(text = it.description)
                    }
                    positiveButton(strId = StringResources.common_ok) {
                        dismiss()
                    }
                }
            }

            is PayUiEvent.ReservationErrorDialog -> {
                // Shown through a helper that takes only the context, so no event data reaches it.
                DialogHelper.showReservationErrorDialog(context)
            }

            is PayUiEvent.Snackbar2 -> {
                // The snackbar is anchored to the current compose view.
                DialogHelper.showSnackbar(view, it.message)
            }
        }
    }

    // Puts the state's fields in scope as plain names for the content and the coupon dialog.
    with(state.value) {
        // Each callback maps one tap to one PaymentAction. The reserve tap records the tracker
        // click before submitting ReservationClicked, and delete passes both the item index and
        // its amount.
        BelsaZoContent(
            couponUi = couponUi,
            couponAmount = remainCouponSize,
            pointUi = pointUi,
            payment = payment,
            detail = reservationPaymentDetail,
            onCouponChangeClicked = {
                viewModel.submitViewModelAction(PaymentAction.CouponChangeClicked)
            },
            onPointAutoClicked = {
                viewModel.submitViewModelAction(PaymentAction.PointAutoUseClicked)
            },
            onPointChangeCLicked = {
                viewModel.submitViewModelAction(PaymentAction.ChangePointClicked(it))
            },
            onPointChargeClicked = {
                viewModel.submitViewModelAction(PaymentAction.ChargePointClicked)
            },
            onPaymentChangeClicked = {
                viewModel.submitViewModelAction(PaymentAction.CardChangeClicked)
            },
            onReservationPayClicked = {
                HouseReservationTracker.onHouseReservationClick()
                viewModel.submitViewModelAction(PaymentAction.ReservationClicked)
            },
            onDeleteItemClicked = { index, amount ->
                viewModel.submitViewModelAction(PaymentAction.DeleteItem(index, amount))
            },
            bringIntoViewRequester = cardBringIntoViewRequester
        )

        // The dialog stays on screen as long as the state is Show. It goes away only after the
        // view model reacts to one of the two actions below.
        if (couponDialogState is HouseScheduleSheetState.Show) {
            CDSDialog(
                state = CDSDialogState(
                    titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                    descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                    buttonStates = persistentListOf(
                        CDSDialogButtonState(
                            color = CDSDialogButtonColor.ACCENT,
                            text = stringResource(StringResources.common_ok)
                        ) {
                            // The OK button submits ClickCouponAddedDialog. This is a separate
                            // action from the dismiss callback.
                            viewModel.submitViewModelAction(PaymentAction.ClickCouponAddedDialog)
                        }
                    )
                )
            ) {
                // Dismissing without pressing OK submits HideCouponAddedDialog.
                viewModel.submitViewModelAction(PaymentAction.HideCouponAddedDialog)
            }
        }
    }
}
