/*
 * Shows an edit screen for kitchen garbage options and two guide texts, and sends every user input
 * to HouseRegularObsaZaViewModel as a GarbageAction. HouseKitchenObsaZaScreen collects the view
 * model state, passes it to the stateless HouseKitchenObsaZaContent, and handles view events. Exit
 * closes the screen through onDismiss, and ShowAskExitPopup opens a save-or-discard dialog. A back
 * press never closes the screen directly: it submits BackButtonClicked, and the view model's later
 * event decides the outcome.
 */
package app.garbage2

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import app.guide.HouseKitchenGarbageContent
import app.res2.StringResources
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation.component.ReservationFlowEditButton
import androidx.compose.foundation.text.input.TextFieldState
import app.garbage2.HouseRegularObsaZaViewModel

/**
 * Holds no state of its own and reports option taps and save taps only through the callbacks.
 */
@Composable
fun HouseKitchenObsaZaContent(
    state: HouseKitchenObsaZaState,
    onOptionOfGarbageClicked: (optionOfGarbage: WorkType.GarbageType) -> Unit,
    onSaveButtonClicked : () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null guide state falls back to an empty TextFieldState, so the guide composable always
        // receives a non-null state.
        HouseKitchenGarbageContent(
            state.optionsOfGarbage,
            state.guideOfDisposeGarbage ?: TextFieldState(),
            state.hintOfDisposeGarbage,
            state.guideAfterEnteringTheRoom ?: TextFieldState(),
            state.hintAfterEnteringTheRoom,
            onOptionOfGarbageClicked,
            Modifier
                .weight(1f)
        )

        ReservationFlowEditButton(
            onSaveButtonClicked,
            Modifier.fillMaxWidth()

        )


    }


}

@Composable
fun HouseKitchenObsaZaScreen(
    viewModel: HouseRegularObsaZaViewModel,
    onDismiss: () -> Unit,

    ) {

    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed in
    // the background.
    val stateHolder = viewModel.state.collectAsStateWithLifecycle()
    // Reading value during composition makes this screen recompose whenever the view model emits a
    // new state.
    val state = stateHolder.toEditState()
    val context = LocalContext.current

    // Intercepts system back so the view model can choose between exiting and asking first.
    BackHandler { onBackPressed(viewModel) }

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HouseExitEvent.Exit -> {
                onDismiss()
            }

            is HouseExitEvent.ShowAskExitPopup -> {
                // The dialog is built from the Android context, outside Compose, and is configured
                // by showExitPopup.
                MessageDialog(context).show { showExitPopup(viewModel, onDismiss, this) }
            }
        }
    }
    HouseKitchenObsaZaContent(
        state = state,
        onOptionOfGarbageClicked = { onGarbageTypeSelected(viewModel, it) },
        onSaveButtonClicked = { onSaveButtonClicked(viewModel) },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()

    )


}

private fun State<HouseKitchenObsaZaState>.toEditState(): HouseKitchenObsaZaState = value

private fun onBackPressed(viewModel: HouseRegularObsaZaViewModel) {
    viewModel.submitViewModelAction(GarbageAction.BackButtonClicked)
}

private fun onGarbageTypeSelected(viewModel: HouseRegularObsaZaViewModel, garbageType: WorkType.GarbageType) {
    viewModel.submitViewModelAction(GarbageAction.UpdateOptionOfObsaZa(
        optionOfGarbage = garbageType
    ))
}


private fun onSaveButtonClicked(
    viewModel: HouseRegularObsaZaViewModel,

    ) {
    viewModel.submitViewModelAction(GarbageAction.SaveGarbageStateEdit)
}


private fun showExitPopup(viewModel: HouseRegularObsaZaViewModel, onDismiss: () -> Unit, dialog: MessageDialog) {
    dialog.run {
        description(StringResources.txt_edit_exit_popup)
        // Saving only submits SaveGarbageStateEdit and closes the dialog. onDismiss is not called on this
        // path, so the screen stays open unless a later Exit event arrives.
        positiveButton(StringResources.common_save) { submitAndDismiss(viewModel, dialog) }
        // Discarding closes the screen through onDismiss without submitting a save.
        negativeButton(StringResources.negative_modify_check_when_finish) {
            invokeAndDismiss(
                onDismiss,
                dialog
            )
        }
    }
}

/**
 * Submits the save before dismissing, so the view model receives the action even though the dialog
 * closes.
 */
private fun submitAndDismiss(viewModel: HouseRegularObsaZaViewModel, dialog: MessageDialog) {
    viewModel.submitViewModelAction(GarbageAction.SaveGarbageStateEdit)
    dialog.dismiss()
}

/**
 * Calls onDismiss first, then dismisses the dialog.
 */
private fun invokeAndDismiss(onDismiss: () -> Unit, dialog: MessageDialog) {
    onDismiss()
    dialog.dismiss()
}
