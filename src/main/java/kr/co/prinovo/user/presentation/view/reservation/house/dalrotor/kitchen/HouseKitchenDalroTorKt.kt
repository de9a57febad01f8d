/*
 * A Compose screen that draws DalroTorContent from the view model's state and turns its one-time
 * events into platform effects. Taps are sent back as DalroTorAction values. A ShowDisplayDetail
 * event opens ReservationStoreDetailActivity for a result. An OK result that carries both ids
 * comes back as EditCart, the same action used for edits made in the list.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import reservation.dalrotor.DalroTorContent
import app.common.ifNotNull
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import app.chat3.showSnackbar
import app.util.vibrate

@Composable
fun HouseKitchenDalroTorScreen(viewModel: DalroTorKitchenViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the state does not update in the
    // background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalView.current.context
    val selectProductLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The typed getSerializableExtra overload exists only from API 33 on
            val setId = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // javaObjectType is the boxed java.lang.Long, which matches the value stored
                    // in the extras.
                    data.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
                } else {
                    data.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
                }
            }
            // On either branch, a missing extra or one of another type gives null.
            val displayId = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
                } else {
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
                }
            }
            // EditCart is sent only when both ids were read, so a result that lacks either one
            // changes nothing.
            ifNotNull(setId, displayId) { setId, displayId ->
                viewModel.submitViewModelAction(
                    DalroTorAction.EditCart(setId = setId, displayId = displayId)
                )
            }
        }
    }
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is DalroTorEvent.ShowSnackbar -> {
                showSnackbar(view, event.message, bottomMargin = 135)
            }

            DalroTorEvent.Vibrate -> {
                context.vibrate(100L)
            }

            is DalroTorEvent.ShowDisplayDetail -> {
                // The detail screen is opened through the result launcher, so the item chosen
                // there comes back to the callback above.
                selectProductLauncher.launch(
                    ReservationStoreDetailActivity.newIntent(context,
                        event.setId,
                        event.displayId,
                        "청소도구",
                        event.inStorage
                    )
                )
            }
        }
    }

    DalroTorContent(
        title = uiState.title,
        dalroTorList = uiState.dalroTor.toImmutableList(),
        displayTitle = uiState.displayTitle,
        displays = uiState.displays,
        editCart = { setId, displayId ->
            viewModel.submitViewModelAction(
                DalroTorAction.EditCart(setId = setId, displayId = displayId)
            )
        },
        onClickThumbnail = { setId, displayId ->
            AnalyticsManager.addEvent(
                "예약플로우_상품썸네일클릭", mapOf(
                    "전시ID" to setId,
                    "상품진열ID" to displayId,
                    "전시분류" to "청소도구"
                )
            )
            viewModel.submitViewModelAction(
                DalroTorAction.OnClickDisplayThumbnail(
                    setId,
                    displayId
                )
            )
        },
    )
}
