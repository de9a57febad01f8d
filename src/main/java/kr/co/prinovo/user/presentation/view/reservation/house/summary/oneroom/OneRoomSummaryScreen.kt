/*
 * Shows the one-room reservation summary and routes what the user does on it. Taps and the system
 * back press go to OneRoomSummaryViewModel as ReservationSummaryEvent values. That view model
 * answers with SummaryAction view events. This screen turns each action into either an activity
 * launch or a ReservationIntent sent to the shared HouseReservationViewModel, which handles moving
 * between reservation steps. The summary state is read from the view model and passed field by
 * field into HouseSummaryContent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom

import housesummary.HouseSummaryContent
import analytics.AnalyticsManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import app.res2.StringResources
import app.theme.StringUtils
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity

@Composable
internal fun OneRoomSummaryScreen(
    mainViewModel: HouseReservationViewModel,
    viewModel: OneRoomSummaryViewModel
) {
    // The state is collected with lifecycle awareness, so updates pause while the screen is below
    // STARTED, and each new state recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    //Activity Result API
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // -1 is the value of Android's Activity.RESULT_OK. Any other result, including a cancelled
        // edit, leaves the address unchanged.
        val okCode = -1
        if (it.resultCode == okCode) {
            // The refresh goes to the shared reservation view model, not the summary one, so the
            // reloaded address comes from the reservation flow's own state.
            mainViewModel.submitViewModelAction(ReservationIntent.RefreshAddress)
        }
    }

    // Back is not handled here directly. The summary view model decides what to do, and its
    // ShowBackScreen action is forwarded to the main view model below.
    BackHandler {
        viewModel.submitViewModelAction(ReservationSummaryEvent.BackButtonClicked)
    }

    val context = LocalContext.current
    // Each action kind maps to exactly one reaction. Most only forward an intent to the main view
    // model, and only the notice link and the address edit start an activity from this context.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is SummaryAction.ShowNoticeLinkScreen -> {
                // A blank or empty URL opens nothing and gives the user no feedback.
                if (!StringUtils.isBlank(it.url)) {
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context,
                            it.url
                        )
                    )
                }
            }

            is SummaryAction.ShowBackScreen -> {
                mainViewModel.submitViewModelAction(ReservationIntent.ShowBackScreen)
            }

            is SummaryAction.ShowNextScreen -> {
                mainViewModel.submitViewModelAction(ReservationIntent.ShowNextScreen)
            }

            is SummaryAction.ShowPriceDetailDialog -> {
                mainViewModel.submitViewModelAction(ReservationIntent.ShowPriceDetailDialog)
            }
            is SummaryAction.ShowAddressEditScreen -> {
                // The address editor is started through the result launcher, so a successful save
                // comes back to the callback above and triggers the address refresh. The two
                // trailing flags are passed as fixed values.
                launcher.launch(
                    AddressDetailActivity.newIntent(
                        context,
                        it.houseId,
                        it.houseNoticeType,
                        false,
                        true
                    )
                )
            }
            is SummaryAction.ShowGuideEditScreen -> {
                mainViewModel.submitViewModelAction(ReservationIntent.MoveToEditGuideScreenClicked)
            }
        }
    }

    // freeTasks and paidTasks are always empty on this screen. The total price shows 0 until the
    // state holds a reservationPrice. A price-detail tap logs an analytics event before the event
    // reaches the view model.
    HouseSummaryContent(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(WindowInsets.navigationBars),
        reservationInfo = state.bigTitle,
        visitInfoTitle = state.smallTitle,
        managerUi = state.manager,
        cleaningAreaType = state.addressSummary,
        serviceOptionOfGarbage = state.optionsOfGarbage,
        freeTasks = emptyList(),
        paidTasks = emptyList(),
        garbageDischargeAndNoticeText = stringResource(StringResources.title_garbage_discharge_and_notice),
        garbageCollectionTitle = stringResource(StringResources.title_garbage),
        enterNotice = stringResource(StringResources.txt_enter_notice),
        totalPrice = state.reservationPrice?.totalPrice ?: 0,
        initialGarbageDischargeGuide = state.guideOfDisposeGarbage,
        afterEnteringGarbageCollectionGuide = state.guideAfterEnteringTheRoom,
        cancellationPolicy = state.reservationNotices,
        cartSize = state.cartSize,
        reservationLink = state.reservationNoticeLinkTarget,
        onAddressEditClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.AddressEditClicked) },
        onEntranceEditClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.EntranceEditClicked) },
        onGuideEditClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.GuideEditClicked) },
        onHouseDetailEditClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.HouseDetailEditClicked) },
        onCleaningGuideEditClick = {
            viewModel.submitViewModelAction(
                ReservationSummaryEvent.CleaningGuideEditClicked
            )
        },
        onNextButtonClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.NextButtonClicked) },
        onNoticeLinkClick = { viewModel.submitViewModelAction(ReservationSummaryEvent.NoticeLinkClicked) },
        onPriceDetailClick = {
            AnalyticsManager.addEvent(
                "가사_자세히_클릭",
                mapOf(Pair("type", "예약써머리"))
            )
            viewModel.submitViewModelAction(
                ReservationSummaryEvent.PriceDetailClicked
            )
        }
    )
}
