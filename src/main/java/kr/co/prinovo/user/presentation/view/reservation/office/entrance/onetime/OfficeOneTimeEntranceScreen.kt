/*
 * Draws the shared office entrance content for the one-time reservation type from the view model's
 * state. Each user input on the screen becomes a OneTimeAction that is sent to the view model.
 * State and one-off events arrive on two separate streams. The screen renders the state. When a
 * NextScreen event arrives, it calls the caller's onNextScreen, so the host decides how to
 * navigate.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.house.manager.ReservationType
import kr.co.prinovo.common.base.collectViewEvent
import office.entrance.base.ReservationOfficeEntranceContent

@Composable
fun OfficeOneTimeEntranceScreen(
    viewModel: AddressChoiceViewModel,
    modifier: Modifier = Modifier,
    onNextScreen: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects the state only while the lifecycle is at least STARTED,
    // so updates arrive only while the screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Only the NextScreen event is handled here, and it is passed on to the caller rather than
    // navigating from inside the composable.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            OneTimeEntranceEvent.NextScreen -> onNextScreen()
        }
    }

    // The fixed scheduleType and entryPoint values tie this shared content to the one-time office
    // reservation flow. imePadding keeps the input fields above the on-screen keyboard.
    ReservationOfficeEntranceContent(
        officeAddressEntranceData = state.officeAddressEntranceData,
        currentFocus = state.currentFocus,
        scheduleType = ReservationType.OFFICE_ONETIME,
        entryPoint = "reservation",
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        warningText = state.errorOfGateType,
        entranceComment = state.openTypeErrorMessage,
        exitComment = state.passwordTypeErrorMessage,
        exitGuide = state.passwordExitTypeErrorMessage,
        address = state.passwordExitGuideErrorMessage,
        onGateTypeSelected = { viewModel.submitViewModelAction(OneTimeAction.UpdateGateType(it)) },
        onEntranceDetailChange = { viewModel.submitViewModelAction(OneTimeAction.UpdateEntranceDetail(it)) },
        onExitDetailChange = { viewModel.submitViewModelAction(OneTimeAction.UpdateExitDetail(it)) },
        onExitTypeSelected = { viewModel.submitViewModelAction(OneTimeAction.UpdatePwdExitTypeChange(it)) },
        onStringEvent = { _ -> viewModel.submitViewModelAction(OneTimeAction.UpdatePwdExitGuideChange) },
        onEntranceCommentChange = { viewModel.submitViewModelAction(OneTimeAction.UpdatePublicPasswordChange(it)) },
        onExitCommentChange = { viewModel.submitViewModelAction(OneTimeAction.UpdatePrivatePasswordChange(it)) },
    )
}
