/*
 * Renders the content from the view model's state flow. Each text edit goes back to the view model
 * as an UpdateGuideOfDalroTor action, and NextScreen view events become the onNextScreen callback.
 * State changes then flow back through the collected state.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.base.collectViewEvent
import reservation.dalrotor.ui.OfficeDalroTorContent

@Composable
internal fun GarleLiaDalroTorScreen(
    viewModel: RegularDalroTorViewModel,
    onNextScreen: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val state = uiState.value

    // Every emitted event reaches this block. The when has a single branch, NextScreen.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            GarleLiaDalroTorNavigation.NextScreen -> onNextScreen()
        }
    }

    OfficeDalroTorContent(
        dalroTorList = state.dalroTorList,
        guideText = state.guideOfDalroTor ?: TextFieldState(),
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        emptyPositionErrorText = state.errorOfDalroTor,
        onChangedDalroTorTextField = { newText -> viewModel.submitViewModelAction(DalroTorAction.UpdateGuideOfDalroTor(newText)) },
    )
}
