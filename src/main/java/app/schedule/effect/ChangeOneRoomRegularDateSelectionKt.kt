/*
 * Renders the screen for changing a regular one-room schedule, sends user input to a
 * ChangeScheduleViewModel and reacts to the ScheduleEffect events it emits. The screen composable
 * collects the view model's state and passes it to a stateless content composable, which turns
 * taps into submit* helpers that wrap each tap in a ChangeScheduleAction. Effects open picker
 * activities, show dialogs, scroll to fields or finish the activity. Picker results come back
 * through activity result launchers into the handle* functions, which read serializable extras and
 * submit update actions. Dialog outcomes come back through fragment result listeners. Four
 * BringIntoViewRequesters are created by the screen and shared with the content, so scroll effects
 * reach the rows they are attached to.
 */
package app.schedule.effect

import app.common.getTitleOfPeriodAndWeekdays
import print.layout.PageMarginType
import print.layout.ScrollUnit
import print.layout.DividerConfig
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.HapticType
import app.common.DateUtils.minuteToDisplayString
import app.common.performHapticWithType
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import print.layout.CDSDivider
import app.layout.collapsing.BottomActionViewLayout
import cds.list.CDSReferenceMarkListItem
import cds.list.CDSReferenceMarkListItemState
import app.compose.noRippleClickable
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.schedule2.RefreshListEvent
import app.house.manager.ReservationType as ScheduleType
import app.di.dialog.DialogHelper
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import composables.ManagerChangeOption
import composables.SelectableManagerLayout
import reservation.component.DateSelectionContent
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.resources.R
import app.service.OneRoomServiceTimeExplainDialog
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog.ChangeAction
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.ScheduleManager
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog
import app.uievent.UiEvent

/**
 * Sends the bottom button tap as ClickChangeSchedule without checking anything here; any
 * validation feedback, such as error flags or scroll effects, reaches the screen later through
 * state and viewEvent.
 */
private fun submitChangeScheduleClicked(vm: ChangeScheduleViewModel) =
    vm.submitViewModelAction(ChangeScheduleAction.ClickChangeSchedule)

/**
 * The action carries no text because the edited text is already held in the TextFieldState passed
 * to the text area as state.reason, so this only signals that a change happened.
 */
private fun submitUpdatedReason(vm: ChangeScheduleViewModel) =
    vm.submitViewModelAction(ChangeScheduleAction.UpdateReason)

/**
 * Reads the LocalDate that the date picker returns under EXTRA_SCHEDULE_DATE and submits
 * UpdateVisitDate. A cancelled result, a null intent or an extra of another type all leave date
 * null, so nothing is submitted and the visit date already in state is kept.
 */
private fun handleScheduleDateResult(
    vm: ChangeScheduleViewModel,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        val date = if (data != null) {
            // API 33 added the typed getSerializableExtra overload and deprecated the untyped one,
            // so older versions use the untyped call, where the as? cast turns an extra of another
            // type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
            }
        } else {
            null
        }
        if (date != null) {
            vm.submitViewModelAction(ChangeScheduleAction.UpdateVisitDate(date))
        }
    }
}

/**
 * Stateless layout: everything shown comes from state and every tap goes out through a callback.
 * The manager choice block appears only when isMatched is true and a manager is present. The
 * reason and option block appears only when isMatched is true and the selected option is not
 * FORCE_REMATCHING. The default requesters are remembered locally, so scroll effects reach these
 * rows only when the caller passes in the same instances it uses to scroll.
 */
