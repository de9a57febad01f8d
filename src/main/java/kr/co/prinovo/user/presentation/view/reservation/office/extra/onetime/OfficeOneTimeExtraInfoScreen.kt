/*
 * Draws the extra-info form from the presenter's state and sends each user edit back as an action.
 * It also handles the presenter's one-off events. The presenter owns the form data and the error
 * messages, and this composable only reads them, so every input change goes through the presenter
 * before it shows up again. `MoveNextScreen` calls the navigation lambda that the fragment
 * supplied.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

import app.util.vibrate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import app.address.Existence
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.office.extra.ReservationObnoRelContent
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun OfficeOneTimeExtraInfoScreen(
    viewModel: AddressExtraInfoPresenter,
    moveToNextScreen: () -> Unit,
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Handles one-off events that are not stored in the state. `Vibrate` calls `vibrate(100)` on
    // the current context, and `MoveNextScreen` hands navigation to the caller.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            OfficeOneTimeExtraInfoEvent.Vibrate -> context.vibrate(100)
            OfficeOneTimeExtraInfoEvent.MoveNextScreen -> moveToNextScreen.invoke()
        }
    }

    // Reading `state.value` here makes this content recompose whenever the presenter publishes a
    // new state.
    ReservationObnoRelContent(
        currentFocusType = state.value.focusType,
        officeAddressExtraInfoData = state.value.officeAddressExtraInfoData,
        cctvErrorMessage = state.value.cctvErrorMessage,
        freeParkingErrorMessage = state.value.freeParkingErrorMessage,
        freeParkingGuideErrorMessage = state.value.freeParkingGuideErrorMessage,
        onCCTVSelectChanged = remember(viewModel) {
            { exist: Existence -> viewModel.submitViewModelAction(AddressExtraInfoAction.UpdateCCTV(exist)) }
        },
        onFreeParkingTypeChanged = remember(viewModel) {
            { parkingType: FreeParkingType ->
                viewModel.submitViewModelAction(
                    AddressExtraInfoAction.UpdateFreeParking(
                        parkingType
                    )
                )
            }
        },
        onFreeParkingGuideChanged = remember(viewModel) {
            { guide: String ->
                viewModel.submitViewModelAction(
                    AddressExtraInfoAction.UpdateFreeParkingGuide(
                        guide
                    )
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    )
}
