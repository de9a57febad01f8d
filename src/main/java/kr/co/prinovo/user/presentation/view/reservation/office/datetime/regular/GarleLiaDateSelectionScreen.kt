/*
 * Builds the Compose screen for choosing a regular office reservation schedule: weekly or biweekly
 * period, weekdays, service time, visit time and start date. The screen composable collects the
 * view model's state and one-shot events. Events open pickers, dialogs, bottom sheets and
 * snackbars, scroll to a section, or navigate. Results from the launched activities and the
 * service-time fragment result are turned back into actions on the same view model. The content
 * composable holds no logic of its own: it draws the state in a ConstraintLayout, forwards taps as
 * callbacks, and attaches three BringIntoViewRequesters that the screen creates so scroll events
 * can reach the matching section.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import analytics.AnalyticsManager
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.house.manager.ReservationType as ScheduleType
import reservation.component.DateSelectionContent
import reservation.component.WeekdaySelectionContent
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.common.DateUtils.minuteToDisplayString
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import reservation.office.date.GarleLiaDateSelectionState
import app.reservation.officedatetime.OfficeServiceTimeTooltip
import popup.InfoDialogFragment
import app.servicetime.PeriodBottomSheetDialog
import resource.R
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.office.worktime.ServiceTimeBottomSheet
import app.chat3.showSnackbar
import app.theme2.AppTheme
import tooltip.CDSTooltip
import tooltip.ArrowDirection
import tooltip.CDSTooltipState
import tooltip.TooltipAlignment
import tooltip.CDSTooltipStyle
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.showDialogSafely
import app.util.vibrate

// Ease-in-out curve used for the period tooltip fade
private val TooltipEasing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

/**
 * Stateful entry point. It reads state from viewModel and submits every user action to it. It uses
 * mainViewModel only to show the price tooltip, and calls onNextScreen or onBack when the matching
 * navigation events arrive.
 */
