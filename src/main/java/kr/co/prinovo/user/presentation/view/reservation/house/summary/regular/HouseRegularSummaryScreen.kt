/*
 * Renders the regular house cleaning reservation summary and wires it to two view models. User
 * taps go into RegularSummaryViewModel as actions. The view model answers with
 * HouseRegularSummaryEvent values, which this composable turns into activity launches, dialogs or
 * the caller's navigation callbacks. State is collected with lifecycle awareness and passed field
 * by field into HouseSummaryContent. The address edit screen is started for a result, and an OK
 * result sends a refresh action back to the view model, closing the loop.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.res2.StringResources
import housesummary.HouseSummaryContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@Composable
fun HouseRegularSummaryScreen(
    viewModel: RegularSummaryViewModel,
    mainViewModel: HouseReservationFullViewModel,
    onMoveNext: () -> Unit = {},
    onServiceOption: () -> Unit = {},
    onGuideEdit: () -> Unit = {}
) {
    // Collection runs only while the lifecycle is at least started. Reading state.value below
    // makes the screen recompose on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Registered before the event collector so the address edit branch can launch it. A cancelled
    // return leaves the current summary untouched.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            // Reload the address summary after the address screen returns OK
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(RegularSummaryAction.RefreshAddressSummary)
            }
        }
    )
    val context = LocalContext.current
    // Each event is handled by exactly one branch. Three branches defer to the callback
    // parameters, whose defaults do nothing, so a caller that omits them gets no navigation for
    // those events.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is HouseRegularSummaryEvent.ShowAddressEditScreen -> {
                // The address screen opens for modifying only, with modifyYn true and deleteYn
                // false. Its result comes back through the launcher above.
                launcher.launch(
                    AddressDetailActivity.newIntent(
                        context = context,
                        addressId = event.addressId,
                        focusType = event.focusType,
                        deleteYn = false,
                        modifyYn = true
                    )
                )
            }

            is HouseRegularSummaryEvent.ShowGuideEditScreen -> {
                onGuideEdit.invoke()
            }

            is HouseRegularSummaryEvent.ShowNoticeLinkScreen -> {
                // A blank or empty URL is ignored and no web view opens; any other text is handed
                // to the web view activity as is.
                if (!event.url.isBlank()) {
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context = context,
                            url = event.url
                        )
                    )
                }
            }

            is HouseRegularSummaryEvent.ShowPriceDetailDialog -> {
                // The price detail dialog belongs to the main reservation view model, so this
                // event is forwarded there as an action instead of being shown here.
                mainViewModel.submitViewModelAction(ReservationMainAction.OnClickPriceDetail)
            }

            is HouseRegularSummaryEvent.ShowServiceOptionScreen -> {
                onServiceOption.invoke()
            }

            is HouseRegularSummaryEvent.ShowReservationErrorDialog -> {
                // The dialog is shown straight from the current context, without going through
                // either view model.
                DialogHelper.showReservationErrorDialog(context)
            }

            is HouseRegularSummaryEvent.MoveNextScreen -> {
                onMoveNext.invoke()
            }
        }
    }

    // Fixed labels are resolved from resources on each composition. Only the data fields below
    // come from the view model state.
    val garbageTitle = stringResource(id = StringResources.title_garbage)
    val garbageGuideTitle = stringResource(id = StringResources.title_garbage_discharge_and_notice)
    val noticeText = stringResource(id = StringResources.txt_enter_notice)

    // Each click callback only submits a RegularSummaryAction. Whether an event comes back, and
    // which one, is decided inside the view model, not here.
    HouseSummaryContent(
        managerUi = state.value.managerUi,
        garbageDischargeAndNoticeText = garbageGuideTitle,
        garbageCollectionTitle = garbageTitle,
        initialGarbageDischargeGuide = state.value.guideOfDisposeGarbage,
        enterNotice = noticeText,
        afterEnteringGarbageCollectionGuide = state.value.guideAfterEnteringTheRoom,
        totalPrice = state.value.totalPrice,
        reservationInfo = state.value.bigTitle,
        visitInfoTitle = state.value.smallTitle,
        cleaningAreaType = state.value.addressSummary,
        serviceOptionOfGarbage = state.value.optionsOfGarbage,
        freeTasks = state.value.freeWorkTypes,
        paidTasks = state.value.paidWorkTypes,
        cancellationPolicy = state.value.reservationNotices,
        cartSize = state.value.cartSize,
        reservationLink = state.value.reservationLinkText,
        onAddressEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.AddressEditClicked) },
        onEntranceEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.EntranceEditClicked) },
        onGuideEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.GuideEditClicked) },
        onHouseDetailEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.HouseDetailEditClicked) },
        onCleaningGuideEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.CleaningGuideEditClicked) },
        onNextButtonClick = { viewModel.submitViewModelAction(RegularSummaryAction.NextButtonClicked) },
        onNoticeLinkClick = { viewModel.submitViewModelAction(RegularSummaryAction.NoticeLinkClicked) },
        onPriceDetailClick = { viewModel.submitViewModelAction(RegularSummaryAction.PriceDetailClicked) },
        onServiceOptionEditClick = { viewModel.submitViewModelAction(RegularSummaryAction.ServiceOptionEditClicked) }
    )
}
