/*
 * Turns the reservation view model's state and one-shot view events into on-screen effects for the
 * one-room reservation flow: snackbars, vibration, the price summary dialog, coupon dialogs and
 * screens, activity navigation and exit. Coupon choices come back by two routes. The coupon add
 * screen returns through an activity result launcher. The coupon list dialog returns through a
 * fragment result listener. Both routes send the chosen coupon back to the view model as an
 * intent. The price summary's visibility is local state toggled by events, while the coupon-added
 * dialog is driven by `uiState.couponDialogState`.
 */
package app.reservation.house3

import app.dialog2.showDialogSafely
import dialog.CDSDialogButtonColor
import app.util.vibrate
import app.util.findActivity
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
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.coupon.model.BaseCoupon
import app.di.dialog.DialogHelper
import app.locationtype.ReservationPriceSummaryDialog
import app.res2.StringResources
import analytics.AnalyticsManager
import coupon.CouponListDialogFragment
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity

@Composable
fun OneRoomMainScreen(viewModel: HouseReservationViewModel) {
    val context = LocalContext.current
    // Kept in `remember` rather than view model state, so it survives recomposition but resets to
    // false when the composition is recreated, such as on a configuration change.
    val (isPriceSummaryVisible, setPriceSummaryVisible) = remember { mutableStateOf(false) }
    // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED, so the
    // state can lag while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The launcher is registered during composition so it exists before any `ShowAddCouponScreen`
    // event calls `launch`. Any result code other than `RESULT_OK` is ignored.
    val couponAddLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // From API 33 the typed `getSerializableExtra` is used. Older versions use the
                // untyped call with a safe cast, so an extra of the wrong type becomes null
                // instead of throwing.
                val selectedCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java)
                } else {
                    result.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
                // The coupon can be null here (no data, missing extra or wrong type) and is still
                // submitted as `AddCoupon(null)`.
                viewModel.submitViewModelAction(ReservationIntent.AddCoupon(selectedCoupon))
            }
        }
    // Keyed on `Unit`, so the listener is set once per entry into composition. Its request key
    // must match the one passed to `CouponListDialogFragment` below, or results never arrive.
    LaunchedEffect(Unit) {
        // If the context does not resolve to a `FragmentActivity`, no listener is registered and
        // results from the coupon list dialog are dropped.
        val fragmentManager = context.findActivity() as? FragmentActivity
        fragmentManager?.supportFragmentManager?.setFragmentResultListener("EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW", lifecycleOwner) { requestKey, bundle ->
            val selectedCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }
            // A coupon from the list dialog goes through `UpdateCoupon`, whereas one from the add
            // screen goes through `AddCoupon`.
            viewModel.submitViewModelAction(ReservationIntent.UpdateCoupon(selectedCoupon))
        }
    }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is OneRoomMainSideEffect.ShowSnackbarEvent -> {
                DialogHelper.showSnackbar(
                    v = view,
                    s = event.message,
                    bottomMargin = when(event.currentScreen) {
                        // On FLOW and CLEANING_TOOL the snackbar is raised by 85. Every other
                        // screen gets it with no offset.
                        NavScreen.FLOW, NavScreen.CLEANING_TOOL -> 85
                        else -> 0
                    })
            }

            OneRoomMainSideEffect.Vibrate -> {
                context.vibrate(100L)
            }

            is OneRoomMainSideEffect.ShowPriceDetailDialog -> {
                // This only sets the flag. The dialog below is drawn only while `reservationPrice`
                // is non-null.
                setPriceSummaryVisible(true)
            }

            is OneRoomMainSideEffect.HidePriceDetailDialog -> {
                setPriceSummaryVisible(false)
            }

            is OneRoomMainSideEffect.ShowCouponListDialog -> {
                // When the activity is not a `FragmentActivity`, the event is silently ignored.
                val fragmentActivity = context.findActivity() as? FragmentActivity
                fragmentActivity?.let { safeActivity ->
                    CouponListDialogFragment.newInstance(
                        houseCouponParams = event.couponParam,
                        requestKey = "EXTRA_COUPON_LIST_DIALOG_FROM_RESERVATION_FLOW"
                    ).apply {
                        // These fields are set inside `apply` before `showDialogSafely`, so they
                        // are already in place when the dialog is shown.
                        callType = CallType.ONETIME
                        serviceType = "FULL"
                        selectedCoupon = event.selectedCoupon
                        showDialogSafely(
                            fragment = this,
                            fragmentManager = safeActivity.supportFragmentManager
                        )
                    }
                }
            }

            is OneRoomMainSideEffect.ShowAddCouponScreen -> {
                // The outcome of this screen is handled by the launcher callback registered above.
                couponAddLauncher.launch(
                    CouponAddActivity.newIntent(
                        context,
                        "FULL",
                        CallType.ONETIME,
                        BusinessType.HOUSE,
                        houseCouponParams = event.couponParam
                    )
                )
            }

            is OneRoomMainSideEffect.MoveToPeriodIntro,
            is OneRoomMainSideEffect.MoveToFullCleaningCall -> {
                // Both events restart `ReservationMainActivity` with the `BACK_B` transition and
                // then finish this activity, so this screen does not stay in the back stack.
                context.findActivity()?.let { a ->
                    a.startActivity(ReservationMainActivity.newIntent(context, destination = ScreenTransition.BACK_B))
                    a.finish()
                }
            }

            OneRoomMainSideEffect.MoveToGuideEditScreen -> {
                // This navigation stays inside the screen: the view model changes the current
                // screen instead of a new activity being started.
                viewModel.submitViewModelAction(ReservationIntent.UpdateCurrentScreen(
                    NavScreen.EDIT_GUIDE
                ))
            }

            is OneRoomMainSideEffect.Exit -> {
                context.findActivity()?.finish()
            }

            // `None` is accepted so the `when` covers every event, and it has no effect.
            OneRoomMainSideEffect.None -> {}
        }
    }

    if (isPriceSummaryVisible) {
        // If the flag is true but the price is still null, nothing is drawn until a price arrives.
        uiState.reservationPrice?.let { priceInfo ->
            ReservationPriceSummaryDialog(
                reservationPrice = priceInfo,
                onDismiss = {
                    setPriceSummaryVisible(false)
                },
                onCouponChangeClicked = {
                    AnalyticsManager.addEvent("가사_자세히_쿠폰적용")
                    viewModel.submitViewModelAction(ReservationIntent.CouponChangeClicked)
                }
            )
        }
    }

    // Only the `Show` state draws the dialog. The OK button and an outside dismissal send
    // different intents, so the view model decides how each one closes the dialog.
    when(uiState.couponDialogState) {
        is HouseScheduleSheetState.Show -> {
            CDSDialog(
                state = CDSDialogState(
                    titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                    descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                    buttonStates = persistentListOf(
                        CDSDialogButtonState(
                            color = CDSDialogButtonColor.ACCENT,
                            text = stringResource(StringResources.common_ok),
                            clickListener = { viewModel.submitViewModelAction(ReservationIntent.ClickCouponAddedDialog) }
                        )
                    )
                ),
                onDismissRequest = { viewModel.submitViewModelAction(ReservationIntent.HideCouponAddedDialog) }
            )
        }
        else -> Unit
    }
}
