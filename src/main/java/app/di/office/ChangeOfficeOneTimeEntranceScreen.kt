/*
 * Renders an editing screen for one-time office entrance and exit details and connects it to
 * OfficeGateViewModel. State flows down from the view model's state, each user action goes back up
 * as a ChangeOfficeEvent, and the screen closes only when the view model emits
 * ChangeOfficeResult.Finish. On that event the hosting activity returns RESULT_OK with the edited
 * result in "EXTRA_EDITABLE_DETAIL" and finishes. The private helpers below each wrap one
 * callback's value in the matching event.
 */
package app.di.office

import android.app.Activity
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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.house.manager.ReservationType
import app.util.findActivity
import office.entrance.base.ReservationOfficeEntranceContent
import reservation.component.ReservationFlowEditButton
import visit.access.type.ExitType
import visit.access.type.GateType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail

@Composable
fun ChangeOfficeOneTimeEntranceScreen(viewModel: OfficeGateViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition with the fields read below.
    val officeEntranceState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Finish is the only event this screen handles.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is ChangeOfficeResult.Finish -> {
                // If no activity is found, nothing is returned and the screen stays open.
                context.findActivity()?.apply {
                    // putExtra adds the result to the activity's own launch intent and returns it,
                    // so the caller gets back the original extras plus "EXTRA_EDITABLE_DETAIL".
                    // The caller must read that same key. setResult has to run before finish for
                    // the result to be delivered.
                    setResult(Activity.RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result))
                    finish()
                }
            }
        }
    }

    // The padding modifiers keep the content and the save button above the navigation bar and the
    // on-screen keyboard.
    ChangeOfficeOneTimeEntranceContent(
        officeAddressEntranceData = officeEntranceState.officeAddressEntranceData,
        currentFocus = officeEntranceState.currentFocus,
        errorOfGateType = officeEntranceState.errorOfGateType,
        openTypeErrorMessage = officeEntranceState.openTypeErrorMessage,
        passwordTypeErrorMessage = officeEntranceState.passwordTypeErrorMessage,
        passwordExitTypeErrorMessage = officeEntranceState.passwordExitTypeErrorMessage,
        passwordExitGuideErrorMessage = officeEntranceState.passwordExitGuideErrorMessage,
        onGateTypeSelected = { onGateTypeSelected(viewModel, it) },
        onOfficeEntranceDetailSelected = { onOfficeEntranceDetailSelected(viewModel, it) },
        onOfficeExitDetailSelected = { onOfficeExitDetailSelected(viewModel, it) },
        onExitTypeSelected = { onExitTypeSelected(viewModel, it) },
        onUnusedTextChanged = { onUnusedTextChanged(viewModel, it) },
        onPasswordChanged = { onPasswordChanged(viewModel, it) },
        onExitPasswordChanged = { onExitPasswordChanged(viewModel, it) },
        onSubmitClicked = { onSubmitClicked(viewModel) },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    )
}

@Composable
private fun ChangeOfficeOneTimeEntranceContent(
    officeAddressEntranceData: OfficeAddressEntranceData,
    currentFocus: EntryErrorType,
    errorOfGateType: String?,
    openTypeErrorMessage: String?,
    passwordTypeErrorMessage: String?,
    passwordExitTypeErrorMessage: String?,
    passwordExitGuideErrorMessage: String?,
    onGateTypeSelected: (GateType) -> Unit,
    onOfficeEntranceDetailSelected: (OfficeEntranceDetail) -> Unit,
    onOfficeExitDetailSelected: (OfficeExitDetail) -> Unit,
    onExitTypeSelected: (ExitType) -> Unit,
    onUnusedTextChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onExitPasswordChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top and Start arrangement stack the entrance form above the save button.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) gives the form all leftover height, which pins the button to the bottom.
        // Error messages land in these parameters: errorOfGateType goes to warningText,
        // openTypeErrorMessage to entranceComment, passwordTypeErrorMessage to exitComment,
        // passwordExitTypeErrorMessage to exitGuide, and passwordExitGuideErrorMessage to address.
        // Keep this mapping in step with the state fields.
        ReservationOfficeEntranceContent(
            officeAddressEntranceData = officeAddressEntranceData,
            currentFocus = currentFocus,
            scheduleType = ReservationType.OFFICE_ONETIME,
            entryPoint = "reservation",
            modifier = Modifier.weight(1f),
            warningText = errorOfGateType,
            entranceComment = openTypeErrorMessage,
            exitComment = passwordTypeErrorMessage,
            exitGuide = passwordExitTypeErrorMessage,
            address = passwordExitGuideErrorMessage,
            onGateTypeSelected = onGateTypeSelected,
            onEntranceDetailChange = onOfficeEntranceDetailSelected,
            onExitDetailChange = onOfficeExitDetailSelected,
            onExitTypeSelected = onExitTypeSelected,
            onStringEvent = onUnusedTextChanged,
            onEntranceCommentChange = onPasswordChanged,
            onExitCommentChange = onExitPasswordChanged,
        )
        // Pressing save only sends an event; the screen closes later through the Finish event.
        ReservationFlowEditButton(
            onSaveButtonClicked = onSubmitClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Each helper sends one event, and the resulting state change reaches the UI through the state
 * collected above.
 */
private fun onGateTypeSelected(viewModel: OfficeGateViewModel, gateType: GateType) {
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdateGateType(gateType))
}

private fun onOfficeEntranceDetailSelected(viewModel: OfficeGateViewModel, officeEntranceDetail: OfficeEntranceDetail) {
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdateEntranceDetail(officeEntranceDetail))
}

private fun onOfficeExitDetailSelected(viewModel: OfficeGateViewModel, officeExitDetail: OfficeExitDetail) {
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdateExitDetail(officeExitDetail))
}

private fun onExitTypeSelected(viewModel: OfficeGateViewModel, exitType: ExitType) {
    // The chosen exit type is sent as UpdatePwdExitTypeChange.
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdatePwdExitTypeChange(exitType))
}

// The entered text is ignored; only the change itself is reported.
private fun onUnusedTextChanged(viewModel: OfficeGateViewModel, text: String) {
    // The event has no payload, so every change sends the same object.
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdatePwdExitGuideChange)
}

private fun onPasswordChanged(viewModel: OfficeGateViewModel, password: String) {
    // Text from the form's entrance-comment field is sent as UpdatePublicPasswordChange.
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdatePublicPasswordChange(password))
}

private fun onExitPasswordChanged(viewModel: OfficeGateViewModel, password: String) {
    // Text from the form's exit-comment field is sent as UpdatePrivatePasswordChange.
    viewModel.submitViewModelAction(ChangeOfficeEvent.UpdatePrivatePasswordChange(password))
}

private fun onSubmitClicked(
    viewModel: OfficeGateViewModel
) {
    // Nothing is checked here; the view model decides whether the save completes and Finish is
    // emitted.
    viewModel.submitViewModelAction(ChangeOfficeEvent.OnClickSaveButton)
}
