/*
 * Leaves every decision to the view model: back presses, hood clicks and saves are sent as
 * KitchenEditAction values, and the screen only reacts to the HouseKitchenIntroEditEffect values
 * it gets back. onBack runs only on a Finish effect or when the user declines to save in the exit
 * popup. The system back press never closes the screen by itself.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit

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
import app.state.kitchenintro.HouseKitchenIntroContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.RollingPriceContent

/**
 * The kitchen option edit screen: the intro content with the hood option, and the quoted price
 * with a save button below it. Back asks before dropping a changed hood option.
 */
@Composable
fun HouseKitchenIntroEditScreen(viewModel: KitchenEditViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // This takes the back press away from the default handling, so what happens next depends only
    // on the effects the view model emits.
    BackHandler(onBack = { viewModel.submitViewModelAction(KitchenEditAction.BackButtonClicked) })

    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HouseKitchenIntroEditEffect.Finish -> onBack()
            is HouseKitchenIntroEditEffect.ShowServiceCoverageUrl -> {
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }
            is HouseKitchenIntroEditEffect.ShowAskExitPopup -> {
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    positiveButton(StringResources.common_save) {
                        // Saving from the popup sends the same action as the bottom save button,
                        // so both paths share one save handling.
                        viewModel.submitViewModelAction(KitchenEditAction.SavePartialOption)
                        dismiss()
                    }
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        // Declining leaves at once through onBack without telling the view model,
                        // so the changed hood option is not saved.
                        onBack()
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
        // weight(1f) gives the content all the height left over, which keeps the price and save
        // row pinned to the bottom.
        HouseKitchenIntroContent(
            title = state.title,
            desc = state.desc,
            imageUrl = state.imageUrl,
            serviceCoverageTitle = state.serviceCoverageTitle,
            cautionList = state.cautionList,
            isSelected = state.hoodYn,
            box = state.hoodBox,
            modifier = Modifier.weight(1f),
            onClick = { viewModel.submitViewModelAction(KitchenEditAction.HoodOptionClicked) },
        )

        Row(Modifier.padding(start = 24.dp, end = 24.dp, top = 20.dp, bottom = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // With no price, the icon and amount are left out, and only the spacer and button
            // remain in the row.
            state.price?.let {
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(DrawableRes.ic_won_s24), contentDescription = null)
                    RollingPriceContent(it, state.animatePrice)
                }
            }
            // The spacer fills the free width, so the save button stays at the end of the row
            // whether or not a price is shown.
            Spacer(Modifier.weight(1f))
            // The button is always enabled, so a save can be requested at any time and the view
            // model handles it.
            PrinovoButton(
                size = ButtonSize.LARGE,
                text = stringResource(StringResources.common_save),
                enabled = true,
                style = ButtonStyle.TERTIARY,
                onClick = { viewModel.submitViewModelAction(KitchenEditAction.SavePartialOption) }
            )
        }
    }
}
