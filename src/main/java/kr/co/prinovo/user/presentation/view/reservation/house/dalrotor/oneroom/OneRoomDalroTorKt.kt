/*
 * Shows the cleaning-tool selection step of a one-room reservation and connects it to two view
 * models. OneRoomDalroTorScreen reads state from OneRoomCleaningViewModel and turns taps into
 * OneRoomViewAction submissions. It reacts to each OneRoomViewEvent by passing navigation to
 * HouseReservationViewModel, opening ReservationStoreDetailActivity, showing a snackbar or
 * vibrating. When that activity returns a set id and a display id, they come back to the view
 * model as an EditCart action. OneRoomDalroTorContent holds no state: it draws the item list with
 * the flow button below it.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom

import app.util.vibrate
import android.app.Activity
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import kr.co.prinovo.common.base.collectViewEvent
import app.di.dialog.DialogHelper
import oneroom2.OneRoomDalroTorState
import app.res2.StringResources
import reservation.component.ReservationFlowButton
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import reservation.dalrotor.DalroTorContent
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity

/**
 * 한칸청소 청소도구 선택 Composable 2
 */
@Composable
fun OneRoomDalroTorContent(
    state: OneRoomDalroTorState,
    onEditCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    onNextButtonClicked: () -> Unit,
    onPriceDetailClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight(1f) modifier gives the list whatever height the button leaves, so the button
        // stays at the bottom of the column.
        DalroTorContent(
            title = state.title,
            dalroTorList = state.dalroTor,
            displayTitle = state.displayTitle,
            displays = state.displays,
            editCart = onEditCart,
            onClickThumbnail = onClickThumbnail,
            modifier = Modifier.weight(1f)
        )

        // A null reservationPrice shows as 0. The cart count flattens every list in the cart map;
        // for example, {1:[a,b], 2:[c]} gives 3.
        ReservationFlowButton(
            buttonText = stringResource(StringResources.common_next),
            price = state.reservationPrice?.totalPrice ?: 0,
            cartCount = state.cart.values.flatten().size,
            onButtonClicked = onNextButtonClicked,
            onDetailClicked = onPriceDetailClicked
        )
    }
}

/**
 * 한칸청소 청소도구 선택 Composable 1
 */
@Composable
fun OneRoomDalroTorScreen(
    mainViewModel: HouseReservationViewModel,
    viewModel: OneRoomCleaningViewModel
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // A system back press goes to the view model, not straight to navigation. The back move
    // happens only when the view model emits ShowBackScreen.
    BackHandler {
        viewModel.submitViewModelAction(OneRoomViewAction.BackButtonClicked)
    }

    val view = LocalView.current
    // This context comes from the same view that anchors the snackbar. It is used to build the
    // detail intent and to vibrate.
    val context = LocalView.current.context

    /**
     * 청소도구 아이템 Edit 상태변경 Activity 실행상태 관리 Launcher
     */
    val launcherEditDisplay = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK, such as a cancel, is ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            // On API 33 and above, the typed getSerializableExtra overload is used, with
            // java.lang.Long as the class. Older versions use the untyped call with a safe cast,
            // so an extra of the wrong type becomes null.
            val setId = it.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
                } else {
                    data.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
                }
            }
            val displayId = it.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
                } else {
                    data.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
                }
            }
            // Both ids must be present; if either is missing, nothing is submitted. The action is
            // the same EditCart that onEditCart sends from the list.
            if (setId != null && displayId != null)
                viewModel.submitViewModelAction(OneRoomViewAction.EditCart(setId, displayId))
        }
    }

    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            // Moving back and forward is passed to the parent flow's view model through
            // ReservationIntent.
            OneRoomViewEvent.ShowBackScreen -> {
                mainViewModel.submitViewModelAction(ReservationIntent.ShowBackScreen)
            }

            OneRoomViewEvent.ShowNextScreen -> {
                mainViewModel.submitViewModelAction(ReservationIntent.ShowNextScreen)
            }

            is OneRoomViewEvent.ShowDisplayDetail -> {
                // The result of this activity is handled by launcherEditDisplay above, which can
                // turn it into an EditCart.
                launcherEditDisplay.launch(
                    ReservationStoreDetailActivity.newIntent(
                        context = context,
                        setId = event.setId,
                        displayId = event.displayId,
                        reservationScreen = "청소도구",
                        inStorage = event.inStorage
                    )
                )
            }

            is OneRoomViewEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(
                    v = view,
                    s = event.message,
                    bottomMargin = 85
                )
            }

            OneRoomViewEvent.Vibrate -> {
                context.vibrate(100)
            }
        }
    }

    // The thumbnail callback logs an analytics event before it submits the action. The
    // price-detail callback goes straight to the parent view model, not this screen's.
    OneRoomDalroTorContent(
        state,
        onEditCart = { setId, displayId ->
            viewModel.submitViewModelAction(OneRoomViewAction.EditCart(setId, displayId))
        },
        onClickThumbnail = { setId, displayId ->
            AnalyticsManager.addEvent(
                "예약플로우_상품썸네일클릭",
                mapOf(
                    "전시ID" to setId,
                    "상품진열ID" to displayId,
                    "전시분류" to "청소도구"
                )
            )
            viewModel.submitViewModelAction(OneRoomViewAction.OnClickDisplayThumbnail(setId, displayId))
        },
        onNextButtonClicked = {
            viewModel.submitViewModelAction(OneRoomViewAction.NextButtonClicked)
        },
        onPriceDetailClicked = {
            mainViewModel.submitViewModelAction(ReservationIntent.ShowPriceDetailDialog)
        },
        Modifier.fillMaxSize()
    )
}