@Composable
fun GarleLiaDateSelectionScreen(
    mainViewModel: OfficeReservationViewModel,
    viewModel: GarleLiaDateTimeViewModel,
    onNextScreen: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made while the screen is in the background appear on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the listener is registered once each time the screen enters composition.
    // Registering again under the same request key replaces the previous listener, and tying it to
    // lifecycleOwner removes it when that owner is destroyed. Bundle.getInt returns 0 when the key
    // is missing, so a result without it submits UpdateServiceTime(0).
    LaunchedEffect(Unit) {
        context.findActivity()?.run {
            if (this is FragmentActivity) {
                supportFragmentManager.setFragmentResultListener(
                    "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
                    lifecycleOwner
                ) { _, bundle ->
                    viewModel.submitViewModelAction(
                        RegularDateTimeAction.UpdateServiceTime(
                            bundle.getInt("EXTRA_WORK_TIME_USER")
                        )
                    )
                }
            }
        }
    }

    // Launchers must be registered during composition, not inside the event collector. They are
    // remembered, so recomposition keeps the same registration, and each result is passed to a
    // private helper below.
    val launcherDate =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onScheduleDateResult(viewModel, result)
        }

    val launcherTime =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTimeSelectionResult(viewModel, result)
        }

    // Remembered so each section keeps one requester across recompositions. The content attaches
    // each one with the bringIntoViewRequester modifier, and the Scroll events below call it.
    val daysOfWeekRequester = remember { BringIntoViewRequester() }
    val visitTimeRequester = remember { BringIntoViewRequester() }
    val startDateRequester = remember { BringIntoViewRequester() }

    viewModel.viewEvent.collectViewEvent { action ->
        when (action) {
            // Each dialog and fragment branch needs a FragmentActivity. For any other host the
            // event is dropped without feedback.
            RegularDateTimeEvent.ShowPeriodPicker -> {
                context.findActivity()?.run {
                    if (this is FragmentActivity) {
                        showDialogSafely(
                            PeriodBottomSheetDialog(context) { period ->
                                viewModel.submitViewModelAction(RegularDateTimeAction.UpdatePeriod(period))
                                // Every period, NONE included, is forwarded to the view model, but
                                // only a real period is logged to analytics, with its title as the
                                // type.
                                if (period != Period.NONE) {
                                    AnalyticsManager.addEvent(
                                        "사무실_매주격주선택",
                                        mapOf("type" to period.title)
                                    )
                                }
                            }
                        )
                    }
                }
            }

            is RegularDateTimeEvent.ShowDateTimeClearDialog -> {
                // Confirming submits the clear action for the weekday carried by the event. Both
                // buttons dismiss the dialog themselves.
                MessageDialog(context).show { val dialog = this
                    dialog.title(R.string.dialog_choose_again)
                    dialog.positiveButton {
                        viewModel.submitViewModelAction(
                            RegularDateTimeAction.OnClickClearDateTimeData(action.dayOfWeek)
                        )
                        dialog.dismiss()
                    }
                    dialog.negativeButton(R.string.common_cancel) {
                        dialog.dismiss()
                    }
                }
            }

            is RegularDateTimeEvent.ShowSnackbar -> {
                // The snackbar is anchored to the hosting view with a fixed bottom margin.
                showSnackbar(view, action.message, bottomMargin = 135)
            }

            is RegularDateTimeEvent.ShowServiceTime -> {
                context.findActivity()?.run {
                    if (this is FragmentActivity) {
                        // The sheet receives the current address, work time, weekdays and period
                        // from the event. Any result posted under the request key registered above
                        // reaches the view model as UpdateServiceTime.
                        val fragment = ServiceTimeBottomSheet.newInstance(
                            addressId = action.addressId,
                            currentWorkTime = action.workTime,
                            daysOfWeek = action.dayOfWeek,
                            period = action.period
                        )
                        fragment.showDialogSafely(supportFragmentManager)
                    }
                }
            }

            RegularDateTimeEvent.Vibrate -> {
                context.vibrate(100L)
            }

            is RegularDateTimeEvent.ShowTimePicker -> {
                // Opens the time picker with the current visit time. The weekdays are converted to
                // a List to fit OfficeCalendarParam. A RESULT_OK result with a LocalTime comes
                // back through onTimeSelectionResult.
                launcherTime.launch(
                    TimeSelectionActivity.newIntent(
                        context, action.visitTime, ReservationType.OFFICE_REGULAR,
                        CalendarParam.OfficeCalendarParam(
                            action.addressId,
                            action.dayOfWeek.toList(),
                            action.workTime
                        )
                    )
                )
            }

            is RegularDateTimeEvent.ShowDatePicker -> {
                // The date picker receives both the current visit date and visit time. Two
                // different reservation-type enums are passed, and both are set to OFFICE_REGULAR.
                launcherDate.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context,
                        action.visitDate,
                        action.visitTime,
                        ReservationType.OFFICE_REGULAR,
                        CalendarParam.OfficeCalendarParam(
                            action.addressId,
                            action.dayOfWeek.toList(),
                            action.workTime
                        ),
                        ScheduleType.OFFICE_REGULAR
                    )
                )
            }

            // Triggered by the question-mark icon on the time section title.
            RegularDateTimeEvent.ShowExplainServiceTime -> {
                context.findActivity()?.run {
                    if (this is FragmentActivity) {
                        InfoDialogFragment().showDialogSafely(supportFragmentManager)
                    }
                }
            }

            // bringIntoView suspends until the scroll ends, so it runs inside the event
            // collector's coroutine. If the requester is not attached to a laid-out node, it does
            // nothing.
            RegularDateTimeEvent.ScrollToDaysOfWeek -> {
                daysOfWeekRequester.bringIntoView()
            }

            RegularDateTimeEvent.ScrollToVisitTime -> {
                visitTimeRequester.bringIntoView()
            }

            RegularDateTimeEvent.ScrollToVisitDate -> {
                startDateRequester.bringIntoView()
            }

            RegularDateTimeEvent.NextScreen -> {
                onNextScreen()
            }

            // SummaryScreen is handled by calling onBack, not onNextScreen.
            RegularDateTimeEvent.SummaryScreen -> {
                onBack()
            }

            is RegularDateTimeEvent.ShowPriceTooltip -> {
                // The price tooltip is not drawn here. Its message is handed to the parent
                // reservation view model.
                mainViewModel.submitViewModelAction(OfficeReservationAction.ShowToolTip(action.message))
            }
        }
    }

    // Tap callbacks only submit actions. The actual pickers open later, when the view model
    // answers with an event.
    GarleLiaDateSelectionContent(
        uiState = uiState,
        onPeriodTapped = { viewModel.submitViewModelAction(RegularDateTimeAction.OnClickPeriod) },
        onDayOfWeekTapped = { onDayOfWeekSelected(viewModel, it) },
        onWorkTimeTapped = { onServiceTimeTapped(viewModel) },
        onVisitTimeTapped = { viewModel.submitViewModelAction(RegularDateTimeAction.OnClickSelectTime) },
        onStartDateTapped = { viewModel.submitViewModelAction(RegularDateTimeAction.OnClickSelectDate) },
        onTimeInfoTapped = { viewModel.submitViewModelAction(RegularDateTimeAction.OnClickExplainServiceTime) },
        daysOfWeekRequester = daysOfWeekRequester,
        visitTimeRequester = visitTimeRequester,
        startDateRequester = startDateRequester
    )
}

