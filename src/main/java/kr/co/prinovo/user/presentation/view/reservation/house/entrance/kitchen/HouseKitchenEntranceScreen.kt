/*
 * Shows the house kitchen entrance form from the view model's state and turns the form's user
 * actions into view model actions. State flows down through collectAsStateWithLifecycle into
 * HouseAddressEntranceContent. Each callback is a private extension on EntranceViewModel that
 * wraps its argument in an EntranceEvent and passes it to submitViewModelAction. One-off events
 * from viewEvent come back as a vibration, a move to the next screen or an error dialog.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType
import app.di.dialog.DialogHelper
import app.util.vibrate
import house.address.entrance.HouseAddressEntranceContent
import kr.co.prinovo.common.base.collectViewEvent

@Composable
internal fun HouseKitchenEntranceScreen(
    viewModel: EntranceViewModel,
    onMoveNextScreen: () -> Unit
) {
    // Collection follows the lifecycle, so the form only receives new state while it is at least
    // started, and each new state recomposes it.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val event = viewModel.viewEvent

    // These events act once on the outside world instead of becoming part of the drawn state.
    event.collectViewEvent {
        when (it) {
            KitchenEntranceEvent.Vibrate -> context.vibrate(100L)
            KitchenEntranceEvent.MoveNextScreen -> onMoveNextScreen()
            KitchenEntranceEvent.ShowReservationErrorDialog -> DialogHelper.showReservationErrorDialog(context)
        }
    }

    with(state) {
        // imePadding after fillMaxSize shrinks the form so it stays clear of the software
        // keyboard.
        HouseAddressEntranceContent(
            addressEntranceData = addressEntranceData,
            guideTypeErrorMessage = guideTypeErrorMessage,
            guideCommentErrorMessage = entranceErrorMessage,
            passwordErrorMessage = pwdErrorMessage,
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            focusType = focusType,
            onClickRetry = viewModel::onNextClicked,
            onClickAddressType = viewModel::onGuideTypeSelected,
            onChangeGuideType = viewModel::onGuideCommentTypeSelected,
            onClickConfirmEntranceGuide = viewModel::onEntranceNoticeConfirmed,
            onChangeDoorPassword = viewModel::onPasswordEntered,
            onChangeEntrancePassword = viewModel::onPasswordChanged
        )
    }
}

/**
 * Bound to the retry callback, so a retry only asks the view model to clear focus.
 */
private fun EntranceViewModel.onNextClicked() {
    submitViewModelAction(EntranceEvent.ClearFocus)
}

private fun EntranceViewModel.onGuideTypeSelected(type: EntranceType) {
    submitViewModelAction(EntranceEvent.UpdateEntranceTypeHouse(type))
}

private fun EntranceViewModel.onGuideCommentTypeSelected(type: EntranceGuideType) {
    submitViewModelAction(EntranceEvent.UpdateEntranceGuideTypeHouse(type))
}

private fun EntranceViewModel.onEntranceNoticeConfirmed(notice: String?) {
    submitViewModelAction(EntranceEvent.UpdateEntranceGuideHouse)
}

/**
 * Door password edits become the public password; entrance password edits below become the private
 * one.
 */
private fun EntranceViewModel.onPasswordEntered(password: String) {
    submitViewModelAction(EntranceEvent.UpdatePublicPwd(password))
}

private fun EntranceViewModel.onPasswordChanged(password: String) {
    submitViewModelAction(EntranceEvent.UpdatePrivatePwd(password))
}
