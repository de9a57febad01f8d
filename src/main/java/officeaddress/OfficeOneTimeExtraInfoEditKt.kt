/*
 * Builds the edit screen for an office address's one-time extra info, such as CCTV and free
 * parking. The screen composable reads state from OfficeAddressExtraInfoViewModel and hands it to
 * a stateless content composable. Every user edit and the save click go back to the view model as
 * an ExtraInfoAction, so the shown values change only when new state arrives. One-shot events from
 * the view model either vibrate the device or close the screen through onDismiss.
 */
package officeaddress

import app.util.vibrate
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.Existence
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData
import app.office.extra.ReservationObnoRelContent
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.collectViewEvent
import reservation.component.ReservationFlowEditButton

/**
 * Stateless layout of the form and its save button; it holds no state and only forwards each
 * callback, so it can be shown with any data and error messages.
 */
@Composable
fun OfficeOneTimeExtraInfoEditContent(
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    cctvErrorMessage: String?,
    freeParkingErrorMessage: String?,
    freeParkingGuideErrorMessage: String?,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    currentFocusType: ExtraInfoType,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // weight(1f) gives the form all the height the button leaves over, which keeps the save
        // button pinned to the bottom of the Column.
        ReservationObnoRelContent(
            currentFocusType = currentFocusType,
            officeAddressExtraInfoData = officeAddressExtraInfoData,
            cctvErrorMessage = cctvErrorMessage,
            freeParkingErrorMessage = freeParkingErrorMessage,
            freeParkingGuideErrorMessage = freeParkingGuideErrorMessage,
            onCCTVSelectChanged = onCCTVSelectChanged,
            onFreeParkingTypeChanged = onFreeParkingTypeChanged,
            onFreeParkingGuideChanged = onFreeParkingGuideChanged,
            modifier = Modifier.weight(1f)
        )
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun OfficeOneTimeExtraInfoEditScreen(
    viewModel: OfficeAddressExtraInfoViewModel,
    onDismiss: () -> Unit
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; each new
    // state recomposes the content with fresh data, focus and errors.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Events are handled once as they arrive and are not part of the state, so a vibration or
    // dismissal does not repeat on recomposition.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            OfficeOneTimeExtraEvent.VibrateEvent -> {
                context.vibrate(milliseconds = 100)
            }

            OfficeOneTimeExtraEvent.FinishEvent -> {
                // Closing is left to the caller, which owns navigation; the view model only
                // signals that editing is finished.
                onDismiss()
            }
        }
    }

    // imePadding keeps the save button above the soft keyboard, and navigationBarsPadding keeps it
    // clear of the system navigation bar.
    OfficeOneTimeExtraInfoEditContent(
        officeAddressExtraInfoData = state.officeAddressExtraInfoData,
        cctvErrorMessage = state.cctvErrorMessage,
        freeParkingErrorMessage = state.freeParkingErrorMessage,
        freeParkingGuideErrorMessage = state.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = { exist ->
            viewModel.submitViewModelAction(
                    ExtraInfoAction.UpdateCCTV(exist))
        },
        onFreeParkingTypeChanged = { freeParkingType ->
            viewModel.submitViewModelAction(
                    ExtraInfoAction.UpdateFreeParking(freeParkingType))
        },
        onFreeParkingGuideChanged = { freeParkingGuide ->
            viewModel.submitViewModelAction(
                    ExtraInfoAction.UpdateFreeParkingGuide(freeParkingGuide))
        },
        currentFocusType = state.focusType,
        onSaveButtonClick = {
            viewModel.submitViewModelAction(
                    ExtraInfoAction.OnClickSaveButton)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )

}
