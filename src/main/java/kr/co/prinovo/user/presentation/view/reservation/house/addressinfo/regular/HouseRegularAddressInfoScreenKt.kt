/*
 * Renders the regular house address-info form from the view model's state and feeds the user's
 * edits back into the view model. State is collected with the lifecycle and passed field by field
 * to the shared HouseAddressInfoContent. View events either vibrate the device or hand navigation
 * to the caller. Each content callback goes through a private extension that wraps the input in a
 * HouseRegularAddressInfoAction and submits it.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular

import app.address.Existence
import app.address.PetType
import house.addressinfo.base.HouseAddressInfoContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.collectViewEvent
import app.util.vibrate

@Composable
fun HouseRegularAddressInfoScreen(
    viewModel: AddressInfoViewModel,
    onMoveNextScreen: () -> Unit
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
    // off-screen state updates do not recompose this screen.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The screen does not navigate itself; a MoveNextScreen event is passed on to the caller
    // through onMoveNextScreen.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            RegularAddressInfoAction.Vibrate -> {
                context.vibrate(100L)
            }

            RegularAddressInfoAction.MoveNextScreen -> {
                onMoveNextScreen()
            }
        }
    }

    // The five warnings and focusType are read straight from state, so the view model decides
    // which messages show and where focus sits.
    HouseAddressInfoContent(
        houseAddressInformationData = viewState.addressInformationData,
        petErrorMessage = viewState.petWarning,
        babyErrorMessage = viewState.babyWarning,
        cctvErrorMessage = viewState.cctvWarning,
        freeParkingErrorMessage = viewState.parkingWarning,
        freeParkingGuideErrorMessage = viewState.parkingGuideWarning,
        modifier = Modifier
            .fillMaxSize()
            .imePadding(), // 키패드 대응
        focusType = viewState.focusType,
        onNextClick = { viewModel.onNextClick() },
        onPetChanged = { pet -> viewModel.onPetChanged(pet) },
        onEntranceMemoChanged = { memo -> viewModel.onEntranceMemoChanged(memo) },
        onBabyChanged = { baby -> viewModel.onBabyChanged(baby) },
        onCctvChanged = { cctv -> viewModel.onCctvChanged(cctv) },
        onFreeParkingChanged = { type -> viewModel.onFreeParkingChanged(type) },
        onFreeParkingGuideClick = { viewModel.onFreeParkingGuideClick() }
    )
}

/**
 * Next submits only ClearFocus; moving on happens later if the view model emits MoveNextScreen.
 */
private fun AddressInfoViewModel.onNextClick() {
    this.submitViewModelAction(HouseRegularAddressInfoAction.ClearFocus)
}

private fun AddressInfoViewModel.onPetChanged(pet: PetType) {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdatePet(pet = pet))
}

private fun AddressInfoViewModel.onEntranceMemoChanged(memo: String?) {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdatePetGuide(memo))
}

/**
 * Existence is turned into a Boolean here, so UpdateBaby carries a plain flag, and UpdateCCTV does
 * the same below.
 */
private fun AddressInfoViewModel.onBabyChanged(babyExist: Existence) {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdateBaby(existBaby = babyExist.toBoolean()))
}

private fun AddressInfoViewModel.onCctvChanged(cctvExist: Existence) {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdateCCTV(existCctv = cctvExist.toBoolean()))
}

private fun AddressInfoViewModel.onFreeParkingChanged(freeParkingType: FreeParkingType) {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdateFreeParking(freeParkingType))
}

/**
 * The guide click has no input, so it submits the UpdateFreeParkingGuide object with no payload.
 */
private fun AddressInfoViewModel.onFreeParkingGuideClick() {
    this.submitViewModelAction(HouseRegularAddressInfoAction.UpdateFreeParkingGuide)
}
