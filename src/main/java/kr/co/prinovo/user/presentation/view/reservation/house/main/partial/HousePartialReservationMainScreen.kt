/*
 * Connects the house partial-reservation view model to the host screen: it reads the view model's
 * state to draw the price summary dialog and the multiple-coupon dialog, and turns each view event
 * into a host callback, snackbar, vibration or coupon screen. Coupon choices come back by two
 * routes. A CouponAddActivity result passes through handleCouponSelectionResult and becomes
 * AddCoupon. A CouponListDialogFragment result arrives through a fragment result listener and
 * becomes SelectCoupon or UnselectCoupon. The request key string must be identical where the
 * listener is registered and where the dialog is created, or the selection is never delivered.
 * While the keyboard is open, the bottom button and the step tooltip and progress are hidden.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import dialog.CDSDialogButtonColor
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coupon.CouponListDialogFragment
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.dialog2.showDialogSafely
import app.common.keyboardOpenAsState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import app.coupon.model.BaseCoupon
import app.locationtype.ReservationPriceSummaryDialog
import app.res2.StringResources
import app.chat3.showSnackbar
import house.reservation.HousePartialReservationMainState
import app.util.findActivity
import app.util.vibrate

@Composable
fun HousePartialReservationMainScreen(
    viewModel: HousePartialReservationViewModel,
    showStepTooltip: (String) -> Unit,
    hideStepTooltip: () -> Unit,
    showStepProgress: (Float) -> Unit,
    hideStepProgress: () -> Unit,
    rollPriceText: (Int) -> Unit
) {
    // Held only in composition, it survives recomposition but not activity recreation. View events
    // and the dialog's dismiss callback set it.
    val showProgressHouse = remember { mutableStateOf(false) }
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current
    val keyboardOpenState = keyboardOpenAsState()
    // Registered once for this composition; every result, including cancelled ones, is passed to
    // handleCouponSelectionResult, which filters on the result code.
    val activityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = {
            handleCouponSelectionResult(viewModel, it)
        }
    )
    val owner = LocalLifecycleOwner.current

    // Keyed on keyboard visibility, so it restarts on each open/close change and cancels any run
    // still in progress.
    LaunchedEffect(key1 = isKeyboardOpen(keyboardOpenState)) {
        if (isKeyboardOpen(keyboardOpenState)) {
            viewModel.submitViewModelAction(HousePartialAction.HideBottomButton)
            hideStepTooltip()
            hideStepProgress()
        } else {
            // If the keyboard reopens within these 100 ms, this coroutine is cancelled and
            // ShowBottomButton is not sent, so the button stays hidden.
            delay(100)
            viewModel.submitViewModelAction(HousePartialAction.ShowBottomButton)
        }
    }

    // 쿠폰 선택 이벤트 받기
    LaunchedEffect(key1 = Unit) {
        // Runs once per composition entry. If the context's activity is not a FragmentActivity, no
        // listener is registered and coupon list selections are lost. The listener is bound to the
        // lifecycle owner, so FragmentManager removes it when that owner is destroyed.
        val fragmentActivity = context.findActivity() as? FragmentActivity
        fragmentActivity?.supportFragmentManager?.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW",
            owner
        ) { requestKey: String, bundle: Bundle ->

            val baseCoupon: BaseCoupon? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializable overload is used; older versions use
                    // the untyped call with a safe cast.
                    bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                } else {
                    bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                }

            // A bundle with no coupon, or with a value that is not a BaseCoupon, clears the
            // current selection rather than leaving it unchanged.
            baseCoupon?.let {
                viewModel.submitViewModelAction(HousePartialAction.SelectCoupon(it))
            } ?: kotlin.run {
                viewModel.submitViewModelAction(HousePartialAction.UnselectCoupon)
            }
        }
    }

    // Handles every HouseMainEvent with an exhaustive when, so adding an event type requires a
    // branch here.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            HouseMainEvent.HideStepProgress -> {
                hideStepProgress()
            }
            HouseMainEvent.HideStepTooltip -> {
                hideStepTooltip()
            }
            is HouseMainEvent.ShowStepToolTip -> {
                showStepTooltip(event.message)
            }
            is HouseMainEvent.ShowStepProgress -> {
                showStepProgress(event.progress)
            }
            is HouseMainEvent.ShowSnackbar -> {
                showSnackbar(
                    view,
                    event.message,
                    bottomMargin = event.bottomMargin
                )
            }
            is HouseMainEvent.ShowPriceDetailDialog -> {
                // Setting the flag to true composes ReservationPriceSummaryDialog below, provided
                // the state has a reservation price.
                showProgressHouse.hideProgress(true)
            }
            is HouseMainEvent.HidePriceDetailDialog -> {
                showProgressHouse.hideProgress(false)
            }
            is HouseMainEvent.Vibrate -> {
                context.vibrate(100L)
            }
            is HouseMainEvent.RollPrice -> {
                rollPriceText(event.price)
            }
            is HouseMainEvent.ShowCouponAddScreen -> {
                activityLauncher.launch(
                    CouponAddActivity.newIntent(
                        context = context,
                        serviceType = event.serviceType,
                        callType = CallType.ONETIME,
                        businessType = BusinessType.HOUSE,
                        houseCouponParams = event.houseCouponParams
                    )
                )
            }
            is HouseMainEvent.ShowCouponListDialog -> {
                val fragmentActivity = context.findActivity() as? FragmentActivity
                fragmentActivity?.let {
                    // When houseCouponParams is null, the elvis return leaves the event handler
                    // and no dialog is shown.
                    val dialog = CouponListDialogFragment.newInstance(
                        houseCouponParams = event.houseCouponParams ?: return@collectViewEvent,
                        requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW"
                    ).apply {
                        callType = event.callType
                        // Taken from the params rather than from a separate event field, so it is
                        // null only if the params are null.
                        serviceType = event.houseCouponParams?.serviceType
                        selectedCoupon = event.coupon
                    }
                    // Shown with the activity's fragment manager, the same one the result listener
                    // above is registered on, so the result reaches that listener.
                    showDialogSafely(
                        fragment = dialog,
                        fragmentManager = fragmentActivity.supportFragmentManager
                    )
                }
            }
        }
    }

    // Both the flag and a non-null reservationPrice are required. The LaunchedEffect logs the
    // analytics event once each time the dialog enters composition, not on every recomposition.
    if (isProgressVisible(showProgressHouse)) {
        getUiState(uiState).reservationPrice?.let { reservationPrice ->
            LaunchedEffect(Unit) {
                AnalyticsManager.addEvent(
                    event = "가사_하단버튼화면_자세히",
                    parameters = mapOf("dest" to "부분")
                )
            }
            ReservationPriceSummaryDialog(
                reservationPrice = reservationPrice,
                onDismiss = { showProgressHouse.hideProgress(false) },
                onCouponChangeClicked = { onApplyCouponClicked(viewModel) }
            )
        }
    }

    // 쿠폰 추가 케이스 시 다이얼로그 보여주기
    if (getUiState(uiState).couponDialogState is HouseScheduleSheetState.Show) {
        // Visibility follows couponDialogState alone. Confirm and dismiss only send actions, so
        // the dialog remains until the view model changes that state.
        CDSDialog(
            state = CDSDialogState(
                titleText = stringResource(id = StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(id = StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(id = StringResources.common_ok),
                        clickListener = { onMultipleCouponDialogConfirmed(viewModel) }
                    )
                )
            ),
            onDismissRequest = { onMultipleCouponDialogDismissed(viewModel) }
        )
    }
}

/**
 * Assigns isVisible directly: true shows the price summary dialog and false hides it.
 */
