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
import summary.HouseSummaryContent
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
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Registered during composition so it exists before any ShowAddressEditScreen event arrives. A
    // cancelled or failed return leaves the current address summary as it is.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            // Reload the address summary after the address screen returns OK
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(act = RegularSummaryAction.RefreshAddressSummary)
            }
        }
    )
    val context = LocalContext.current
    // Each event is handled in one of three ways: starting an activity, invoking a caller
    // callback, or forwarding to the parent flow's view model.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is HouseRegularSummaryEvent.ShowAddressEditScreen -> {
                // Launched through the result launcher, not startActivity, so a RESULT_OK return
                // reloads the address summary.
                launcher.launch(
                    AddressDetailActivity.newIntent(
                        context = context,
                        addressId = event.addressId,
                        focusType = event.focusType,
                        enableNext = false,
                        isSubmitEnabled = true
                    )
                )
            }

            is HouseRegularSummaryEvent.ShowGuideEditScreen -> {
                onGuideEdit.invoke()
            }

            is HouseRegularSummaryEvent.ShowNoticeLinkScreen -> {
                // A blank URL, whether empty or whitespace only, opens nothing.
                if (!event.url.isBlank()) {
                    // No result is expected from the web view, so a plain start is enough.
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context = context,
                            linkUrl = event.url
                        )
                    )
                }
            }

            is HouseRegularSummaryEvent.ShowPriceDetailDialog -> {
                // The price detail dialog belongs to the parent reservation flow, so the request
                // goes to its view model, not this screen's.
                mainViewModel.submitViewModelAction(act = ReservationMainAction.OnClickPriceDetail)
            }

            is HouseRegularSummaryEvent.ShowServiceOptionScreen -> {
                onServiceOption.invoke()
            }

            is HouseRegularSummaryEvent.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)
            }

            is HouseRegularSummaryEvent.MoveNextScreen -> {
                onMoveNext.invoke()
            }
        }
    }

    // Fixed titles come from resources, while the guide bodies come from state.
    val garbageTitle = stringResource(id = StringResources.title_garbage)
    val garbageGuideTitle = stringResource(id = StringResources.title_garbage_discharge_and_notice)
    val noticeText = stringResource(id = StringResources.txt_enter_notice)

    // Reading state.value here recomposes the whole summary on any state change.
    HouseSummaryContent(
        managerUi = state.value.managerUi,
        garbageGuideTitle = garbageGuideTitle,
        garbageTitle = garbageTitle,
        garbageGuideText = state.value.guideOfDisposeGarbage,
        noticeText = noticeText,
        noticeGuideText = state.value.guideAfterEnteringTheRoom,
        totalPrice = state.value.totalPrice,
        addressBigTitle = state.value.bigTitle,
        addressSmallTitle = state.value.smallTitle,
        addressSummary = state.value.addressSummary,
        optionsOfGarbage = state.value.optionsOfGarbage,
        freeList = state.value.freeWorkTypes,
        paidList = state.value.paidWorkTypes,
        noticeList = state.value.reservationNotices,
        cartSize = state.value.cartSize,
        noticeLinkText = state.value.reservationLinkText,
        onAddressSummaryClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.AddressEditClicked) },
        onGuideEditClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.EntranceEditClicked) },
        onGuideLinkNoticeClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.GuideEditClicked) },
        onServiceOptionEditClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.HouseDetailEditClicked) },
        onPriceDetailClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.CleaningGuideEditClicked) },
        onCartClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.NextButtonClicked) },
        onLinkNoticeClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.NoticeLinkClicked) },
        onNextButtonClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.PriceDetailClicked) },
        onAddressEditClicked = { viewModel.submitViewModelAction(act = RegularSummaryAction.ServiceOptionEditClicked) }
    )
}
