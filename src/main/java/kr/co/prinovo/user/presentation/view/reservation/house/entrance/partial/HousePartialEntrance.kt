/*
 * Shows the house entrance-details form by passing the view model's current state to
 * HouseAddressEntranceContent and sending each user input back as an EntranceEvent action. One-off
 * effects arrive on a separate viewEvent stream, and the screen handles them with navigation, a
 * vibration or the reservation error dialog.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.util.vibrate
import house.address.entrance.HouseAddressEntranceContent
import kr.co.prinovo.common.base.collectViewEvent

@Composable
internal fun HousePartialEntranceScreen(
    viewModel: EntranceViewModel,
    onMoveNextScreen: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // `by` delegate makes each new state value recompose this screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Read during composition because the effect handler below needs it later for vibrating and
    // for showing the dialog.
    val context = LocalContext.current

    // Each PartialEntranceEffect value maps to one side effect here, so navigation and dialogs are
    // triggered by events and are not kept in state.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            PartialEntranceEffect.MoveNextScreen -> {
                onMoveNextScreen()
            }
            PartialEntranceEffect.Vibrate -> {
                context.vibrate(100)
            }
            PartialEntranceEffect.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context = context)
            }
        }
    }


    // These values come from the latest state snapshot, so each state emission redraws the form
    // with current error messages and focus.
    val addressEntranceData = state.addressEntranceData
    val guideTypeErrorMessage = state.guideTypeErrorMessage
    val guideCommentErrorMessage = state.entranceGuideErrorMessage
    val passwordErrorMessage = state.entrancePwdErrorMessage
    val focusType = state.focusType

    // The callbacks change nothing themselves and only submit EntranceEvent actions, so any result
    // reaches the form again through state.
    HouseAddressEntranceContent(
        addressEntranceData = addressEntranceData,
        guideTypeErrorMessage = guideTypeErrorMessage,
        guideCommentErrorMessage = guideCommentErrorMessage,
        passwordErrorMessage = passwordErrorMessage,
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        focusType = focusType,
        onClickRetry = {
            viewModel.submitViewModelAction(EntranceEvent.ClearFocus)
        },
        onClickAddressType = { entranceType ->
            viewModel.submitViewModelAction(EntranceEvent.UpdateEntranceTypeHouse(entranceType))
        },
        onChangeGuideType = { guideType ->
            viewModel.submitViewModelAction(EntranceEvent.UpdateEntranceGuideTypeHouse(guideType))
        },
        onClickConfirmEntranceGuide = { comment ->
            viewModel.submitViewModelAction(EntranceEvent.UpdateEntranceGuideHouse)
        },
        onChangeEntrancePassword = { pwd ->
            viewModel.submitViewModelAction(EntranceEvent.UpdatePrivatePwd(pwd))
        },
        onChangeDoorPassword = { pwd ->
            viewModel.submitViewModelAction(EntranceEvent.UpdatePublicPwd(pwd))
        },
    )
}
