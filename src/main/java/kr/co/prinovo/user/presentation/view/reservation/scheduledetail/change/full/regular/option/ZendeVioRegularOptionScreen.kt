/*
 * Runs the regular-schedule option editing screen. The screen collects the view model's state,
 * renders the free and paid work lists with an edit button, and sends every click to the view
 * model as an intent. One-shot view events drive navigation: opening the option detail screen for
 * a result, showing the exit or apply-to-all dialogs, opening a web page, or finishing the
 * activity with or without a result. A work type returned from the detail screen goes back into
 * the view model as an update with isToggle = false, so data flows from view model state to UI,
 * then to intents, and back to the view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularScheduleOptionEvent
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionIntent
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel
import analytics.AnalyticsManager
import app.dialog2.MessageDialog
import app.util.findActivity
import house.option.base.HouseRegularOptionContent
import app.di.dialog.DialogHelper
import reservation.component.ReservationFlowEditButton
import app.res2.StringResources
import app.house.manager.ReservationType
import zendevio.ZendeVioRegularOptionState

@Composable
fun ZendeVioRegularOptionScreen(viewModel: RegularOptionViewModel) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below its active lifecycle state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // The view's context is used both to build intents and, via findActivity, to finish or set
    // results. When no Activity is found, those calls are skipped.
    val context = LocalView.current.context

    // The launcher is remembered across recompositions, and every result it receives is handed to
    // onWorkTypeResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onWorkTypeResult(viewModel, it)
    }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is RegularScheduleOptionEvent.ShowOptionDetail -> {
                // The detail screen is launched for a result so that the work type picked there
                // returns through the launcher callback.
                launcher.launch(
                    OptionDetailActivity.newIntent(
                        context = context,
                        addressId = event.addressId,
                        scheduleType = ReservationType.REGULAR,
                        workType = event.workType,
                        scheduleWorktime = event.workTimeUser,
                        paidTypes = event.paidWorkTypes,
                        date = event.visitDate,
                        editFocus = event.focusType,
                    )
                )
            }
            is RegularScheduleOptionEvent.Finish -> {
                context.findActivity()?.finish()
            }
            is RegularScheduleOptionEvent.ShowExitDialog ->
                MessageDialog(context).show {
                    // The show lambda's receiver is the dialog itself, passed on as this so its
                    // buttons can be configured.
                    showExitDialog(viewModel, context, this)
                }
            is RegularScheduleOptionEvent.ShowAskApplyAllRegularSchedulePopup ->
                DialogHelper.showRegularMatchDialog(
                    context,
                    {
                        // Both outcomes come from the event, so the view model decides what
                        // applying to all schedules or to one schedule means.
                        event.onChangeAllSchedule()
                    },
                    {
                        event.onChangeOnlyOneSchedule()
                    }
                )
            is RegularScheduleOptionEvent.FinishWithChange ->
                context.findActivity()?.let { activity ->
                    val intent = Intent().apply {
                        // The edited result goes back to the activity that started this one under
                        // this extra key.
                        putExtra("EXTRA_EDITABLE_DETAIL", event.result)
                    }

                    // The result must be set before finish so that it is delivered with the
                    // activity's completion.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            is RegularScheduleOptionEvent.ShowCleaningScope -> {
                // An analytics event is recorded before the cleaning-scope page opens. Unlike the
                // detail screen, this page is started without expecting a result.
                AnalyticsManager.addEvent("\uccad\uc18c\ubc94\uc704_\ud074\ub9ad")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context = context,
                        url = event.url
                    )
                )
            }
        }
    }

    ZendeVioRegularOptionContent(
        state = extractOptionState(state),
        onWorkTypeClick = { onWorkTypeClick(viewModel, it) },
        onWorkTypeInfoClick = { onWorkTypeInfoClick(viewModel, it) },
        onFreeWorkTypeClick = { onFreeWorkTypeClick(viewModel, it) },
        onPaidWorkTypeClick = { onPaidWorkTypeClick(viewModel, it) },
        onEditClick = { onEditClick(viewModel) },
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
    )
}

/**
 * State changes only when the result is RESULT_OK and carries a PaidType or FreeType. Canceled
 * results, missing data and other subtypes leave state as it is.
 */
