/*
 * Shows the kitchen cleaning reservation summary by reading KitchenSummaryViewModel state and
 * passing it to HouseSummaryContent, whose taps go back to that view model as KitchenSummaryEvent
 * values. The view model answers with one-shot HouseKitchenSummaryEvent values, which are
 * collected here and turned into actions: starting the address editor for a result, opening a web
 * view, calling host callbacks, showing an error dialog, or forwarding price-detail requests to
 * the parent HouseKitchenViewModel. When the address editor returns RESULT_OK, the view model is
 * asked to refresh the address summary.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen

import analytics.AnalyticsManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent
import app.res2.StringResources
import housesummary.HouseSummaryContent
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * The three navigation callbacks default to no-ops, so a host that omits one makes that event do
 * nothing.
 */
@Composable
fun HouseKitchenSummaryScreen(
    viewModel: KitchenSummaryViewModel,
    mainViewModel: HouseKitchenViewModel,
    onShowNextScreen: () -> Unit = {},
    onShowGuideEditScreen: () -> Unit = {},
    onShowKitchenOptionEdit: () -> Unit = {}
) {
    // Lifecycle-aware collection stops reading state while the screen is below the STARTED state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    
    // Activity Result Launcher for Address Edit
    val addressLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            viewModel.submitViewModelAction(KitchenSummaryEvent.RefreshAddressSummary)
        }
    }
    val context = LocalContext.current
    
    // The event type is sealed, so this when must handle every case, and any new event needs a
    // branch here.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is HouseKitchenSummaryEvent.ShowAddressEditScreen -> {
                // The two trailing booleans are passed by position, so their order must match
                // newIntent's parameters.
                val intent = AddressDetailActivity.newIntent(
                    context,
                    event.addressId,
                    event.focusType,
                    false,
                    true
                )
                addressLauncher.launch(intent)
            }
            HouseKitchenSummaryEvent.ShowGuideEditScreen -> {
                onShowGuideEditScreen()
            }
            is HouseKitchenSummaryEvent.ShowKitchenOptionEditClicked -> {
                // The event's addressId and hoodYn are not passed on; the host callback takes no
                // arguments.
                onShowKitchenOptionEdit()
            }
            is HouseKitchenSummaryEvent.ShowNoticeLinkScreen -> {
                // A blank URL is ignored, so no web view opens for it.
                if (event.url.isNotBlank()) {
                     context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context,
                            event.url
                        )
                    )
                }
            }
            HouseKitchenSummaryEvent.ShowPriceDetailDialog -> {
                AnalyticsManager.addEvent("자세히 버튼")
                // The price detail dialog is owned by the parent view model, so the request is
                // forwarded to it instead of being handled here.
                mainViewModel.submitViewModelAction(KitchenMainEvent.OnClickPriceDetail)
            }
            HouseKitchenSummaryEvent.MoveNextScreen -> {
                onShowNextScreen()
            }
            HouseKitchenSummaryEvent.ShowReservationErrorDialog -> {
                 DialogHelper.showReservationErrorDialog(context)
            }
        }
    }

    // Each value is read from the same state snapshot, so a state change recomposes this block
    // with all fields updated together.
    val bigTitle = state.bigTitle
    val smallTitle = state.smallTitle
    val managerUi = state.managerUi
    val addressSummary = state.addressSummary
    val optionsOfGarbage = state.optionsOfGarbage
    val guideOfDisposeGarbage = state.guideOfDisposeGarbage
    val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom
    val hoodYn = state.hoodYn
    val reservationNotices = state.reservationNotices
    val reservationLinkText = state.reservationLinkText
    // The host hides its own bottom button on this screen (HideAllButton), so the bottom row of
    // HouseSummaryContent carries Next.
    val showBottom = true
    val totalPrice = state.totalPrice
    val cartSize = state.cartSize

    // The titles are resolved from resources during composition, so they follow the current
    // locale.
    val garbageGuideTitle = stringResource(StringResources.title_garbage_discharge_and_delivery_notice)
    val garbageTitle = stringResource(StringResources.txt_title_partial_garbage)
    val noticeText = stringResource(StringResources.txt_notice_and_cleaning_tool_location)
    val hoodOption = stringResource(StringResources.txt_hood_option)
    
    HouseSummaryContent(
        managerUi = managerUi,
        garbageDischargeAndNoticeText = garbageGuideTitle,
        garbageCollectionTitle = garbageTitle,
        initialGarbageDischargeGuide = guideOfDisposeGarbage,
        enterNotice = noticeText,
        afterEnteringGarbageCollectionGuide = guideAfterEnteringTheRoom,
        totalPrice = totalPrice,
        reservationInfo = bigTitle,
        visitInfoTitle = smallTitle,
        cleaningAreaType = addressSummary,
        serviceOptionOfGarbage = optionsOfGarbage,
        showBottom = showBottom,
        freeTasks = emptyList(),
        paidTasks = listOf(WorkType.PaidType(name = hoodOption, selectedYn = hoodYn)),
        onAddressEditClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.AddressEditClicked) },
        onEntranceEditClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.EntranceEditClicked) },
        onGuideEditClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.GuideEditClicked) },
        onHouseDetailEditClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.HouseDetailEditClicked) },
        onNextButtonClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.NextButtonClicked) },
        onNoticeLinkClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.NoticeLinkClicked) },
        onPriceDetailClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.PriceDetailClicked) },
        cancellationPolicy = reservationNotices,
        cartSize = cartSize,
        reservationLink = reservationLinkText,
        onServiceOptionEditClick = { viewModel.submitViewModelAction(KitchenSummaryEvent.KitchenOptionEditClicked) }
    )
}
