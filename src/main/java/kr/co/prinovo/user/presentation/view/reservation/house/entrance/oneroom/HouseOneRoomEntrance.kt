/*
 * Renders the one-room entrance form from the view model's state and turns each user input into an
 * action for that view model. The state is collected with lifecycle awareness, and each field is
 * passed to the shared address entrance content. Each callback goes through a small private helper
 * that wraps the value in a OneRoomEntranceAction. Nothing is held here: every change goes in
 * through submitViewModelAction and comes back as new state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.AddressEntranceData
import house.address.entrance.HouseAddressEntranceContent

@Composable
fun HouseOneRoomEntranceScreen(
    viewModel: HouseOneRoomEntranceViewModel
) {
    // Collection pauses while the screen is below the started state and resumes with the latest
    // value, so changes made meanwhile still show.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // it.orEmpty() turns a null confirm value into an empty string, and the helper ignores the
    // text either way.
    HouseAddressEntranceContent(
        addressEntranceData = state.value.addressEntranceData,
        guideTypeErrorMessage = state.value.guideTypeErrorMessage,
        guideCommentErrorMessage = state.value.guideCommentErrorMessage,
        passwordErrorMessage = state.value.passwordErrorMessage,
        modifier = Modifier
            .fillMaxSize(),
        addressExtraData = state.value.addressExtraData,
        focusType = state.value.focusType,
        onClickRetry = { onAddressClick(viewModel) },
        onClickAddressType = { onEntranceTypeSelected(viewModel, it) },
        onChangeGuideType = { onGuideTypeSelected(viewModel, it) },
        onClickConfirmEntranceGuide = { onGuideDismissed(viewModel, it.orEmpty()) },
        onChangeDoorPassword = { submitEntrancePassword(viewModel, it) },
        onChangeEntrancePassword = { submitDoorPassword(viewModel, it) },
    )
}

private fun submitEntrancePassword(
    viewModel: HouseOneRoomEntranceViewModel,
    pwd: String
) {
    // The reducer stores this as the public password and clears passwordErrorMessage in both the
    // shared and the screen state.
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.UpdatePublicPwd(pwd)
    )
}

private fun submitDoorPassword(
    viewModel: HouseOneRoomEntranceViewModel,
    pwd: String
) {
    // The reducer stores this as the private password and clears the same shared password error as
    // the public one.
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.UpdatePrivatePwd(pwd)
    )
}

private fun onAddressClick(viewModel: HouseOneRoomEntranceViewModel) {
    // Resets the focus type to NONE in both the shared and the screen state.
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.ClearFocus,
    )
}

private fun onEntranceTypeSelected(
    viewModel: HouseOneRoomEntranceViewModel,
    it: AddressEntranceData.EntranceType
) {
    // Sending the type that is already selected makes the reducer clear it to UNKNOWN instead of
    // keeping it.
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.UpdateEntranceType(it)
    )
}

private fun onGuideTypeSelected(
    viewModel: HouseOneRoomEntranceViewModel,
    it: AddressEntranceData.EntranceGuideType
) {
    // ETC moves focus to the stay-at-home guide notice, any other type sets focus to NONE, and the
    // guide type error is cleared.
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.UpdateEntranceGuideType(
            it
        )
    )
}

// The dismissed text is not needed; only the guide comment error is cleared.
private fun onGuideDismissed(viewModel: HouseOneRoomEntranceViewModel, it: String) {
    viewModel.submitViewModelAction(
        OneRoomEntranceAction.UpdateEntranceGuide
    )
}