@Composable
fun ChangeOneRoomRegularDateSelectionContent(
    state: ChangeOneRoomRegularDateSelectionState,
    onClickServiceTimeExplain: () -> Unit,
    onPeriodAndDayOfWeekClicked: () -> Unit,
    onDateSelectClicked: () -> Unit,
    onTimeSelectClicked: () -> Unit,
    onClickChangeOption: (ChangeSchedule.Type) -> Unit,
    onChangeScheduleClicked: () -> Unit,
    onUpdatedReason: () -> Unit,
    modifier: Modifier = Modifier,
    tapVisitTimeBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    tapVisitDateBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    reasonBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    changeOptionNoticeBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // Keyed on period and dayOfWeek, so the title text is rebuilt only when one of them changes,
    // not on every recomposition caused by other fields such as the reason text.
    val periodAndDayOfWeekString = remember(
        state.period,
        state.dayOfWeek,
    ) {
        getTitleOfPeriodAndWeekdays(
            period = state.period,
            dayOfWeek = state.dayOfWeek,
        )
    }

    // Stays null until a visit date is in state; the null goes through unchanged as the subtitle
    // of the start date row.
    val changeDateOnlyDescription = remember(
        state.visitDate,
    ) {
        state.visitDate?.let {
            it.getSelectedDateString()
        }
    }

    // Keyed on workTime as well as visitTime because the formatted text takes workTime, so a new
    // workTime with the same visit time still rebuilds the string.
    val changeTimeOnlyDescription = remember(
        state.visitTime,
        state.workTime,
    ) {
        state.visitTime?.let {
            it.getSelectedTimeString(state.workTime)
        }
    }

    // Text for the read-only service time row, derived from state.workTime alone.
    val currentTimeOnlyDescription = remember(
        state.workTime,
    ) {
        minuteToDisplayString(state.workTime)
    }

    // Splits the screen into a scrolling content area and a bottom action area that holds the
    // change button.
    BottomActionViewLayout(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(id = R.string.txt_house_regular_change_schedule_title),
                    ),
                )

                Spacer(
                    modifier = Modifier.height(24.dp),
                )

                // The null check is needed because ManagerChoiceContent takes a non-null
                // ScheduleManager; when it fails, the block is skipped and the period row follows
                // the large title and spacer directly.
                if (state.isMatched &&
                    state.scheduleManager != null
                ) {
                    // The selected card follows selectedChangeAfterOption, so the same field
                    // decides both this choice and whether the reason block further down is shown.
                    ManagerChoiceContent(
                        manager = state.scheduleManager,
                        type = state.selectedChangeAfterOption,
                        onClickChangeOption = onClickChangeOption,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 24.dp,
                            ),
                    )

                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )

                    CDSReferenceMarkListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 24.dp,
                            ),
                        state = CDSReferenceMarkListItemState(
                            text = AnnotatedString(stringResource(id = R.string.desc_consult_with_manager)),
                        ),
                    )

                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )

                    CDSDivider(
                        config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL),
                    )

                    CDSSectionTitle(
                        state = CDSSectionTitleState(
                            titleText = stringResource(id = R.string.period_2),
                            titleType = TitleSize.MEDIUM,
                        ),
                    )
                }

                Spacer(
                    modifier = Modifier.height(8.dp),
                )

                // The period and day-of-week row is always enabled; its subtitle is the remembered
                // title text built from state.period and state.dayOfWeek.
                DateSelectionContent(
                    title = stringResource(id = R.string.title_service_period),
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth(),
                    subtitle = periodAndDayOfWeekString,
                    onButtonClick = onPeriodAndDayOfWeekClicked,
                )

                CDSDivider(
                    config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL),
                )

                // The question-mark sub icon forwards to onClickServiceTimeExplain, which the
                // screen turns into a ClickServiceTimeExplain action.
                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(id = R.string.date_of_time),
                        titleType = TitleSize.MEDIUM,
                        titleSubIconImage = R.drawable.ic_qmark_s16,
                    ),
                    onSubIconClick = onClickServiceTimeExplain,
                )

                Spacer(
                    modifier = Modifier.height(8.dp),
                )

                // Read-only row: disabled and given no click handler, it only displays the current
                // service time built from workTime.
                DateSelectionContent(
                    title = stringResource(id = R.string.title_service_time),
                    enabled = false,
                    modifier = Modifier
                        .fillMaxWidth(),
                    subtitle = currentTimeOnlyDescription,
                )

                // The visit time requester is attached to this row so that a ScrollToVisitTime
                // effect can scroll it into view.
                DateSelectionContent(
                    title = stringResource(id = R.string.txt_visit_time),
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(tapVisitTimeBringIntoViewRequester),
                    subtitle = changeTimeOnlyDescription,
                    onButtonClick = onTimeSelectClicked,
                )

                // The visit date requester is attached here, so a ScrollToVisitDate effect scrolls
                // to the start date row.
                DateSelectionContent(
                    title = stringResource(id = R.string.title_start_date_regular_reservation),
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(tapVisitDateBringIntoViewRequester),
                    subtitle = changeDateOnlyDescription,
                    onButtonClick = onDateSelectClicked,
                )

                Spacer(
                    modifier = Modifier.height(4.dp),
                )

                // With FORCE_REMATCHING selected, the reason and after-change options are not
                // composed at all, so their requesters are detached and no reason or option input
                // is shown.
                if (state.isMatched &&
                    state.selectedChangeAfterOption != ChangeSchedule.Type.FORCE_REMATCHING
                ) {
                    CDSDivider(
                        config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL),
                    )

                    ReasonForManagerChangeContent(
                        reason = state.reason,
                        type = state.selectedChangeAfterOption,
                        changeManagerTargetFailRemainLabel = state.changeManagerTargetFailRemainLabel,
                        changeManagerTargetFailRematchLabel = state.changeManagerTargetFailRematchLabel,
                        showEmptyReason = state.showEmptyReason,
                        showUnSelectedOptionError = state.showUnSelectedOptionError,
                        onClickChangeOption = onClickChangeOption,
                        onUpdatedReason = onUpdatedReason,
                        modifier = Modifier.fillMaxWidth(),
                        reasonBringIntoViewRequester = reasonBringIntoViewRequester,
                        changeOptionBringIntoViewRequester = changeOptionNoticeBringIntoViewRequester,
                    )

                    Spacer(
                        modifier = Modifier.height(40.dp),
                    )
                }
            }
        },
        bottomAction = {
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        Button(
                            onClick = onChangeScheduleClicked,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // A null buttonTopLabel gives an empty label. The same null check
                            // picks the container: PRIMARY_DIVIDER when a label exists,
                            // PRIMARY_GRADIENT when it does not.
                            Text(text = state.buttonTopLabel ?: AnnotatedString(""))
                        }
                    },
                    containerType = if (state.buttonTopLabel != null) {
                        ContainerType.PRIMARY_DIVIDER
                    } else {
                        ContainerType.PRIMARY_GRADIENT
                    },
                ),
            )
        },
        modifier = modifier,
    )
}

