/*
 * Runs the one-room house reservation payment screen in Compose. It reads AldaNoViewModel state,
 * draws it through BelsaZoContent, and turns each click into a BelsaZoEvent, or into a
 * ReservationIntent on the shared HouseReservationViewModel for back and coupon change. One-shot
 * PaymentEvents from the view model are handled in a single when block that shows dialogs,
 * snackbars and vibration or starts other activities. Three result launchers open the point and
 * card screens, and the handle functions at the bottom turn their results back into BelsaZoEvents,
 * closing the loop of click, launch, result, action and new state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import app.util.vibrate
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.dialog2.MessageDialog
import app.event.AppEventBus
import app.house.manager.PointUi
import app.house.manager.ScheduleTypeConverter
import app.cleaning.CleaningType
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import app.res2.StringResources
import app.schedule2.HouseReservationTracker
import app.schedule2.ManagerEvent
import app.schedule2.RefreshScheduleEvent
import house.pay.BelsaZoContent
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity

@Composable
fun AldaNoScreen(
    mainViewModel: HouseReservationViewModel,
    viewModel: AldaNoViewModel,
) {

    // Collection is lifecycle-aware. Each new state recomposes the screen, and the fields read
    // further down are taken from it.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val currentView = LocalView.current
    // This is remembered so the same requester survives recomposition. The error handler and
    // BelsaZoContent must hold one instance for bringIntoView to reach the card section.
    val cardBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Used by the point charge button. Results are parsed by handlePointOwnResult as a PointOwn.
    val pointOwnLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handlePointOwnResult(activityResult, viewModel)
    }
    // Used by the point change button, which opens PointApplyActivity. The result comes back as a
    // PointUi in handlePointDisplayResult.
    val pointDisplayLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handlePointDisplayResult(activityResult, viewModel)
    }
    // Opens the payment selection screen for ShowCardListScreenEvent. Any OK result only triggers
    // a card refresh, and no data is read from it.
    val pointApplyLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handlePointApplyResult(activityResult, viewModel)
    }
    // Back is sent to the view model instead of being handled here. The screen itself only
    // navigates back when ShowBackScreenEvent arrives.
    BackHandler {
        onBackPressed(viewModel)
    }

    // Every PaymentEvent from the view model is dispatched in this block. NoneEvent is ignored.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is PaymentEvent.NoneEvent -> return@collectViewEvent

            is PaymentEvent.ShowBackScreenEvent -> {
                // Back navigation is handed to the shared reservation view model, which owns the
                // step flow.
                mainViewModel.submitViewModelAction(ReservationIntent.ShowBackScreen)
            }

            is PaymentEvent.ShowCardListScreenEvent ->
                pointApplyLauncher.launch(
                    HousePaymentSelectionActivity.newIntent(
                        context = context,
                        businessType = "HOUSE",
                    )
                )


            is PaymentEvent.ShowErrorOfCardNotValidEvent, is PaymentEvent.ShowErrorOfNotRegisterCardEvent -> {
                // Card errors buzz for 100 ms and then scroll the card section into view through
                // the requester shared with BelsaZoContent.
                context.vibrate(100L)
                cardBringIntoViewRequester.bringIntoView()
            }


            is PaymentEvent.ShowCustomErrorEvent -> {
                // The title and description decide the layout. With both, a titled dialog is
                // shown. With only a title, that text is shown as the description. With only a
                // description, it is shown alone. With neither, the dialog has just the OK button.
                MessageDialog(context).show {
                    when {
                        event.title != null && event.description != null -> {
                            title(text = event.title)
                            description(text = event.description)
                        }

                        event.title != null -> {
                            description(text = event.title)
                        }

                        event.description != null -> {
                            description(text = event.description)
                        }
                    }
                    positiveButton(StringResources.common_ok) {
                        this@show.dismiss()
                    }
                }
            }

            is PaymentEvent.ShowErrorOfCouponPgNotMatchedEvent -> {
                // Only the OK button refreshes the card, so the payment method is fetched again
                // before the dialog closes.
                MessageDialog(context).show {
                    title(text = event.message)
                    positiveButton(StringResources.common_ok) {
                        viewModel.submitViewModelAction(BelsaZoEvent.RefreshCard)
                        this@show.dismiss()
                    }
                }
            }

            is PaymentEvent.ShowSnackbarEvent -> {
                DialogHelper.showSnackbar(
                    currentView,
                    event.message
                )
            }

            is PaymentEvent.ShowReservationSuccessPopup -> {
                // Records the successful reservation. The schedule type is derived from
                // event.callType, and the same conversion is repeated for PaySuccess below.
                HouseReservationTracker.onHouseReservationSuccess(
                    context,
                    ScheduleTypeConverter.getScheduleType(event.callType),
                    event.callId,
                    event.price,
                    true
                )
                // Two events are posted so other screens refresh their schedules and switch to the
                // schedule tab. Then the main activity is opened on that tab.
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.ScheduleTab.index))
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.ScheduleTab.index,
                        false
                    )
                )
                // serviceType, cleaningType and businessType are fixed for this screen. Only the
                // schedule id and orderResult come from event.callId.
                val paySuccess = PaySuccess(
                    serviceType = "FULL",
                    scheduleType = ScheduleTypeConverter.getScheduleType(event.callType),
                    firstScheduleId = event.callId.id,
                    orderResult = event.callId.orderResult,
                    cleaningType = CleaningType.ONEROOM,
                    businessType = BusinessType.HOUSE
                )
                // The schedule detail is started after the main activity, so it is the second
                // screen launched. It receives both the first schedule id and the full PaySuccess.
                context.startActivity(
                    HouseScheduleDetailActivity
                        .newIntent(
                            context,
                            paySuccess.firstScheduleId,
                            paySuccessData = paySuccess
                        )
                )
            }

            is PaymentEvent.ShowReloadPriceDialogEvent -> {
                // The single positive button uses default text. It asks the view model to reload
                // the price and then closes the dialog.
                MessageDialog(context).show {
                    title(text = event.dialogPhrase.title)
                    description(text = event.dialogPhrase.description)
                    positiveButton {
                        viewModel.submitViewModelAction(BelsaZoEvent.ReloadPrice)
                        this@show.dismiss()
                    }
                }
            }
        }
    }

    // These values are read from the current state snapshot, so each recomposition passes fresh
    // values into BelsaZoContent.
    val couponUi = state.couponUi
    val remainCouponSize = state.remainCouponSize
    val pointUi = state.pointUi
    val payment = state.payment
    val reservationPaymentDetail = state.reservationPaymentDetail

    // The callback names and helper names differ. The point auto button sends PointAutoUseClicked
    // through onCouponClick. The payment change button sends CardChangeClicked through
    // onPointUseClick. The delete callback passes its two Long amounts as coupon first, then
    // point.
    BelsaZoContent(
        couponUi = couponUi,
        couponAmount = remainCouponSize,
        pointUi = pointUi,
        payment = payment,
        detail = reservationPaymentDetail,
        onCouponChangeClicked = { onMainActionClick(mainViewModel) },
        onPointAutoClicked = { onCouponClick(viewModel) },
        onPointChangeCLicked = { launchPointApply(pointDisplayLauncher, context, it) },
        onPointChargeClicked = { launchPointCharge(pointOwnLauncher, context) },
        onPaymentChangeClicked = { onPointUseClick(viewModel) },
        onReservationPayClicked = { onPayButtonClick(viewModel) },
        onDeleteItemClicked = { l, r -> onRangeChanged(viewModel, l, r) },
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(WindowInsets.navigationBars),
        bringIntoViewRequester = cardBringIntoViewRequester
    )
}

/**
 * Only notifies the view model. Navigation waits for a later ShowBackScreenEvent.
 */
