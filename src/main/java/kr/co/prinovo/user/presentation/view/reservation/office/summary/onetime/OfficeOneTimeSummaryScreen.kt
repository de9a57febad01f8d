/*
 * Clicks on the summary go out as OneTimeSummaryEvent actions, and the view model answers with
 * OneTimeEffect view events. The collector here turns those into calls to the navigation lambdas,
 * an address editor launched for a result, or a web view. The address editor's result closes that
 * loop by sending one more event back. State arrives as one object, and every displayed text is
 * derived from it on each recomposition, with missing parts shown as empty text. The next button
 * skips the view model and calls navigateToPay directly.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.house.manager.ReservationType
import app.inject.regularsummary.getSummaryServiceTime
import app.inject.regularsummary.getSummaryStartDate
import app.res2.StringResources
import app.reservation.summary.OfficeSummaryContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

/**
 * The one-time office booking's summary: the visit, address, garbage, tools, entrance and extra
 * info of the shared booking state, each with its edit link, and the price. Like the regular
 * summary, only the price detail goes to the booking's view model.
 */
@Composable
fun OfficeOneTimeSummaryScreen(
    summaryViewModel: OneTimeSummaryViewModel,
    officeViewModel: OfficeReservationViewModel,
    navigateToObsaZa: () -> Unit,
    navigateToDalroTorEdit: () -> Unit,
    navigateToEntranceEdit: () -> Unit,
    navigateToExtraInfoEdit: () -> Unit,
    navigateToEtcMemoEdit: () -> Unit,
    navigateToPay: () -> Unit,
) {
    // Delegated, so each new state recomposes the screen; collection follows the lifecycle and
    // pauses while it is below started.
    val state by summaryViewModel.state.collectAsStateWithLifecycle()
    // Used both to build intents and to format the entrance summary.
    val context = LocalContext.current

    // 22: the address detail screen finished after the address was changed.
    val officeAddressChangeLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == OfficeAddressDetailActivity.RESULT_UPDATED) {
                // Only the updated result code reports back; any other code sends nothing, so the
                // view model never hears of it.
                summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.ChangedAddressBasicInfo)
            }
        }
    )

    // Apart from the next button and price detail, navigation from this screen runs only through
    // these effects, so a click opens a screen only if the view model emits the matching effect.
    summaryViewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            OneTimeEffect.ShowObsaZaScreen -> navigateToObsaZa()
            // The cleaning guide effect opens the DalroTor edit route.
            OneTimeEffect.ShowCleaningGuideEditScreen -> navigateToDalroTorEdit()
            // Entrance and exit edits share one destination, so the lambda cannot tell them apart.
            OneTimeEffect.ShowEntranceEditScreen, OneTimeEffect.ShowExitEditScreen -> navigateToEntranceEdit()
            OneTimeEffect.ShowExtraInfoEditScreen -> navigateToExtraInfoEdit()
            OneTimeEffect.ShowEtcMemoEditScreen -> navigateToEtcMemoEdit()
            is OneTimeEffect.ShowAddressEditScreen -> officeAddressChangeLauncher.launch(
                OfficeAddressDetailActivity.newIntent(
                    context,
                    viewEvent.addressId,
                    viewEvent.focusType,
                    deleteYn = false,
                    modifyYn = true,
                    scheduleType = ReservationType.OFFICE_ONETIME
                )
            )
            is OneTimeEffect.ShowNoticeLinkScreen -> if (viewEvent.url.isNotBlank()) {
                // A blank link is dropped silently; only a non-blank url opens the web view.
                context.startActivity(UserCommonWebViewActivity.newIntent(context, viewEvent.url))
            }
        }
    }

    // Example: road address "Main-ro 1" and detail "3F" give "Main-ro 1, 3F" with only "3F"
    // semibold; with no address info the text is just ", ".
    val summaryAddress = buildAnnotatedString {
        append(state.officeAddressInfo?.officeAddress?.roadAddress ?: "")
        append(", ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(state.officeAddressInfo?.officeAddress?.detail ?: "")
        }
    }

    // Several callbacks share one event. The ObsaZa and after-entering guide edits both send
    // ObsaZaClicked, and the DalroTor and cleaning guide edits both send CleaningGuideEditClicked.
    // The entrance info edit sends AddressEditClicked, not EntranceEditClicked. Contract fields
    // are fixed as empty and null, and a missing date, time or memo becomes empty text inside its
    // format string.
    OfficeSummaryContent(
        title = stringResource(
            StringResources.office_complete_reservation,
            stringResource(app.res2.R.string.office_onetime_summary_period)
        ),
        startDate = stringResource(StringResources.office_start_date, state.visitDate?.getSummaryStartDate() ?: ""),
        startTime = stringResource(
            StringResources.office_start_time,
            state.visitTime?.getSummaryServiceTime(state.workTime) ?: ""
        ),
        contractGuide = "",
        contractPeriod = null,
        summaryAddress = summaryAddress,
        summaryFloor = state.officeAddressInfo?.officeAddress?.alias ?: "",
        optionsOfGarbage = state.optionsOfGarbage,
        guideOfDisposeGarbage = state.guideOfDisposeGarbage,
        guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
        guideOfDalroTor = state.guideOfDalroTor,
        summaryEntranceInfo = state.officeAddressEntranceData.getSummaryEntranceInfo(
            context,
            scheduleType = ReservationType.OFFICE_ONETIME
        ),
        summaryExitInfo = state.officeAddressEntranceData.getSummaryExitInfo(),
        summaryExtraInfo = state.officeAddressExtraInfoData.getSummaryExtraInfo(),
        summaryEtcMemo = state.officeAddressExtraInfoData.etcMemo?.text?.toString() ?: "",
        summaryReservationNotices = state.reservationNotices,
        reservationLinkText = state.reservationLinkText,
        onOptionsInfoClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.NoticeLinkClicked) },
        price = state.price,
        onNextButtonClicked = navigateToPay,
        onPriceDetailClicked = { officeViewModel.submitViewModelAction(OfficeReservationAction.OnClickPriceDetail) },
        onObsaZaClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.ObsaZaClicked) },
        onDalroTorEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.CleaningGuideEditClicked) },
        onGuideAfterEnteringTheRoomEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.ObsaZaClicked) },
        onCleaningGuideEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.CleaningGuideEditClicked) },
        onResidentNoticeEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.ExtraInfoEditClicked) },
        onEntranceInfoEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.AddressEditClicked) },
        onEntranceGuideEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.EntranceEditClicked) },
        onExitGuideEditClicked = { summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.ExitEditClicked) },
    )
}
