/*
 * Renders the one-room garbage guide from the view model's state and sends user actions back as
 * intents. State is collected with lifecycle awareness, and each change triggers recomposition.
 * One-off view events either open a web page or show a snackbar. Text edits are forwarded only
 * while the matching guide in the current state is non-null.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom

import android.view.Gravity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat3.showSnackbar
import app.guide.HouseFullGarbageContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@Composable
fun HouseOneRoomGarbageScreen(viewModel: GarbageViewModel) {
    // Collection pauses while the lifecycle is below its active state, so updates arriving then
    // are seen only as the latest value on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The hosting view serves as the snackbar anchor.
    val rootView = LocalView.current
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HouseOneRoomGarbageViewEvent.ShowExcludeService -> {
                val url = it.url

                // A null or blank URL is dropped silently, and no activity starts.
                if (!url.isNullOrBlank()) {
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(
                            context,
                            url
                        )
                    )
                }
            }

            is HouseOneRoomGarbageViewEvent.ShowSnackbar -> {
                showSnackbar(
                    rootView,
                    it.message,
                )
            }
        }
    }

    // Every field comes from the latest state snapshot, and callbacks turn clicks into intents
    // instead of changing state here.
    HouseFullGarbageContent(
        optionsOfGarbage = state.optionsOfGarbage,
        guideOfDisposeGarbage = state.guideOfDisposeGarbage,
        hintOfDisposeGarbage = state.hintOfDisposeGarbage,
        guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
        hintAfterEnteringTheRoom = state.hintAfterEnteringTheRoom,
        messages = state.excludeServiceMessages,
        onOptionOfGarbageClicked = { type ->
            viewModel.submitViewModelAction(
                OneRoomGarbageIntent.UpdateOptionOfGarbage(
                    type
                )
            )
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(
                OneRoomGarbageIntent.ExcludeServiceLinkClicked
            )
        },
        modifier = Modifier.fillMaxSize(),
        onDisposeGarbageInputChanged = {
            if (state.guideOfDisposeGarbage != null) {
                viewModel.submitViewModelAction(OneRoomGarbageIntent.UpdateGuideOfDisposeGarbage(it))
            }
        },
        onEnteringRoomInputChanged = {
            if (state.guideAfterEnteringTheRoom != null) {
                viewModel.submitViewModelAction(
                    OneRoomGarbageIntent.UpdateGuideAfterEnteringTheRoom(
                        it
                    )
                )
            }
        }
    )
}