/**
 * Stateful entry point that connects the view model to the content: it collects state, registers
 * result launchers and fragment result listeners, handles each ScheduleEffect and passes callbacks
 * that submit actions.
 */
@Composable
fun ChangeOneRoomRegularDateSelectionScreen(
    viewModel: ChangeScheduleViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and picks
    // up the latest state when it resumes.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val view = LocalView.current

    // Launchers are registered during composition, before any effect can launch them, and each
    // routes its result to the matching handle* function.
    val serviceScheduleLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        handleScheduleDateResult(viewModel, result)
    }

    val serviceTimeReceiveLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        handleScheduleTimeResult(viewModel, result)
    }

    val periodDateRangeResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        handleDateRangeResult(viewModel, result)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Runs once when the screen enters composition. The listener is tied to lifecycleOwner, so it
    // is removed when that lifecycle is destroyed, and it replaces any earlier listener on the
    // same key. If the context does not resolve to a FragmentActivity, no listener is set and the
    // dialog's result is never received.
    LaunchedEffect(Unit) {
        val activity = context.findActivity() as? FragmentActivity
        if (activity != null) {
            activity.supportFragmentManager.setFragmentResultListener(
                "NOT_AVAILABLE_CHANGING_RESULT_KEY",
                lifecycleOwner,
            ) { _, bundle ->
                val actionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(NotAvailableChangingDialog.ACTION_TYPE, ChangeAction::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(NotAvailableChangingDialog.ACTION_TYPE) as? ChangeAction
                }
                // CHANGE_DATE submits ClearDateTime, so the date and time must be picked again.
                // CLOSE finishes the hosting activity. A null or unlisted value does nothing.
                when (actionType) {
                    ChangeAction.CHANGE_DATE ->
                        viewModel.submitViewModelAction(ChangeScheduleAction.ClearDateTime)

                    ChangeAction.CLOSE -> activity.finish()

                    else -> {}
                }
            }
        }
    }

    // Any result on this key submits RequestChangeSchedule; the bundle is ignored, so setting a
    // result on this key is the only confirmation signal.
    LaunchedEffect(Unit) {
        val activity = context.findActivity() as? FragmentActivity
        if (activity != null) {
            activity.supportFragmentManager.setFragmentResultListener(
                "CONFIRM_CHANGE_SCHEDULE_RESULT_KEY",
                lifecycleOwner,
            ) { _, _ ->
                viewModel.submitViewModelAction(ChangeScheduleAction.RequestChangeSchedule)
            }
        }
    }

    // These requesters are created here and passed to the content, so the effect handler below and
    // the rows it scrolls to share the same instances.
    val tapVisitTimeBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }

    val tapVisitDateBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }

    val reasonBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }

    val changeOptionNoticeBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }

    // Each effect from viewEvent is handled here. The pickers receive the current selection and a
    // ChangeRegularCalendarParam, and their results come back through the launchers above.
    // bringIntoView is a suspend call, so the scroll branches run inside this collector's
    // coroutine.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is ScheduleEffect.VibrateError ->
                performHapticWithType(view, HapticType.REJECT)

            // Dialogs are shown only when the context resolves to a FragmentActivity, because
            // showDialogSafely needs its supportFragmentManager.
            ScheduleEffect.ShowTimeExplainDialog -> {
                val activity = context.findActivity() as? FragmentActivity
                if (activity != null) {
                    showDialogSafely(OneRoomServiceTimeExplainDialog(), activity.supportFragmentManager)
                }
            }

            is ScheduleEffect.ShowTimePicker ->
                serviceTimeReceiveLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context,
                        event.visitTime,
                        ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR,
                        CalendarParam.ChangeRegularCalendarParam(
                            event.scheduleId,
                            event.period,
                            event.dayOfWeek.toList(),
                            0,
                            event.workTime,
                            event.managerId,
                            event.callId,
                            true,
                        ),
                    ),
                )

            is ScheduleEffect.ShowDatePicker ->
                serviceScheduleLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context,
                        event.visitDate,
                        event.visitTime,
                        ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR,
                        CalendarParam.ChangeRegularCalendarParam(
                            event.scheduleId,
                            event.period,
                            event.dayOfWeek.toList(),
                            0,
                            event.workTime,
                            event.managerId,
                            event.callId,
                            true,
                        ),
                        ScheduleType.REGULAR,
                    ),
                )

            is ScheduleEffect.ShowSnackbar ->
                DialogHelper.showSnackbar(view, event.message, bottomMargin = 135)

            is ScheduleEffect.ShowDialog ->
                DialogHelper.showCommon(context, event.content)

            is ScheduleEffect.ShowNotAvailableDialog -> {
                // The result of this dialog arrives through the NOT_AVAILABLE_CHANGING_RESULT_KEY
                // listener registered above, which clears the date and time or closes the screen.
                val activity = context.findActivity() as? FragmentActivity
                if (activity != null) {
                    showDialogSafely(NotAvailableChangingDialog(), activity.supportFragmentManager)
                }
            }

            is ScheduleEffect.FinishWithMessage -> {
                // The runnable is posted on the view before the activity finishes, so the refresh
                // and the message go out 100 ms later rather than inside this event handler. A blank
                // message posts only the refresh, with no message.
                view.postDelayed({
                    AppEventBus.post(RefreshListEvent)
                    if (!event.message.isBlank()) {
                        AppEventBus.post(UiEvent.SnackbarEvent(event.message))
                    }
                }, 100L)
                // setResult comes before finish so that the calling screen receives RESULT_OK; a
                // result set after finish is not delivered.
                context.findActivity()?.setResult(Activity.RESULT_OK)
                context.findActivity()?.finish()
            }

            is ScheduleEffect.ShowConfirmChangeScheduleDialog -> {
                val activity = context.findActivity() as? FragmentActivity
                if (activity != null) {
                    // The data is set before the dialog is shown, so it is present when the dialog
                    // is displayed; confirming it comes back through the
                    // CONFIRM_CHANGE_SCHEDULE_RESULT_KEY listener.
                    val dialog = ConfirmChangeScheduleDialog()
                    dialog.setConfirmChangeData(event.data)
                    showDialogSafely(dialog, activity.supportFragmentManager)
                }
            }

            is ScheduleEffect.ShowPeriodAndDayOfWeekPicker ->
                periodDateRangeResultLauncher.launch(
                    ChangePeriodAndDayOfWeekActivity.newIntent(
                        context,
                        event.period,
                        event.dayOfWeek,
                        true,
                    ),
                )

            is ScheduleEffect.ScrollToChangeOption -> {
                // This requester is attached to the first option row only while the reason block
                // is composed, which needs isMatched to be true and an option other than
                // FORCE_REMATCHING.
                try {
                    changeOptionNoticeBringIntoViewRequester.bringIntoView()
                } catch (e: Exception) {
                    // a failed scroll is ignored
                }
            }

            is ScheduleEffect.ScrollToReason -> {
                // The reason text area carries this requester only under the same condition as the
                // option rows, because both are inside the same conditional block.
                try {
                    reasonBringIntoViewRequester.bringIntoView()
                } catch (e: Exception) {
                    // a failed scroll is ignored
                }
            }

            is ScheduleEffect.ScrollToVisitDate ->
                tapVisitDateBringIntoViewRequester.bringIntoView()

            is ScheduleEffect.ScrollToVisitTime ->
                tapVisitTimeBringIntoViewRequester.bringIntoView()
        }
    }

    // Each callback submits exactly one action through a submit* helper. navigationBarsPadding and
    // imePadding keep the bottom action above the system bar and the keyboard while the reason is
    // typed.
    ChangeOneRoomRegularDateSelectionContent(
        state = state,
        onClickServiceTimeExplain = {
            submitServiceTimeExplainClicked(vm = viewModel)
        },
        onPeriodAndDayOfWeekClicked = {
            submitPeriodAndDayOfWeekClicked(vm = viewModel)
        },
        onDateSelectClicked = {
            submitDateSelectClicked(vm = viewModel)
        },
        onTimeSelectClicked = {
            submitTimeSelectClicked(vm = viewModel)
        },
        onClickChangeOption = {
            submitChangeOptionSelected(vm = viewModel, type = it)
        },
        onChangeScheduleClicked = {
            submitChangeScheduleClicked(vm = viewModel)
        },
        onUpdatedReason = {
            submitUpdatedReason(vm = viewModel)
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        tapVisitTimeBringIntoViewRequester = tapVisitTimeBringIntoViewRequester,
        tapVisitDateBringIntoViewRequester = tapVisitDateBringIntoViewRequester,
        reasonBringIntoViewRequester = reasonBringIntoViewRequester,
        changeOptionNoticeBringIntoViewRequester = changeOptionNoticeBringIntoViewRequester,
    )
}

