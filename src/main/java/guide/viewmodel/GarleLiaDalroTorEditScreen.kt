/*
 * Shows an editing screen for the guide text and keeps it tied to GuideViewModel. State is
 * collected from the view model and passed down to a stateless content composable. Text changes go
 * back to the view model as UpdateGuideAction, and the save button sends ClickSaveAction. A
 * FinishEvent from the view model calls the caller's onClick, so what happens after saving is left
 * to the caller.
 */
package guide.viewmodel

import kr.co.prinovo.user.network.model.DalroTor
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
import kr.co.prinovo.common.base.collectViewEvent
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.text.input.TextFieldState
import reservation.dalrotor.ui.OfficeDalroTorContent
import reservation.component.ReservationFlowEditButton

@Composable
fun GarleLiaDalroTorEditScreen(
    viewModel: GuideViewModel,
    onClick: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes in the background recompose this screen only after it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Only FinishEvent is handled here, and onClick is the sole way this screen reports finishing.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            UiEvents.FinishEvent -> {
                onClick()
            }
        }
    }

    GarleLiaDalroTorEditContent(
        dalroTorList = state.dalroTorList,
        guideOfDalroTor = state.guideOfDalroTor,
        error = state.errorOfDalroTor,
        onSelect = {
            viewModel.submitViewModelAction(
                GuideViewAction.UpdateGuideAction(it)
            )
        },
        onClick = {
            viewModel.submitViewModelAction(GuideViewAction.ClickSaveAction)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )
}

/**
 * Stateless, so it takes plain values and callbacks and never reads the view model.
 */
@Composable
private fun GarleLiaDalroTorEditContent(
    dalroTorList: ImmutableList<DalroTor>,
    guideOfDalroTor: TextFieldState?,
    error: String?,
    onSelect: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null guideOfDalroTor falls back to an empty TextFieldState. weight(1f) gives this
        // content the leftover height, which keeps the button below it at the bottom.
        OfficeDalroTorContent(
            dalroTorList = dalroTorList,
            guideText = guideOfDalroTor ?: TextFieldState(),
            modifier = Modifier.weight(1f),
            emptyPositionErrorText = error,
            onChangedDalroTorTextField = onSelect
        )
        ReservationFlowEditButton(onSaveButtonClicked = onClick, modifier = Modifier.fillMaxWidth())
    }
}
