/*
 * Renders a screen for editing an office's entrance and exit settings and turns each user input
 * into a ChangeOfficeEntranceAction sent to the presenter. The screen reads the presenter's state
 * in a lifecycle-aware way, casts it to ChangeGarleLiaEntranceState and passes its fields to a
 * stateless content composable. Content callbacks go through small private submit helpers, each of
 * which wraps its value in one action. When the presenter emits Finish, the hosting activity
 * returns RESULT_OK with the event result attached under "EXTRA_EDITABLE_DETAIL" and then closes.
 */
package office.entrance

import app.util.findActivity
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
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import office.entrance.base.ReservationOfficeEntranceContent
import reservation.component.ReservationFlowEditButton
import visit.access.type.ExitType
import visit.access.type.GateType

@Composable
fun ChangeGarleLiaEntranceScreen(
    viewModel: OfficeGatePresenter
) {
    // Collection runs only while the lifecycle is at least STARTED, so the UI does not update
    // while the screen is stopped.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is ChangeOfficeEntranceEffect.Finish -> {
                // The lookup can return null, for example when the context is not backed by an
                // activity; the Finish event is then dropped and nothing closes.
                val activity = context.findActivity()
                if (activity != null) {
                    // Intent.putExtra returns the same intent, so the result sent back is the
                    // activity's own launching intent with the edited detail added to it.
                    activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putExtra(
                            "EXTRA_EDITABLE_DETAIL",
                            event.result
                        )
                    )
                    // setResult has to run before finish, or the caller would receive the default
                    // cancelled result.
                    activity.finish()
                }
            }
        }
    }

    // The presenter's state must be a ChangeGarleLiaEntranceState; any other state type makes
    // this cast throw ClassCastException.
    val viewState = state as ChangeGarleLiaEntranceState

    // navigationBarsPadding and imePadding keep the bottom save button above the system bar and
    // the keyboard.
    ChangeGarleLiaEntranceContent(
        officeAddressEntranceData = viewState.officeAddressEntranceData,
        currentFocus = viewState.currentFocus,
        errorOfGateType = viewState.errorOfGateType,
        openTypeErrorMessage = viewState.openTypeErrorMessage,
        passwordTypeErrorMessage = viewState.passwordTypeErrorMessage,
        passwordExitTypeErrorMessage = viewState.passwordExitTypeErrorMessage,
        passwordExitGuideErrorMessage = viewState.passwordExitGuideErrorMessage,
        onSelectGateType = { gateType ->
            submitGateTypeSelected(viewModel, gateType)
        },
        onSelectEntranceDetail = { officeEntranceDetail ->
            submitEntranceDetailSelected(viewModel, officeEntranceDetail)
        },
        onSelectExitDetail = { officeExitDetail ->
            submitExitDetailSelected(viewModel, officeExitDetail)
        },
        onSelectExitType = { exitType ->
            submitExitTypeSelected(viewModel, exitType)
        },
        onSkipPassword = {
            submitSkipPassword(viewModel, it)
        },
        onPasswordEntry = { password ->
            submitPasswordEntry(viewModel, password)
        },
        onPasswordExitEntry = { password ->
            submitPasswordExitEntry(viewModel, password)
        },
        onDismissAction = { submitDismissAction(viewModel) },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    )
}

/**
 * Stateless layout: the caller supplies every value and callback, so any state change must flow
 * back through the presenter.
 */
