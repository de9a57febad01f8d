/*
 * Builds the screen where a regular one-room booking picks its manager, weekdays with period,
 * visit time and start date. User taps on the content go to the view model as RegularDateTimeEvent
 * actions. The view model answers through its state flow, which redraws the content, and through
 * one-shot view events, which this composable turns into activity launches, dialogs, snackbars,
 * analytics calls or scrolling. Three activity-result launchers carry the chosen time, date or
 * manager back into the view model, so each picker round trip ends as another action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import print.layout.PageMarginType
import print.layout.ScrollUnit
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.reservation.di.CalendarParam
import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import reservation.component.WeekdaySelectionContent
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import print.layout.CDSDivider
import print.layout.DividerConfig
import app.service.OneRoomServiceTimeExplainDialog
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.servicetime.PeriodBottomSheetDialog
import res.R
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import app.house.manager.convertToCalendarType
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.chat3.showSnackbar
import tooltip.CDSTooltip
import tooltip.CDSTooltipState
import tooltip.TooltipAlignment
import tooltip.ArrowDirection
import tooltip.CDSTooltipStyle
import app.reservation.flow.OneRoomFlowRegularDateSelectionState
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.showDialogSafely
import app.util.vibrate
import app.locationtype.getMessageTooMuchWeekdays

@Composable
fun OneRoomFlowRegularDateSelectionScreen(viewModel: OneRoomRegularDateTimeViewModel) {
    // The delegate reads the State object on every access, so the event handler below sees the
    // newest state when an event arrives rather than the state from when the lambda was created.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current

    // Results other than RESULT_OK, such as a cancelled picker, are ignored, and the visit time
    // stays as it was.
    val timeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On API 33 and later the typed getSerializableExtra overload is used. Older releases
            // only have the untyped one, so its result is cast with as?, and a value of another
            // type becomes null instead of throwing.
            val time = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                }
            }
            // A missing intent, a missing extra or a wrong type all give null here, so no
            // UpdateVisitTime action is sent.
            if (time != null) {
                viewModel.submitViewModelAction(RegularDateTimeEvent.UpdateVisitTime(time))
            }
        }
    }
    // Same flow as the time launcher, but it reads a LocalDate under its own extra key and submits
    // UpdateVisitDate.
    val dateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val date = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                }
            }
            if (date != null) {
                viewModel.submitViewModelAction(RegularDateTimeEvent.UpdateVisitDate(date))
            }
        }
    }
    // Reads a Parcelable rather than a Serializable, using the same API-level split as the two
    // launchers above.
    val managerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val manager = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("EXTRA_PICK_MANAGER", ManagerSelection::class.java)
                } else {
                    data.getParcelableExtra("EXTRA_PICK_MANAGER") as? ManagerSelection
                }
            }
            // A manager that cannot be read back as ManagerSelection is dropped and the current choice
            // is kept.
            if (manager != null) {
                viewModel.submitViewModelAction(RegularDateTimeEvent.ShowServiceTime(manager))
            }
        }
    }

    // Each requester is remembered so it outlives recomposition. It is attached to one section
    // below through the bringIntoViewRequester modifier, and only requesters attached that way can
    // scroll their section into view.
    val managerBringIntoViewRequester = remember { BringIntoViewRequester() }
    val weekdayBringIntoViewRequester = remember { BringIntoViewRequester() }
    val visitTimeBringIntoViewRequester = remember { BringIntoViewRequester() }
    val visitDateBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Every view event is handled here once. The state is read at handling time, so branches that
    // depend on it, such as ShowRequiredInput, act on current input.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            // Logs an analytics event and then opens the in-app web view on a fixed page. No
            // result comes back from that page.
            RegularDateTimeViewEvent.ShowManagerEducation -> {
                AnalyticsManager.addEvent("\uc5b4\ub5a4 \uad50\uc721\uc744 \ubc1b\ub098\uc694 \ubc84\ud2bc")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context,
                        "https://front.service.example/anyone/manager_education",
                    )
                )
            }

            is RegularDateTimeViewEvent.OpenManagerPicker -> {
                AnalyticsManager.addEvent("\ub9e4\ub2c8\uc800\uc9c0\uc815\ubc84\ud2bc_\ud074\ub9ad")
                // The address id and the current manager UI come from the event, so the picker
                // opens for the booking's address with the present choice. Its answer arrives in
                // managerLauncher.
                managerLauncher.launch(ManagerToPickActivity.newIntent(context, event.addressId, event.managerUi))
            }

            // The dialog needs a FragmentManager. If the context does not resolve to a
            // FragmentActivity, nothing is shown.
            RegularDateTimeViewEvent.ShowServiceTimeExplain -> {
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    OneRoomServiceTimeExplainDialog().showDialogSafely(activity.supportFragmentManager)
                }
            }

            is RegularDateTimeViewEvent.GoToNextStepByDays -> {
                // Opens the time picker with the current visit time and a RegularCalendarParam
                // built from the event's address, manager, weekdays, period and work time. The
                // chosen time returns through timeLauncher.
                timeLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context,
                        event.visitTime,
                        ReservationType.REGULAR.convertToCalendarType(),
                        CalendarParam.RegularCalendarParam(
                            event.addressId,
                            "FULL",
                            event.managerId,
                            event.daysOfWeek,
                            event.period,
                            event.workTime,
                            null,
                            true,
                        ),
                    )
                )
            }

            is RegularDateTimeViewEvent.GoToNextStep -> {
                // Held in a local because it is used twice: once converted to a calendar type and
                // once passed as is as the last argument.
                val reservationType = ReservationType.REGULAR
                dateLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context,
                        event.visitDate,
                        event.visitTime,
                        reservationType.convertToCalendarType(),
                        CalendarParam.RegularCalendarParam(
                            event.addressId,
                            "FULL",
                            event.managerId,
                            event.daysOfWeek,
                            event.period,
                            event.workTime,
                            null,
                            true,
                        ),
                        reservationType,
                    )
                )
            }

            is RegularDateTimeViewEvent.ShowMessage -> {
                // The 85 bottom margin keeps the snackbar clear of content along the bottom edge.
                // The max-weekday branch below uses the same value.
                showSnackbar(view, event.message, bottomMargin = 85)
            }

            is RegularDateTimeViewEvent.ShowWeekdayWarning -> {
                // Only the title is set. Confirming submits OnClickClearDateTimeData for the
                // weekday carried by the event and then dismisses. Cancelling only dismisses, so
                // no data changes.
                MessageDialog(context).show { val dialog = this
                    dialog.title(R.string.dialog_choose_again)
                    dialog.positiveButton {
                        viewModel.submitViewModelAction(
                            RegularDateTimeEvent.OnClickClearDateTimeData(event.dayOfWeek)
                        )
                        dialog.dismiss()
                    }
                    dialog.negativeButton(R.string.common_cancel) {
                        dialog.dismiss()
                    }
                }
            }

            // The message text comes from getMessageTooMuchWeekdays with the current context.
            RegularDateTimeViewEvent.ShowMaxWeekdayWarning -> {
                showSnackbar(view, getMessageTooMuchWeekdays(context), bottomMargin = 85)
            }

            // The bottom sheet's callback gets the chosen Period. The view model always receives
            // ShowSnackbar with it first, and the analytics call follows.
            RegularDateTimeViewEvent.ShowPeriodPicker -> {
                (context.findActivity() as? FragmentActivity)?.showDialogSafely(
                    PeriodBottomSheetDialog(context) { period ->
                        viewModel.submitViewModelAction(RegularDateTimeEvent.ShowSnackbar(period))
                        // Only EVERY_WEEK and BIWEEKLY are logged. Both use the same event name
                        // and differ only in the type parameter. Any other Period is not logged.
                        when (period) {
                            Period.EVERY_WEEK -> AnalyticsManager.addEvent(
                                "\uc608\uc57d\ud558\uae30_\ub9e4\uc8fc\uaca9\uc8fc\uc120\ud0dd",
                                mapOf("type" to "\ub9e4\uc8fc"),
                            )

                            Period.BIWEEKLY -> AnalyticsManager.addEvent(
                                "\uc608\uc57d\ud558\uae30_\ub9e4\uc8fc\uaca9\uc8fc\uc120\ud0dd",
                                mapOf("type" to "\uaca9\uc8fc"),
                            )

                            else -> Unit
                        }
                    }
                )
            }

            // The view model asks for the first missing input: the weekdays before a time can be
            // picked, the time before a date. bringIntoView suspends until the scroll finishes, so
            // it runs in the event collector's coroutine.
            RegularDateTimeViewEvent.ShowRequiredInput -> {
                // Only two targets are used. With no weekday selected the weekday section scrolls
                // into view; in every other case the visit-time section does. The date requester
                // is never targeted here.
                if (state.daysOfWeek.isEmpty()) weekdayBringIntoViewRequester.bringIntoView()
                else visitTimeBringIntoViewRequester.bringIntoView()
            }
        }
    }

    // Passes the state plus one callback per tappable element. Each callback only submits an
    // action and does nothing in the UI itself.
    OneRoomFlowRegularDateSelectionContent(
        state = state,
        onPeriodClick = { viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickPeriod) },
        onDayOfWeekClick = { dayOfWeek ->
            viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickWeekday(dayOfWeek))
        },
        onVisitDateClick = { viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickSelectDate) },
        onVisitTimeClick = { viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickSelectTime) },
        onPickManagerClick = {
            viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickPickManager)
        },
        onManagerEducationClick = {
            viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickManagerEducation)
        },
        onDateTimeInfoClick = {
            viewModel.submitViewModelAction(RegularDateTimeEvent.OnClickServiceTimeExplain)
        },
        managerBringIntoViewRequester = managerBringIntoViewRequester,
        weekdayBringIntoViewRequester = weekdayBringIntoViewRequester,
        visitTimeBringIntoViewRequester = visitTimeBringIntoViewRequester,
        visitDateBringIntoViewRequester = visitDateBringIntoViewRequester,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Stateless layout that draws the given state. It holds no booking data of its own, only the
 * remembered display strings and the tooltip animation state.
 */
