/*
 * Renders the one-room address form from the view model's state and turns each user edit into a
 * OneRoomAddressInfoAction. State flows one way: the view model's state is collected into Compose
 * state, its fields are passed to HouseAddressInfoContent, and every callback submits an action
 * instead of changing anything locally, so updates and error messages come back only through the
 * next emitted state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom

import house.addressinfo.base.HouseAddressInfoContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import house.oneroom.address.HouseOneRoomAddressInfoState

@Composable
fun HouseOneRoomAddressInfoScreen(viewModel: OneRoomAddressInfoViewModel) {
    // Collection follows the lifecycle, so updates pause while the screen is not at least started
    // and the last value is kept.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Each uiState() call reads State.value during composition, which makes this function
    // recompose whenever a new state is emitted.
    val focusType = state.uiState().focusType
    val addressInformationData = state.uiState().addressInformationData
    val petErrorMessage = state.uiState().petErrorMessage
    val babyErrorMessage = state.uiState().babyErrorMessage
    val cctvErrorMessage = state.uiState().cctvErrorMessage
    val freeParkingErrorMessage = state.uiState().freeParkingErrorMessage
    val freeParkingGuideErrorMessage = state.uiState().freeParkingGuideErrorMessage

    HouseAddressInfoContent(
        houseAddressInformationData = addressInformationData,
        petErrorMessage = petErrorMessage,
        babyErrorMessage = babyErrorMessage,
        cctvErrorMessage = cctvErrorMessage,
        freeParkingErrorMessage = freeParkingErrorMessage,
        freeParkingGuideErrorMessage = freeParkingGuideErrorMessage,
        modifier = Modifier
            .fillMaxSize(),
        focusType = focusType,
        onNextClick = {
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.ClearFocus)
        },
        onPetChanged = { pet ->
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdatePet(pet))
        },
        onEntranceMemoChanged = {
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdatePetGuide(it))
        },
        onBabyChanged = { babyExist ->
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdateBaby(babyExist.toBoolean()))
        },
        onCctvChanged = { cctvExist ->
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdateCCTV(cctvExist.toBoolean()))
        },
        onFreeParkingChanged = { freeParkingType ->
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdateFreeParking(freeParkingType))
        },
        onFreeParkingGuideClick = {
            viewModel.submitViewModelAction(OneRoomAddressInfoAction.UpdateFreeParkingGuide)
        }
    )
}

private fun State<HouseOneRoomAddressInfoState>.uiState() = value