private fun onWorkTypeResult(viewModel: RegularOptionViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        val workType = result.data?.run {
            // On API 33 and later the typed lookup is used. Older versions use the untyped call
            // plus a safe cast, so an extra of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializableExtra("EXTRA_WORK_TYPE", WorkType::class.java)
            else
                getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
        }

        // The returned type is submitted with isToggle = false, unlike a direct list click, which
        // sends a separate click intent.
        when (workType) {
            is WorkType.PaidType ->
                viewModel.submitViewModelAction(RegularOptionIntent.UpdatePaidWork(workType, isToggle = false))
            is WorkType.FreeType ->
                viewModel.submitViewModelAction(RegularOptionIntent.UpdateFreeWork(workType, isToggle = false))
            is WorkType.PartialType,
            is WorkType.GarbageType,
            null -> { }
        }
    }
}

/**
 * Save submits the same SaveOption intent as the edit button. The negative button finishes the
 * activity without saving, and both buttons dismiss the dialog.
 */
private fun showExitDialog(viewModel: RegularOptionViewModel, context: Context, dialog: MessageDialog) {
    dialog.description(StringResources.txt_modify_address_cancel_title)
    dialog.positiveButton(StringResources.txt_save) {
        viewModel.submitViewModelAction(RegularOptionIntent.SaveOption)
        dialog.dismiss()
    }
    dialog.negativeButton(StringResources.negative_modify_check_when_finish) {
        context.findActivity()?.finish()
        dialog.dismiss()
    }
}

/**
 * The content holds no state of its own: it renders the given state and reports every interaction
 * through the callbacks.
 */
@Composable
private fun ZendeVioRegularOptionContent(
    state: ZendeVioRegularOptionState,
    onWorkTypeClick: (WorkType) -> Unit,
    onWorkTypeInfoClick: (WorkType) -> Unit,
    onFreeWorkTypeClick: (WorkType.FreeType) -> Unit,
    onPaidWorkTypeClick: (WorkType.PaidType) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val freeWorkList = state.freeWorkList
    val paidWorkList = state.paidWorkList

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The two (Long, Long) callbacks are no-ops on this screen
        HouseRegularOptionContent(
            freeWorkList,
            paidWorkList,
            false,
            null,
            persistentListOf(),
            { _, _ -> },
            { _, _ -> },
            onFreeWorkTypeClick,
            onWorkTypeClick,
            onWorkTypeInfoClick,
            onPaidWorkTypeClick,
            Modifier.weight(1f),
        )

        // Because the option content above takes the remaining height with weight(1f), this button
        // stays at the bottom of the column.
        ReservationFlowEditButton(
            onEditClick,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Reading value here, during composition, makes the screen recompose for each new state.
 */
private fun extractOptionState(state: State<ZendeVioRegularOptionState>) =
    state.value

/**
 * A tap on a work type is sent as OnClickEditLaundryLocation for that type.
 */
private fun onWorkTypeClick(viewModel: RegularOptionViewModel, type: WorkType) {
    viewModel.submitViewModelAction(RegularOptionIntent.OnClickEditLaundryLocation(type))
}

/**
 * A tap on a work type's info is sent as OnClickEditLaundryGuide.
 */
private fun onWorkTypeInfoClick(viewModel: RegularOptionViewModel, type: WorkType) {
    viewModel.submitViewModelAction(RegularOptionIntent.OnClickEditLaundryGuide(type))
}

private fun onFreeWorkTypeClick(viewModel: RegularOptionViewModel, type: WorkType.FreeType) {
    viewModel.submitViewModelAction(RegularOptionIntent.OnClickFreeOption(type))
}

private fun onPaidWorkTypeClick(viewModel: RegularOptionViewModel, type: WorkType.PaidType) {
    viewModel.submitViewModelAction(RegularOptionIntent.OnClickPaidOption(type))
}

/**
 * The edit button saves through the same SaveOption intent that the exit dialog's save button
 * uses.
 */
private fun onEditClick(viewModel: RegularOptionViewModel) {
    viewModel.submitViewModelAction(RegularOptionIntent.SaveOption)
}
