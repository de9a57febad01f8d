/*
 * Renders the shared OfficeGarbageContent form from GarbageViewModel state and turns each user
 * input into a OneTimeGarbageEvent for the view model. State flows down into the content and input
 * flows back up as events, so the screen keeps no state of its own. One-shot effects from
 * viewEvent come back here: ClickExclusiveService opens its URL in UserCommonWebViewActivity, and
 * NextScreen calls onNextScreen.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import office.garbage.base.OfficeGarbageContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@Composable
fun OfficeOneTimeGarbageScreen(
    viewModel: GarbageViewModel,
    onNextScreen: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes recompose the screen only while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Read during composition and captured for starting the web view activity from the effect
    // handler.
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent {
        // This handles both OneTimeEffect cases; the ClickExclusiveService URL comes from the
        // effect itself, not from state.
        when (it) {
            is OneTimeEffect.ClickExclusiveService -> context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            OneTimeEffect.NextScreen -> onNextScreen()
        }
    }

    // Text edits and option picks are not kept locally; each one goes to the view model and only
    // appears once the new state comes back. Focus type and the guide error are also read from
    // state, and onClearFocus reports focus loss back as ClearFocus.
    OfficeGarbageContent(
        optionsOfGarbage = state.optionsOfGarbage,
        guideOfDisposeGarbage = state.guideOfDisposeGarbage,
        guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
        excludeServiceMessages = state.excludeServiceMessages,
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        errorOfDisposeGarbageGuide = state.errorOfDisposeGarbageGuide,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(OneTimeGarbageEvent.UpdateOptionOfGarbage(it))
        },
        onExclusiveAction = {
            viewModel.submitViewModelAction(OneTimeGarbageEvent.ClickExclusiveService)
        },
        focusType = state.garbageFocusType,
        onGuideChanged = {
            viewModel.submitViewModelAction(OneTimeGarbageEvent.UpdateGuideOfDisposeGarbage(it))
        },
        onAfterEnteringChanged = {
            viewModel.submitViewModelAction(OneTimeGarbageEvent.UpdateGuideAfterEnteringTheRoom(it))
        },
        onClearFocus = {
            viewModel.submitViewModelAction(OneTimeGarbageEvent.ClearFocus)
        },
    )
}
