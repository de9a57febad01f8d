/*
 * Renders the regular dalrotor cleaning-tool step of a house reservation and connects it to its
 * view model. The screen collects state with lifecycle awareness. It turns each view event into a
 * snackbar, a vibration, a detail-activity launch or navigation to the next step. Cart edits and
 * thumbnail taps go back to the view model as actions. A detail activity that returns OK with both
 * ids feeds back the same cart-edit action a direct tap would send.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import reservation.dalrotor.DalroTorContent
import app.common.ifNotNull
import app.chat3.showSnackbar
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import di.regularcleaningtool.HouseRegularDalroTorState
import app.util.vibrate

@Composable
fun HouseRegularDalroTorScreen(
    viewModel: DalroTorViewModel,
    onNavigateNext: () -> Unit = {},
) {
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED; every
    // read of this state goes through toUiState.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalView.current.context

    // The launcher is remembered across recompositions, and its callback hands the detail
    // activity's result to onStoreSelectResult.
    val startActivityForResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onStoreSelectResult(viewModel, it)
    }

    // The when is exhaustive because DalroTorViewEvent is sealed, so adding an event type forces a
    // branch here.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is DalroTorViewEvent.ShowSnackbar -> {
                showSnackbar(view, event.message, bottomMargin = 135)
            }

            DalroTorViewEvent.Vibrate -> {
                context.vibrate(100L)
            }

            is DalroTorViewEvent.ShowDisplayDetail -> {
                // The category label passed here is the same string sent in the thumbnail
                // analytics event, and inStorage is passed through unchanged.
                startActivityForResult.launch(
                    ReservationStoreDetailActivity.newIntent(
                        context,
                        event.setId,
                        event.displayId,
                        "청소도구",
                        event.inStorage
                    )
                )
            }

            DalroTorViewEvent.MoveToPaymentScreen -> {
                onNavigateNext()
            }
        }
    }

    // Declared as a local function so it can be passed by reference to onClickThumbnail; it logs
    // the analytics event before submitting the action.
    fun onProductThumbnailClicked(setId: Long, displayId: Long) {
        AnalyticsManager.addEvent("예약플로우_상품썸네일클릭", mapOf("전시ID" to setId, "상품진열ID" to displayId, "전시분류" to "청소도구"))
        viewModel.submitViewModelAction(
            ReservationDalroTorAction.OnClickThumbnailAction(
                setId = setId,
                displayId = displayId,
            )
        )
    }

    // Each argument reads state.value during this composition, so a new state recomposes the
    // content with fresh values.
    DalroTorContent(
        title = state.toUiState().title,
        dalroTorList = state.toUiState().dalroTor,
        displayTitle = state.toUiState().displayTitle,
        displays = state.toUiState().displays,
        editCart = { setId, displayId ->
            viewModel.submitViewModelAction(
                ReservationDalroTorAction.EditCartAction(
                    setId = setId,
                    displayId = displayId,
                )
            )
        },
        onClickThumbnail = ::onProductThumbnailClicked,
    )
}

/**
 * Assumes the view model's state always holds a HouseRegularDalroTorState. Any other state
 * type makes the cast throw ClassCastException.
 */
private fun State<*>.toUiState() = value as HouseRegularDalroTorState

/**
 * Only an OK result is read; a cancelled or other result code is ignored.
 */
private fun onStoreSelectResult(viewModel: DalroTorViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        // API 33 and later use the typed overload with the boxed Long class, since extras hold
        // boxed values; older versions use the untyped call with a safe cast. A missing extra or
        // wrong type gives null either way.
        val setId: Long? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
            } else {
                result.data?.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
            }
        val displayId: Long? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
            } else {
                result.data?.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
            }
        // The cart action is sent only when both ids are present; if either is null, the result is
        // dropped.
        ifNotNull(setId, displayId) { setId, displayId ->
            viewModel.submitViewModelAction(
                ReservationDalroTorAction.EditCartAction(setId = setId, displayId = displayId)
            )
        }
    }
}
