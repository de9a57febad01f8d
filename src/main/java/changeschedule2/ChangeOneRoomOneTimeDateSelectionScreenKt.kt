/*
 * Hosts the one-room one-time schedule change screen. The view model's state drives
 * ChangeOneRoomOneTimeDateSelectionContent, and each tap goes back to it as a ChangeScheduleEvent.
 * The ChangeScheduleEffect stream it emits is turned into picker activity launches, dialogs, a
 * toast and finish, haptics and scrolls. Picker results come back through activity-result
 * launchers, and dialog choices through fragment result listeners. Both feed new events to the
 * same view model, so the content itself only draws state and reports taps.
 */
package changeschedule2

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.HapticType
import app.common.performHapticWithType
import app.compose.noRippleClickable
import app.chat3.showSnackbar
import app.dialog2.CommonDialogContent
import app.dialog2.showCommonDialog
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.res2.StringResources
import app.house.manager.ReservationType as ScheduleType
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.schedule2.RefreshListEvent
import app.theme2.AppTheme
import app.util.findActivity
import composables.ManagerChangeOption
import composables.SelectableManagerLayout
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog
import onetimeschedule.ChangeScheduleViewModel

/**
 * Reads a Serializable extra from a picker result. It returns null when the result is not
 * RESULT_OK, has no Intent, or lacks the key, so a cancelled picker sends nothing to the view
 * model.
 */
private fun <T : java.io.Serializable> ActivityResult.extra(key: String, type: Class<T>): T? {
    if (resultCode != Activity.RESULT_OK) return null
    val data = data ?: return null
    // API 33 added the getter that takes a class and deprecated the untyped one, hence the version
    // split.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        data.getSerializableExtra(key, type)
    } else {
        // Older platforms only have the untyped getter. type.cast passes null through but throws
        // ClassCastException on a value of another class.
        @Suppress("DEPRECATION")
        type.cast(data.getSerializableExtra(key))
    }
}

