/*
 * Shows the one-time garbage settings screen and wires it to OfficeGarbageViewModel.
 * OfficeOneTimeObsaZaScreen reads the view model's state and passes it down to the stateless
 * OfficeOneTimeObsaZaContent. Each user interaction goes back up as a ViewAction submitted to the
 * view model. One-off effects from viewEvent either finish the screen or open a web page.
 */
package office.garbage3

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
 * Holds no state of its own: every value comes from state and every interaction is reported
 * through the callbacks, so the caller decides what each one does.
 */
@Composable
fun OfficeOneTimeObsaZaContent(
    state: OfficeOneTimeObsaZaState,
    onOptionOfGarbageClicked: (type: OfficeGarbageOption) -> Unit,
    onGuideOfDisposeGarbageChanged: (String) -> Unit,
    onGuideAfterEnteringTheRoomChanged: (String) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onClearFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives the garbage content all the height left over after the save button is
        // measured, which keeps the button at the bottom of the Column.
        OfficeGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
            excludeServiceMessages = state.excludeServiceMessages,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            onExclusiveAction = onExcludeServiceClicked,
            modifier = Modifier.weight(1F),
            errorOfDisposeGarbageGuide = state.errorOfDisposeGarbageGuide,
            focusType = state.garbageFocusType,
            onGuideChanged = onGuideOfDisposeGarbageChanged,
            onAfterEnteringChanged = onGuideAfterEnteringTheRoomChanged,
            onClearFocus = onClearFocus,
        )

        // Declared after the content inside the Column, so it is drawn below it and spans the full
        // width.
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun OfficeOneTimeObsaZaScreen(
    viewModel: OfficeGarbageViewModel,
    onFinish: () -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates are not taken while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The context is read during composition because the event handler below runs outside
    // composition and needs it to start an activity.
    val context = LocalContext.current

    // Finish and ClickExclusiveService arrive as events instead of state fields, so closing the
    // screen or opening a page is not part of the state the UI keeps re-reading.
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            is ViewSideEffect.Finish -> {
                onFinish()
            }

            is ViewSideEffect.ClickExclusiveService -> {
                // The URL comes from the effect itself, so the view model decides which page
                // opens.
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(context, effect.url),
                )
            }
        }
    }

    // imePadding and navigationBarsPadding shrink the layout so the bottom save button stays above
    // the on-screen keyboard and the navigation bar.
    OfficeOneTimeObsaZaContent(
        state = state,
        onOptionOfGarbageClicked = { option ->
            viewModel.submitViewModelAction(ViewAction.UpdateOptionOfGarbage(option))
        },
        onGuideOfDisposeGarbageChanged = {
            viewModel.submitViewModelAction(ViewAction.UpdateGuideOfDisposeGarbage(it))
        },
        onGuideAfterEnteringTheRoomChanged = {
            viewModel.submitViewModelAction(ViewAction.UpdateGuideAfterEnteringTheRoom(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(ViewAction.ClickExclusiveService)
        },
        onSaveButtonClick = {
            viewModel.submitViewModelAction(ViewAction.OnClickSaveButton)
        },
        onClearFocus = {
            viewModel.submitViewModelAction(ViewAction.ClearFocus)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding(),
    )
}
