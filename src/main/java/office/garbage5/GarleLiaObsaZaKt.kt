/*
 * Draws an office garbage-disposal settings form and connects it to OfficeGarbageViewModel. The
 * screen composable collects the view model's state and one-off effects, then hands a stateless
 * content composable that state plus callbacks that each wrap the user event in a ViewAction for
 * the view model. The content stacks the garbage form above a save button. Input goes to the view
 * model as actions, and results come back as new state or as effects.
 */
package office.garbage5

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
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import office.garbage.base.OfficeGarbageContent
import reservation.component.ReservationFlowEditButton

/**
 * Holds no state of its own: it draws from state and reports user events through the lambdas, so
 * it can be previewed without a view model.
 */
@Composable
fun GarleLiaObsaZaContent(
    state: GarleLiaObsaZaState,
    onOptionOfGarbageClicked: (OfficeGarbageOption) -> Unit,
    onGuideOfDisposeGarbageChanged: (String) -> Unit,
    onGuideAfterEnteringTheRoomChanged: (String) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onClearFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight(1f) gives the form all the height left after the save button is measured, which
        // keeps the button at the bottom of the column. The exclude-service and guide callbacks
        // are passed on under the child's own parameter names.
        OfficeGarbageContent(
            modifier = Modifier
                .weight(1f),
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
            excludeServiceMessages = state.excludeServiceMessages,
            errorOfDisposeGarbageGuide = state.errorOfDisposeGarbageGuide,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            onExclusiveAction = onExcludeServiceClicked,
            focusType = state.garbageFocusType,
            onGuideChanged = onGuideOfDisposeGarbageChanged,
            onAfterEnteringChanged = onGuideAfterEnteringTheRoomChanged,
            onClearFocus = onClearFocus
        )
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClick,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
internal fun GarleLiaObsaZaScreen(
    viewModel: OfficeGarbageViewModel,
    onFinish: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // ClickExclusiveService opens the effect's URL in a web view activity started from the
    // composition's context.
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            is ViewEffect.ClickExclusiveService -> context.startActivity(
                UserCommonWebViewActivity.newIntent(context, effect.url)
            )
            // onFinish defaults to a no-op, so Finish does nothing unless the caller supplies it.
            ViewEffect.Finish -> onFinish()
        }
    }

    // imePadding lifts the content above the keyboard so the save button stays reachable while the
    // guide fields are being edited.
    GarleLiaObsaZaContent(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding(),
        state = state,
        onOptionOfGarbageClicked = { viewModel.submitViewModelAction(ViewAction.UpdateOptionOfGarbage(it)) },
        onGuideOfDisposeGarbageChanged = { viewModel.submitViewModelAction(ViewAction.UpdateGuideOfDisposeGarbage(it)) },
        onGuideAfterEnteringTheRoomChanged = { viewModel.submitViewModelAction(ViewAction.UpdateGuideAfterEnteringTheRoom((it))) },
        onExcludeServiceClicked = { viewModel.submitViewModelAction(ViewAction.ClickExclusiveService) },
        onSaveButtonClick = { viewModel.submitViewModelAction(ViewAction.OnClickSaveButton) },
        onClearFocus = { viewModel.submitViewModelAction(ViewAction.ClearFocus)},
    )
}
