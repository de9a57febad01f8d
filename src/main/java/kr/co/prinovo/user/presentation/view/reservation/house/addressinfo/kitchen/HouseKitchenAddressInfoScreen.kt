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
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the UI
    // does not consume state while the screen is in the background.
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The Next tap never navigates by itself. It only submits NavigateNext, and onMoveNextScreen
    // runs only when the view model answers with MoveNextScreenAction.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            AddressInfoKitchenViewEvent.VibrateAction -> context.vibrate(100L)
            AddressInfoKitchenViewEvent.MoveNextScreenAction -> onMoveNextScreen()
        }
    }

    // Every input is passed to the view model as an action. The error messages shown here come
    // only from screen state. imePadding keeps the fields above the keyboard.
    HouseAddressInfoContent(
        addressInfoInput = screenState.addressInformationData,
        petErrorMessage = screenState.petErrorMessage,
        babyErrorMessage = screenState.babyErrorMessage,
        cctvErrorMessage = screenState.cctvErrorMessage,
        freeParkingErrorMessage = screenState.freeParkingErrorMessage,
        freeParkingGuideErrorMessage = screenState.freeParkingGuideErrorMessage,
        focusType = screenState.focusType,
        modifier = Modifier.fillMaxSize().imePadding(),
        onTapNavigateNext = { viewModel.submitViewModelAction(AddressInfoKitchenAction.NavigateNext) },
        onTapPetExist = { pet -> viewModel.submitViewModelAction(AddressInfoKitchenAction.PetExist(pet)) },
        onTapPetMemo = { memo -> viewModel.submitViewModelAction(AddressInfoKitchenAction.PetMemo(memo)) },
        onTapBabyExist = { babyExist ->
            viewModel.submitViewModelAction(AddressInfoKitchenAction.BabyExist(babyExist.toBoolean()))
        },
        onTapCctvExist = { cctvExist ->
            viewModel.submitViewModelAction(AddressInfoKitchenAction.CctvExist(cctvExist.toBoolean()))
        },
        onTapFreeParking = { freeParkingType ->
            viewModel.submitViewModelAction(AddressInfoKitchenAction.FreeParking(freeParkingType))
        },
        onTapInfoPopup = { viewModel.submitViewModelAction(AddressInfoKitchenAction.InfoPopupTapped) },
    )
}
