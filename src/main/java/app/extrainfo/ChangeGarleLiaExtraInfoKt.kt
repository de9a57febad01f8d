/*
 * Draws the extra-info editing screen and connects it to ExtraInfoViewModel.
 * ChangeGarleLiaExtraInfoScreen reads the view model's state, turns each user edit and the save
 * click into an ExtraInfoAction sent back to the view model, and reacts to one-off effects from
 * viewEvent. ChangeGarleLiaExtraInfoContent holds no state of its own: it lays out the editing
 * content above a save button and only passes callbacks upward. A Finish effect closes the hosting
 * activity and hands back the edited result.
 */
package app.extrainfo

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
import app.address.ExtraInfoType
import app.address.Existence
import app.address.OfficeAddressExtraInfoData
import app.common2.OpenClosedState
import app.common2.keyboardAsState
import app.util.findActivity
import app.util.vibrate
import app.office.extra.ReservationObnoRelContent
import reservation.component.ReservationFlowEditButton
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

/**
 * All data and the error message come in as parameters, and edits leave only through the
 * callbacks, so this layout can be shown without a view model.
 */
@Composable
fun ChangeGarleLiaExtraInfoContent(
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    freeParkingGuideErrorMessage: String?,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    currentFocusType: ExtraInfoType,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read as state, so the column recomposes and the save button appears or disappears as the
    // keyboard opens or closes.
    val keyboardState by keyboardAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this content all the height the save button does not use, which keeps
        // the button at the bottom of the column.
        ReservationObnoRelContent(
            currentFocusType,
            officeAddressExtraInfoData,
            null,
            null,
            freeParkingGuideErrorMessage,
            onCCTVSelectChanged,
            onFreeParkingTypeChanged,
            onFreeParkingGuideChanged,
            Modifier
                .weight(1f),
        )

        // The save button is only shown while the keyboard is closed.
        if (keyboardState == OpenClosedState.CLOSED) {
            ReservationFlowEditButton(
                onSaveButtonClick,
                Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun ChangeGarleLiaExtraInfoScreen(
    viewModel: ExtraInfoViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen redraws from state
    // only while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is ChangeGarleLiaExtraInfoEffect.Finish -> {
                // The edited result goes into the activity's own intent under
                // EXTRA_EDITABLE_DETAIL and is returned with RESULT_OK before finishing; if no
                // activity is found, nothing is returned and the screen stays open.
                context.findActivity()?.apply {
                    setResult(Activity.RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result))
                    finish()
                }
            }
            ChangeGarleLiaExtraInfoEffect.Vibrate -> context.vibrate(100L)
        }
    }

    // imePadding keeps the content above the keyboard, which matters because the save button is
    // hidden while the keyboard is open.
    ChangeGarleLiaExtraInfoContent(
        officeAddressExtraInfoData = state.officeAddressExtraInfoData,
        freeParkingGuideErrorMessage = state.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = { exist ->
            viewModel.submitViewModelAction(ExtraInfoAction.UpdateCCTV(exist))
        },
        onFreeParkingTypeChanged = { freeParkingType ->
            viewModel.submitViewModelAction(ExtraInfoAction.UpdateFreeParking(freeParkingType))
        },
        onFreeParkingGuideChanged = { freeParkingGuide ->
            viewModel.submitViewModelAction(ExtraInfoAction.UpdateFreeParkingGuide(freeParkingGuide))
        },
        currentFocusType = state.focusType,
        onSaveButtonClick = {
            viewModel.submitViewModelAction(ExtraInfoAction.OnSaveButtonClick)
        },
        modifier = modifier
            .navigationBarsPadding()
            .imePadding()
    )
}