/**
 * Mirrors the date handler for the time picker: only RESULT_OK with a LocalTime under
 * EXTRA_SCHEDULE_TIME submits UpdateVisitTime. A cancelled result, a null intent or a mismatched
 * type keeps the current time.
 */
private fun handleScheduleTimeResult(
    vm: ChangeScheduleViewModel,
    result: ActivityResult,
) {
    if (result
            .resultCode == Activity.RESULT_OK
    ) {
        val data = result.data
        val time = if (data != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
            }
        } else {
            null
        }
        if (time != null) vm.submitViewModelAction(ChangeScheduleAction.UpdateVisitTime(time))
    }
}

/**
 * Two equal-width cards that pick between the matched manager and another manager. Exactly one is
 * selected: the first for every type except FORCE_REMATCHING, including NONE and both
 * after-options, and the second only for FORCE_REMATCHING. For example, AFTER_REMAIN_REGULAR_ALL
 * highlights the first card, and tapping it submits NONE rather than keeping that option.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ManagerChoiceContent(
    manager: ScheduleManager,
    type: ChangeSchedule.Type,
    onClickChangeOption: (ChangeSchedule.Type) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // Glide loads the profile image from profileImageUrl and shows the same default drawable
        // while loading and on failure; a null manager name is formatted as an empty string.
        SelectableManagerLayout(
            selected = type != ChangeSchedule.Type.FORCE_REMATCHING,
            image = {
                GlideImage(
                    model = manager.profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp),
                    loading = placeholder(R.drawable.profile_managerbefore),
                    failure = placeholder(R.drawable.profile_managerbefore),
                )
            },
            text = stringResource(id = R.string.fmt_manager_ser, manager.name ?: ""),
            modifier = Modifier.weight(1f)
                .noRippleClickable { onClickChangeOption.invoke(ChangeSchedule.Type.NONE) },
        )

        // The other-manager card always shows the default profile drawable; tapping it submits
        // FORCE_REMATCHING, which hides the reason block in the content.
        SelectableManagerLayout(
            selected = type == ChangeSchedule.Type.FORCE_REMATCHING,
            image = {
                Image(
                    painter = painterResource(id = R.drawable.profile_managerbefore),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
            },
            text = stringResource(id = R.string.txt_other_manager),
            modifier = Modifier.weight(1f)
                .noRippleClickable { onClickChangeOption.invoke(ChangeSchedule.Type.FORCE_REMATCHING) },
        )
    }
}

/**
 * Reason input followed by two after-change options. An error line under the reason appears only
 * when showEmptyReason is true, and a select prompt beside the options title appears only when
 * showUnSelectedOptionError is true. Only the first option row carries the change option
 * requester, so a scroll request lands at the top of the option list.
 */
