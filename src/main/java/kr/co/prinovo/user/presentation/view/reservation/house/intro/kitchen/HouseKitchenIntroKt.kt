/*
 * Draws the kitchen intro screen from the view model's state and turns its one-shot view events
 * into navigation: a service coverage web page, an address dialog, or the next screen. The state
 * is collected with lifecycle awareness, so collection pauses while the screen is below the
 * started state. A hood option tap goes back to the view model as an action, which flips hoodYn
 * and redraws the selection.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.state.kitchenintro.HouseKitchenIntroContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@Composable
fun HouseKitchenIntroScreen(
    viewModel: HouseKitchenIntroViewModel,
    moveToNextScreen: () -> Unit,
    showMakeAddressDialog: () -> Unit,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is IntroAction.ShowServiceCoverageUrl -> {
                // The URL is the one the view model held when the menu click was reduced.
                context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
            }
            is IntroAction.ShowMakeAddressDialog -> showMakeAddressDialog()
            is IntroAction.ShowNextScreen -> moveToNextScreen()
        }
    }

    HouseKitchenIntroContent(
        title = uiState.title,
        desc = uiState.desc,
        imageUrl = uiState.imageUrl,
        serviceCoverageTitle = uiState.serviceCoverageTitle,
        cautionList = uiState.cautionList,
        isSelected = uiState.hoodYn,
        box = uiState.hoodBox,
        modifier = Modifier.fillMaxSize(),
        onClick = { viewModel.submitViewModelAction(HouseKitchenIntroAction.HoodOptionClicked) },
    )
}