@Composable
private fun OneRoomFlowRegularDateSelectionContent(
    state: OneRoomFlowRegularDateSelectionState,
    onPeriodClick: () -> Unit,
    onDayOfWeekClick: (Int) -> Unit,
    onVisitDateClick: () -> Unit,
    onVisitTimeClick: () -> Unit,
    onPickManagerClick: () -> Unit,
    onManagerEducationClick: () -> Unit,
    onDateTimeInfoClick: () -> Unit,
    managerBringIntoViewRequester: BringIntoViewRequester,
    weekdayBringIntoViewRequester: BringIntoViewRequester,
    visitTimeBringIntoViewRequester: BringIntoViewRequester,
    visitDateBringIntoViewRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when visitDate changes. With no date chosen it stays null, and the
    // start-date row then has no subtitle.
    val selectedDateString = remember(state.visitDate) {
        state.visitDate?.getSelectedDateString()
    }
    // Keyed on both values because the time text is formatted with workTime. A change in work time
    // therefore reformats the subtitle even when the visit time is unchanged.
    val selectedTimeString = remember(state.visitTime, state.workTime) {
        state.visitTime?.getSelectedTimeString(state.workTime)
    }

    // verticalScroll gives the ConstraintLayout unbounded height, so every section is placed by
    // chaining its top to the bottom of the one above. That chain is what the bringIntoView
    // requests scroll along.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // One reference per constrained child. The tooltip reference is only constrained while the
        // tooltip is composed.
        val (
            titleRef,
            managerRef,
            managerDividerRef,
            weekdayRef,
            tooltipRef,
            weekdayDividerRef,
            sectionTitleRef,
            sectionTitleSpacerRef,
            visitTimeRef,
            visitDateRef,
            bottomSpacerRef,
        ) = createRefs()

        // Head of the vertical chain, pinned to the parent's top. The manager section below hangs
        // from its bottom.
        CDSLargeTitle(
            Modifier
                .fillMaxWidth()
                .constrainAs(titleRef) { top.linkTo(parent.top) },
            CDSLargeTitleViewState(stringResource(R.string.choose_date_time)),
        )
        Spacer(Modifier.height(16.dp))
        ManagerSelectContent(
            state.managerUi,
            onPickManagerClick,
            onManagerEducationClick,
            Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(managerBringIntoViewRequester)
                .constrainAs(managerRef) { top.linkTo(titleRef.bottom) },
        )
        // Full-width section divider that separates the manager section from the weekday section.
        CDSDivider(
            Modifier.constrainAs(managerDividerRef) { top.linkTo(managerRef.bottom) },
            DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL),
        )

        // The animation state lives inside this branch. If showPeriodTooltip turns false and later
        // true again, the state starts at hidden and the fade plays once more.
        if (state.showPeriodTooltip) {
            // Starts at false, so the tooltip's first frame is fully transparent and the fade in
            // is visible.
            val tooltipVisibleState = remember { MutableTransitionState(false) }
            val transition = rememberTransition(tooltipVisibleState, label = "tooltipAnimation")
            // Each change of the target runs a 400 ms EaseInOut tween between alpha 0 and 1.
            val tooltipAlpha by transition.animateFloat(
                transitionSpec = { tween(400, easing = EaseInOut) },
                label = "tooltipAlpha",
            ) { visible -> if (visible) 1.0f else 0.0f }

            // Alpha is read inside the graphicsLayer block, so the fade only updates the layer and
            // does not recompose the tooltip. After it fades out, the tooltip stays composed at
            // alpha 0 until showPeriodTooltip turns false.
            CDSTooltip(
                Modifier
                    .constrainAs(tooltipRef) {
                        // The tooltip hangs from the weekday section's top edge with a negative 20
                        // dp margin, so it sits over the start of that section. Its end is placed
                        // 20 dp in from the section's end, next to the right-aligned arrow.
                        bottom.linkTo(weekdayRef.top, margin = (-20).dp)
                        end.linkTo(weekdayRef.end, margin = 20.dp)
                    }
                    .graphicsLayer { alpha = tooltipAlpha },
                CDSTooltipState(
                    stringResource(R.string.txt_biweekly_tooltip),
                    CDSTooltipStyle.Tertiary,
                    ArrowDirection.DOWN,
                    tooltipAlignment = TooltipAlignment.RIGHT,
                ),
            )
            // Runs once per entry into this branch and starts the fade in.
            LaunchedEffect(Unit) {
                tooltipVisibleState.targetState = true
            }
            // Hide the tooltip two seconds after it has finished appearing
            LaunchedEffect(tooltipVisibleState.isIdle) {
                // Worked timing: the target becomes true at 0 ms, and the fade finishes at about
                // 400 ms. isIdle then turns true, which restarts this effect and cancels the
                // earlier run, so the 2000 ms wait ends near 2400 ms. The fade out toggles isIdle
                // again, but the target is then false, so nothing more happens.
                if (tooltipVisibleState.targetState) {
                    delay(2000L)
                    tooltipVisibleState.targetState = false
                }
            }
        }

        // Gets the weekdays, the period and whether weekdays may change, plus the weekday and
        // period callbacks. warningWeekNums is passed on for the component to flag weeks.
        WeekdaySelectionContent(
            state.daysOfWeek,
            state.period,
            state.changeDayOfWeekEnabled,
            onDayOfWeekClick,
            onPeriodClick,
            state.warningWeekNums,
            Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(weekdayBringIntoViewRequester)
                .constrainAs(weekdayRef) { top.linkTo(managerDividerRef.bottom) },
        )
        CDSDivider(
            Modifier.constrainAs(weekdayDividerRef) { top.linkTo(weekdayRef.bottom) },
            DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL),
        )
        // Its trailing question-mark icon calls onDateTimeInfoClick, which reaches
        // ShowServiceTimeExplain through the view model.
        CDSSectionTitle(
            Modifier.constrainAs(sectionTitleRef) { top.linkTo(weekdayDividerRef.bottom) },
            CDSSectionTitleState(
                titleText = stringResource(R.string.date_of_time),
                titleType = TitleSize.MEDIUM,
                titleSubIconImage = R.drawable.ic_qmark_s16,
            ),
            onDateTimeInfoClick,
        )
        Spacer(
            Modifier
                .height(8.dp)
                .constrainAs(sectionTitleSpacerRef) { top.linkTo(sectionTitleRef.bottom) }
        )
        // The visit-time row comes before the start-date row. Its button is enabled only when
        // changeVisitTimeButtonEnabled is true in the state.
        DateSelectionContent(
            stringResource(R.string.txt_visit_time),
            state.changeVisitTimeButtonEnabled,
            Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(visitTimeBringIntoViewRequester)
                .constrainAs(visitTimeRef) { top.linkTo(sectionTitleSpacerRef.bottom) },
            subtitle = selectedTimeString,
            onButtonClick = onVisitTimeClick,
        )
        // The start-date row. Its button state and its subtitle are independent of the visit-time
        // row above.
        DateSelectionContent(
            stringResource(R.string.title_start_date_regular_reservation),
            state.changeVisitDateButtonEnabled,
            Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(visitDateBringIntoViewRequester)
                .constrainAs(visitDateRef) { top.linkTo(visitTimeRef.bottom) },
            subtitle = selectedDateString,
            onButtonClick = onVisitDateClick,
        )
        // Tail of the chain. It adds 8 dp below the last row so the scrolled content does not end
        // flush with the date section.
        Spacer(
            Modifier
                .height(8.dp)
                .constrainAs(bottomSpacerRef) { top.linkTo(visitDateRef.bottom) }
        )
    }
}
