/*
 * Renders the extra-info form from the view model's state and turns every user change into an
 * action. One-off view events trigger navigation or vibration. Data flows one way: callbacks
 * submit actions, and the view model's updated state comes back through the state flow and redraws
 * the content.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.office.extra.ReservationObnoRelContent
import app.util.vibrate
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun GarleLiaExtraInfoScreen(
    viewModel: OfficeExtraRegularViewModel,
    moveToNextScreen: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Events are one-off. MoveNextScreen calls the fragment's navigation lambda, and Vibrate
    // passes 100L to the vibrate helper.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            GarleLiaExtraInfoEvent.MoveNextScreen -> moveToNextScreen()
            GarleLiaExtraInfoEvent.Vibrate -> context.vibrate(100L)
        }
    }

    // imePadding keeps the content above the soft keyboard when it opens.
    val modifier = Modifier
        .fillMaxSize()
        .imePadding()

    // Error messages and selections come only from state, so a change appears only after the view
    // model updates that state.
    ReservationObnoRelContent(
        currentFocusType = state.focusType,
        officeAddressExtraInfoData = state.officeAddressExtraInfoData,
        cctvErrorMessage = state.cctvErrorMessage,
        freeParkingErrorMessage = state.freeParkingErrorMessage,
        freeParkingGuideErrorMessage = state.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = { exist ->
            viewModel.submitViewModelAction(OfficeExtraAction.UpdateCCTV(exist))
        },
        onFreeParkingTypeChanged = { freeParkingType ->
            viewModel.submitViewModelAction(OfficeExtraAction.UpdateFreeParking(freeParkingType))
        },
        onFreeParkingGuideChanged = { freeParkingGuide ->
            viewModel.submitViewModelAction(OfficeExtraAction.UpdateFreeParkingGuide(freeParkingGuide))
        },
        modifier = modifier,
    )
}
