/*
 * Shows an editable form for one-time office entrance settings, with a save button below it. The
 * public composable reads view model state and hands it to a stateless content composable. That
 * composable passes values and callbacks on to a shared reservation entrance form. Each user edit
 * goes back to the view model as an OfficeSettingEvent. A separate view event stream reports a
 * successful save.
 */
package app.gate.settings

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

/**
 * onSaveClick lets the caller react once a save is confirmed. By default it does nothing.
 */
@Composable
fun OfficeOneTimeEntranceEditScreen(
    viewModel: OfficeEntranceViewModel,
    onSaveClick: () -> Unit = {},
) {
    // Collection stops while the lifecycle is below STARTED, so state updates only recompose the
    // screen while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Save completion comes from viewEvent, not from state. onSaveClick runs only when the view
    // model emits SaveSuccess, not when the button is pressed.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            OfficeOneTimeEntranceViewEvent.SaveSuccess -> onSaveClick()
        }
    }

    // Each callback wraps its argument in the matching OfficeSettingEvent. The confirm callback
    // drops its string and always submits UpdatePwdExitGuideChange. The button only submits
    // OnClickSaveButton, and any results come back through state and viewEvent.
    OfficeOneTimeEntranceEditContent(
        officeAddressEntranceData = state.officeAddressEntranceData,
        currentFocus = state.currentFocus,
        errorOfGateType = state.errorOfGateType,
        openTypeErrorMessage = state.openTypeErrorMessage,
        passwordTypeErrorMessage = state.passwordTypeErrorMessage,
        passwordExitTypeErrorMessage = state.passwordExitTypeErrorMessage,
        passwordExitGuideErrorMessage = state.passwordExitGuideErrorMessage,
        onGateTypeSelected = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdateGateType(it)) },
        onEntranceDetailChange = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdateEntranceDetail(it)) },
        onExitDetailChange = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdateExitDetail(it)) },
        onExitTypeSelected = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePwdExitTypeChange(it)) },
        onOpenTypeConfirm = { _ -> viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePwdExitGuideChange) },
        onPasswordInput = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePublicPasswordChange(it)) },
        onExitPasswordInput = { viewModel.submitViewModelAction(OfficeSettingEvent.UpdatePrivatePasswordChange(it)) },
        onButtonClick = { viewModel.submitViewModelAction(OfficeSettingEvent.OnClickSaveButton) },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )
}

/**
 * Holds no state of its own. Every change must round-trip through the callbacks and come back as
 * new parameters.
 */
@Composable
private fun OfficeOneTimeEntranceEditContent(
    officeAddressEntranceData: OfficeAddressEntranceData,
    currentFocus: EntryErrorType,
    errorOfGateType: String?,
    openTypeErrorMessage: String?,
    passwordTypeErrorMessage: String?,
    passwordExitTypeErrorMessage: String?,
    passwordExitGuideErrorMessage: String?,
    onGateTypeSelected: (GateType) -> Unit,
    onEntranceDetailChange: (OfficeEntranceDetail) -> Unit,
    onExitDetailChange: (OfficeExitDetail) -> Unit,
    onExitTypeSelected: (ExitType) -> Unit,
    onOpenTypeConfirm: (String) -> Unit,
    onPasswordInput: (String) -> Unit,
    onExitPasswordInput: (String) -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier passed in fills the screen and pads for the keyboard and navigation bar, so the
    // button stays above the soft keyboard.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // weight(1f) gives the form all height left after the button, which keeps the button at
        // the bottom of the Column. The schedule type is fixed to OFFICE_ONETIME for this screen.
        ReservationOfficeEntranceContent(
            officeAddressEntranceData = officeAddressEntranceData,
            currentFocus = currentFocus,
            scheduleType = ReservationType.OFFICE_ONETIME,
            entryPoint = "reservation",
            warningText = errorOfGateType,
            entranceComment = openTypeErrorMessage,
            exitComment = passwordTypeErrorMessage,
            exitGuide = passwordExitTypeErrorMessage,
            address = passwordExitGuideErrorMessage,
            onGateTypeSelected = onGateTypeSelected,
            onEntranceDetailChange = onEntranceDetailChange,
            onExitDetailChange = onExitDetailChange,
            onExitTypeSelected = onExitTypeSelected,
            onStringEvent = onOpenTypeConfirm,
            onEntranceCommentChange = onPasswordInput,
            onExitCommentChange = onExitPasswordInput,
            modifier = Modifier
                .weight(1f)
        )
        // 버튼
        ReservationFlowEditButton(
            onButtonClick,
            Modifier.fillMaxWidth()
        )
    }
}