private fun onBackPressed(viewModel: AldaNoViewModel) {
    viewModel.submitViewModelAction(BelsaZoEvent.BackButtonClicked)
}

/**
 * Sent to the parent reservation view model, not to AldaNoViewModel, so the parent flow handles
 * the coupon screen.
 */
private fun onMainActionClick(viewModel: HouseReservationViewModel) {
    viewModel.submitViewModelAction(ReservationIntent.CouponChangeClicked)
}

/**
 * Sends the automatic point use action.
 */
private fun onCouponClick(
    viewModel: AldaNoViewModel,
) {
    viewModel.submitViewModelAction(BelsaZoEvent.PointAutoUseClicked)
}

/**
 * Argument order matters here. The first value is the coupon amount and the second is the point
 * amount, matching BelsaZoEvent.DeleteItem, so swapping them would mix the two.
 */
private fun onRangeChanged(
    viewModel: AldaNoViewModel,
    coupon: Long,
    point: Long,
) {
    viewModel.submitViewModelAction(
        BelsaZoEvent.DeleteItem(
            coupon,
            point
        )
    )
}

/**
 * Sends a card change request. The view model answers it, for example with
 * ShowCardListScreenEvent.
 */
private fun onPointUseClick(
    viewModel: AldaNoViewModel,
) {
    viewModel.submitViewModelAction(BelsaZoEvent.CardChangeClicked)
}

