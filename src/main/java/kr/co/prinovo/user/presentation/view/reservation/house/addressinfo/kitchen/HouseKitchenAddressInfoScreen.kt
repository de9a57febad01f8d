/*
 * Shows the kitchen address-info form by passing the view model's state into
 * HouseAddressInfoContent and sending each user edit back as an AddressInfoAction. The view model
 * answers with one-off events, either a vibration or a move to the next screen, so navigation
 * depends on it and not on the button.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.vibrate
import house.addressinfo.base.HouseAddressInfoContent
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun HouseKitchenAddressInfoScreen(
    viewModel: AddressInfoKitchenViewModel,
    onMoveNextScreen: () -> Unit,
) {
    // Each new state recomposes the form, and collection pauses while the lifecycle is below
    // STARTED.
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    // Read during composition so the event handler can use it later to vibrate.
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            HouseKitchenAddressInfoEvent.VibrateAction -> context.vibrate(100L)
            HouseKitchenAddressInfoEvent.MoveNextScreenAction -> onMoveNextScreen()
        }
    }

    // Next only clears focus. Baby and CCTV choices become Boolean through toBoolean, which is
    // true only for "true" in any letter case, so "yes" gives false.
    HouseAddressInfoContent(
        houseAddressInformationData = screenState.addressInformationData,
        petErrorMessage = screenState.petError,
        babyErrorMessage = screenState.babyError,
        cctvErrorMessage = screenState.cctvError,
        freeParkingErrorMessage = screenState.freeParkingError,
        freeParkingGuideErrorMessage = screenState.parkingGuideError,
        focusType = screenState.focusType,
        modifier = Modifier.fillMaxSize().imePadding(),
        onNextClick = { viewModel.submitViewModelAction(AddressInfoAction.ClearFocus) },
        onPetChanged = { pet -> viewModel.submitViewModelAction(AddressInfoAction.UpdatePet(pet)) },
        onEntranceMemoChanged = { memo -> viewModel.submitViewModelAction(AddressInfoAction.UpdatePetGuide(memo)) },
        onBabyChanged = { babyExist ->
            viewModel.submitViewModelAction(AddressInfoAction.UpdateBaby(babyExist.toBoolean()))
        },
        onCctvChanged = { cctvExist ->
            viewModel.submitViewModelAction(AddressInfoAction.UpdateCCTV(cctvExist.toBoolean()))
        },
        onFreeParkingChanged = { freeParkingType ->
            viewModel.submitViewModelAction(AddressInfoAction.UpdateFreeParking(freeParkingType))
        },
        onFreeParkingGuideClick = { viewModel.submitViewModelAction(AddressInfoAction.UpdateFreeParkingGuide) },
    )
}
