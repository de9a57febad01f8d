/*
 * Shows the one-time entrance entry form for a house reservation and connects it to
 * EntranceOneTimeViewModel. The view model's state is read as Compose state, so every new state
 * redraws the form. Each user input is sent back as a OneTimeEntranceAction, and any resulting
 * change returns through that state. One-off events arrive separately through viewEvent and
 * trigger a vibration or the next-screen callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.vibrate
import house.address.entrance.HouseAddressEntranceContent
import kr.co.prinovo.common.base.collectViewEvent

/**
 * onMoveNextScreen runs only when the view model emits MoveNextScreen, so the view model decides
 * when input is complete.
 */
@Composable
fun HouseOneTimeEntranceScreen(
    viewModel: EntranceOneTimeViewModel,
    onMoveNextScreen: () -> Unit
) {
    // Collection follows the lifecycle, so state stops being read while the screen is not active.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when(viewEvent) {
            // Uses the context captured above, because vibrate is an extension on it.
            OneTimeEntranceEvent.Vibrate -> context.vibrate(100L)
            OneTimeEntranceEvent.MoveNextScreen -> onMoveNextScreen()
        }
    }

    // imePadding keeps the form above the keyboard. Door password input maps to UpdatePublicPwd
    // and entrance password input to UpdatePrivatePwd.
    HouseAddressEntranceContent(
        addressEntranceData = state.addressEntranceData,
        guideTypeErrorMessage = state.guideTypeErrorMessage,
        guideCommentErrorMessage = state.guideCommentErrorMessage,
        passwordErrorMessage = state.passwordErrorMessage,
        modifier = Modifier.fillMaxSize().imePadding(),
        addressExtraData = state.addressExtraData,
        focusType = state.focusType,
        onClickRetry = { viewModel.submitViewModelAction(OneTimeEntranceAction.ClearFocus) },
        onClickAddressType = { viewModel.submitViewModelAction(OneTimeEntranceAction.UpdateEntranceTypeHouse(type = it)) },
        onChangeGuideType = { viewModel.submitViewModelAction(OneTimeEntranceAction.UpdateEntranceGuideTypeHouse(type = it)) },
        // The entered text is not passed on; the view model reads its own state.
        onClickConfirmEntranceGuide = { viewModel.submitViewModelAction(OneTimeEntranceAction.UpdateEntranceGuideHouse) },
        onChangeDoorPassword = { viewModel.submitViewModelAction(OneTimeEntranceAction.UpdatePublicPwd(pwd = it)) },
        onChangeEntrancePassword = { viewModel.submitViewModelAction(OneTimeEntranceAction.UpdatePrivatePwd(pwd = it)) }
    )
}
