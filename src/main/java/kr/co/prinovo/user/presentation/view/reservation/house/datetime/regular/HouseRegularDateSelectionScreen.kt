/*
 * Renders the date-time step of a regular house booking and connects it to
 * RegularDateTimeViewModel. Each tap in the content becomes a RegularDateTimeIntent sent to the
 * view model. The view model answers with RegularDateTimeAction events, which this screen turns
 * into picker activities, dialogs, snackbars, scrolls, or calls forwarded to the outer
 * HouseReservationFullViewModel. Picker answers return through activity-result launchers, a
 * fragment-result listener or a dialog callback, and go back to the view model as Update intents.
 * The four BringIntoViewRequesters are the shared link between the scroll events and the sections
 * they target.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat3.showSnackbar
import app.common.DateUtils
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.house.manager.ManagerSelection
import app.locationtype.getMessageTooMuchWeekdays
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.servicetime.NotMatchedDialogFragment
import app.servicetime.PeriodBottomSheetDialog
import app.ui.action.ServiceTimeChangeDialog
import app.util.findActivity
import app.util.showDialogSafely
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.vibrate
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import reservation.component.WeekdaySelectionContent
import viewstate.RegularDateTimeViewState

/**
 * The regular booking's date-time step: manager, period and weekdays, service time, visit time and
 * start date. Every tap goes to the view model, which answers with the picker or message to show.
 */
