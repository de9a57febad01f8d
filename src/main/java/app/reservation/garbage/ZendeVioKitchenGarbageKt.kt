/*
 * Renders the kitchen-garbage guide editing screen and turns user input into view-model actions.
 * The screen collects state from the view model and draws it through a stateless content
 * composable, which sends option taps and save presses back as actions. Back presses are always
 * intercepted and sent to the view model. The view model answers with one-off events: finish,
 * finish with a result, or a popup asking to save first.
 */
package app.reservation.garbage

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import app.guide.HouseKitchenGarbageContent
import reservation.component.ReservationFlowEditButton
import app.res2.StringResources
import app.util.findActivity
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType

@Composable
internal fun ZendeVioKitchenGarbageScreen(
    viewModel: ObsaZaViewModel
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so no
    // state is read while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Passing true means system back never finishes the activity directly; the view model chooses
    // between leaving and asking via the popup.
    BackHandler(true) {
        viewModel.submitViewModelAction(ObsaZaAction.BackButtonClicked)
    }
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            // If no activity can be found from the context, the event does nothing and the screen
            // stays open.
            ZendeVioKitchenGarbageSideEffect.Exit -> context.findActivity()?.finish()

            // Hands the edited detail back to the calling activity
            is ZendeVioKitchenGarbageSideEffect.ExitWithResult -> {
                (context?.findActivity())?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putExtra("EXTRA_EDITABLE_DETAIL", effect.result)
                    )
                    activity.finish()
                }
            }

            // Asks whether to save the changes before leaving
            ZendeVioKitchenGarbageSideEffect.ShowAskExitPopup -> {
                // Inside show the dialog is the receiver; it is bound to mDg so the button lambdas
                // can reach it to dismiss.
                MessageDialog(context).show { val mDg = this
                    mDg.description(StringResources.txt_edit_exit_popup)
                    mDg.positiveButton(StringResources.common_save) {
                        // This is the same action as the save button, so saving from the popup
                        // goes through the single save path in the view model.
                        viewModel.submitViewModelAction(ObsaZaAction.SaveObsaZaState)
                        mDg.dismiss()
                    }
                    mDg.negativeButton(StringResources.negative_modify_check_when_finish) {
                        // Leaving this way finishes without setting a result, so the edits are not
                        // handed back.
                        context.findActivity()?.finish()
                        mDg.dismiss()
                    }
                }
            }
        }
    }
    ZendeVioKitchenGarbageContent(
        state = state,
        onOptionOfGarbageClicked = { viewModel.submitViewModelAction(ObsaZaAction.UpdateOptionOfGarbage(it)) },
        onSaveButtonClicked = { viewModel.submitViewModelAction(ObsaZaAction.SaveObsaZaState) },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun ZendeVioKitchenGarbageContent(
    state: ZendeVioKitchenGarbageState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the guide all the height the button leaves, which keeps the button
        // pinned at the bottom.
        HouseKitchenGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            disposeGarbageText = state.guideOfDisposeGarbage,
            hintOfDisposeGarbage = state.hintOfDisposeGarbage,
            enteringRoomText = state.guideAfterEnteringTheRoom,
            hintAfterEnteringTheRoom = state.hintAfterEnteringTheRoom,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            modifier = Modifier.weight(1F),
            guideType = state.focusType
        )
        ReservationFlowEditButton(
            onSaveButtonClicked,
            Modifier.fillMaxWidth()
        )
    }
}
