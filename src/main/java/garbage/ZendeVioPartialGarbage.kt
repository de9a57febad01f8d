/*
 * Compose screen for editing the partial garbage guide: it reads state from GarbageGuideViewModel,
 * draws it, and turns back presses and save taps into view-model actions. The view model answers
 * through viewEvent with ZendeVioEffect values. The screen maps these to a snackbar, to finishing
 * the hosting activity (optionally with RESULT_OK and the edited detail), or to an exit
 * confirmation dialog. The dialog's save button submits the same save action as the on-screen
 * button, so both save paths end in the view model.
 */
package garbage

import app.util.findActivity
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import app.guide.HousePartialGarbageContent
import kr.co.prinovo.common.base.collectViewEvent
import app.res2.StringResources
import reservation.component.ReservationFlowEditButton
import app.di.dialog.DialogHelper

@Composable
fun ZendeVioPartialGarbageContent(
    state: ZendeVioPartialGarbageState, onSaveButtonClicked: () -> Unit, modifier: Modifier = Modifier,
) {
    // Navigation bar padding keeps the bottom button above the system navigation bar.
    Column(modifier = modifier.navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) gives the guide content all the leftover height, so the edit button stays
        // pinned at the bottom.
        HousePartialGarbageContent(
            state.titleOfGarbageDispose, state.hintOfGarbageDispose,
            state.hintOfNoticeAndDalroTorLocation, state.guideOfDisposeGarbage, state.guideAfterEnteringTheRoom,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            stage = state.focusType
        )
        ReservationFlowEditButton(
            onSaveButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ZendeVioPartialGarbageScreen(viewModel: GarbageGuideViewModel) {

    val state by viewModel.state.collectAsStateWithLifecycle()
    // System back is intercepted and sent as an action instead of closing the activity; the
    // response comes back as an effect.
    BackHandler(onBack = { onBackClicked(viewModel) })

    val view = LocalView.current
    val context = LocalContext.current

    collectViewEvent(viewModel.viewEvent) { viewEvent: ZendeVioEffect ->
        when (viewEvent) {
            is ZendeVioEffect.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, viewEvent.message, bottomMargin = 135)
            }
            is ZendeVioEffect.ExitWithResult -> {
                val activity = context.findActivity()
                // The result is put into the activity's own launch intent under
                // "EXTRA_EDITABLE_DETAIL"; a null result still reports RESULT_OK, and if no
                // activity is found, nothing happens.
                activity?.setResult(
                    Activity.RESULT_OK, activity.intent.apply {
                        putExtra("EXTRA_EDITABLE_DETAIL", viewEvent.result)
                    }
                )
                activity?.finish()
            }
            is ZendeVioEffect.Exit -> {
                val activity = context.findActivity()
                activity?.finish()
            }
            is ZendeVioEffect.ShowAskExitPopup -> {
                buildExitPopup(viewModel, context)
            }
        }
    }
    ZendeVioPartialGarbageContent(
        state, onSaveButtonClicked = { onSaveClicked(viewModel) }, modifier = Modifier.fillMaxSize(),
    )
}

// Asks whether to save the edits before leaving; "save" submits them, the other button leaves without saving.
private fun buildExitPopup(
    viewModel: GarbageGuideViewModel,
    context: Context,
) {
    MessageDialog(context).let {
        it.show {
            description(StringResources.txt_edit_exit_popup)
            positiveButton(StringResources.common_save) {
                viewModel.submitViewModelAction(GarbageGuideAction.SaveObsaZaState)
                dismiss()
            }
            negativeButton(StringResources.negative_modify_check_when_finish) {
                // This button finishes the activity directly, without sending any action, so the
                // edits are dropped.
                context.findActivity()?.finish()
                dismiss()
            }
        }
    }
}

private fun onBackClicked(
    viewModel: GarbageGuideViewModel,
) {
    viewModel.submitViewModelAction(GarbageGuideAction.BackButtonClicked)
}


private fun onSaveClicked(
    viewModel: GarbageGuideViewModel,
) {
    viewModel.submitViewModelAction(GarbageGuideAction.SaveObsaZaState)
}
