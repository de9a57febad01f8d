/*
 * Shows a form for an office's one-time extra info (CCTV, free parking type and guide text) and
 * returns the result to the calling Activity. The Screen reads view model state and hands it to
 * the stateless Content. User edits go back as ObnoRelAction values through the private wrappers
 * at the end of the file. One-shot view events either vibrate the device or finish the Activity
 * with a result.
 */
package obnorel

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
import app.address.Existence
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData
import app.common2.OpenClosedState
import app.common2.keyboardAsState
import app.office.extra.ReservationObnoRelContent
import app.util.findActivity
import app.util.vibrate
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.collectViewEvent
import reservation.component.ReservationFlowEditButton

@Composable
fun ChangeOfficeOneTimeExtraInfoContent(
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    freeParkingGuideErrorMessage: String?,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    currentFocusType: ExtraInfoType,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading the keyboard state with `by` recomposes this Content whenever the keyboard opens or
    // closes, which lets the save button appear and disappear.
    val keyboardState by keyboardAsState()

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes the form take all height left in the Column, so the save button stays
        // at the bottom whenever it is shown.
        ReservationObnoRelContent(
            currentFocusType,
            officeAddressExtraInfoData,
            null,
            null,
            freeParkingGuideErrorMessage,
            onCCTVSelectChanged,
            onFreeParkingTypeChanged,
            onFreeParkingGuideChanged,
            Modifier.weight(1f)
        )

        // The save button is hidden while the keyboard is open
        if (keyboardState == OpenClosedState.CLOSED) {
            ReservationFlowEditButton(
                onSaveButtonClick,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun ChangeOfficeOneTimeExtraInfoScreen(
    viewModel: ObnoRelViewModel,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates made off-screen
    // cause no recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            ChangeOfficeOneTimeExtraInfoEvent.VibrateEvent -> {
                context.vibrate(100L)
            }

            is ChangeOfficeOneTimeExtraInfoEvent.FinishEvent -> {
                // If the context has no Activity, the finish event does nothing and the screen
                // stays open.
                val activity = context.findActivity()
                // putExtra returns the same Intent, so the Activity's own launching intent carries
                // the result back under this key.
                activity?.let { currentActivity ->
                    val intent = currentActivity.intent.putExtra(
                        "EXTRA_EDITABLE_DETAIL",
                        event.result
                    )
                    currentActivity.setResult(Activity.RESULT_OK, intent)
                    // setResult runs before finish so the caller receives RESULT_OK along with the
                    // extra.
                    currentActivity.finish()
                }
            }
        }
    }

    // The two paddings keep the content above the navigation bar and the on-screen keyboard.
    ChangeOfficeOneTimeExtraInfoContent(
        officeAddressExtraInfoData = state.officeAddressExtraInfoData,
        freeParkingGuideErrorMessage = state.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = viewModel::submitCctvSelected,
        onFreeParkingTypeChanged = viewModel::submitFreeParkingType,
        onFreeParkingGuideChanged = viewModel::submitFreeParkingGuide,
        currentFocusType = state.focusType,
        onSaveButtonClick = viewModel::submitSave,
        modifier = modifier
            .navigationBarsPadding()
            .imePadding()
    )
}

/**
 * Each wrapper turns one UI callback into one ObnoRelAction for submitViewModelAction, so Content
 * can take plain method references.
 */
private fun ObnoRelViewModel.submitCctvSelected(
    exist: Existence
) {
    submitViewModelAction(ObnoRelAction.UpdateCCTV(exist))
}

private fun ObnoRelViewModel.submitFreeParkingType(
    freeParkingType: FreeParkingType
) {
    submitViewModelAction(ObnoRelAction.UpdateFreeParking(freeParkingType))
}

private fun ObnoRelViewModel.submitFreeParkingGuide(
    freeParkingGuide: String
) {
    submitViewModelAction(ObnoRelAction.UpdateFreeParkingGuide(freeParkingGuide))
}

private fun ObnoRelViewModel.submitSave() {
    submitViewModelAction(ObnoRelAction.OnSaveButtonClick)
}