/** Screen of ChangeOneRoomOneTimeDateSelectionActivity: runs the pickers and dialogs the view model asks for. */
@Composable
fun ChangeOneRoomOneTimeDateSelectionScreen(
    viewModel: ChangeScheduleViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest state is shown again
    // on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Launchers are registered during composition, before any effect can launch them. A LocalDate
    // returned under EXTRA_SCHEDULE_DATE becomes UpdateVisitDate.
    val dateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.extra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)?.let {
            viewModel.submitViewModelAction(ChangeScheduleEvent.UpdateVisitDate(it))
        }
    }
    // Same for the time picker: a LocalTime under EXTRA_SCHEDULE_TIME becomes UpdateVisitTime, and
    // a cancel sends nothing.
    val timeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.extra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)?.let {
            viewModel.submitViewModelAction(ChangeScheduleEvent.UpdateVisitTime(it))
        }
    }

    // Keyed on Unit, this runs once per entry into composition. Setting a listener again for the
    // same key replaces the old one, and passing lifecycleOwner removes both listeners when that
    // owner is destroyed.
    LaunchedEffect(Unit) {
        // Outside a FragmentActivity there is no fragment manager to listen on, so dialog results
        // are not handled at all.
        val activity = context.findActivity() as? FragmentActivity ?: return@LaunchedEffect
        // The bundle carries a NotAvailableChangingDialog.ChangeAction under ACTION_TYPE.
        activity.supportFragmentManager.setFragmentResultListener("NOT_AVAILABLE_CHANGING_RESULT_KEY", lifecycleOwner) { _, bundle ->
            val actionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ACTION_TYPE", NotAvailableChangingDialog.ChangeAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("ACTION_TYPE") as? NotAvailableChangingDialog.ChangeAction
            }
            // CHANGE_DATE sends ClearDateTime and CLOSE finishes the activity. A missing or
            // unreadable action falls to else and does nothing.
            when (actionType) {
                NotAvailableChangingDialog.ChangeAction.CHANGE_DATE -> viewModel.submitViewModelAction(ChangeScheduleEvent.ClearDateTime)
                NotAvailableChangingDialog.ChangeAction.CLOSE -> activity.finish()
                else -> {}
            }
        }
        // The bundle is ignored; the result's arrival alone sends RequestChangeSchedule.
        activity.supportFragmentManager.setFragmentResultListener("CONFIRM_CHANGE_SCHEDULE_RESULT_KEY", lifecycleOwner) { _, _ ->
            viewModel.submitViewModelAction(ChangeScheduleEvent.RequestChangeSchedule)
        }
    }

    // There is one requester per field the view model can scroll to. They are remembered so the
    // instances attached in the content are the same ones the effect handler scrolls.
    val visitDateRequester = remember { BringIntoViewRequester() }
    val visitTimeRequester = remember { BringIntoViewRequester() }
    val changeOptionRequester = remember { BringIntoViewRequester() }
    val reasonRequester = remember { BringIntoViewRequester() }

    // The activity is looked up for each effect. When none is found, the dialog effects are
    // skipped, while FinishWithMessage still posts its event and toast.
    collectViewEvent(viewModel.viewEvent) { event ->
        val activity = context.findActivity() as? FragmentActivity
        // Both picker branches build the same ChangeOneTimeCalendarParam from the effect's
        // schedule id, reserved date, work time and manager, with isOneRoom fixed to true. Only
        // the date picker also receives the visit date and ScheduleType.ONETIME.
        when (event) {
            is ChangeScheduleEffect.ShowDatePicker -> dateLauncher.launch(
                DateSelectionCalendarActivity.newIntent(
                    context,
                    event.visitDate,
                    event.visitTime,
                    ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME,
                    CalendarParam.ChangeOneTimeCalendarParam(
                        scheduleId = event.scheduleId,
                        reservedDate = event.reservedDate,
                        serviceTime = event.workTime,
                        targetManagerId = event.managerId,
                        isOneRoom = true,
                    ),
                    ScheduleType.ONETIME,
                )
            )

            is ChangeScheduleEffect.ShowTimePicker -> timeLauncher.launch(
                TimeSelectionActivity.newIntent(
                    context,
                    event.visitTime,
                    ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME,
                    CalendarParam.ChangeOneTimeCalendarParam(
                        scheduleId = event.scheduleId,
                        reservedDate = event.reservedDate,
                        serviceTime = event.workTime,
                        targetManagerId = event.managerId,
                        isOneRoom = true,
                    ),
                )
            )

            is ChangeScheduleEffect.ShowConfirmChangeScheduleDialog -> if (activity != null) {
                val dialog = ConfirmChangeScheduleDialog()
                dialog.setConfirmChangeData(event.data)
                showDialogSafely(dialog, activity.supportFragmentManager)
            }

            is ChangeScheduleEffect.FinishWithMessage -> {
                // The event is posted first, and the toast follows, so both happen even when no
                // activity is found.
                AppEventBus.post(RefreshListEvent)
                // A blank message finishes silently. The application context lets the toast
                // outlive the finishing activity.
                if (event.message.isNotBlank()) {
                    Toast.makeText(context.applicationContext, event.message, Toast.LENGTH_SHORT).show()
                }
                // RESULT_OK tells the caller the schedule changed. Without an activity, both calls
                // are skipped and the screen stays open.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            is ChangeScheduleEffect.ShowNotAvailableDialog -> if (activity != null) {
                showDialogSafely(NotAvailableChangingDialog(), activity.supportFragmentManager)
            }

            is ChangeScheduleEffect.ShowDialog -> showCommonDialog(context, CommonDialogContent(
                title = event.content.title?.toString() ?: event.content.titleRes?.let { context.getString(it) },
                desc = event.content.description?.toString() ?: event.content.descriptionRes?.let { context.getString(it) },
            ))
            is ChangeScheduleEffect.ShowSnackbar -> showSnackbar(view, event.message, bottomMargin = 135)
            is ChangeScheduleEffect.VibrateError -> performHapticWithType(view, HapticType.REJECT)
            is ChangeScheduleEffect.ScrollToVisitDate -> runCatching { visitDateRequester.bringIntoView() }
            is ChangeScheduleEffect.ScrollToVisitTime -> runCatching { visitTimeRequester.bringIntoView() }
            is ChangeScheduleEffect.ScrollToChangeOption -> runCatching { changeOptionRequester.bringIntoView() }
            is ChangeScheduleEffect.ScrollToReason -> runCatching { reasonRequester.bringIntoView() }
        }
    }

    // Every callback only forwards an event. UpdateReason carries no text, so the view model has
    // to read the reason from its state. navigationBarsPadding then imePadding keep the footer
    // above the system bar and the keyboard.
    ChangeOneRoomOneTimeDateSelectionContent(
        state = state,
        onTimeSelectClicked = { viewModel.submitViewModelAction(ChangeScheduleEvent.ClickSelectTime) },
        onDateSelectClicked = { viewModel.submitViewModelAction(ChangeScheduleEvent.ClickSelectDate) },
        onClickChangeOption = { viewModel.submitViewModelAction(ChangeScheduleEvent.UpdateChangeOption(it)) },
        onChangeScheduleClicked = { viewModel.submitViewModelAction(ChangeScheduleEvent.ClickChangeSchedule) },
        onUpdatedReason = { viewModel.submitViewModelAction(ChangeScheduleEvent.UpdateReason) },
        modifier = Modifier.fillMaxSize().navigationBarsPadding().imePadding(),
        visitDateRequester = visitDateRequester,
        visitTimeRequester = visitTimeRequester,
        changeOptionRequester = changeOptionRequester,
        reasonRequester = reasonRequester,
    )
}