@Composable
private fun ReasonForManagerChangeContent(
    reason: TextFieldState,
    type: ChangeSchedule.Type,
    changeManagerTargetFailRemainLabel: String,
    changeManagerTargetFailRematchLabel: String,
    showEmptyReason: Boolean,
    showUnSelectedOptionError: Boolean,
    onClickChangeOption: (ChangeSchedule.Type) -> Unit,
    onUpdatedReason: () -> Unit,
    modifier: Modifier = Modifier,
    reasonBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    changeOptionBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    Column(
        modifier = modifier,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = R.string.title_reason_of_modification),
                titleType = TitleSize.MEDIUM,
            ),
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )

        // The text area edits the reason TextFieldState directly; onTextChanged ignores the new
        // text and only notifies, so the view model reads the value from the state.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = stringResource(id = R.string.txt_change_comment_hint),
                inputText = reason,
                errorText = if (showEmptyReason) {
                    stringResource(id = R.string.error_required_input)
                } else {
                    null
                },
                isDisabled = false,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(reasonBringIntoViewRequester)
                .padding(
                    horizontal = 24.dp,
                ),
            onTextChanged = {
                onUpdatedReason.invoke()
            },
        )

        Spacer(
            modifier = Modifier.height(24.dp),
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = R.string.txt_change_option),
                titleType = TitleSize.SMALL,
            ),
            content = {
                if (showUnSelectedOptionError) {
                    Text(
                        text = stringResource(id = R.string.common_select),
                        color = AppTheme.color.textError,
                        style = AppTheme.font.B2_R,
                    )
                }
            },
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )

        // Selected only when the type is AFTER_REMAIN_REGULAR_ALL, so NONE leaves both options
        // unselected. The extra label shows only for non-blank text, so an empty or
        // whitespace-only label adds no row.
        ManagerChangeOption(
            title = stringResource(id = R.string.txt_regular_change_option_a),
            selected = type == ChangeSchedule.Type.AFTER_REMAIN_REGULAR_ALL,
            onOptionClick = {
                onClickChangeOption.invoke(ChangeSchedule.Type.AFTER_REMAIN_REGULAR_ALL)
            },
            modifier = Modifier
                .bringIntoViewRequester(changeOptionBringIntoViewRequester),
            content = {
                if (!changeManagerTargetFailRemainLabel.isBlank()) {
                    Text(
                        text = changeManagerTargetFailRemainLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 16.dp),
                        color = AppTheme.color.textSupport,
                        style = AppTheme.font.B3_R,
                    )
                }
            },
        )

        // Selected only for AFTER_REMATCHING_REGULAR_ALL. Its label follows the same non-blank
        // rule, using changeManagerTargetFailRematchLabel.
        ManagerChangeOption(
            title = stringResource(id = R.string.txt_regular_change_option_b),
            selected = type == ChangeSchedule.Type.AFTER_REMATCHING_REGULAR_ALL,
            onOptionClick = {
                onClickChangeOption.invoke(ChangeSchedule.Type.AFTER_REMATCHING_REGULAR_ALL)
            },
            content = {
                if (!changeManagerTargetFailRematchLabel.isBlank()) {
                    Text(
                        text = changeManagerTargetFailRematchLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 16.dp),
                        color = AppTheme.color.textSupport,
                        style = AppTheme.font.B3_R,
                    )
                }
            },
        )
    }
}

