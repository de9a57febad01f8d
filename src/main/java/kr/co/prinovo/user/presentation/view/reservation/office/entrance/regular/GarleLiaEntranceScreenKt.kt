/*
 * Renders the regular office entrance form from the view model's state and turns each user edit
 * into an intent. One-off NextScreen events from the view model call onNextScreen, which the
 * fragment uses to navigate. The schedule type and entry point are fixed for this flow.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import office.entrance.base.ReservationOfficeEntranceContent
import app.house.manager.ReservationType
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun GarleLiaEntranceScreen(
    viewModel: OfficeEntranceViewModel,
    modifier: Modifier = Modifier,
    onNextScreen: () -> Unit = { },
) {
    // Collection pauses while the lifecycle is below STARTED, so edits made off-screen show up on
    // return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The bottom button only sends an intent, and navigation happens when the view model answers
    // with this event.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            RegularEntranceEvent.NextScreen -> onNextScreen()
        }
    }
    // Padding is applied after fillMaxSize, so the form shrinks above the keyboard instead of
    // being covered.
    ReservationOfficeEntranceContent(
        officeAddressEntranceData = uiState.officeAddressEntranceData,
        currentFocus = uiState.currentFocus,
        scheduleType = ReservationType.OFFICE_REGULAR,
        entryPoint = "reservation",
        modifier = modifier.fillMaxSize().imePadding(),
        warningText = uiState.errorOfGateType,
        entranceComment = uiState.openTypeErrorMessage,
        exitComment = uiState.passwordTypeErrorMessage,
        exitGuide = uiState.passwordExitTypeErrorMessage,
        address = uiState.passwordExitGuideErrorMessage,
        onGateTypeSelected = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateGateType(it)) },
        onEntranceDetailChange = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateOpenEntranceDetail(it)) },
        onExitDetailChange = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateOpenExitDetail(it)) },
        onExitTypeSelected = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePwdExitTypeChange(it)) },
        onStringEvent = { _ -> viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePwdExitGuideChange) },
        onEntranceCommentChange = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePublicPasswordChange(it)) },
        onExitCommentChange = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePrivatePasswordChange(it)) },
    )
}
