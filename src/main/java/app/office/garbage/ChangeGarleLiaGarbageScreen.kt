/*
 * Shows a garbage-option editing screen and connects it to GarbageOptionViewModel. A stateless
 * content composable lays out the shared garbage form above a save button. The stateful screen
 * reads the view model's state flow and turns every user event into a GarbageAction submitted back
 * to the view model. One-off events from viewEvent trigger platform actions: opening a web page,
 * finishing the activity with a result, or asking whether an edit applies to all regular
 * schedules. The answer to that question goes back to the view model as another action.
 */
package app.office.garbage

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.util.findActivity
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import office.garbage.base.OfficeGarbageContent
import reservation.component.ReservationFlowEditButton

/**
 * Holds no state of its own: every value comes from state, and every user interaction leaves
 * through one of the callbacks.
 */
@Composable
internal fun ChangeGarleLiaGarbageContent(
    state: ChangeGarleLiaGarbageState,
    onOptionOfGarbageClicked: (OfficeGarbageOption) -> Unit,
    onGuideOfDisposeGarbageChanged: (String) -> Unit,
    onGuideAfterEnteringTheRoomChanged: (String) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onClearFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.weight(1f) gives the form all the height left after the save button is
        // measured, which keeps the button at the bottom of the column. onExcludeServiceClicked is
        // passed on under the name onExclusiveAction.
        OfficeGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
            excludeServiceMessages = state.excludeServiceMessages,
            modifier = Modifier.weight(1f),
            errorOfDisposeGarbageGuide = state.errorOfDisposeGarbageGuide,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            onExclusiveAction = onExcludeServiceClicked,
            focusType = state.garbageFocusType,
            onClearFocus = onClearFocus,
            onGuideChanged = onGuideOfDisposeGarbageChanged,
            onAfterEnteringChanged = onGuideAfterEnteringTheRoomChanged
        )

        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This is the stateful entry point: it collects state and events from the view model and maps each
 * content callback to a GarbageAction.
 */
@Composable
internal fun ChangeGarleLiaGarbageScreen(
    viewModel: GarbageOptionViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // These events are one-off actions that do not belong in state, so each one is carried out
    // here as it arrives.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is SideEffect.ClickExclusiveService -> {
                // Opens the event's url in a separate web view activity, and this screen stays on
                // the back stack beneath it.
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context = context,
                        url = event.url
                    )
                )
            }
            is SideEffect.Finish -> {
                // If no activity is found, nothing happens: no result is set and the screen does
                // not close. Otherwise the result is placed in the activity's own launch intent
                // under "EXTRA_EDITABLE_DETAIL" and returned as RESULT_OK.
                context.findActivity()?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result)
                    )
                    // finish comes after setResult so that the caller receives the result.
                    activity.finish()
                }
            }

            // The two dialog choices send different update requests: all regular schedules or only
            // the current one.
            SideEffect.ShowAskApplyAllRegularSchedulePopup -> {
                DialogHelper.showRegularMatchDialog(
                    context = context,
                    onRegularAll = {
                        viewModel.submitViewModelAction(GarbageAction.RequestUpdateAllRegularSchedule)
                    },
                    onOneTime = {
                        viewModel.submitViewModelAction(GarbageAction.RequestUpdateOnlyCurrentSchedule)
                    }
                )
            }
        }
    }

    // navigationBarsPadding and imePadding keep the save button clear of the system navigation bar
    // and of the on-screen keyboard.
    ChangeGarleLiaGarbageContent(
        state = state,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(GarbageAction.UpdateOptionOfGarbage(it))
        },
        onGuideOfDisposeGarbageChanged = {
            viewModel.submitViewModelAction(GarbageAction.UpdateGuideOfDisposeGarbage(it))
        },
        onGuideAfterEnteringTheRoomChanged = {
            viewModel.submitViewModelAction(GarbageAction.UpdateGuideAfterEnteringTheRoom(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(GarbageAction.ClickExclusiveService)
        },
        onSaveButtonClick = {
            viewModel.submitViewModelAction(GarbageAction.OnClickSaveButton)
        },
        onClearFocus = {
            viewModel.submitViewModelAction(GarbageAction.ClearFocus)
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    )
}