/**
 * Unlike the date and time handlers, this one always submits on RESULT_OK, using defaults for
 * whatever is missing. For example, RESULT_OK with a null intent submits UpdatePeriodAndDayOfWeek
 * with EVERY_WEEK and an empty list. Any other result code submits nothing.
 */
private fun handleDateRangeResult(
    vm: ChangeScheduleViewModel,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val period = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("EXTRA_PERIOD", Period::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("EXTRA_PERIOD") as? Period
            }
        }
            ?: Period.EVERY_WEEK

        // The days come back as an Array<Int> extra and are turned into a list; a missing extra or
        // one of another type gives an empty list rather than null.
        val daysOfWeek = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("EXTRA_DAYS_OF_WEEK", Array<Int>::class.java)
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                data.getSerializableExtra("EXTRA_DAYS_OF_WEEK") as? Array<Int>
            }
        }
            ?.toList() ?: emptyList()

        vm.submitViewModelAction(
            ChangeScheduleAction.UpdatePeriodAndDayOfWeek(
                period,
                daysOfWeek,
            ),
        )
    }
}

/**
 * This helper and the ones after it each wrap one tap in a single ChangeScheduleAction, so the
 * content composable never touches the view model directly.
 */
private fun submitServiceTimeExplainClicked(
    vm: ChangeScheduleViewModel,
) = vm.submitViewModelAction(ChangeScheduleAction.ClickServiceTimeExplain)

private fun submitPeriodAndDayOfWeekClicked(
    vm: ChangeScheduleViewModel,
) = vm.submitViewModelAction(ChangeScheduleAction.ClickPeriodAndDayOfWeek)

private fun submitDateSelectClicked(
    vm: ChangeScheduleViewModel,
) = vm.submitViewModelAction(ChangeScheduleAction.ClickSelectDate)

private fun submitTimeSelectClicked(
    vm: ChangeScheduleViewModel,
) = vm.submitViewModelAction(ChangeScheduleAction.ClickSelectTime)

/**
 * The chosen type goes into UpdateChangeOption unchanged; both the manager cards and the
 * after-change options send their selection through here.
 */
private fun submitChangeOptionSelected(
    vm: ChangeScheduleViewModel,
    type: ChangeSchedule.Type,
) = vm.submitViewModelAction(ChangeScheduleAction.UpdateChangeOption(type))
