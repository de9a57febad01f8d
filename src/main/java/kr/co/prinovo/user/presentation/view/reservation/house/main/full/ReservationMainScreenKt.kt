/*
 * Connects HouseReservationFullViewModel to the Android UI. It turns view model events into
 * snackbars, vibration, host callbacks, coupon screens and a local dialog flag. It sends coupon
 * results from an activity result or a fragment result back to the view model as actions. Keyboard
 * visibility hides or shows the price detail button and the step hints. Two dialogs are drawn from
 * state: the price summary, when the local flag is set and a price exists, and a coupon-added
 * notice, while couponDialogState is Show.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import dialog.CDSDialogButtonColor
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.keyboardOpenAsState
import app.coupon.model.BaseCoupon
import app.chat3.showSnackbar
import app.house.manager.ReservationType
import app.locationtype.ReservationPriceSummaryDialog
import app.res2.StringResources
import app.util.findActivity
import app.util.vibrate
import coupon.CouponListDialogFragment
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.dialog2.showDialogSafely
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity

@Composable
public fun ReservationMainScreen(
    viewModel: HouseReservationFullViewModel,
    showTooltip: (String) -> Unit,
    hideTooltip: () -> Unit,
    showStepTooltip: (String) -> Unit,
    hideStepTooltip: () -> Unit,
    showStepProgress: (Float) -> Unit,
    hideStepProgress: () -> Unit,
    rollPriceText: (Int) -> Unit,
) {
    // This flag survives recomposition through remember, but not activity recreation, because it
    // is not saveable state; it is set by view events and by the price dialog's dismiss.
    val showPriceSummary = remember {
        mutableStateOf(false)
    }
    val reservationState = viewModel.state.collectAsStateWithLifecycle()
    val rootView = LocalView.current
    val context = LocalContext.current
    // Only RESULT_OK sends AddCoupon. If the result has no data or no coupon extra, AddCoupon is
    // still sent with a null coupon.
    val activityCouponLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedCoupon = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the typed overload; older versions use the
                        // deprecated call, where as? turns a missing or mismatched extra into
                        // null.
                        data.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                    }
                }
                viewModel.submitViewModelAction(
                    ReservationMainAction.AddCoupon(
                        baseCoupon = selectedCoupon,
                    ),
                )
            }
        }
    val lifecycleOwner = LocalLifecycleOwner.current
    val isKeyboardOpen by keyboardOpenAsState()

    // The effect restarts on every keyboard toggle. When the keyboard closes it waits 100 ms
    // before showing the button; if the keyboard reopens within that time, the effect is cancelled
    // and the button stays hidden.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen) {
            viewModel.submitViewModelAction(ReservationMainAction.HidePriceDetailButton)
            hideStepTooltip()
            hideStepProgress()
        } else {
            delay(100)
            viewModel.submitViewModelAction(ReservationMainAction.ShowPriceDetailButton)
        }
    }
    // Runs once while the screen stays composed. The listener is bound to lifecycleOwner, and its
    // key must equal the requestKey passed to CouponListDialogFragment below. If the context is
    // not a FragmentActivity, no listener is set and coupon list results are dropped.
    LaunchedEffect(Unit) {
        val activity = context.findActivity()
        if (activity !is FragmentActivity) return@LaunchedEffect
        activity
            .supportFragmentManager
            .setFragmentResultListener(
                "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW",
                lifecycleOwner,
            ) { _, bundle ->
                val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                }
                // A bundle without a coupon is treated as clearing the selection, not as a cancel.
                if (coupon == null) {
                    viewModel.submitViewModelAction(ReservationMainAction.UnselectCoupon)
                } else {
                    viewModel.submitViewModelAction(ReservationMainAction.SelectCoupon(coupon))
                }
            }
    }
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is MainScreenEvent.ShowSnackbar -> {
                showSnackbar(
                    rootView,
                    event.message,
                    bottomMargin = event.bottomMargin,
                )
            }

            is MainScreenEvent.ShowPriceDetailDialog -> {
                // This only sets the flag; the dialog itself is drawn further down, once
                // reservationPrice is also present.
                showPriceSummary.value = true
            }

            is MainScreenEvent.HidePriceDetailDialog -> {
                showPriceSummary.value = false
            }

            MainScreenEvent.Vibrate -> {
                context.vibrate(100)
            }

            is MainScreenEvent.ShowTooltip -> {
                showTooltip(event.tooltipText)
            }

            MainScreenEvent.HideTooltip -> {
                hideTooltip()
            }

            is MainScreenEvent.RollPrice -> {
                rollPriceText(event.price)
            }

            is MainScreenEvent.ShowCouponAddScreen -> {
                // serviceType "FULL" matches the value given to the coupon list dialog, so both
                // coupon paths use the same service type.
                activityCouponLauncher.launch(
                    CouponAddActivity.newIntent(
                        context = context,
                        serviceType = "FULL",
                        callType = event.callType,
                        businessType = BusinessType.HOUSE,
                        houseCouponParams = event.houseCouponParams,
                    ),
                )
            }

            is MainScreenEvent.ShowCouponListDialog -> {
                // Nothing is shown if the context is not a FragmentActivity. A null
                // houseCouponParams returns from this event handler before the dialog is built.
                val activity = context.findActivity()
                if (activity is FragmentActivity) {
                    CouponListDialogFragment.newInstance(
                        houseCouponParams = event.houseCouponParams ?: return@collectViewEvent,
                        requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW",
                    ).apply {
                        callType = event.callType
                        serviceType = "FULL"
                        selectedCoupon = event.coupon
                    }.showDialogSafely(activity.supportFragmentManager)
                }
            }

            MainScreenEvent.HideStepProgress -> {
                hideStepProgress()
            }

            MainScreenEvent.HideStepTooltip -> {
                hideStepTooltip()
            }

            is MainScreenEvent.ShowStepProgress -> {
                showStepProgress(event.progress)
            }

            is MainScreenEvent.ShowStepToolTip -> {
                showStepTooltip(event.message)
            }
        }
    }
    // Both the flag and a non-null reservationPrice are needed. If the flag is true while the
    // price is null, nothing shows yet; the flag stays set, so the dialog appears once a price
    // arrives.
    if (showPriceSummary.value) {
        reservationState.value.reservationPrice?.also {

            // Keyed on Unit inside the conditional, so the analytics event fires once each time
            // the dialog enters composition, not on every recomposition. It reads scheduleType at
            // that moment: ONETIME maps to one label, PARTIAL to another, and every other type,
            // null included, to the third.
            LaunchedEffect(Unit) {
                AnalyticsManager.addEvent(
                    "가사_하단버튼화면_자세히",
                    parameters = mapOf(
                        "dest" to when (viewModel.state.value.scheduleType) {
                            ReservationType.ONETIME -> "1회"
                            ReservationType.PARTIAL -> "부분"
                            else -> "정기"
                        },
                    ),
                )
            }

            // Dismissing clears the local flag. Clicking coupon change leaves the flag alone and
            // lets the view model decide what opens next.
            ReservationPriceSummaryDialog(
                reservationPrice = it,
                onDismiss = {
                    showPriceSummary.value = false
                },
                onCouponChangeClicked = {
                    AnalyticsManager.addEvent("가사_자세히_쿠폰적용")

                    viewModel.submitViewModelAction(ReservationMainAction.OnClickCouponChange)
                },
            )
        }
    }

    // The dialog stays composed as long as couponDialogState is Show. Neither callback changes
    // anything locally, so closing it depends on the view model reacting to ClickCouponAddedDialog
    // or HideCouponAddedDialog.
    if (reservationState.value.couponDialogState is HouseScheduleSheetState.Show) {
        val couponAppliedTitle = stringResource(StringResources.txt_multiple_coupon_added_dialog_title)
        val couponDescription = stringResource(StringResources.txt_multiple_coupon_add_dialog_description)
        val confirmButton = stringResource(StringResources.common_ok)
        // A single accent-colored confirm button; a tap sends a different action than the outside
        // dismiss at the CDSDialog call.
        val confirmButtonState = CDSDialogButtonState(
            color = CDSDialogButtonColor.ACCENT,
            text = confirmButton,
            clickListener = {
                viewModel.submitViewModelAction(ReservationMainAction.ClickCouponAddedDialog)
            },
        )
        val dialogState = CDSDialogState(
            titleText = couponAppliedTitle,
            descriptionText = couponDescription,
            buttonStates = persistentListOf(confirmButtonState),
        )
        CDSDialog(
            state = dialogState,
            onDismissRequest = { viewModel.submitViewModelAction(ReservationMainAction.HideCouponAddedDialog) },
        )
    }
}
