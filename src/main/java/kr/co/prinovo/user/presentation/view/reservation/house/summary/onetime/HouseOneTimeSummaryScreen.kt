/*
 * Shows the one-time house reservation summary and routes what the user does on it. Clicks in
 * HouseSummaryContent go to SummaryOneTimeViewModel as HouseSummaryEvent actions. The view model
 * answers with OneTimeSummaryEvent values, collected here. The screen turns them into caller
 * callbacks, activity launches, a dialog, or an action on the shared
 * HouseReservationFullViewModel. The address editor is started for a result, so a confirmed edit
 * sends a refresh action back to the same view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import analytics.AnalyticsManager
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import housesummary.HouseSummaryContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction
import resource.R

@Composable
fun HouseOneTimeSummaryScreen(
    mainViewModel: HouseReservationFullViewModel,
    viewModel: SummaryOneTimeViewModel,
    onMoveNextScreen: () -> Unit = {},
    onShowServiceOptionScreen: () -> Unit = {},
    onShowGuideEditScreen: () -> Unit = {},
) {
    // state
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // The launcher is registered on every composition, ahead of the event collector that uses it.
    // Only RESULT_OK triggers RefreshAddressSummary; a cancelled or failed edit leaves the current
    // summary as it is.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitViewModelAction(HouseSummaryEvent.RefreshAddressSummary)
        }
    }
    val context = LocalContext.current
    // 이벤트 수신
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            // The navigation callbacks default to empty lambdas, so a caller that omits one makes
            // the matching event do nothing.
            OneTimeSummaryEvent.MoveNextScreen -> {
                onMoveNextScreen()
            }
            is OneTimeSummaryEvent.ShowAddressEditScreen -> {
                // Opens the address editor in modify mode with deletion disabled, focused on
                // event.focusType. Its result comes back through the launcher callback above.
                launcher.launch(
                    AddressDetailActivity.newIntent(
                        context,
                        event.addressId,
                        event.focusType,
                        deleteYn = false,
                        modifyYn = true
                    )
                )
            }
            is OneTimeSummaryEvent.ShowGuideEditScreen -> {
                onShowGuideEditScreen()
            }
            OneTimeSummaryEvent.ShowReservationErrorDialog -> {
                // 예약 정보 오류 다이얼로그
                DialogHelper.showReservationErrorDialog(context)
            }
            is OneTimeSummaryEvent.ShowNoticeLinkScreen -> {
                // A blank URL ends handling for this event, so neither the analytics event nor the
                // web view fires.
                if (event.url.isBlank()) {
                    return@collectViewEvent
                }
                AnalyticsManager.addEvent("취소수수료 정책 안내")
                // This uses plain startActivity rather than the launcher, so coming back from the
                // web view never refreshes the summary.
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context,
                        event.url
                    )
                )
            }
            OneTimeSummaryEvent.ShowPriceDetailDialog -> {
                AnalyticsManager.addEvent("자세히 버튼")
                // The price detail is forwarded to the parent reservation view model rather than
                // shown by this screen.
                mainViewModel.submitViewModelAction(ReservationMainAction.OnClickPriceDetail)
            }
            OneTimeSummaryEvent.ShowServiceOptionScreen -> {
                onShowServiceOptionScreen()
            }
        }
    }
    // The UI state is read through uiState.value on each recomposition. The three section labels
    // come from string resources, not from the view model state.
    HouseSummaryContent(
        reservationInfo = uiState.value.bigTitle,
        visitInfoTitle = uiState.value.smallTitle,
        managerUi = uiState.value.managerUi,
        garbageDischargeAndNoticeText = stringResource(id = R.string.title_garbage_discharge_and_notice),
        garbageCollectionTitle = stringResource(id = R.string.title_garbage),
        initialGarbageDischargeGuide = uiState.value.guideOfDisposeGarbage,
        enterNotice = stringResource(id = R.string.txt_enter_notice),
        afterEnteringGarbageCollectionGuide = uiState.value.guideAfterEnteringTheRoom,
        totalPrice = uiState.value.totalPrice,
        cleaningAreaType = uiState.value.addressSummary,
        serviceOptionOfGarbage = uiState.value.optionsOfGarbage,
        freeTasks = uiState.value.freeWorkTypes,
        paidTasks = uiState.value.paidWorkTypes,
        cancellationPolicy = uiState.value.reservationNotices,
        cartSize = uiState.value.cartSize,
        reservationLink = uiState.value.reservationLinkText,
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
            viewModel.submitViewModelAction(HouseSummaryEvent.ServiceOptionEditClicked)
        },
    )
}
