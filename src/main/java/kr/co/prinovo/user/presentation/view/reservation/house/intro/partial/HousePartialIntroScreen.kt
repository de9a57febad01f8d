/*
 * Renders the partial-cleaning intro screen from the view model's state, collected with lifecycle
 * awareness, and sends option taps back as PartialOptionClicked actions. One-shot view events are
 * turned into the navigation callbacks supplied by the host or into a web view launch for the
 * service coverage URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import ui.HousePartialIntroContent

@Composable
fun HousePartialIntroScreen(
    viewModel: HousePartialIntroViewModel,
    moveToNextScreen: () -> Unit,
    showMakeAddressDialog: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Each event is handled once as it arrives, so navigation and dialogs are not replayed when
    // state recomposes the screen.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HousePartialIntroEvent.ShowNextScreen -> {
                moveToNextScreen.invoke()
            }

            is HousePartialIntroEvent.ShowMakeAddressDialog -> {
                showMakeAddressDialog.invoke()
            }

            is HousePartialIntroEvent.ShowServiceCoverageUrl -> {
                // The URL comes from the view model's stored serviceCoverageUrl, which is an empty
                // string when the server sent none.
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }
        }
    }

    // Every displayed field comes straight from state, so the content changes only when
    // reduceState returns a new state.
    HousePartialIntroContent(
        title = state.title,
        desc = state.desc,
        imageUrl = state.imageUrl,
        serviceCoverageTitle = state.serviceCoverageTitle,
        cautionList = state.cautionList,
        optionList = state.optionList,
        selectedOptionIndex = state.selectedOptionIndex,
        modifier = Modifier.fillMaxSize(),
        onOptionClicked = {
            viewModel.submitViewModelAction(PartialIntroEvent.PartialOptionClicked(it))
        },
    )
}