/**
 * Tracking runs before the action on every tap, whether or not the view model then goes ahead with
 * payment.
 */
private fun onPayButtonClick(viewModel: AldaNoViewModel) {
    HouseReservationTracker.onHouseReservationClick()
    viewModel.submitViewModelAction(BelsaZoEvent.ReservationClicked)
}

/**
 * The current PointUi is put in the intent so the point screen opens with the values now applied.
 */
private fun launchPointApply(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    pointUi: PointUi,
) {
    launcher.launch(
        PointApplyActivity.newIntent(
            context,
            pointUi
        )
    )
}

/**
 * The result comes back through pointOwnLauncher, so a successful charge updates the owned points.
 */
private fun launchPointCharge(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    launcher.launch(
        PointChargeActivity.newIntent(
            context,
            true
        )
    )
}

/**
 * Acts only on RESULT_OK with non-null data. API 33 and later use the typed getSerializableExtra.
 * Older versions use the untyped one with a safe cast. If the extra is missing or has the wrong
 * type, the function returns without sending anything.
 */
private fun handlePointOwnResult(
    activityResult: ActivityResult,
    viewModel: AldaNoViewModel,
) {
    if (activityResult.resultCode == Activity.RESULT_OK) {
        activityResult.data?.let { intent ->
            val pointOwn =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "extra_point_own",
                        PointOwn::class.java
                    )
                } else {
                    intent.getSerializableExtra("extra_point_own") as? PointOwn
                }
            pointOwn ?: return
            viewModel.submitViewModelAction(BelsaZoEvent.FetchPointOwn(pointOwn))
        }
    }
}

/**
 * Same pattern as handlePointOwnResult, but for a Parcelable PointUi stored under its own key. A
 * missing or mismatched value is dropped silently.
 */
private fun handlePointDisplayResult(
    activityResult: ActivityResult,
    viewModel: AldaNoViewModel,
) {
    if (activityResult.resultCode == Activity.RESULT_OK) {
        activityResult.data?.let { intent ->
            val point =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "EXTRA_POINT_FOR_DISPLAY",
                        PointUi::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("EXTRA_POINT_FOR_DISPLAY") as? PointUi
                }
            point ?: return
            viewModel.submitViewModelAction(BelsaZoEvent.UpdatePointUi(point))
        }
    }
}

/**
 * Result data is ignored. Any OK result refreshes the card, and a cancel changes nothing.
 */
private fun handlePointApplyResult(
    activityResult: ActivityResult,
    viewModel: AldaNoViewModel,
) {
    if (activityResult.resultCode == Activity.RESULT_OK) {
        viewModel.submitViewModelAction(BelsaZoEvent.RefreshCard)
    }
}