/** Title, time and date rows, the manager choice and reason for a matched schedule, then the change button. */
@Composable
fun ChangeOneRoomOneTimeDateSelectionContent(
    state: ChangeOneRoomOneTimeDateSelectionState,
    onTimeSelectClicked: () -> Unit,
    onDateSelectClicked: () -> Unit,
    onClickChangeOption: (ChangeSchedule.Type) -> Unit,
    onChangeScheduleClicked: () -> Unit,
    onUpdatedReason: () -> Unit,
    modifier: Modifier = Modifier,
    visitDateRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    visitTimeRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    changeOptionRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    reasonRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // weight(1f) gives the scrolling body all the height the footer leaves, so the footer stays
    // pinned at the bottom.
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = state.title, style = AppTheme.font.T2_B, color = AppTheme.color.textPrimary)

            // The time row comes before the date row. Each row shows its chosen value's toString,
            // or a prompt while that value is null.
            Text(
                text = state.visitTime?.toString() ?: stringResource(StringResources.txt_choose_visit_time),
                style = AppTheme.font.B1_R,
                color = AppTheme.color.textPrimary,
                modifier = Modifier.fillMaxWidth().bringIntoViewRequester(visitTimeRequester)
                    .noRippleClickable { onTimeSelectClicked() },
            )
            Text(
                text = state.visitDate?.toString() ?: stringResource(StringResources.txt_choose_visit_day_first),
                style = AppTheme.font.B1_R,
                color = AppTheme.color.textPrimary,
                modifier = Modifier.fillMaxWidth().bringIntoViewRequester(visitDateRequester)
                    .noRippleClickable { onDateSelectClicked() },
            )

            // Manager choice, follow-up options and reason appear only when state.isMatched is
            // true; otherwise the screen has just the two rows and the footer.
            if (state.isMatched) {
                // Only FORCE_REMATCHING selects the other-manager card. Any other option, NONE
                // included, keeps the current-manager card selected.
                val anotherManager = state.selectedChangeAfterOption == ChangeSchedule.Type.FORCE_REMATCHING
                Row(
                    modifier = Modifier.fillMaxWidth().bringIntoViewRequester(changeOptionRequester),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    SelectableManagerLayout(
                        selected = !anotherManager,
                        image = `ComposableSingletons$ChangeOneRoomOneTimeDateSelectionScreenKt`.lambda_1,
                        text = state.scheduleManager?.name ?: "",
                        modifier = Modifier.weight(1f).noRippleClickable { onClickChangeOption(ChangeSchedule.Type.NONE) },
                    )
                    SelectableManagerLayout(
                        selected = anotherManager,
                        image = `ComposableSingletons$ChangeOneRoomOneTimeDateSelectionScreenKt`.lambda_1,
                        text = stringResource(StringResources.txt_other_manager),
                        modifier = Modifier.weight(1f).noRippleClickable { onClickChangeOption(ChangeSchedule.Type.FORCE_REMATCHING) },
                    )
                }
                // While the current manager is kept, the two follow-up options and the reason are
                // shown. Choosing the other manager hides them, but the text in state.reason
                // stays.
                if (!anotherManager) {
                    ManagerChangeOption(
                        title = state.changeManagerTargetFailRematchLabel,
                        selected = state.selectedChangeAfterOption == ChangeSchedule.Type.AFTER_REMATCHING,
                        onOptionClick = { onClickChangeOption(ChangeSchedule.Type.AFTER_REMATCHING) },
                    )
                    ManagerChangeOption(
                        title = state.changeManagerTargetFailCancelLabel,
                        selected = state.selectedChangeAfterOption == ChangeSchedule.Type.AFTER_CANCEL,
                        onOptionClick = { onClickChangeOption(ChangeSchedule.Type.AFTER_CANCEL) },
                    )
                    // Both error displays follow state flags only; nothing here checks the input
                    // itself.
                    if (state.showUnSelectedOptionError) {
                        Text(
                            text = stringResource(StringResources.error_empty_option),
                            style = AppTheme.font.B3_R,
                            color = AppTheme.color.textError,
                        )
                    }
                    Text(
                        text = stringResource(StringResources.title_reason_of_modification),
                        style = AppTheme.font.B2_R,
                        color = if (state.showEmptyReason) AppTheme.color.textError else AppTheme.color.textPrimary,
                    )
                    // Given a TextFieldState, the field edits state.reason in place, so typing
                    // needs no callback; the effect below reports it.
                    BasicTextField(
                        state = state.reason,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).bringIntoViewRequester(reasonRequester),
                        textStyle = AppTheme.font.B1_R,
                    )
                    // Keyed on blankness, the effect reruns only when the reason switches between
                    // blank and filled. Typing "ab" sends UpdateReason once, on "a". Clearing the
                    // text reruns the effect but sends nothing.
                    LaunchedEffect(state.reason.text.isNotBlank()) {
                        if (state.reason.text.isNotBlank()) onUpdatedReason()
                    }
                }
            }
        }
        // The footer sits outside the scroll, so it is always visible, and its tap sends
        // ClickChangeSchedule.
        ChangeContentFooter(state = state, onClick = onChangeScheduleClicked)
    }
}
