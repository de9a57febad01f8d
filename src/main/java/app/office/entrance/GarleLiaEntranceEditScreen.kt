/*
 * Renders a screen for editing office entrance and exit access details, driven by
 * EntranceViewModel. The public composable reads the view model's state and turns each user edit
 * into an OfficeSettingEvent submitted back to the view model. It hands a Back view event to the
 * caller's onBack. The private content composable holds no state of its own: it forwards state
 * values and callbacks into the shared entrance form and places an edit button below it. State
 * flows down into the form, and edits flow back up only as submitted actions.
 */
package app.office.entrance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.house.manager.ReservationType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import office.entrance.base.ReservationOfficeEntranceContent
import reservation.component.ReservationFlowEditButton
import visit.access.type.ExitType
import visit.access.type.GateType

@Composable
fun GarleLiaEntranceEditScreen(
    viewModel: EntranceViewModel,
    onBack: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Updates
    // made while the screen is in the background appear once it is started again.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The when has a single Back branch, so onBack runs once for each Back event that arrives
    // here. Leaving the screen depends on the view model emitting that event.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            GarleLiaEntranceEditEvent.Back -> {
                onBack()
            }
        }
    }

    // The modifier fills the screen and adds keyboard and navigation bar padding, which keeps the
    // form and button above the on-screen keyboard and system bar.
    GarleLiaEntranceEditContent(
        officeAddressEntranceData = state.officeAddressEntranceData,
        onGateTypeChange = { gateType ->
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdateGateType(gateType))
        },
        onEntranceDetailChange = { officeEntranceDetail ->
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdateEntranceDetail(officeEntranceDetail))
        },
        onExitDetailChange = { officeExitDetail ->
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdateExitDetail(officeExitDetail))
        },
        currentFocus = state.currentFocus,
        errorOfGateType = state.errorOfGateType,
        openTypeErrorMessage = state.openTypeErrorMessage,
        passwordTypeErrorMessage = state.passwordTypeErrorMessage,
        passwordExitTypeErrorMessage = state.passwordExitTypeErrorMessage,
        passwordExitGuideErrorMessage = state.passwordExitGuideErrorMessage,
        onExitTypeChange = {
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePwdExitTypeChange(it))
        },
        onUnusedInputChange = {
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePwdExitGuideChange)
        },
        onExitPasswordChange = {
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePublicPasswordChange(it))
        },

        onEntrancePasswordChange = {
            viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePrivatePasswordChange(it))
        },

        onGuideConfirmed = {
            viewModel.submitViewModelAction(OfficeSettingEvent.OnClickSaveButton)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )
}

/**
 * Every value arrives as a parameter, so this composable redraws only from what the caller passes
 * and can be driven without a view model.
 */
@Composable
private fun GarleLiaEntranceEditContent(
    officeAddressEntranceData: OfficeAddressEntranceData,
    onGateTypeChange: (GateType) -> Unit,
    onEntranceDetailChange: (OfficeEntranceDetail) -> Unit,
    onExitDetailChange: (OfficeExitDetail) -> Unit,
    currentFocus: EntryErrorType,
    errorOfGateType: String?,
    openTypeErrorMessage: String?,
    passwordTypeErrorMessage: String?,
    passwordExitTypeErrorMessage: String?,
    passwordExitGuideErrorMessage: String?,
    onExitTypeChange: (ExitType) -> Unit,
    onUnusedInputChange: (String) -> Unit,
    onExitPasswordChange: (String) -> Unit,
    onEntrancePasswordChange: (String) -> Unit,
    onGuideConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the form all the column height left over after the button, which keeps
        // the button at the bottom. scheduleType and entryPoint are fixed values, so this screen
        // always shows the form in that mode. Each error message parameter is passed to a
        // differently named form slot, so check this mapping before renaming either side.
        ReservationOfficeEntranceContent(
            officeAddressEntranceData = officeAddressEntranceData,
            currentFocus = currentFocus,
            scheduleType = ReservationType.OFFICE_REGULAR,
            entryPoint = "reservation",
            modifier = Modifier
                .weight(1f),
            onGateTypeSelected = onGateTypeChange,
            onEntranceDetailChange = onEntranceDetailChange,
            onExitDetailChange = onExitDetailChange,
            warningText = errorOfGateType,
            entranceComment = openTypeErrorMessage,
            exitComment = passwordTypeErrorMessage,
            exitGuide = passwordExitTypeErrorMessage,
            address = passwordExitGuideErrorMessage,
            onExitTypeSelected = onExitTypeChange,
            onStringEvent = onUnusedInputChange,
            onExitCommentChange = onExitPasswordChange,
            onEntranceCommentChange = onEntrancePasswordChange
        )
        // onGuideConfirmed is passed positionally as the first argument. The button submits
        // OnClickSaveButton to the view model.
        ReservationFlowEditButton(
            onGuideConfirmed, Modifier.fillMaxWidth()
        )
    }
}
