/*
 * Renders the payment screen for a one-time house reservation by drawing BelsaZoContent from the
 * view model's state and turning every click into a OneTimePayAction. It also handles each
 * OneTimePayEvent the view model emits by opening activities, dialogs, a snackbar or a scroll.
 * Results from the launched activities and from the coupon list fragment go back to the view model
 * as more actions, so coupon, point, card and price data reach the UI only through state. The
 * launchers are created during composition, as the Activity Result API requires, so they already
 * exist when an event handler launches them.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import app.dialog2.showDialogSafely
import app.util.vibrate
import app.util.findActivity
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import android.os.Parcelable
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
import dialog.CDSDialogButtonColor
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.cleaning.CleaningType
import app.coupon.model.BaseCoupon
import coupon.CouponListDialogFragment
import app.dialog2.MessageDialog
import app.event.AppEventBus
import house.pay.BelsaZoContent
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.reservation.payment.OrderRowData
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
import app.chat3.showSnackbar

@Composable
fun HouseOneTimePayScreen(viewModel: HouseOneTimePaymentViewModel) {
    // With its default setting, collectAsStateWithLifecycle collects only while the lifecycle is
    // at least STARTED, and each new state value recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The requester is remembered so that the error handlers and BelsaZoContent share the same
    // instance across recompositions.
    val coverRequester = remember { BringIntoViewRequester() }
    // Handles the result of the point charge screen: a PointOwn under "extra_point_own" becomes a
    // FetchPointOwn action. A cancelled result, a missing extra or an extra of the wrong type is
    // ignored.
    val chargeLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // On API 33 and above the typed getSerializableExtra is used; below it the untyped
            // call plus a safe cast gives null instead of throwing when the extra has another
            // type.
            val pointOwn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.data?.getSerializableExtra("extra_point_own", PointOwn::class.java)
            else it.data?.getSerializableExtra("extra_point_own") as? PointOwn
            if (pointOwn != null) {
                viewModel.submitViewModelAction(OneTimePayAction.FetchPointOwn(pointOwn))
            }
        }
    }
    // Handles the result of PointApplyActivity, which this screen opens with the current PointUi;
    // the returned PointUi replaces it through UpdatePointUi.
    val activityForDisplayLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.data?.getParcelableExtra("EXTRA_POINT_FOR_DISPLAY", PointUi::class.java)
            else it.data?.getParcelableExtra<Parcelable>("EXTRA_POINT_FOR_DISPLAY") as? PointUi

            if (result != null) {
                viewModel.submitViewModelAction(OneTimePayAction.UpdatePointUi(result))
            }
        }
    }
    // Only the result code is read here; no data comes back from the payment selection screen, and
    // a RefreshCard action follows each OK result.
    val activityPaymentSelectionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.submitViewModelAction(OneTimePayAction.RefreshCard)
        }
    }
    val activityForCouponAddLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.data?.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
            else it.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon

            // Unlike the point launchers, this sends AddCoupon even when result is null because
            // the extra was missing or had the wrong type. The view model therefore receives null
            // coupons on this path.
            viewModel.submitViewModelAction(OneTimePayAction.AddCoupon(result))
        }
    }
    // Receives the coupon picked in the coupon list dialog
    LaunchedEffect(Unit) {
        // If the context does not resolve to a FragmentActivity, no listener is registered and
        // coupon picks are lost without any error.
        val fragmentActivity = context.findActivity() as? FragmentActivity
        fragmentActivity?.supportFragmentManager?.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN",
            lifecycleOwner
        ) { _, bundle ->
            val baseCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }
            // UpdateCoupon is sent even when the bundle holds no BaseCoupon, so a null value
            // reaches the view model here too.
            viewModel.submitViewModelAction(OneTimePayAction.UpdateCoupon(baseCoupon))
        }
    }
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is OneTimePayEvent.CardListScreen -> {
                // The analytics event name depends on whether a payment method already exists.
                // Both branches open the same selection screen for "HOUSE".
                if (event.payment == null) {
                    AnalyticsManager.addEvent("\uacb0\uc81c\uc218\ub2e8 \ubc84\ud2bc_\ub4f1\ub85d")
                } else {
                    AnalyticsManager.addEvent("\uacb0\uc81c\uc218\ub2e8 \ubc84\ud2bc_\ubcc0\uacbd")
                }
                activityPaymentSelectionLauncher.launch(
                    HousePaymentSelectionActivity.newIntent(
                        context,
                        "HOUSE"
                    )
                )
            }

            is OneTimePayEvent.CustomError -> {
                // With both title and description present, the dialog shows a title and a body.
                // With only one of them, that text becomes the body and no title is set. With
                // neither, the dialog holds only the OK button.
                MessageDialog(context).show { val dialog = this
                    if (event.title != null && event.description != null) {
                        dialog.title(text = event.title)
                        dialog.description(message = event.description)
                    } else {
                        if (event.title != null) {
                            dialog.description(message = event.title)
                        } else if (event.description != null) {
                            dialog.description(message = event.description)
                        }
                    }
                    dialog.positiveButton(StringResources.common_ok) { dialog.dismiss() }
                }
            }

            is OneTimePayEvent.ReloadPriceDialog -> {
                MessageDialog(context).show { val dialog = this
                    dialog.title(text = event.dialogPhrase.title)
                    dialog.description(message = event.dialogPhrase.description)
                    // The button takes no text argument, unlike the other dialogs here.
                    // ReloadPrice is submitted before the dialog closes, so the price reload
                    // starts from the button press itself.
                    dialog.positiveButton {
                        viewModel.submitViewModelAction(OneTimePayAction.ReloadPrice)
                        dialog.dismiss()
                    }
                }
            }

            // Both card errors give the same feedback: a 100 ms vibration, then a scroll to the
            // area BelsaZoContent attaches coverRequester to.
            OneTimePayEvent.CardNotValidError -> {
                context.vibrate(100L)
                coverRequester.bringIntoView()
            }

            OneTimePayEvent.CardNotRegisteredError -> {
                context.vibrate(100L)
                coverRequester.bringIntoView()
            }

            is OneTimePayEvent.CouponListDialog -> {
                // A null selectedCoupon records the first analytics name; a selected one records
                // the second. The same selected coupon is then passed to the dialog.
                if (event.selectedCoupon == null) {
                    AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\uc0ac\uc6a9")
                } else {
                    AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\ubcc0\uacbd")
                }
                // Without a FragmentActivity the coupon list dialog is not shown at all and
                // nothing is reported.
                val fragmentActivity = context.findActivity() as? FragmentActivity
                if (fragmentActivity != null) {
                    val couponListDialogFragment =
                        CouponListDialogFragment.newInstance(
                            event.houseCouponParams,
                            "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN"
                        )
                    // These fields are set on the instance after newInstance and before
                    // showDialogSafely, so they are already in place when the fragment is shown.
                    // Its result returns through the listener registered in the LaunchedEffect
                    // above.
                    couponListDialogFragment.callType = CallType.ONETIME
                    couponListDialogFragment.serviceType = "FULL"
                    couponListDialogFragment.selectedCoupon = event.selectedCoupon
                    showDialogSafely(
                        couponListDialogFragment,
                        fragmentActivity.supportFragmentManager
                    )
                }
            }

            OneTimePayEvent.ChargePointScreen -> {
                AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\ucda9\uc804")
                // The PointOwn from this screen comes back through chargeLauncher.
                val intent = PointChargeActivity.newIntent(context, true)
                chargeLauncher.launch(intent)
            }

            is OneTimePayEvent.ChangePointScreen -> {
                // An appliedPoint of 500 records the first event name; an appliedPoint of 0
                // records the second. Either way PointApplyActivity opens with the same PointUi.
                if (event.pointUi.appliedPoint != 0) {
                    AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\ubcc0\uacbd")
                } else {
                    AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\uc0ac\uc6a9")
                }
                activityForDisplayLauncher.launch(
                    PointApplyActivity.newIntent(
                        context,
                        event.pointUi
                    )
                )
            }

            is OneTimePayEvent.AddCouponScreen -> {
                AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\ucd94\uac00")
                // "FULL", CallType.ONETIME and BusinessType.HOUSE are the same values this screen
                // gives the coupon list dialog and PaySuccess.
                activityForCouponAddLauncher.launch(
                    CouponAddActivity.newIntent(
                        context,
                        "FULL",
                        CallType.ONETIME,
                        BusinessType.HOUSE,
                        houseCouponParams = event.houseCouponParams
                    )
                )
            }

            is OneTimePayEvent.Snackbar2 -> {
                showSnackbar(view, event.message)
            }

            is OneTimePayEvent.ReservationSuccessPopup -> {
                // On success the steps run in this order: record the reservation with the tracker,
                // post the schedule refresh and the schedule-tab index on the app event bus, start
                // the main activity on the schedule tab, then start the schedule detail activity.
                HouseReservationTracker.onHouseReservationSuccess(
                    context,
                    ReservationType.ONETIME,
                    event.callId,
                    event.price
                )
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.ScheduleTab.index))
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.ScheduleTab.index,
                        false
                    )
                )
                // firstScheduleId comes from event.callId.id and is also passed as scheduleId, so
                // both values name the same schedule.
                val paySuccess = PaySuccess(
                    serviceType = "FULL",
                    scheduleType = ReservationType.ONETIME,
                    firstScheduleId = event.callId.id,
                    orderResult = event.callId.orderResult,
                    cleaningType = CleaningType.FULL,
                    businessType = BusinessType.HOUSE
                )
                context.startActivity(
                    HouseScheduleDetailActivity.newIntent(
                        context = context,
                        scheduleId = paySuccess.firstScheduleId,
                        paySuccessData = paySuccess
                    )
                )
            }
            
            is OneTimePayEvent.CouponPgMismatchError -> {
                // The message is shown as the dialog title. Pressing OK submits RefreshCard before
                // dismissing the dialog.
                MessageDialog(context).show { val dialog = this
                    dialog.title(text = event.message)
                    dialog.positiveButton(StringResources.common_ok) {
                        viewModel.submitViewModelAction(OneTimePayAction.RefreshCard)
                        dialog.dismiss()
                    }
                }
            }
        }
    }
    // Every callback only submits an action, with two exceptions. onPointChangeCLicked does
    // nothing while state.pointUi is null. onReservationPayClicked records the click with
    // HouseReservationTracker before submitting ReservationClicked.
    BelsaZoContent(
        couponUi = state.couponUi,
        couponAmount = state.remainCouponSize,
        pointUi = state.pointUi,
        payment = state.payment,
        detail = state.reservationPaymentDetail,
        onCouponChangeClicked = {
            viewModel.submitViewModelAction(OneTimePayAction.CouponChangeClicked)
        },
        onPointAutoClicked = {
            viewModel.submitViewModelAction(OneTimePayAction.PointAutoUseClicked)
        },
        onPointChangeCLicked = {
            state.pointUi?.let { pointUi -> viewModel.submitViewModelAction(OneTimePayAction.ChangePointClicked(pointUi)) }
        },

        onPointChargeClicked = {
            viewModel.submitViewModelAction(OneTimePayAction.ChargePointClicked)
        },
        onPaymentChangeClicked = {
            viewModel.submitViewModelAction(OneTimePayAction.CardChangeClicked)
        },
        onReservationPayClicked = {
            HouseReservationTracker.onHouseReservationClick()
            viewModel.submitViewModelAction(OneTimePayAction.ReservationClicked)
        },
        onDeleteItemClicked = { displaySetId, displayId ->
            viewModel.submitViewModelAction(OneTimePayAction.DeleteItem(displaySetId, displayId))
        },
        bringIntoViewRequester = coverRequester

    )

    // The dialog stays composed while couponDialogState is Show. Its OK button sends
    // ClickCouponAddedDialog and a dismiss request sends HideCouponAddedDialog, so it closes only
    // when the view model changes that state.
    if (state.couponDialogState is HouseScheduleSheetState.Show) {
        CDSDialog(
            CDSDialogState(
                titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(StringResources.common_ok),
                        clickListener = {
                            viewModel.submitViewModelAction(OneTimePayAction.ClickCouponAddedDialog)
                        }
                    )
                )
            ),
            onDismissRequest = {
                viewModel.submitViewModelAction(OneTimePayAction.HideCouponAddedDialog)
            }
        )
    }
}
