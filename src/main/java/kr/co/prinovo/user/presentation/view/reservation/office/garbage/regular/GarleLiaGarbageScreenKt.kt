/*
 * Connects the regular garbage view model to shared content UI: state flows down as
 * lifecycle-aware values, user input goes up as actions, and effects come back to open a web page
 * or call the back callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import office.garbage.base.OfficeGarbageContent

@Composable
@Suppress("ktlint:standard:function-name")
fun GarleLiaGarbageScreen(
    viewModel: RegularGarbageViewModel,
    onBackClick: () -> Unit = {}
) {
    // Collected with lifecycle awareness, so updates pause below the started state and each new
    // state recomposes the content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is GarleLiaGarbageEffect.ClickExclusiveService -> {
                // The intent carries the effect's URL and is started from the composition's
                // context.
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }

            GarleLiaGarbageEffect.NextScreen -> {
                // NextScreen goes back rather than forward; onBackClick defaults to doing nothing,
                // so callers that omit it stay here.
                onBackClick()
            }
        }
    }

    // imePadding keeps inputs above the soft keyboard; every callback only forwards an action,
    // never changing state locally.
    OfficeGarbageContent(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        optionsOfGarbage = uiState.optionsOfGarbage,
        guideOfDisposeGarbage = uiState.guideOfDisposeGarbage,
        errorOfDisposeGarbageGuide = uiState.errorOfDisposeGarbageGuide,
        guideAfterEnteringTheRoom = uiState.guideAfterEnteringTheRoom,
        excludeServiceMessages = uiState.excludeServiceMessages,
        focusType = uiState.focusType,
        onOptionOfGarbageClicked = { viewModel.submitViewModelAction(RegularGarbageAction.UpdateOptionOfGarbage(it)) },
        onExclusiveAction = { viewModel.submitViewModelAction(RegularGarbageAction.ClickExclusiveService) },
        onGuideChanged = { viewModel.submitViewModelAction(RegularGarbageAction.UpdateGuideOfDisposeGarbage(it)) },
        onAfterEnteringChanged = { viewModel.submitViewModelAction(RegularGarbageAction.UpdateGuideAfterEnteringTheRoom(it)) },
        onClearFocus = { viewModel.submitViewModelAction(RegularGarbageAction.ClearFocusType) }
    )
}
