/*
 * Shows the one-time edit screen for a guide text by wiring OfficeOneTimeDalroTorViewModel state
 * into a stateless content composable. State flows down from the view model's state. User input
 * goes back as OfficeOneTimeDalroTorAction submissions. The view model's Confirmed event is the
 * only route back through onBack.
 */
package office.dalrotor2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.base.collectViewEvent
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.DalroTor
import reservation.dalrotor.ui.OfficeDalroTorContent
import reservation.component.ReservationFlowEditButton

@Composable
fun OfficeOneTimeDalroTorEditScreen(
    viewModel: OfficeOneTimeDalroTorViewModel,
    onBack: () -> Unit = {}
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The save button does not call onBack itself: it submits OnClickSaveButton, and navigation
    // happens only when the view model answers with Confirmed.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            DalroTorViewEvent.Confirmed -> onBack()
        }
    }
    // When the state has no guide yet, an empty TextFieldState is passed so the content always has
    // a field to bind.
    OfficeOneTimeDalroTorEditContent(
        dalroTorList = uiState.dalroTorList,
        guideOfDalroTor = uiState.guideOfDalroTor ?: TextFieldState(),
        errorOfDalroTor = uiState.errorOfDalroTor,
        onGuideTextChanged = { viewModel.submitViewModelAction(OfficeOneTimeDalroTorAction.UpdateGuideOfDalroTor(it)) },
        onBack = { viewModel.submitViewModelAction(OfficeOneTimeDalroTorAction.OnClickSaveButton) },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )
}

@Composable
private fun OfficeOneTimeDalroTorEditContent(
    dalroTorList: ImmutableList<DalroTor>,
    guideOfDalroTor: TextFieldState,
    errorOfDalroTor: String?,
    onGuideTextChanged: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives the list and guide field all the height left over, which keeps the
        // full-width save button at the bottom of the padded column.
        OfficeDalroTorContent(
            dalroTorList = dalroTorList,
            guideText = guideOfDalroTor,
            modifier = Modifier.weight(1f),
            emptyPositionErrorText = errorOfDalroTor,
            onChangedDalroTorTextField = onGuideTextChanged
        )
        ReservationFlowEditButton(
            onSaveButtonClicked = onBack,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
