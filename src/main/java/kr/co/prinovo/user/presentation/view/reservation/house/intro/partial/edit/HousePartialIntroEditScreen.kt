/*
 * Shows an editing screen for a partial house option, drawing everything from the view model's
 * state and sending every user input back to it as an action. The view model's one-off effects
 * close the screen, open a web page for the service coverage link, or ask before leaving with
 * unsaved edits. The back key and the save button only submit actions, so whether the screen
 * closes is always decided by the view model's reply. The caller supplies onDismiss, which runs
 * for the Finish effect and for the popup's negative button.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.dialog2.MessageDialog
import app.res2.DrawableRes
import app.res2.StringResources
import ui.HousePartialIntroContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.RollingPriceContent

@Composable
fun HousePartialIntroEditScreen(viewModel: PartialEditViewModel, onDismiss: () -> Unit) {
    // Collecting with lifecycle awareness stops state updates while the screen is not at least
    // started, and each new state recomposes the whole screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // 뒤로가기
    BackHandler(onBack = { viewModel.submitViewModelAction(PartialEditAction.BackButtonClicked) })

    // The context is read once here because the effect handler below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is PartialIntroEditEffect.Finish -> {
                onDismiss()
            }
            is PartialIntroEditEffect.ShowServiceCoverageUrl -> {
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }
            is PartialIntroEditEffect.ShowAskExitPopup -> {
                // The positive button only submits a save action and does not call onDismiss, so
                // the screen stays open until the view model emits Finish.
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)

                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(PartialEditAction.SavePartialOption)
                        dismiss()
                    }
                    // The negative button leaves without submitting any save action, so the edits
                    // are dropped.
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        onDismiss()
                        dismiss()
                    }
                }
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding(), Arrangement.Top, Alignment.Start
    ) {
        // A weight of 1 gives the content all the height the bottom row does not use, which keeps
        // the row pinned to the bottom.
        HousePartialIntroContent(title = state.title, desc = state.desc, imageUrl = state.imageUrl, serviceCoverageTitle = state.serviceCoverageTitle, cautionList = state.cautionList, optionList = state.optionList, selectedOptionIndex = state.selectedOptionIndex, modifier = Modifier.weight(1f), onOptionClicked = {
            viewModel.submitViewModelAction(PartialEditAction.PartialOptionClicked(it))
        })


        // 하단 구역
        Row(Modifier.padding(start = 24.dp, end = 24.dp, top = 20.dp, bottom = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // When price is null the whole price block is left out and only the spacer and the
            // save button remain.
            state.price?.let {
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(DrawableRes.ic_won_s24), contentDescription = null)
                    RollingPriceContent(it.toInt(), state.animatePrice)
                }
            }

            // The spacer takes the free width, which pushes the save button to the right edge
            // whether or not the price is shown.
            Spacer(Modifier.weight(1f))

            //저장하기
            PrinovoButton(
                size = ButtonSize.LARGE,
                text = stringResource(StringResources.common_save),
                enabled = true,
                style = ButtonStyle.TERTIARY,
                onClick = {
                viewModel.submitViewModelAction(PartialEditAction.SavePartialOption)
            })
        }
    }
}
