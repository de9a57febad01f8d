package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import office.entrance.base.ReservationOfficeEntranceContent
import entrancetype.OfficeEntranceType
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun GarleLiaEntranceScreen(
    viewModel: OfficeEntranceViewModel,
    modifier: Modifier = Modifier,
    onNextScreen: () -> Unit = { },
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The screen moves forward only here, when the view model emits NextScreen; it never navigates
    // by itself.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            RegularEntranceEvent.NextScreen -> onNextScreen()
        }
    }
    // Every edit goes out as an intent and the content shows only uiState, so field values and
    // error messages change only through the view model.
    ReservationOfficeEntranceContent(
        officeEntryInfo = uiState.officeAddressEntranceData,
        currentFocus = uiState.currentFocus,
        entranceType = OfficeEntranceType.OFFICE_REGULAR,
        entryPoint = "reservation",
        modifier = modifier.fillMaxSize().imePadding(),
        errorOfGateType = uiState.errorOfGateType,
        openTypeErrorMessage = uiState.openTypeErrorMessage,
        passwordTypeErrorMessage = uiState.passwordTypeErrorMessage,
        passwordExitTypeErrorMessage = uiState.passwordExitTypeErrorMessage,
        passwordExitGuideErrorMessage = uiState.passwordExitGuideErrorMessage,
        changeGateType = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateGateType(it)) },
        changeOpenEntranceDetail = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateOpenEntranceDetail(it)) },
        changeOpenExitDetail = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdateOpenExitDetail(it)) },
        changePwdExitTypeDetail = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePwdExitTypeChange(it)) },
        changePwdExitGuideDetail = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePwdExitGuideChange) },
        changePublicPassword = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePublicPasswordChange(it)) },
        changePrivatePassword = { viewModel.submitViewModelAction(RegularEntranceIntent.UpdatePrivatePasswordChange(it)) },
    )
}
