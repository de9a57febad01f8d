/*
 * Runs a payment screen for kitchen cleaning in Compose. It reads the view model's state, draws it
 * through BelsaZoContent, and turns each UI callback into a PaymentIntent for the view model. The
 * view model answers with PaymentScreenAction events, which are mapped here to analytics calls,
 * dialogs, snackbars and activity launches. Results from launched activities and from the coupon
 * list dialog come back as further intents. The coupon-added dialog is driven by state, not by an
 * event, so it stays on screen while couponDialogState is Show.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import dialog.CDSDialogButtonColor
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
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
import app.di.dialog.DialogHelper
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.house.manager.PointUi
import app.house.manager.ReservationType
import app.res2.StringResources
import app.schedule2.HouseReservationTracker
import app.schedule2.ManagerEvent
import app.schedule2.RefreshScheduleEvent
import app.util.findActivity
import app.util.vibrate
import coupon.CouponListDialogFragment
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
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

/**
 * Payment screen for a kitchen cleaning reservation. Routes activity results, the coupon list
 * dialog result and view events (analytics, dialogs, navigation) to and from [KitchenPayViewModel].
 */
@Composable
fun DrateTecScreen(viewModel: KitchenPayViewModel) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED. With `by` delegation, every read of state below recomposes when the view model
    // emits a new value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same requester survives recomposition. The instance passed to
    // BelsaZoContent is the one the error branch scrolls to.
    val housePostEntranceRequester = remember { BringIntoViewRequester() }

    // Result from the point charge screen. An intent is submitted only on RESULT_OK with a
    // PointOwn extra present. A cancel, or an extra that is missing or of another type, is dropped
    // silently.
    val pointOwnLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pointOwn =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The typed getSerializableExtra overload exists only from API 33
                        // (TIRAMISU). Older versions use the untyped call with an as? cast, so a
                        // wrong type gives null instead of throwing.
                        result.data?.getSerializableExtra("extra_point_own", PointOwn::class.java)
                    } else {
                        result.data?.getSerializableExtra("extra_point_own") as? PointOwn
                    }
                pointOwn?.let {
                    viewModel.submitViewModelAction(PaymentIntent.FetchPointOwn(pointOwn = it))
                }
            }
        }

    // Result from PointApplyActivity, which is launched by the ChangePointScreen branch below. It
    // uses the same version split as above, but reads a Parcelable instead of a Serializable.
    val pointUiLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pointUi =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableExtra(
                            "EXTRA_POINT_FOR_DISPLAY", PointUi::class.java)
                    } else {
                        result.data?.getParcelableExtra("EXTRA_POINT_FOR_DISPLAY") as? PointUi
                    }
                pointUi?.let {
                    viewModel.submitViewModelAction(PaymentIntent.UpdatePointUi(pointUi = it))
                }
            }
        }

    // Result of payment method selection. No data is read; on RESULT_OK the view model is only
    // told to reload the card.
    val paymentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(PaymentIntent.RefreshCard)
            }
        }

    // Unlike the point launchers, AddCoupon is sent on every RESULT_OK, even when the extra is
    // missing. In that case the coupon is null, so the view model must accept a null coupon here.
    val couponLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val baseCoupon =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra(
                            "EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                    } else {
                        result.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                    }
                viewModel.submitViewModelAction(PaymentIntent.AddCoupon(coupon = baseCoupon))
            }
        }

    // Keyed on Unit, the listener is registered once when this composable enters composition. Its
    // key must equal the requestKey given to CouponListDialogFragment in the CouponListDialog
    // branch, or the selection never arrives. Passing lifecycleOwner ties the listener to that
    // lifecycle. If the context does not resolve to a FragmentActivity, no listener is registered.
    LaunchedEffect(Unit) {
        val activity = context.findActivity() as? FragmentActivity
        activity
            ?.supportFragmentManager
            ?.setFragmentResultListener(
                "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN",
                lifecycleOwner) { _: String, bundle: Bundle ->
                val baseCoupon =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                    } else {
                        bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                    }
                // A null coupon also reaches the view model here. The dialog result arrives as
                // UpdateCoupon and the add-coupon screen's result as AddCoupon, so the view model
                // can tell the two sources apart.
                viewModel.submitViewModelAction(PaymentIntent.UpdateCoupon(coupon = baseCoupon))
            }
    }

    // Maps each one-off event from the view model to a side effect. Branches for objects match
    // without `is`, and branches for classes with data use `is`.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is PaymentScreenAction.CardListScreen -> {
                // A null payment means no method is registered yet. Only the analytics name
                // differs between first registration and change; both paths open the same
                // selection screen with the fixed "HOUSE" argument.
                if (event.payment == null) {
                    AnalyticsManager.addEvent("\uacb0\uc81c\uc218\ub2e8 \ubc84\ud2bc_\ub4f1\ub85d")
                } else {
                    AnalyticsManager.addEvent("\uacb0\uc81c\uc218\ub2e8 \ubc84\ud2bc_\ubcc0\uacbd")
                }
                paymentLauncher.launch(HousePaymentSelectionActivity.newIntent(context, "HOUSE"))
            }

            is PaymentScreenAction.ShowReservationSuccessPopup -> {
                // The steps run in this order: record the success, post a schedule refresh, open
                // the main activity on the schedule tab, then start the schedule detail. Because
                // the detail activity is started last, it sits on top of the main activity.
                HouseReservationTracker.onHouseReservationSuccess(
                    context = context,
                    type = ReservationType.PARTIAL,
                    callId = event.callId,
                    payPrice = event.price,
                    houseType = "KITCHEN")
                AppEventBus.post(RefreshScheduleEvent)
                // Inside also, `it` is ScheduleTab. Its index is both posted on the event bus and
                // passed as the main activity's start position.
                MainTab.ScheduleTab.also {
                    AppEventBus.post(ManagerEvent.IndexEvent(it.index))
                    context.startActivity(
                        UserMainActivity.newIntent(context, position = it.index, false))
                }
                // Only the schedule id and order result come from the event's callId. Service,
                // schedule, cleaning and business types are fixed to the kitchen,
                // partial-reservation and house values.
                val paySuccess =
                    PaySuccess(
                        serviceType = "KITCHEN",
                        scheduleType = ReservationType.PARTIAL,
                        firstScheduleId = event.callId.id,
                        orderResult = event.callId.orderResult,
                        cleaningType = CleaningType.KITCHEN,
                        businessType = BusinessType.HOUSE)
                context.startActivity(
                    HouseScheduleDetailActivity.newIntent(
                        context = context,
                        scheduleId = paySuccess.firstScheduleId,
                        paySuccessData = paySuccess))
            }

            is PaymentScreenAction.ChangePointScreen -> {
                // A nonzero appliedPoint means points are already applied, which picks the first
                // analytics name; zero picks the second. Either way, the current pointUi is passed
                // to PointApplyActivity.
                if (event.pointUi.appliedPoint != 0) {
                    AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\ubcc0\uacbd")
                } else {
                    AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\uc0ac\uc6a9")
                }
                pointUiLauncher.launch(PointApplyActivity.newIntent(context, event.pointUi))
            }

            // Handled as an object, so it has no `is`. The charged balance comes back as a
            // PointOwn through pointOwnLauncher.
            PaymentScreenAction.ChargePointScreen -> {
                AnalyticsManager.addEvent("\ud3ec\uc778\ud2b8 \ubc84\ud2bc_\ucda9\uc804")
                pointOwnLauncher.launch(
                    PointChargeActivity.newIntent(context = context, isFromPaySummary = true))
            }

            is PaymentScreenAction.AddCouponScreen -> {
                AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\ucd94\uac00")
                // The chosen coupon comes back through couponLauncher as AddCoupon. The call type
                // is always ONETIME and the business type always HOUSE, while the service type is
                // taken from the event's params.
                couponLauncher.launch(
                    CouponAddActivity.newIntent(
                        context = context,
                        serviceType = event.houseCouponParams.serviceType,
                        callType = CallType.ONETIME,
                        businessType = BusinessType.HOUSE,
                        houseCouponParams = event.houseCouponParams))
            }

            is PaymentScreenAction.CouponListDialog -> {
                // The analytics name depends on whether a coupon is already selected. The dialog
                // is then shown only when the context resolves to a FragmentActivity.
                if (event.selectedCoupon == null) {
                    AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\uc0ac\uc6a9")
                } else {
                    AnalyticsManager.addEvent("\ucfe0\ud3f0 \ubc84\ud2bc_\ubcc0\uacbd")
                }

                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    val couponListFragment =
                        CouponListDialogFragment.newInstance(
                            houseCouponParams = event.houseCouponParams,
                            requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_PAY_SCREEN")
                    // These properties are set on the instance after newInstance and before it is
                    // shown. The user's choice returns through the fragment result listener
                    // registered in the LaunchedEffect above, under the same request key.
                    couponListFragment.callType = CallType.ONETIME
                    couponListFragment.serviceType = event.houseCouponParams.serviceType
                    couponListFragment.selectedCoupon = event.selectedCoupon
                    couponListFragment.showDialogSafely(activity.supportFragmentManager)
                }
            }

            is PaymentScreenAction.ReloadPriceDialog -> {
                // The positive button first asks the view model to reload the price, then closes
                // the dialog. No other button is set up here.
                MessageDialog(context).show {
                    title(title = event.dialogPhrase.title)
                    description(description = event.dialogPhrase.description)
                    positiveButton {
                        viewModel.submitViewModelAction(PaymentIntent.ReloadPrice)
                        dismiss()
                    }
                }
            }

            // Both card errors share one response: a 100 ms vibration, then a scroll to the
            // payment area through the remembered requester. bringIntoView suspends, so this
            // handler runs inside a coroutine.
            PaymentScreenAction.NotRegisterCardError,
            PaymentScreenAction.CardNotValidError -> {
                context.vibrate(100L)
                housePostEntranceRequester.bringIntoView()
            }

            is PaymentScreenAction.CouponPgNotMatchedError -> {
                // After the user acknowledges the message, the card is refreshed, just as after
                // returning from payment selection with RESULT_OK.
                MessageDialog(context).show {
                    title(title = event.message)
                    positiveButton(StringResources.common_ok) {
                        viewModel.submitViewModelAction(PaymentIntent.RefreshCard)
                        dismiss()
                    }
                }
            }

            PaymentScreenAction.ReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)
            }

            is PaymentScreenAction.Snackbar2 -> {
                DialogHelper.showSnackbar(view, event.message)
            }

            is PaymentScreenAction.CustomError -> {
                // With both a title and a description, both are shown. With only a title, it is
                // shown as the description text. With only a description, that is shown. With
                // neither, the dialog has just the OK button. For example, title "A" with no
                // description shows "A" as the description.
                MessageDialog(context).show {
                    when {
                        event.title != null && event.description != null -> {
                            title(title = event.title)
                            description(description = event.description)
                        }
                        event.title != null -> {
                            description(description = event.title)
                        }
                        event.description != null -> {
                            description(description = event.description)
                        }
                    }

                    positiveButton(StringResources.common_ok) { dismiss() }
                }
            }
        }
    }

    // Each callback submits exactly one intent. onReservationPayClicked records the click with the
    // tracker before submitting ReservationClicked, so the click is recorded whatever the view
    // model then does.
    BelsaZoContent(
        couponUi = state.couponUi,
        couponAmount = state.remainCouponSize,
        pointUi = state.pointUi,
        payment = state.payment,
        detail = state.reservationPaymentDetail,
        onCouponChangeClicked = { viewModel.submitViewModelAction(PaymentIntent.CouponChangeClicked) },
        onPointAutoClicked = {
            viewModel.submitViewModelAction(PaymentIntent.PointAutoUseClicked)
        },
        onPointChangeCLicked = { pointUi ->
            viewModel.submitViewModelAction(PaymentIntent.ChangePointClicked(pointUi))
        },
        onPointChargeClicked = { viewModel.submitViewModelAction(PaymentIntent.ChargePointClicked) },
        onPaymentChangeClicked = { viewModel.submitViewModelAction(PaymentIntent.CardChangeClicked) },
        onReservationPayClicked = {
            HouseReservationTracker.onHouseReservationClick()
            viewModel.submitViewModelAction(PaymentIntent.ReservationClicked)
        },
        onDeleteItemClicked = { setId, displayId ->
            viewModel.submitViewModelAction(
                PaymentIntent.DeleteItem(setId = setId, displayId = displayId))
        },
        bringIntoViewRequester = housePostEntranceRequester)

    // Copying into a local val makes the smart cast to Show possible, which the delegated state
    // property does not allow. The OK button submits ClickCouponAddedDialog, and a dismiss request
    // submits HideCouponAddedDialog. The dialog stays until the state leaves Show.
    val couponDialogState = state.couponDialogState
    if (couponDialogState is HouseScheduleSheetState.Show) {
        CDSDialog(
            CDSDialogState(
                titleText =
                    stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText =
                    stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates =
                    persistentListOf(
                        CDSDialogButtonState(
                            color = CDSDialogButtonColor.ACCENT,
                            text = stringResource(StringResources.common_ok),
                            clickListener = {
                                viewModel.submitViewModelAction(
                                    PaymentIntent.ClickCouponAddedDialog)
                            }))),
            { viewModel.submitViewModelAction(PaymentIntent.HideCouponAddedDialog) })
    }
}
