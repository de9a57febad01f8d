/*
 * Drives the visit date and time step of a partial house reservation. The screen composable turns
 * the view model's state and one-shot events into Android activity launches, dialogs, snackbars,
 * scrolling and navigation. The stateless content composable draws the manager, visit date and
 * visit time rows. User taps go to the view model only as DateTimeAction submissions, and it
 * answers with DateTimeEvent values. Each picker activity returns through a private result handler
 * at the end of the file. That handler forwards a value only on RESULT_OK with a readable extra.
 * Manager warnings are passed on to the parent reservation view model instead of being kept here.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial

import app.util.vibrate
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import analytics.AnalyticsManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.dialog2.MessageDialog
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType as ScheduleType
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import house.dateselection.HousePartialDateSelectionState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import java.time.LocalDate
import java.time.LocalTime

/**
 * Connects the date/time view model to the platform. It registers the launchers, holds the scroll
 * requesters and maps each event to exactly one side effect before drawing the content.
 */
@Composable
fun HousePartialDateSelectionScreen(
    viewModel: DatetimeSelectionViewModel,
    reservationViewModel: HousePartialReservationViewModel,
    moveNextScreen: () -> Unit,
    movePreviousScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below STARTED, and each new state recomposes the content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val view = LocalView.current

    // Launchers must be created during composition so they survive recomposition. Their callbacks
    // take the view model as an argument and hand the raw result to the handlers below.
    val timeLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onTimeResult(viewModel, result) }
    )
    val dateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onDateResult(viewModel, result) }
    )

    val managerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onManagerResult(viewModel, result) }
    )

    // These are remembered so that the instance attached to a row in the content is the same one
    // the scroll events later target.
    val managerSelectionRequester = remember { BringIntoViewRequester() }
    val visitDateSelectionRequester = remember { BringIntoViewRequester() }
    val visitTimeSelectionRequester = remember { BringIntoViewRequester() }

    viewModel.viewEvent.collectViewEvent { uiEvent ->
        when (uiEvent) {
            is DateTimeEvent.ShowDatePicker -> {
                // Starts the calendar with the event's visit date and time plus a one-time
                // calendar parameter built from address, service type and manager. The chosen date
                // comes back through onDateResult.
                dateLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context, uiEvent.visitDate, uiEvent.visitTime,
                        ReservationType.HOUSE_ONETIME,
                        CalendarParam.OneTimeCalendarParam(
                            addressId = uiEvent.addressId,
                            serviceType = uiEvent.serviceType,
                            managerId = uiEvent.managerId,
                        ),
                        scheduleType = ScheduleType.ONETIME,
                    )
                )
            }

            is DateTimeEvent.ShowTimePicker -> {
                // Here the calendar parameter is built by position rather than by name, so the
                // argument order must match the OneTimeCalendarParam constructor. The chosen time
                // comes back through onTimeResult.
                timeLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context,
                        uiEvent.visitTime,
                        ReservationType.HOUSE_ONETIME,
                        CalendarParam.OneTimeCalendarParam(
                            uiEvent.addressId,
                            uiEvent.serviceType,
                            uiEvent.managerId,
                            uiEvent.visitDate,
                            uiEvent.serviceCount,
                            uiEvent.workTime,
                        ),
                    )
                )
            }

            is DateTimeEvent.ShowManagerPicker -> managerLauncher.launch(
                ManagerToPickActivity.newIntent(
                    context,
                    uiEvent.addressId,
                    uiEvent.manager,
                )
            )

            is DateTimeEvent.ShowManagerEducationGuide -> {
                // The analytics event is recorded before the web page opens. The page is started
                // without a result, so nothing is sent back to the view model.
                AnalyticsManager.addEvent("어떤 교육을 받나요 버튼")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context, "https://front.app.example/anyone/manager_education"
                    )
                )
            }

            is DateTimeEvent.ShowSnackbar -> DialogHelper.showSnackbar(view, uiEvent.message, bottomMargin = 135)

            is DateTimeEvent.Vibrate -> context.vibrate(100)

            is DateTimeEvent.ShowManagerWarning -> {
                // The warning's visibility belongs to the parent reservation view model, so this
                // screen only relays the show request.
                reservationViewModel.submitViewModelAction(HousePartialAction.ShowManagerWarning)
            }

            is DateTimeEvent.HideManagerWarning -> {
                reservationViewModel.submitViewModelAction(HousePartialAction.HideManagerWarning)
            }

            is DateTimeEvent.ScrollToManagerSelection -> {
                // bringIntoView is a suspend function, so this handler runs inside a coroutine. It
                // scrolls the enclosing verticalScroll column until the attached row is visible.
                managerSelectionRequester.bringIntoView()
            }

            is DateTimeEvent.ScrollToVisitDate -> visitDateSelectionRequester.bringIntoView()

            is DateTimeEvent.ScrollToVisitTime -> visitTimeSelectionRequester.bringIntoView()

            is DateTimeEvent.MoveNextScreen -> moveNextScreen()

            is DateTimeEvent.MovePreviousScreen -> movePreviousScreen()

            is DateTimeEvent.ShowRetryDialog -> {
                // The retry dialog offers two ways out. Retry asks the view model to generate the
                // token again. The negative button sends MovePreviousScreen through the view model
                // instead of navigating directly, so the view model stays the one that decides to
                // go back. Each button dismisses the dialog itself.
                MessageDialog(context).show {
                    title(StringResources.title_token_retry)
                    description(StringResources.desc_token_retry)
                    positiveButton(StringResources.common_retry) {
                        viewModel.submitViewModelAction(DateTimeAction.GenerateToken)
                        dismiss()
                    }
                    negativeButton {
                        viewModel.submitViewModelAction(DateTimeAction.MovePreviousScreen)
                        dismiss()
                    }
                    // Turning off cancel on back press or outside touch means the dialog can only
                    // close through one of the two buttons, so one of the two actions always runs.
                    this.setCancelable(false)
                }
            }

            is DateTimeEvent.ShowReservationErrorDialog -> DialogHelper.showReservationErrorDialog(context)
        }
    }

    // The content's callbacks only submit actions. Whether a picker actually opens is left to the
    // view model, which replies with a Show event.
    PartialDateSelectionContent(
        uiState = uiState,
        onDateSelectClicked = { viewModel.submitViewModelAction(DateTimeAction.OnClickSelectDate) },
        onTimeSelectClicked = { viewModel.submitViewModelAction(DateTimeAction.OnClickSelectTime) },
        onManagerPickClicked = { viewModel.submitViewModelAction(DateTimeAction.OnClickPickManager) },
        onManagerEducationClicked = { viewModel.submitViewModelAction(DateTimeAction.OnClickManagerEducation) },
        managerSelectionBringIntoViewRequester = managerSelectionRequester,
        visitDateSelectionBringIntoViewRequester = visitDateSelectionRequester,
        visitTimeSelectionBringIntoViewRequester = visitTimeSelectionRequester,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Stateless layout: it draws only what is in uiState and reports clicks through the lambdas. It
 * can be previewed or tested without a view model.
 */
@Composable
fun PartialDateSelectionContent(
    uiState: HousePartialDateSelectionState,
    onDateSelectClicked: () -> Unit,
    onTimeSelectClicked: () -> Unit,
    onManagerPickClicked: () -> Unit,
    onManagerEducationClicked: () -> Unit,
    managerSelectionBringIntoViewRequester: BringIntoViewRequester,
    visitDateSelectionBringIntoViewRequester: BringIntoViewRequester,
    visitTimeSelectionBringIntoViewRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {
    // Keyed on visitDate, so the string is formatted again only when the date changes. A null date
    // gives a null subtitle for the date row.
    val selectedDate = remember(uiState.visitDate) {
        uiState.visitDate?.let { it.getSelectedDateString() }
    }
    
    // Keyed on both values because the displayed string depends on the work time as well. Changing
    // workTime while visitTime stays the same still reformats it.
    val selectedTime = remember(uiState.visitTime, uiState.workTime) {
        uiState.visitTime?.let { it.getSelectedTimeString(uiState.workTime) }
    }

    // The column fills the box and scrolls vertically. This scroll container is what the
    // bring-into-view requests move.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(
                    titleText = stringResource(StringResources.choose_date_time),
                )
            )

            // The manager row comes first. Its requester is what ScrollToManagerSelection scrolls
            // to.
            ManagerSelectContent(
                managerUi = uiState.managerUi,
                onManagerSelectClicked = onManagerPickClicked,
                onManagerEducationClicked = onManagerEducationClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(managerSelectionBringIntoViewRequester),
            )

            // A full-width section divider separates the manager section from the date and time
            // rows.
            CDSDivider(
                config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Whether the row can be tapped comes from changeVisitDateButtonEnabled in the state,
            // so the view model controls when the date may be changed.
            DateSelectionContent(
                title = stringResource(StringResources.date_to_visit),
                enabled = uiState.changeVisitDateButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitDateSelectionBringIntoViewRequester),
                subtitle = selectedDate,
                onButtonClick = onDateSelectClicked,
            )

            // Same row component for the time, with its own enabled flag and its own requester for
            // ScrollToVisitTime.
            DateSelectionContent(
                title = stringResource(StringResources.txt_visit_time),
                enabled = uiState.changeVisitTimeButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitTimeSelectionBringIntoViewRequester),
                subtitle = selectedTime,
                onButtonClick = onTimeSelectClicked,
            )
        }
    }
}