private fun MutableState<Boolean>.hideProgress(isVisible: Boolean) {
    value = isVisible
}

private fun isProgressVisible(showProgressHouse: MutableState<Boolean>): Boolean {
    return showProgressHouse.value
}

private fun getUiState(state: State<HousePartialReservationMainState>): HousePartialReservationMainState {
    return state.value
}

private fun isKeyboardOpen(keyboardOpenState: State<Boolean>): Boolean {
    return keyboardOpenState.value
}

/**
 * Logs analytics before sending OnClickCouponChange to the view model, so the event is recorded
 * even if the action is dropped.
 */
private fun onApplyCouponClicked(viewModel: HousePartialReservationViewModel) {
    AnalyticsManager.addEvent(
        event = "가사_자세히_쿠폰적용"
    )
    viewModel.submitViewModelAction(HousePartialAction.OnClickCouponChange)
}

private fun onMultipleCouponDialogDismissed(viewModel: HousePartialReservationViewModel) {
    viewModel.submitViewModelAction(HousePartialAction.HideCouponAddedDialog)
}

private fun onMultipleCouponDialogConfirmed(viewModel: HousePartialReservationViewModel) {
    viewModel.submitViewModelAction(HousePartialAction.ClickCouponAddedDialog)
}

/**
 * Only RESULT_OK is acted on. A cancelled activity leaves the coupon state untouched.
 */
private fun handleCouponSelectionResult(
    viewModel: HousePartialReservationViewModel,
    activityResult: ActivityResult
) {
    if (activityResult.resultCode == Activity.RESULT_OK) {
        // Reads the key EXTRA_SELECTED_COUPON, which differs from the fragment bundle key
        // EXTRA_BASE_COUPON. The same version split as the fragment listener applies here.
        val baseCoupon: BaseCoupon? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activityResult.data?.getSerializableExtra(
                "EXTRA_SELECTED_COUPON",
                BaseCoupon::class.java
            )
        } else {
            activityResult.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
        }

        // AddCoupon is sent even when baseCoupon is null, for example when the OK result carries
        // no extra.
        viewModel.submitViewModelAction(
            HousePartialAction.AddCoupon(
                baseCoupon = baseCoupon
            )
        )
    }
}
