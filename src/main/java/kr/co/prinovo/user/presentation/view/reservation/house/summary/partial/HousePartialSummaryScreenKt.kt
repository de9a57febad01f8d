/*
 * Renders the summary step of a partial house reservation: it reads state from
 * SummaryPartialViewModel, draws it with HouseSummaryContent, and turns every click into a
 * HouseSummaryEvent sent back to that view model. The view model answers with one-off
 * PartialSummaryEffect events collected here. Each effect either starts an activity, calls a
 * navigation callback supplied by the caller, shows a dialog, or hands work to the parent
 * HousePartialReservationViewModel. Address edits make a round trip: the launcher opens the
 * address detail screen, and on success a refresh action updates the state, which recomposes the
 * content.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial

import analytics.AnalyticsManager
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import housesummary.HouseSummaryContent
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel
import resource.R

/**
 * The three callbacks default to empty lambdas, so an effect that uses them does nothing unless
 * the caller passes a real one.
 */
@Composable
fun HousePartialSummaryScreen(
    viewModel: SummaryPartialViewModel,
    mainViewModel: HousePartialReservationViewModel,
    onMoveNextScreen: () -> Unit = {},
    onShowGuideEditScreen: () -> Unit = {},
    onShowPartialOptionEdit: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegated read recomposes
    // the screen on each new state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Refreshes the address summary when the address detail screen returns RESULT_OK
    val addressEditLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only the result code is checked; any data in the returned intent is ignored, and
                // the view model reloads the address itself.
                viewModel.submitViewModelAction(HouseSummaryEvent.RefreshAddressSummary)
            }
        }
    )
    val context = LocalContext.current
    // Every value the handler captures is a remember key, so the lambda is rebuilt when any of
    // them changes instead of keeping a stale launcher, context or callback.
    viewModel.viewEvent.collectViewEvent(
        onEvent = remember(
            addressEditLauncher,
            context,
            onShowGuideEditScreen,
            onShowPartialOptionEdit,
            mainViewModel,
            onMoveNextScreen
        ) {
            { event ->
                when (event) {
                    is PartialSummaryEffect.ShowAddressEditScreen -> {
                        // Launching through the registered launcher, not startActivity, is what
                        // routes the returned result to the onResult handler above.
                        addressEditLauncher.launch(
                            AddressDetailActivity.newIntent(
                                context = context,
                                addressId = event.addressId,
                                focusType = event.focusType,
                                false,
                                modifyYn = true
                            )
                        )
                    }

                    // Navigation is left to the caller; this screen only reports that the guide
                    // edit was requested.
                    PartialSummaryEffect.ShowGuideEditScreen -> {
                        onShowGuideEditScreen()
                    }

                    is PartialSummaryEffect.ShowPartialOptionEditClicked -> {
                        onShowPartialOptionEdit()
                    }

                    is PartialSummaryEffect.ShowNoticeLinkScreen -> {
                        // A blank URL, such as an empty or whitespace-only one, is dropped
                        // silently and no web view opens.
                        if (!event.url.isBlank()) {
                            // Started directly because no result is needed back from the web view.
                            context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
                        }
                    }

                    PartialSummaryEffect.ShowPriceDetailDialog -> {
                        // The analytics event is recorded before the dialog request is passed on.
                        AnalyticsManager.addEvent("자세히 버튼")
                        // The price detail dialog belongs to the parent reservation view model, so
                        // the summary view model's effect is forwarded there.
                        mainViewModel.submitViewModelAction(HousePartialAction.OnClickPriceDetail)
                    }

                    PartialSummaryEffect.MoveNextScreen -> {
                        onMoveNextScreen()
                    }

                    // The error dialog is shown from the current context and does not change this
                    // screen's state.
                    PartialSummaryEffect.ShowReservationErrorDialog -> {
                        DialogHelper.showReservationErrorDialog(context)
                    }
                }
            }
        }
    )
    // The garbage and task lists stay empty here; this screen's option goes through partialOption
    // instead.
    HouseSummaryContent(
        managerUi = state.managerUi,
        garbageDischargeAndNoticeText = stringResource(R.string.title_garbage_discharge_and_delivery_notice),
        garbageCollectionTitle = stringResource(R.string.txt_title_partial_garbage),
        initialGarbageDischargeGuide = state.guideOfDisposeGarbage,
        enterNotice = stringResource(R.string.txt_notice_and_cleaning_tool_location),
        afterEnteringGarbageCollectionGuide = state.guideAfterEnteringTheRoom,
        totalPrice = state.totalPrice,
        reservationInfo = state.bigTitle,
        visitInfoTitle = state.smallTitle,
        cleaningAreaType = state.addressSummary,
        serviceOptionOfGarbage = persistentListOf(),
        partialOption = state.partialOptionData,
        cancellationPolicy = state.reservationNotices,
        cartSize = state.cartSize,
        reservationLink = state.reservationLinkText,
        freeTasks = persistentListOf(), paidTasks = persistentListOf(),
        onAddressEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.AddressEditClicked)
        },
        onEntranceEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.EntranceEditClicked)
        },
        onGuideEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.GuideEditClicked)
        },
        onHouseDetailEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.HouseDetailEditClicked)
        },
        onCleaningGuideEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.CleaningGuideEditClicked)
        },
        onNextButtonClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.NextButtonClicked)
        },
        onNoticeLinkClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.NoticeLinkClicked)
        },
        onPriceDetailClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.PriceDetailClicked)
        },
        onServiceOptionEditClick = {
            viewModel.submitViewModelAction(HouseSummaryEvent.PartialOptionEditClicked)
        }
    )
}
