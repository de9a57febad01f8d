/*
 * Builds the summary screen for a regular office reservation from the state of a
 * RegularSummaryViewModel and sends user actions back to that view model as GarleLiaSummaryEvent
 * values. The view model answers with one-time RegularSummaryEffect values, which the screen turns
 * into the navigation callbacks supplied by the caller or into activity launches. The address
 * editor is opened through an activity-result launcher, and a successful update is reported back
 * to the view model. All displayed text is derived from the collected state on each recomposition
 * and handed to OfficeSummaryContent, except the price detail action, which goes to the shared
 * OfficeReservationViewModel.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular

import app.common.getTitleOfPeriodAndWeekdays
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
import app.office.getRegularContractPeriodString
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import app.reservation.summary.OfficeSummaryContent
import app.house.manager.ReservationType
import app.res2.StringResources
import app.inject.regularsummary.getSummaryServiceTime
import app.inject.regularsummary.getSummaryStartDate

/**
 * The moveTo callbacks run only when the matching effect arrives from viewModel, not directly from
 * clicks, so the view model decides whether navigation happens.
 */
@Composable
fun GarleLiaSummaryScreen(
    viewModel: RegularSummaryViewModel,
    mainViewModel: OfficeReservationViewModel,
    moveToChangeGarbage: () -> Unit,
    moveToChangeDalroTor: () -> Unit,
    moveToChangeEntranceGuide: () -> Unit,
    moveToChangeExtraInfo: () -> Unit,
    moveToChangeEtcMemo: () -> Unit,
    moveToNextScreen: () -> Unit,
) {
    // The state is collected with lifecycle awareness, so collection stops while the screen is
    // below the started state, and every read of state below recomposes the screen when it
    // changes.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // The launcher is registered through remember, so the same registration is kept across
    // recompositions; any result code other than RESULT_UPDATED, including a cancel, is ignored.
    val officeAddressChangeLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            // 22: the address detail screen finished after the address was changed
            if (result.resultCode == OfficeAddressDetailActivity.RESULT_UPDATED) {
                // Tells the view model the stored address basic info changed so it can react to
                // the edited address.
                viewModel.submitViewModelAction(GarleLiaSummaryEvent.ChangedAddressBasicInfo)
            }
        }
    )

    // Each effect is handled once as it is emitted, and every branch maps it to one callback or
    // one activity launch.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            RegularSummaryEffect.ShowObsaZaScreen -> moveToChangeGarbage()
            RegularSummaryEffect.ShowCleaningGuideEditScreen -> moveToChangeDalroTor()
            // Entrance and exit edits share one destination, so both effects call the same
            // callback.
            RegularSummaryEffect.ShowEntranceEditScreen, RegularSummaryEffect.ShowExitEditScreen -> moveToChangeEntranceGuide()
            RegularSummaryEffect.ShowExtraInfoEditScreen -> moveToChangeExtraInfo()
            RegularSummaryEffect.ShowEtcMemoEditScreen -> moveToChangeEtcMemo()
            is RegularSummaryEffect.ShowAddressEditScreen -> {
                // Opens the address detail in modify mode with deletion turned off, using the
                // address id and focus type carried by the effect and the OFFICE_REGULAR schedule
                // type.
                officeAddressChangeLauncher.launch(
                    OfficeAddressDetailActivity.newIntent(
                        context,
                        viewEvent.addressId,
                        viewEvent.focusType,
                        deleteYn = false,
                        modifyYn = true,
                        scheduleType = ReservationType.OFFICE_REGULAR
                    )
                )
            }
            is RegularSummaryEffect.ShowNoticeLinkScreen -> {
                // An empty or whitespace-only url starts nothing, so no web view opens for a
                // missing link.
                if (viewEvent.url.isNotBlank())
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context,
                            viewEvent.url
                        )
                    )
            }
            RegularSummaryEffect.MoveToNextScreen -> moveToNextScreen()
        }
    }

    // The period and weekdays are formatted into one string and inserted into the
    // completed-reservation title resource.
    val title =
        stringResource(
            StringResources.office_complete_reservation,
            getTitleOfPeriodAndWeekdays(
                period = state.period,
                dayOfWeek = state.daysOfWeek
            )
        )
    // When visitDate is null an empty string is inserted into the start-date resource instead of a
    // formatted date.
    val startDate =
        stringResource(
            StringResources.office_start_date,
            state.visitDate?.getSummaryStartDate() ?: ""
        )
    // The service time is built from visitTime together with workTime; a null visitTime inserts an
    // empty string.
    val startTime = stringResource(
        StringResources.office_start_time,
        state.visitTime?.getSummaryServiceTime(state.workTime) ?: ""
    )
    val contractGuide = stringResource(StringResources.txt_office_contract_guide)

    // Stays null when garleLiaSummary is null, and is passed on as null.
    val contractPeriod = state.garleLiaSummary?.getRegularContractPeriodString(context)

    // Joins road address and detail with a comma, making only the detail semibold; for road "A-ro
    // 1" and detail "3F" the text is "A-ro 1, 3F" with "3F" bold, and with no address it is just
    // ", ".
    val summaryAddress = buildAnnotatedString {
        append(state.officeAddressInfo?.officeAddress?.roadAddress ?: "")
        append(", ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(state.officeAddressInfo?.officeAddress?.detail ?: "")
        }
    }

    // The alias is shown as the floor line and falls back to an empty string.
    val summaryFloor = state.officeAddressInfo?.officeAddress?.alias ?: ""

    val optionsOfGarbage = state.optionsOfGarbage
    val guideOfDisposeGarbage = state.guideOfDisposeGarbage

    val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom
    val guideOfDalroTor = state.guideOfDalroTor

    // Entrance info needs the context and the OFFICE_REGULAR schedule type, while exit info is
    // built from the same entrance data without them.
    val summaryEntranceInfo =
        state.officeAddressEntranceData.getSummaryEntranceInfo(
            context,
            scheduleType = ReservationType.OFFICE_REGULAR
        )
    val summaryExitInfo = state.officeAddressEntranceData.getSummaryExitInfo()

    val summaryExtraInfo = state.officeAddressExtraInfoData.getSummaryExtraInfo()
    // The memo text is copied into a plain String, and a missing memo or text becomes an empty
    // string.
    val summaryEtcMemo = state.officeAddressExtraInfoData.etcMemo?.text?.toString() ?: ""

    val summaryReservationNotices = state.reservationNotices

    val reservationLinkText = state.reservationLinkText

    val price = state.price
    // Every click callback submits exactly one GarleLiaSummaryEvent to viewModel, except
    // onPriceDetailClicked, which sends OnClickPriceDetail to mainViewModel.
    OfficeSummaryContent(
        title = title,
        startDate = startDate,
        startTime = startTime,
        contractGuide = contractGuide,
        contractPeriod = contractPeriod,
        summaryAddress = summaryAddress,
        summaryFloor = summaryFloor,
        optionsOfGarbage = optionsOfGarbage,
        guideOfDisposeGarbage = guideOfDisposeGarbage,
        guideAfterEnteringTheRoom = guideAfterEnteringTheRoom,
        guideOfDalroTor = guideOfDalroTor,
        summaryEntranceInfo = summaryEntranceInfo,
        summaryExitInfo = summaryExitInfo,
        summaryExtraInfo = summaryExtraInfo,
        summaryEtcMemo = summaryEtcMemo,
        summaryReservationNotices = summaryReservationNotices,
        reservationLinkText = reservationLinkText,
        onOptionsInfoClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.NoticeLinkClicked)
        },
        price = price,
        onNextButtonClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.OnNextButtonClicked)
        },
        onPriceDetailClicked = {
            mainViewModel.submitViewModelAction(OfficeReservationAction.OnClickPriceDetail)
        },
        onObsaZaClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.AddressEditClicked)
        },
        onDalroTorEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.AliasEditClicked)
        },
        onGuideAfterEnteringTheRoomEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.ObsaZaClicked)
        },
        onCleaningGuideEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.CleaningGuideEditClicked)
        },
        onResidentNoticeEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.ExtraInfoEditClicked)
        },
        onEntranceInfoEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.EtcMemoEditClicked)
        },
        onEntranceGuideEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.EntranceEditClicked)
        },
        onExitGuideEditClicked = {
            viewModel.submitViewModelAction(GarleLiaSummaryEvent.ExitEditClicked)
        },
    )
}