@Composable
private fun ChangeGarleLiaEntranceContent(
    officeAddressEntranceData: OfficeAddressEntranceData,
    currentFocus: EntryErrorType?,
    errorOfGateType: String?,
    openTypeErrorMessage: String?,
    passwordTypeErrorMessage: String?,
    passwordExitTypeErrorMessage: String?,
    passwordExitGuideErrorMessage: String?,
    onSelectGateType: (GateType) -> Unit,
    onSelectEntranceDetail: (OfficeEntranceDetail) -> Unit,
    onSelectExitDetail: (OfficeExitDetail) -> Unit,
    onSelectExitType: (ExitType) -> Unit,
    onSkipPassword: (String) -> Unit,
    onPasswordEntry: (String) -> Unit,
    onPasswordExitEntry: (String) -> Unit,
    onDismissAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null focus becomes EntryErrorType.NONE. The schedule type and entry point are fixed
        // for this screen. weight(1f) gives this section all the height the button does not use,
        // which keeps the button at the bottom. The message fields map to differently named
        // parameters: for example, passwordExitGuideErrorMessage is passed as address and
        // openTypeErrorMessage as entranceComment.
        ReservationOfficeEntranceContent(
            officeAddressEntranceData = officeAddressEntranceData,
            currentFocus = currentFocus ?: EntryErrorType.NONE,
            scheduleType = ReservationType.OFFICE_REGULAR,
            entryPoint = "reservation",
            modifier = Modifier
                .weight(
                    weight = 1f
                ),
            warningText = errorOfGateType,
            entranceComment = openTypeErrorMessage,
            exitComment = passwordTypeErrorMessage,
            exitGuide = passwordExitTypeErrorMessage,
            address = passwordExitGuideErrorMessage,
            onGateTypeSelected = onSelectGateType,
            onEntranceDetailChange = onSelectEntranceDetail,
            onExitDetailChange = onSelectExitDetail,
            onExitTypeSelected = onSelectExitType,
            onStringEvent = onSkipPassword,
            onEntranceCommentChange = onPasswordEntry,
            onExitCommentChange = onPasswordExitEntry
        )
        // Tapping save only submits OnClickSaveButton; the screen closes later, if and when the
        // presenter emits Finish.
        ReservationFlowEditButton(
            onSaveButtonClicked = onDismissAction,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This helper is wired to the content's onStringEvent. It submits the parameterless
 * UpdatePwdExitGuideChange, so the string it receives is not forwarded.
 */
private fun submitSkipPassword(
    viewModel: OfficeGatePresenter,
    guideMessage: String
) {
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdatePwdExitGuideChange
    )
}

private fun submitPasswordEntry(
    viewModel: OfficeGatePresenter,
    password: String
) {
    // This helper receives text from onEntranceCommentChange and sends it as
    // UpdatePublicPasswordChange.
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdatePublicPasswordChange(
            password = password
        )
    )
}

private fun submitPasswordExitEntry(
    viewModel: OfficeGatePresenter,
    password: String
) {
    // This helper receives text from onExitCommentChange and sends it as
    // UpdatePrivatePasswordChange.
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdatePrivatePasswordChange(
            password = password
        )
    )
}

private fun submitDismissAction(
    viewModel: OfficeGatePresenter
) {
    // Save requests go to the presenter unchanged; any validation and the decision to finish are
    // left to it.
    viewModel.submitViewModelAction(ChangeOfficeEntranceAction.OnClickSaveButton)
}

private fun submitGateTypeSelected(
    viewModel: OfficeGatePresenter,
    gateType: GateType
) {
    // The selected gate type is forwarded as is; the presenter decides which error messages change
    // as a result.
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdateGateType(
            gateType = gateType
        )
    )
}

private fun submitEntranceDetailSelected(
    viewModel: OfficeGatePresenter,
    officeEntranceDetail: OfficeEntranceDetail
) {
    // Each change to the entrance detail sends a full OfficeEntranceDetail, not a partial edit.
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdateEntranceDetail(
            officeEntranceDetail = officeEntranceDetail
        )
    )
}

private fun submitExitDetailSelected(
    viewModel: OfficeGatePresenter,
    officeExitDetail: OfficeExitDetail
) {
    // Each change to the exit detail likewise sends a full OfficeExitDetail.
    viewModel.submitViewModelAction(
        ChangeOfficeEntranceAction.UpdateExitDetail(
            officeExitDetail = officeExitDetail
        )
    )
}

private fun submitExitTypeSelected(
    viewModel: OfficeGatePresenter,
    exitType: ExitType
) {
    // This helper receives the exit type from onExitTypeSelected and sends it as
    // UpdatePwdExitTypeChange.
    viewModel.submitViewModelAction(ChangeOfficeEntranceAction.UpdatePwdExitTypeChange(exitType = exitType))
}