/**
 * Renders the content with a default state and fresh, unattached requesters. Nothing here scrolls
 * or reacts to taps.
 */
@Preview
@Composable
fun PartialDateSelectionContentPrev() {
    PrinoVoTheme {
        PartialDateSelectionContent(
            uiState = HousePartialDateSelectionState(),
            onDateSelectClicked = {},
            onTimeSelectClicked = {},
            onManagerPickClicked = {},
            onManagerEducationClicked = {},
            managerSelectionBringIntoViewRequester = BringIntoViewRequester(),
            visitDateSelectionBringIntoViewRequester = BringIntoViewRequester(),
            visitTimeSelectionBringIntoViewRequester = BringIntoViewRequester(),
        )
    }
}

/**
 * Turns the manager picker's result into an UpdateManagerUi action.
 */
private fun onManagerResult(
    viewModel: DatetimeSelectionViewModel, result: ActivityResult,
) {
    // A cancelled or failed pick leaves the current manager unchanged.
    if (result.resultCode != Activity.RESULT_OK) return

    // On API 33 and above the typed lookup is used. Older versions use the deprecated untyped
    // lookup followed by a safe cast. A missing extra, or one of another type, ends the function
    // through the elvis return.
    val pickedManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getParcelableExtra(
                "EXTRA_PICK_MANAGER",
                ManagerSelection::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<Parcelable>("EXTRA_PICK_MANAGER") as? ManagerSelection
        } ?: return

    viewModel.submitViewModelAction(
        DateTimeAction.UpdateManagerUi(managerUi = pickedManager)
    )
}

