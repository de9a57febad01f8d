/*
 * Renders the dalroTor step from the view model's state and turns its one-off destination events
 * into the navigate callback. Text edits go back to the view model as UpdateGuideOfDalroTor
 * events. The cleaning-tool list and the required-input error are shown straight from state.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import reservation.dalrotor.ui.OfficeDalroTorContent
import kr.co.prinovo.common.base.collectViewEvent

@Composable
fun OfficeOneTimeDalroTorScreen(
    viewModel: OfficeOneTimeDalroTorViewModel,
    onNavigate: () -> Unit = {},
) {

    val state = viewModel.state.collectAsStateWithLifecycle()

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            OneTimeDalroTorDestination.NextScreen -> onNavigate()
        }
    }
    // System bar insets are consumed before imePadding, so the keyboard padding does not count the
    // bar space again that the host fragment already pads for.
    val screenModifier = Modifier.fillMaxSize()
        .consumeWindowInsets(WindowInsets.systemBars)
        .imePadding()

    OfficeDalroTorContent(
        modifier = screenModifier,
        dalroTorList = state.value.dalroTorList,
        guideText = state.value.guideOfDalroTor ?: TextFieldState(),
        emptyPositionErrorText = state.value.errorOfDalroTor,
        onChangedDalroTorTextField = { viewModel.submitViewModelAction(DalroTorEvent.UpdateGuideOfDalroTor(it)) }
    )
}
