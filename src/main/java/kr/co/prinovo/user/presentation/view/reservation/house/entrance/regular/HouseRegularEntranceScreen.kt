/*
 * Shows the shared address-entrance content for a house with a common entrance and binds it to the
 * view model. State is collected and passed in, each user action goes back as an event through
 * submitViewModelAction, and one-shot effects from viewEvent trigger a vibration or the move to
 * the next screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular

import app.util.vibrate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import house.address.entrance.HouseAddressEntranceContent
import kr.co.prinovo.common.base.collectViewEvent

/**
 * 공동현관이 있다 (=일반현관) 구조의 공통 입력 화면.
 */
@Composable
fun HouseRegularEntranceScreen(
    viewModel: AddressEntranceViewModel,
    onMoveNextScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so each new state recomposes the content with fresh data
    // and error messages.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Effects come through viewEvent rather than state, so vibrating and navigating are handled as
    // events.
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            RegularEntranceEffect.Vibrate -> context.vibrate(100L)
            RegularEntranceEffect.MoveNextScreen -> onMoveNextScreen()
        }
    }

    // The names do not match one to one: entranceErrorMessage feeds the guide comment error, retry
    // sends ClearFocus, the door password maps to UpdatePublicPwd and the entrance password maps
    // to UpdatePrivatePwd.
    HouseAddressEntranceContent(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        addressEntranceData = state.addressEntranceData,
        addressExtraData = state.addressExtraData,
        guideTypeErrorMessage = state.guideTypeErrorMessage,
        guideCommentErrorMessage = state.entranceErrorMessage,
        passwordErrorMessage = state.pwdErrorMessage,
        focusType = state.focusType,
        onClickRetry = { viewModel.submitViewModelAction(RegularEntranceEvent.ClearFocus) },
        onClickAddressType = { viewModel.submitViewModelAction(RegularEntranceEvent.UpdateEntranceTypeHouse(it)) },
        onChangeGuideType = { viewModel.submitViewModelAction(RegularEntranceEvent.UpdateEntranceGuideTypeHouse(it)) },
        onClickConfirmEntranceGuide = { viewModel.submitViewModelAction(RegularEntranceEvent.UpdateEntranceGuideHouse) },
        onChangeDoorPassword = { viewModel.submitViewModelAction(RegularEntranceEvent.UpdatePublicPwd(it)) },
        onChangeEntrancePassword = { viewModel.submitViewModelAction(RegularEntranceEvent.UpdatePrivatePwd(it)) },
    )
}
