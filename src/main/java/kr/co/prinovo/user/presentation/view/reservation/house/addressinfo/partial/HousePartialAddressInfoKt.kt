/*
 * Shows the partial address-info step of a house reservation. It draws the shared content
 * composable from the view model's state and sends each user edit back as an action. One-shot view
 * events from the view model trigger side effects: a vibration, or navigation through the caller's
 * callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

import house.addressinfo.base.HouseAddressInfoContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.base.collectViewEvent
import app.util.vibrate

@Composable
internal fun HousePartialAddressInfoScreen(
    viewModel: AddressInfoViewModel,
    onMoveNextScreen: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and every new state value recomposes
    // the content with fresh fields and warnings.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events are consumed apart from state, so recomposition doesn't replay a vibration or a
    // navigation.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            PartialAddressInfoEvent.Vibrate -> {
                context.vibrate(100L)
            }
            PartialAddressInfoEvent.MoveNextScreen -> {
                onMoveNextScreen()
            }
        }
    }

    // Next only submits ClearFocus and doesn't navigate itself, so moving on depends on the view
    // model emitting MoveNextScreen.
    HouseAddressInfoContent(
        houseAddressInformationData = state.value.addressInformationData,
        petErrorMessage = state.value.petWarning,
        babyErrorMessage = state.value.babyWarning,
        cctvErrorMessage = state.value.cctvWarning,
        freeParkingErrorMessage = state.value.freeParkingWarning,
        freeParkingGuideErrorMessage = state.value.parkingGuideWarning,
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        focusType = state.value.focusNoticeType,
        onNextClick = {
            viewModel.submitViewModelAction(AddressInfoAction.ClearFocus)
        },
        onPetChanged = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdatePet(it))
        },
        onEntranceMemoChanged = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdatePetGuide(it))
        },
        onBabyChanged = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdateBaby(it.toBoolean()))
        },
        onCctvChanged = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdateCCTV(it.toBoolean()))
        },
        onFreeParkingChanged = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdateFreeParking(it))
        },
        onFreeParkingGuideClick = {
            viewModel.submitViewModelAction(AddressInfoAction.UpdateFreeParkingGuide)
        }
    )
}
