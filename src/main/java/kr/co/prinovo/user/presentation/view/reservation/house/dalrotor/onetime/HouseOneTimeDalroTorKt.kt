/*
 * Renders the DalroTor screen from the view model's state and turns the view model's one-off
 * events into navigation, detail launches, snackbars and vibration. Taps in the content go back to
 * the view model as DalroTorAction submissions, and thumbnail taps are logged to analytics first.
 * The detail screen opens through an activity-result launcher. When it returns OK with both a set
 * ID and a display ID, those IDs are sent as the same EditCart action that the in-screen cart
 * control uses.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.ifNotNull
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import reservation.dalrotor.DalroTorContent
import app.di.dialog.DialogHelper
import app.util.vibrate

@Composable
fun HouseOneTimeDalroTorScreen(
    viewModel: DalroTorViewModel,
    onBack: () -> Unit = {},
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalView.current.context
    // The launcher is remembered across recompositions, and its callback ignores every result code
    // other than RESULT_OK.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The typed getSerializableExtra overload is only available from API 33
            val setId = it.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // javaObjectType requests java.lang.Long, the boxed class that a serialized
                    // extra actually holds.
                    data.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
                }
            }
            val displayId = it.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
                }
            }
            // Either ID is null when the result has no data or when its extra is absent or not a
            // Long.
            ifNotNull(setId, displayId) { setId, displayId ->
                viewModel.submitViewModelAction(
                    DalroTorAction.EditCart(
                        setId,
                        displayId
                    )
                )
            }
        }
    }

    // MoveToPaymentScreen only calls onBack, so the caller decides where that navigation leads.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is DalroTorEvent.MoveToPaymentScreen -> onBack()
            is DalroTorEvent.ShowDisplayDetail -> {
                launcher.launch(
                    ReservationStoreDetailActivity.newIntent(
                        context,
                        it.setId,
                        it.displayId,
                        "청소도구",
                        it.inStorage
                    )
                )
            }

            is DalroTorEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, it.message, bottomMargin = 135)
            }

            DalroTorEvent.Vibrate -> {
                context.vibrate(100L)
            }
        }
    }
    // Reading uiState.value here makes the screen recompose on every state change.
    val state = uiState.value
    // The first lambda handles cart edits and the second handles thumbnail clicks.
    DalroTorContent(
        state.title,
        state.dalroTor,
        state.displayTitle,
        state.displays,
        { setId, displayId ->
            viewModel.submitViewModelAction(
                DalroTorAction.EditCart(
                    setId, displayId
                )
            )
        },
        { setId, displayId ->
            AnalyticsManager.addEvent(
                "예약플로우_상품썸네일클릭",
                mapOf(
                    "전시ID" to setId,
                    "상품진열ID" to displayId,
                    "전시분류" to "청소도구"
                )
            )
            // The analytics event is recorded before the action, and its category matches the
            // label passed to the detail screen.
            viewModel.submitViewModelAction(
                DalroTorAction.OnClickDisplayThumbnail(
                    setId,
                    displayId
                )
            )
        },
    )
}
