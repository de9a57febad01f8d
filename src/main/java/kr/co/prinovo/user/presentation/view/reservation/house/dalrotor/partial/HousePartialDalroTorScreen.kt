/*
 * Shows the partial dalrotor reservation content from view model state and turns its one-shot
 * events into platform effects. One content callback submits EditCart directly, while the other
 * logs analytics and then submits OnClickDisplayThumbnail. ShowDisplayDetail opens the store
 * detail activity, and an OK result that carries both ids is also submitted as EditCart.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

import android.app.Activity
import android.os.Build
import android.content.Context
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import reservation.dalrotor.DalroTorContent
import app.util.vibrate
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import app.chat3.showSnackbar
import app.common.ifNotNull

@Composable
fun HousePartialDalroTorScreen(
    viewModel: DalroTorViewModel,
    onMoveToPayment: () -> Unit = {}
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val view: View = LocalView.current
    val context: Context = view.context
    // The launcher is registered during composition and remembered across recompositions, and its
    // callback receives the detail activity's result.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleStoreSelectResult(viewModel, result) }
    // The when is exhaustive over the sealed event type, so adding a new event fails to compile
    // until it is handled here.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is DalroTorEvent.ShowSnackbar -> showSnackbar(view, event.message, bottomMargin = 135)
            is DalroTorEvent.Vibrate -> context.vibrate(100L)
            is DalroTorEvent.ShowDisplayDetail -> launcher.launch(
                ReservationStoreDetailActivity.newIntent(
                    context,
                    event.setId,
                    event.displayId,
                    "청소도구",
                    event.inStorage
                )
            )
            is DalroTorEvent.MoveToPaymentScreen -> onMoveToPayment()
        }
    }

    DalroTorContent(
        state.title,
        state.dalroTor.toImmutableList(),
        state.displayTitle,
        state.displays,
        { setId, displayId -> onDisplayDetailClick(viewModel, setId, displayId) },
        { setId, displayId -> onDisplaySelected(viewModel, setId, displayId) }
    )
}

/**
 * The event is logged before the action is submitted, so it is recorded whatever the view model
 * does with the action.
 */
private fun onDisplaySelected(viewModel: DalroTorViewModel, setId: Long, displayId: Long) {
    AnalyticsManager.addEvent(
        "예약플로우_상품썸네일클릭",
        mapOf(
            "전시ID" to setId,
            "상품진열ID" to displayId,
            "전시분류" to "청소도구"
        )
    )
    viewModel.submitViewModelAction(
        DalroTorAction.OnClickDisplayThumbnail(setId, displayId)
    )
}

private fun handleStoreSelectResult(
    viewModel: DalroTorViewModel,
    result: ActivityResult
) {
    // Any other result code, such as a cancel, leaves the cart untouched.
    if (result.resultCode == Activity.RESULT_OK) {
        val setId = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed lookup is used with java.lang.Long, because extras hold
                // boxed values; older versions cast instead and get null for a non-Long value.
                data.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
            } else {
                data.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
            }
        }
        val displayId = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
            } else {
                data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
            }
        }
        // A missing intent or either missing extra leaves an id null, and both ids are passed to
        // ifNotNull before EditCart is built.
        ifNotNull(setId, displayId) { id, did ->
            submitDisplayDetail(viewModel, id, did)
        }
    }
}

private fun submitDisplayDetail(
    viewModel: DalroTorViewModel,
    setId: Long,
    displayId: Long,
) = viewModel.submitViewModelAction(
    DalroTorAction.EditCart(setId, displayId)
)

/**
 * Submits the same EditCart action as a returned detail result, but without logging.
 */
private fun onDisplayDetailClick(viewModel: DalroTorViewModel, setId: Long, displayId: Long) {
    viewModel.submitViewModelAction(
        DalroTorAction.EditCart(setId, displayId)
    )
}