/**
 * Stateless layout that renders GarleLiaDateSelectionState. The requester defaults are created
 * anew on every call because they are not remembered. Callers that need scrolling must pass
 * remembered instances, as the screen does.
 */
@Composable
fun GarleLiaDateSelectionContent(
    uiState: GarleLiaDateSelectionState,
    modifier: Modifier = Modifier,
    onPeriodTapped: () -> Unit = {},
    onDayOfWeekTapped: (dayOfWeek: Int) -> Unit = {},
    onWorkTimeTapped: () -> Unit = {},
    onVisitTimeTapped: () -> Unit = {},
    onStartDateTapped: () -> Unit = {},
    onTimeInfoTapped: () -> Unit = {},
    daysOfWeekRequester: BringIntoViewRequester = BringIntoViewRequester(),
    visitTimeRequester: BringIntoViewRequester = BringIntoViewRequester(),
    startDateRequester: BringIntoViewRequester = BringIntoViewRequester(),
) {
    // Recomputed only when visitDate changes. A null date gives a null subtitle, so the row shows
    // no value.
    val visitDateString = remember(uiState.visitDate) {
        uiState.visitDate?.getSelectedDateString()
    }
    // The time text depends on workTime as well as visitTime, so both are keys. Changing the
    // service time alone refreshes the visit-time subtitle.
    val visitTimeString = remember(uiState.visitTime, uiState.workTime) {
        uiState.visitTime?.getSelectedTimeString(uiState.workTime)
    }

    // Rebuilt whenever workTime changes, so the service-time row always shows the current minutes
    // value formatted for display.
    val workTimeString: String? = remember(uiState.workTime) {
        minuteToDisplayString(uiState.workTime)
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The refs are created on every composition, including the two tooltip refs whose
        // composables only exist when their flags are true.
        val (title, description, divider, daysOfWeekContent, periodTooltip,
            serviceTimeTooltip, divider2, timeTitle, spacer, workTimeContent,
            visitTimeContent, startDateContent) = createRefs()

        // Vertical chain: title, description, divider, weekdays, divider, time title, spacer, then
        // the service-time, visit-time and start-date rows, each linked to the bottom of the one
        // before.
        CDSLargeTitle(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(title) {
                    top.linkTo(parent.top)
                },
            state = CDSLargeTitleViewState(
                titleText = stringResource(R.string.choose_date_time),
            ),
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(description) {
                    top.linkTo(title.bottom)
                }
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
            style = AppTheme.font.B2_R,
            color = AppTheme.color.textSecondary,
            text = buildAnnotatedString {
                // The text is built from three strings. The middle one, plus a leading space
                // inside the styled span, is drawn in the accent colour at SemiBold.
                append(stringResource(R.string.desc_office_regular_date_selection))
                withStyle(
                    style = SpanStyle(
                        color = AppTheme.color.textAccentSubdued,
                        fontWeight = FontWeight.SemiBold,
                    )
                ) {
                    append(" ")
                    append(stringResource(R.string.desc_office_regular_date_selection_highlight))
                }
                append(stringResource(R.string.desc_office_regular_date_selection_2))
            },
        )
        CDSDivider(
            modifier = Modifier
                .constrainAs(divider) { top.linkTo(description.bottom) },
            config = DividerConfig(
                ScrollUnit.SECTION,
                PageMarginType.FULL
            )
        )
        // The tooltip pulses while showPeriodTooltip is true. The transition state starts at
        // false, and its alpha animates 0 to 1 and back, each tween using the default 300 ms with
        // TooltipEasing. The remembered state is dropped when the flag turns false, so a later
        // appearance starts again from hidden.
        if (uiState.showPeriodTooltip) {
            val tooltipVisibleState = remember { MutableTransitionState(false) }
            val tooltipTransition = rememberTransition(tooltipVisibleState, label = "tooltipAnimation")
            val tooltipAlpha by tooltipTransition.animateFloat(
                transitionSpec = { tween(easing = TooltipEasing) },
                label = "tooltipAlpha"
            ) { visible -> if (visible) 1f else 0f }
            CDSTooltip(
                modifier = Modifier
                    .constrainAs(periodTooltip) {
                        // Its bottom is linked to the top of the weekday section, so it overlaps
                        // the content above rather than pushing the layout down.
                        bottom.linkTo(daysOfWeekContent.top)
                    }
                    .graphicsLayer { alpha = tooltipAlpha },
                state = CDSTooltipState(
                    stringResource(R.string.txt_biweekly_tooltip),
                    CDSTooltipStyle.Tertiary,
                    ArrowDirection.DOWN,
                    tooltipAlignment = TooltipAlignment.RIGHT,
                    arrowOffset = 20
                )
            )
            // Runs once when the tooltip enters composition and starts the first fade-in.
            LaunchedEffect(Unit) {
                tooltipVisibleState.targetState = true
            }
            // Keyed on isIdle, so it restarts whenever the animation starts or settles. On
            // settling it reverses the target: after fading in to 1 it fades out to 0, then in
            // again, for as long as the branch stays composed.
            LaunchedEffect(tooltipVisibleState.isIdle) {
                // Toggle the tooltip each time the fade settles
                if (tooltipVisibleState.isIdle) {
                    tooltipVisibleState.targetState = !tooltipVisibleState.currentState
                }
            }
        }
        // Arguments are positional and must follow WeekdaySelectionContent's parameter order. The
        // requester modifier makes this section the target of ScrollToDaysOfWeek.
        WeekdaySelectionContent(
            uiState.daysOfWeek,
            uiState.period,
            true,
            onDayOfWeekTapped,
            onPeriodTapped,
            emptyList<Nothing>().toImmutableList(),
            Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(daysOfWeekRequester)
                .constrainAs(daysOfWeekContent) { top.linkTo(divider.bottom) }
        )
        CDSDivider(
            modifier = Modifier
                .constrainAs(divider2) { top.linkTo(daysOfWeekContent.bottom) },
            config = DividerConfig(
                ScrollUnit.SECTION,
                PageMarginType.FULL
            )
        )

        // The trailing onTimeInfoTapped is the section title's tap callback. Through the view
        // model it leads to the ShowExplainServiceTime event.
        CDSSectionTitle(
            modifier = Modifier.constrainAs(timeTitle) {
                top.linkTo(divider2.bottom)
            },
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.date_of_time),
                titleType = TitleSize.MEDIUM,
                titleSubIconImage = R.drawable.ic_qmark_s16,
            ),
            onTimeInfoTapped
        )

        // Gives an 8 dp gap between the time title and the service-time row. The service-time
        // tooltip is anchored to the row's top, not to this spacer.
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .constrainAs(spacer) {
                    top.linkTo(timeTitle.bottom)
                }
        )
        // Anchored by its bottom to the service-time row, so it floats over the spacer and title
        // area.
        if (uiState.showServiceTimeTooltip) {
            OfficeServiceTimeTooltip(
                modifier = Modifier
                    .constrainAs(serviceTimeTooltip) {
                        bottom.linkTo(workTimeContent.top)
                    }
            )
        }
        // The three rows are always enabled. Their subtitles are null until a value exists, so an
        // empty row still accepts taps.
        DateSelectionContent(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(workTimeContent) {
                    top.linkTo(spacer.bottom)
                },
            title = stringResource(R.string.title_service_time),
            subtitle = workTimeString,
            onButtonClick = onWorkTimeTapped,
            enabled = true
        )
        // Carries visitTimeRequester, so ScrollToVisitTime scrolls this row into view.
        DateSelectionContent(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(visitTimeRequester)
                .constrainAs(visitTimeContent) {
                    top.linkTo(workTimeContent.bottom)
                },
            title = stringResource(R.string.txt_visit_time),
            subtitle = visitTimeString,
            onButtonClick = onVisitTimeTapped,
            enabled = true
        )
        // Carries startDateRequester, the target of ScrollToVisitDate.
        DateSelectionContent(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(startDateRequester)
                .constrainAs(startDateContent) {
                    top.linkTo(visitTimeContent.bottom)
                },
            title = stringResource(R.string.title_start_date_regular_reservation),
            subtitle = visitDateString,
            onButtonClick = onStartDateTapped,
            enabled = true,
        )
    }
}