/**
 * Turns the calendar's result into an UpdateVisitDate action.
 */
private fun onDateResult(
    viewModel: DatetimeSelectionViewModel, result: ActivityResult,
) {
    // A cancelled or failed selection keeps the current visit date.
    if (result.resultCode != Activity.RESULT_OK) return

    // Reads the date with the typed getSerializableExtra on API 33 and above, or with the
    // deprecated call and a safe cast on older versions. A null or wrongly typed value returns
    // without any action.
    val date =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getSerializableExtra(
                "EXTRA_SCHEDULE_DATE",
                LocalDate::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            result.data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
        } ?: return

    viewModel.submitViewModelAction(DateTimeAction.UpdateVisitDate(date))
}

/**
 * Turns the time picker's result into an UpdateVisitTime action, following the same steps as
 * onDateResult.
 */
private fun onTimeResult(
    viewModel: DatetimeSelectionViewModel, result: ActivityResult,
) {
    // A cancelled or failed selection keeps the current visit time.
    if (result.resultCode != Activity.RESULT_OK) return

    // Uses the same version split as the date handler: the typed lookup on API 33 and above,
    // otherwise the deprecated call with a safe cast. A missing value stops here.
    val time =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getSerializableExtra(
                "EXTRA_SCHEDULE_TIME",
                LocalTime::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            result.data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
        } ?: return

    // Only a non-null LocalTime reaches the view model.
    viewModel.submitViewModelAction(DateTimeAction.UpdateVisitTime(time))
}
