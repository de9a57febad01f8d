/*
 * Connects the kitchen reservation main screen to its view model. It collects UI state and
 * one-shot view events, and turns each event into host callbacks for the tooltip, progress bar and
 * price roll, or into snackbars, vibration and coupon screens. A picked coupon comes back by one
 * of two routes: an activity result from the coupon add screen, or a fragment result from the
 * coupon list dialog. Both routes are forwarded to the view model as events. Keyboard visibility
 * hides or restores the bottom button.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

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
import app.util.findActivity
import app.util.vibrate
import coupon.CouponListDialogFragment
import app.coupon.model.BaseCoupon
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
import app.locationtype.ReservationPriceSummaryDialog
import app.res2.StringResources
import app.chat3.showSnackbar

@Composable
fun HouseKitchenReservationMainScreen(
    viewModel: HouseKitchenViewModel,
    showStepTooltip: (String) -> Unit,
    hideStepTooltip: () -> Unit,
    showStepProgress: (Float) -> Unit,
    hideStepProgress: () -> Unit,
    rollPriceText: (Int) -> Unit,
) {
    // Held in composition rather than in the view model. View events set it, and the summary
    // dialog's dismiss clears it.
    val showPriceDetailDialog = remember { mutableStateOf(false) }
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current

    fun showPriceDetailDialog() {
        showPriceDetailDialog.value = true
    }

    fun hidePriceDetailDialog() {
        showPriceDetailDialog.value = false
    }

    // Logs the analytics event before asking the view model for a coupon change.
    fun clickApplyCouponInPriceDetailDialog() {
        AnalyticsManager.addEvent("가사_자세히_쿠폰적용")
        viewModel.submitViewModelAction(KitchenMainEvent.OnClickCouponChange)
    }

    fun clickMultipleCouponOkButton() {
        viewModel.submitViewModelAction(KitchenMainEvent.ClickCouponAddedDialog)
    }

    fun hideMultipleCouponDialog() {
        viewModel.submitViewModelAction(KitchenMainEvent.HideCouponAddedDialog)
    }

    val keyboardOpenState = keyboardOpenAsState()
    fun onKeyboardOpen() {
        viewModel.submitViewModelAction(KitchenMainEvent.HideBottomButton)
        hideStepTooltip()
        hideStepProgress()
    }
    // This runs inside the keyboard LaunchedEffect. If the keyboard reopens within the 100 ms
    // delay, the effect is cancelled and ShowBottomButton is never sent.
    suspend fun onKeyboardClose() {
        delay(100)
        viewModel.submitViewModelAction(KitchenMainEvent.ShowBottomButton)
    }

    // Registered once per composition entry. Only RESULT_OK is handled, so a cancelled coupon add
    // screen sends nothing. A missing intent or a missing extra still sends AddCoupon(null).
    val requestCouponAddLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val selectedCoupon: BaseCoupon? = activityResult.data?.run {
                // API 33 and later use the typed lookup. Older versions use the untyped call with
                // a safe cast, so an extra of another type becomes null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
            }
            viewModel.submitViewModelAction(KitchenMainEvent.AddCoupon(selectedCoupon))
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val isKeyboardOpen by keyboardOpenState
    // Keyed on the keyboard flag, so it reruns on every change and also on first composition. With
    // the keyboard closed at start, this means ShowBottomButton is sent after 100 ms.
    LaunchedEffect(isKeyboardOpen) {
        if (keyboardOpenState.value) onKeyboardOpen() else onKeyboardClose()
    }

    // Receives the coupon picked in the coupon list dialog
    LaunchedEffect(Unit) {
        // If the context does not resolve to a FragmentActivity, no listener is registered and
        // results from the coupon list dialog are dropped.
        val activity = context.findActivity() as? FragmentActivity ?: return@LaunchedEffect

        // The listener is tied to the composition's lifecycle owner and is removed when that owner
        // is destroyed. The key must match the requestKey given to the dialog in the
        // ShowCouponListDialog branch below.
        activity.supportFragmentManager.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW",
            lifecycleOwner
        ) { _, result ->
            val selectedCoupon: BaseCoupon? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }
            // A result without a coupon counts as clearing the choice, so UnselectCoupon is sent
            // instead of SelectCoupon.
            viewModel.submitViewModelAction(
                selectedCoupon?.let {
                    KitchenMainEvent.SelectCoupon(it)
                } ?: KitchenMainEvent.UnselectCoupon
            )
        }
    }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is KitchenEvent.ShowStepToolTip -> showStepTooltip(event.message)
            is KitchenEvent.ShowStepProgress -> showStepProgress(event.progress)
            is KitchenEvent.RollPrice -> rollPriceText(event.price)
            KitchenEvent.HideStepTooltip -> hideStepTooltip()
            KitchenEvent.HideStepProgress -> hideStepProgress()
            is KitchenEvent.ShowSnackbar -> showSnackbar(view, event.message, bottomMargin = event.bottomMargin)
            is KitchenEvent.HidePriceDetailDialog -> hidePriceDetailDialog()
            is KitchenEvent.ShowPriceDetailDialog -> showPriceDetailDialog()
            is KitchenEvent.Vibrate -> context.vibrate(100)
            is KitchenEvent.ShowCouponAddScreen -> {
                // The picked coupon returns through requestCouponAddLauncher above, not through
                // the fragment result listener.
                requestCouponAddLauncher.launch(
                    CouponAddActivity.newIntent(
                        context,
                        event.serviceType,
                        CallType.ONETIME,
                        BusinessType.HOUSE,
                        houseCouponParams = event.houseCouponParams
                    )
                )
            }

            is KitchenEvent.ShowCouponListDialog -> {
                // These early returns leave only this event's handling. If there is no
                // FragmentActivity or houseCouponParams is null, no dialog is shown.
                val activity = context.findActivity() as? FragmentActivity ?: return@collectViewEvent
                val couponListDialog = CouponListDialogFragment.newInstance(
                    houseCouponParams = event.houseCouponParams ?: return@collectViewEvent,
                    requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW"
                ).apply {
                    callType = event.callType
                    // Fixed at "FULL" here instead of being read from the event, unlike the coupon
                    // add branch, which passes event.serviceType.
                    serviceType = "FULL"
                    selectedCoupon = event.coupon
                }
                // The dialog's currently selected coupon is event.coupon. Its result arrives at
                // the fragment result listener registered above.
                couponListDialog.showDialogSafely(activity.supportFragmentManager)
            }
        }
    }

    // Both the flag and a non-null price are required, and that check is what the !! below relies
    // on. If the price becomes null, the dialog leaves composition, but the flag stays set.
    if (showPriceDetailDialog.value && uiState.reservationPrice != null) {
        // Keyed on Unit, so it logs once each time the dialog enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { AnalyticsManager.addEvent("가사_하단버튼화면_자세히", mapOf("dest" to "부분")) }
        ReservationPriceSummaryDialog(
            reservationPrice = uiState.reservationPrice!!,
            onDismiss = ::hidePriceDetailDialog,
            onCouponChangeClicked = ::clickApplyCouponInPriceDetailDialog,
        )
    }
    // Shown only while the view model's coupon dialog state is Show. OK sends
    // ClickCouponAddedDialog and dismissal sends HideCouponAddedDialog, and either leaves the view
    // model to change that state.
    if (uiState.couponDialogState is HouseScheduleSheetState.Show) {
        CDSDialog(
            state = CDSDialogState(
                titleText = stringResource(id = StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(id = StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(id = StringResources.common_ok),
                        clickListener = ::clickMultipleCouponOkButton
                    )
                )
            ),
            onDismissRequest = ::hideMultipleCouponDialog
        )
    }
}
