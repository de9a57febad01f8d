/*
 * Renders the screen for editing an office address's extra details (CCTV presence, free parking
 * type and the parking guide text) and connects it to a view model. The screen composable collects
 * the view model's state and passes its data, focus type and error messages down to the content
 * composable. Every user change goes back up as an OfficeAddressAction submitted to the view
 * model, so the UI keeps no copy of the edits itself. One-off view events from the view model
 * trigger a vibration or the caller's dismiss callback.
 */
package app.officeaddress

import app.util.vibrate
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
import app.office.extra.ReservationObnoRelContent
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.collectViewEvent
import reservation.component.ReservationFlowEditButton

/**
 * Holds no state of its own: it reads only its parameters and reports each change through a
 * callback, so the caller decides how edits and errors are stored.
 */
@Composable
fun GarleLiaExtraInfoEditContent(
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    cctvErrorMessage: String?,
    freeParkingErrorMessage: String?,
    freeParkingGuideErrorMessage: String?,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    currentFocusType: ExtraInfoType,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the form all the height left after the button is measured, which keeps
        // the save button pinned to the bottom of the column.
        ReservationObnoRelContent(
            modifier = Modifier.weight(1f),
            currentFocusType = currentFocusType,
            officeAddressExtraInfoData = officeAddressExtraInfoData,
            cctvErrorMessage = cctvErrorMessage,
            freeParkingErrorMessage = freeParkingErrorMessage,
            freeParkingGuideErrorMessage = freeParkingGuideErrorMessage,
            onCCTVSelectChanged = onCCTVSelectChanged,
            onFreeParkingTypeChanged = onFreeParkingTypeChanged,
            onFreeParkingGuideChanged = onFreeParkingGuideChanged,
        )
        ReservationFlowEditButton(
            onSaveButtonClick,
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun GarleLiaExtraInfoEditScreen(
    viewModel: OfficeAddressExtraInfoViewModel,
    onDismiss: () -> Unit,
) {
    // collectAsStateWithLifecycle recomposes this screen whenever the state changes, and it
    // collects only while the lifecycle is at least STARTED.
    val garleLiaExtraInfoEditState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events are handled apart from state, so a vibration or dismissal runs once per emitted event
    // and not on every recomposition.
    viewModel.viewEvent.collectViewEvent { event ->
        when(event) {
            GarleLiaExtraInfoEditEvent.Vibrate -> {
                context.vibrate(100)
            }  GarleLiaExtraInfoEditEvent.Dismiss -> {
                onDismiss()
            }

        }
    }
    // Each callback wraps its value in the matching OfficeAddressAction. Save sends
    // OnClickSaveButton with no payload, and the screen is closed only when the view model later
    // emits Dismiss. The fillMaxSize, imePadding and navigationBarsPadding modifier keeps the
    // button above the keyboard and the navigation bar.
    GarleLiaExtraInfoEditContent(
        officeAddressExtraInfoData = garleLiaExtraInfoEditState.officeAddressExtraInfoData,
        cctvErrorMessage = garleLiaExtraInfoEditState.cctvErrorMessage,
        freeParkingErrorMessage = garleLiaExtraInfoEditState.freeParkingErrorMessage,
        freeParkingGuideErrorMessage = garleLiaExtraInfoEditState.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = {
            viewModel.submitViewModelAction(
                OfficeAddressAction.UpdateCCTV(
                    selected = it
                )
            )
        },
        onFreeParkingTypeChanged = {
            viewModel.submitViewModelAction(
                OfficeAddressAction.UpdateFreeParking(
                    freeParkingType = it
                )
            )
        },
        onFreeParkingGuideChanged = {
            viewModel.submitViewModelAction(
                OfficeAddressAction.UpdateFreeParkingGuide(
                    guide = it
                )
            )
        },
        currentFocusType = garleLiaExtraInfoEditState.focusType,
        onSaveButtonClick = {
            viewModel.submitViewModelAction(OfficeAddressAction.OnClickSaveButton)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding(),
    )
}