@Composable
fun HouseRegularDateSelectionScreen(
    regularDateTimeViewModel: RegularDateTimeViewModel,
    houseViewModel: HouseReservationFullViewModel,
    onNextButtonClick: () -> Unit,
) {
    val viewModel = regularDateTimeViewModel
    // The state is collected with the lifecycle, so the screen only receives updates while its
    // owner is at least STARTED; it recomposes whenever the view model publishes a new
    // RegularDateTimeViewState.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // serializableResult returns null when the picker is cancelled or sends no time, so nothing is
    // submitted and the previous visit time stays.
    val timeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.serializableResult("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
            ?.let { time -> viewModel.submitViewModelAction(RegularDateTimeIntent.UpdateVisitTime(time)) }
    }
    // This works the same way as the time launcher. Only a returned start date reaches the view
    // model, as UpdateVisitDate.
    val dateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.serializableResult("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
            ?.let { date -> viewModel.submitViewModelAction(RegularDateTimeIntent.UpdateVisitDate(date)) }
    }
    // The manager arrives as a Parcelable, and it is read only when the result is RESULT_OK and
    // carries data.
    val managerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val manager = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload checks the class itself.
                data.getParcelableExtra("EXTRA_PICK_MANAGER", ManagerSelection::class.java)
            } else {
                // Before API 33 the untyped getter is used with a safe cast, so an extra of
                // another type becomes null instead of throwing.
                @Suppress("DEPRECATION")
                data.getParcelableExtra("EXTRA_PICK_MANAGER") as? ManagerSelection
            }
        }
        // A null manager, whether from a cancel or a missing extra, submits nothing.
        manager?.let { viewModel.submitViewModelAction(RegularDateTimeIntent.UpdateManagerUi(it)) }
    }

    // The requesters are remembered so the same instances survive recomposition. The scroll events
    // below must hold the very objects attached to the sections in RegularDateSelectionContent, or
    // bringIntoView would have no target.
    val managerRequester = remember { BringIntoViewRequester() }
    val weekdayRequester = remember { BringIntoViewRequester() }
    val visitTimeRequester = remember { BringIntoViewRequester() }
    val visitDateRequester = remember { BringIntoViewRequester() }

    // The service-time dialog answers through a fragment result.
    LaunchedEffect(Unit) {
        (context.findActivity() as? FragmentActivity)?.supportFragmentManager?.setFragmentResultListener(
            "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
            lifecycleOwner
        ) { _, bundle ->
            viewModel.submitViewModelAction(RegularDateTimeIntent.UpdateServiceTime(bundle.getInt("EXTRA_WORK_TIME_USER")))
        }
    }

    // Warning and tooltip events are forwarded to houseViewModel because the outer reservation
    // screen shows them. Every other event is handled locally.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            RegularDateTimeAction.HideManagerWarning ->
                houseViewModel.submitViewModelAction(ReservationMainAction.HideManagerWarning)

            RegularDateTimeAction.ShowManagerWarning ->
                houseViewModel.submitViewModelAction(ReservationMainAction.ShowManagerWarning)

            // This screen never navigates by itself; moving on is left to the caller through
            // onNextButtonClick.
            RegularDateTimeAction.MoveNextScreen -> onNextButtonClick()
            // Each scroll event asks the matching section to bring itself into view inside the
            // verticalScroll column of RegularDateSelectionContent.
            RegularDateTimeAction.ScrollToDaysOfWeek -> weekdayRequester.bringIntoView()
            RegularDateTimeAction.ScrollToManager -> managerRequester.bringIntoView()
            RegularDateTimeAction.ScrollToVisitDate -> visitDateRequester.bringIntoView()
            RegularDateTimeAction.ScrollToVisitTime -> visitTimeRequester.bringIntoView()

            is RegularDateTimeAction.ShowDatePicker -> dateLauncher.launch(
                DateSelectionCalendarActivity.newIntent(
                    context,
                    event.visitDate,
                    event.visitTime,
                    ReservationType.HOUSE_REGULAR,
                    regularCalendarParam(event.addressId, event.managerId, event.daysOfWeek, event.period, event.workTime, event.workTimeUser),
                )
            )

            is RegularDateTimeAction.ShowTimePicker -> timeLauncher.launch(
                TimeSelectionActivity.newIntent(
                    context,
                    event.visitTime,
                    ReservationType.HOUSE_REGULAR,
                    regularCalendarParam(event.addressId, event.managerId, event.daysOfWeek, event.period, event.workTime, event.workTimeUser),
                )
            )

            is RegularDateTimeAction.ShowDateTimeClearDialog -> MessageDialog(context).show {
                // The dialog asks before the chosen date and time are cleared after a weekday tap.
                title(StringResources.dialog_choose_again)
                positiveButton {
                    // The tapped day goes back with the intent so the view model can apply it
                    // together with the clear. Cancelling leaves both the weekdays and the
                    // date-time unchanged.
                    viewModel.submitViewModelAction(RegularDateTimeIntent.OnClickClearDateTimeData(event.dayOfWeek))
                    dismiss()
                }
                negativeButton(StringResources.common_cancel)
            }

            // Opens the manager education page in the app's common web view activity. No result is
            // expected back.
            RegularDateTimeAction.ShowManagerEducationGuide -> context.startActivity(
                UserCommonWebViewActivity.newIntent(context, "https://front.service.example/anyone/manager_education")
            )

            is RegularDateTimeAction.ShowManagerPicker -> {
                // The analytics event is logged before the manager picker opens, so it is recorded
                // even if the picker is then cancelled.
                AnalyticsManager.addEvent("매니저지정버튼_클릭")
                // The address and current manager are passed so the picker can offer managers for
                // that address and show the current choice.
                managerLauncher.launch(ManagerToPickActivity.newIntent(context, event.addressId, event.managerUi))
            }

            // The period sheet reports its choice through a callback, not an activity result. When
            // the context is not inside a FragmentActivity, nothing is shown.
            RegularDateTimeAction.ShowPeriodPicker -> (context.findActivity() as? FragmentActivity)?.showDialogSafely(
                PeriodBottomSheetDialog(context) { period ->
                    viewModel.submitViewModelAction(RegularDateTimeIntent.UpdatePeriod(period))
                }
            )

            // The only button of this dialog finishes the hosting activity, which ends the booking
            // flow.
            RegularDateTimeAction.ShowReservationErrorDialog -> MessageDialog(context).show {
                description(StringResources.txt_request_reservation_again)
                positiveButton { context.findActivity()?.finish() }
            }

            // The service-time dialog has no callback here; its answer comes through the fragment
            // result listener registered in the LaunchedEffect above.
            RegularDateTimeAction.ShowServiceTime -> (context.findActivity() as? FragmentActivity)?.let {
                showDialogSafely(ServiceTimeChangeDialog(), it.supportFragmentManager)
            }

            is RegularDateTimeAction.ShowSnackbar -> showSnackbar(view, event.message, bottomMargin = 85)

            // The explanation dialog is shown for information only and sends nothing back to the
            // view model.
            RegularDateTimeAction.ShowTimeExplainDialog -> (context.findActivity() as? FragmentActivity)?.let {
                showDialogSafely(NotMatchedDialogFragment(), it.supportFragmentManager)
            }

            // The text comes from getMessageTooMuchWeekdays rather than from the event. It uses
            // the same bottom margin as ShowSnackbar, so both snackbars appear at the same height.
            RegularDateTimeAction.ShowTooMuchWorkSnackBar ->
                showSnackbar(view, getMessageTooMuchWeekdays(context), bottomMargin = 85)

            is RegularDateTimeAction.ShowTooltip ->
                houseViewModel.submitViewModelAction(ReservationMainAction.ShowTooltip(event.tooltipText))

            RegularDateTimeAction.Vibrate -> context.vibrate(100L)
        }
    }

    // The content is stateless: it draws the given state and sends every tap to onIntent, which
    // passes it straight to the view model.
    RegularDateSelectionContent(
        state = state,
        onIntent = { viewModel.submitViewModelAction(it) },
        managerRequester = managerRequester,
        weekdayRequester = weekdayRequester,
        visitTimeRequester = visitTimeRequester,
        visitDateRequester = visitDateRequester,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Draws the sections top to bottom in one scrollable column: manager, weekdays and period, service
 * time, visit time and start date. Only the service-time row has no requester, so no scroll event
 * targets it.
 */
@Composable
private fun RegularDateSelectionContent(
    state: RegularDateTimeViewState,
    onIntent: (RegularDateTimeIntent) -> Unit,
    managerRequester: BringIntoViewRequester,
    weekdayRequester: BringIntoViewRequester,
    visitTimeRequester: BringIntoViewRequester,
    visitDateRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {
    // One divider config is reused between the sections so every section break looks the same.
    val sectionDivider = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL)
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        CDSLargeTitle(state = CDSLargeTitleViewState(stringResource(StringResources.choose_date_time)))
        ManagerSelectContent(
            managerUi = state.managerUi,
            onManagerSelectClicked = { onIntent(RegularDateTimeIntent.OnClickPickManager) },
            onManagerEducationClicked = { onIntent(RegularDateTimeIntent.OnClickManagerEducation) },
            modifier = Modifier.fillMaxWidth().bringIntoViewRequester(managerRequester),
        )
        CDSDivider(config = sectionDivider)
        // The weekday section shares selectDateButtonEnabled with the start-date row, so both are
        // enabled or disabled together. warningWeekdays is always empty here.
        WeekdaySelectionContent(
            daysOfWeek = state.daysOfWeek,
            period = state.period,
            isEnabled = state.selectDateButtonEnabled,
            onClickWeekday = { onIntent(RegularDateTimeIntent.OnClickWeekday(it)) },
            onClickPeriod = { onIntent(RegularDateTimeIntent.OnClickPeriod) },
            warningWeekdays = persistentListOf(),
            modifier = Modifier.fillMaxWidth().bringIntoViewRequester(weekdayRequester),
        )
        CDSDivider(config = sectionDivider)
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.date_of_time),
                titleType = TitleSize.MEDIUM,
            ),
        )
        // The subtitle appears only for a positive workTimeUser. For example, 150 is passed to
        // DateUtils.minuteToDisplayString, while 0 leaves the row without a subtitle.
        DateSelectionContent(
            title = stringResource(StringResources.title_service_time),
            enabled = state.selectServiceTimeButtonEnabled,
            modifier = Modifier.fillMaxWidth(),
            subtitle = state.workTimeUser.takeIf { it > 0 }?.let { DateUtils.minuteToDisplayString(it) },
            onButtonClick = { onIntent(RegularDateTimeIntent.OnClickServiceTime) },
        )
        // The visit-time subtitle is formatted together with workTime, and a null visit time shows
        // no subtitle.
        DateSelectionContent(
            title = stringResource(StringResources.txt_visit_time),
            enabled = state.selectTimeButtonEnabled,
            modifier = Modifier.fillMaxWidth().bringIntoViewRequester(visitTimeRequester),
            subtitle = state.visitTime?.getSelectedTimeString(state.workTime),
            onButtonClick = { onIntent(RegularDateTimeIntent.OnClickSelectTime) },
        )
        // The start date appears only once visitDate is set.
        DateSelectionContent(
            title = stringResource(StringResources.title_start_date_regular_reservation),
            enabled = state.selectDateButtonEnabled,
            modifier = Modifier.fillMaxWidth().bringIntoViewRequester(visitDateRequester),
            subtitle = state.visitDate?.getSelectedDateString(),
            onButtonClick = { onIntent(RegularDateTimeIntent.OnClickSelectDate) },
        )
        // Bottom spacing keeps the last row from ending flush against the end of the scroll.
        Spacer(Modifier.height(24.dp))
    }
}

/** What the date and time pickers need to offer the days and times this schedule can take. */
private fun regularCalendarParam(
    addressId: Int,
    managerId: Int?,
    daysOfWeek: List<Int>,
    period: Period,
    workTime: Int,
    workTimeUser: Int,
) = CalendarParam.RegularCalendarParam(
    addressId = addressId,
    managerId = managerId,
    dayOfWeek = daysOfWeek,
    period = period,
    workTime = workTime,
    workTimeUser = workTimeUser,
)

/** A picker's answer under [key], or null when it was cancelled or carries none. */
private fun <T : java.io.Serializable> ActivityResult.serializableResult(key: String, type: Class<T>): T? {
    // Any result code other than RESULT_OK, such as a back press, yields null, so callers treat it
    // as no answer.
    if (resultCode != Activity.RESULT_OK) return null
    val data = data ?: return null
    // From API 33 the typed getter returns null when the extra is missing or has another type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        data.getSerializableExtra(key, type)
    } else {
        // Before API 33, type.cast passes a missing extra through as null but throws
        // ClassCastException when the extra holds another class.
        @Suppress("DEPRECATION")
        type.cast(data.getSerializableExtra(key))
    }
}
