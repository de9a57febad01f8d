/*
 * Renders the garbage-disposal guide editor and connects it to OneTimeDalroTorEditViewModel. The
 * screen collects the view model's state with lifecycle awareness and hands it to a stateless
 * content composable, which stacks the guide fields above a save button. User intents go back as
 * EditViewAction values: a back press sends BackButtonClicked and saving sends
 * SaveGarbageStateEdit. Replies arrive as EditEvent values that dismiss the screen, show a
 * snackbar, or open a dialog asking whether to save before leaving.
 */
package ui.garbage.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.dialog2.MessageDialog
import app.chat3.showSnackbar
import app.guide.HousePartialGarbageContent
import app.res2.StringResources
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import kr.co.prinovo.common.base.collectViewEvent
import reservation.component.ReservationFlowEditButton

/**
 * The caller supplies the outer modifier, and the guide content takes weight(1f), so it fills the
 * leftover height and keeps the save button at the bottom of the column.
 */
@Composable
fun HousePartialObsaZaContent(
    state: HousePartialObsaZaState,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        with(state) {
            // A null guide field is replaced by a new empty TextFieldState that the state object
            // does not hold.
            HousePartialGarbageContent(
                titleOfGarbageDispose = titleOfGarbageDispose,
                hintOfGarbageDispose = hintOfGarbageDispose,
                hintOfNoticeAndDalroTorLocation = hintOfNoticeAndDalroTorLocation,
                guideOfDispose = guideOfDisposeGarbage ?: androidx.compose.foundation.text.input.TextFieldState(),
                guideOfNotice = guideAfterEnteringTheRoom ?: androidx.compose.foundation.text.input.TextFieldState(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun HousePartialObsaZaScreen(
    viewModel: OneTimeDalroTorEditViewModel,
    onDismiss: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current

    // Back presses go to the view model instead of dismissing directly, so the view model decides
    // whether to exit or ask first.
    BackHandler { viewModel.submitViewModelAction(EditViewAction.BackButtonClicked) }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is EditEvent.Exit -> onDismiss()
            is EditEvent.ShowSnackbar -> showSnackbar(view, event.message, bottomMargin = 135)
            // The save button submits the same action as the screen's save button, and the
            // negative button leaves without saving; both then close the dialog.
            EditEvent.ShowAskExitPopup -> {
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(EditViewAction.SaveGarbageStateEdit)
                        dismiss()
                    }
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        onDismiss()
                        dismiss()
                    }
                }
            }
        }
    }

    // Navigation-bar and IME padding keep the bottom save button above the system bar and the
    // keyboard.
    HousePartialObsaZaContent(
        state = state,
        onSaveButtonClicked = { viewModel.submitViewModelAction(EditViewAction.SaveGarbageStateEdit) },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    )
}