/**
 * Handles the date picker's result. Any result code other than RESULT_OK, including a cancel, is
 * ignored.
 */
private fun onScheduleDateResult(viewModel: GarleLiaDateTimeViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        // API 33 and up use the typed getSerializableExtra. Older versions use the untyped call
        // with a safe cast. In both cases a missing extra or one of another type yields null.
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getSerializableExtra(
                "EXTRA_SCHEDULE_DATE",
                LocalDate::class.java
            )
        } else {
            result.data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
        }
        // Only a non-null LocalDate is submitted, so the current visit date is kept when the
        // picker returns nothing usable.
        date?.let {
            viewModel.submitViewModelAction(RegularDateTimeAction.UpdateVisitDate(it))
        }
    }
}

/**
 * Passes the tapped weekday value through unchanged. Any toggling or validation is left to the
 * view model.
 */
private fun onDayOfWeekSelected(viewModel: GarleLiaDateTimeViewModel, dayOfWeek: Int) {
    viewModel.submitViewModelAction(RegularDateTimeAction.OnClickWeekday(dayOfWeek))
}

/**
 * Mirrors onScheduleDateResult for the time picker, reading a LocalTime under its own extra key.
 * Cancelled, missing or wrongly typed results submit nothing.
 */
private fun onTimeSelectionResult(viewModel: GarleLiaDateTimeViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        val time = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getSerializableExtra(
                "EXTRA_SCHEDULE_TIME",
                LocalTime::class.java
            )
        } else {
            result.data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
        }
        time?.let {
            viewModel.submitViewModelAction(RegularDateTimeAction.UpdateVisitTime(it))
        }
    }
}

/**
 * Goes through the view model instead of opening the sheet directly. The sheet is only shown when
 * a ShowServiceTime event comes back, and that event carries the address, work time, weekdays and
 * period.
 */
private fun onServiceTimeTapped(viewModel: GarleLiaDateTimeViewModel) {
    viewModel.submitViewModelAction(RegularDateTimeAction.OnClickServiceTime)
}
