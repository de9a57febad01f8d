/*
 * Renders a gift-choice screen from view-model state: an intro row, one row per gift and a closing
 * guide row. PellaVelScreen collects the state and one-shot view events, then passes callbacks to
 * PellaVelContent that turn each tap into a PellaVelAction for the view model. PellaVelContent
 * holds no state of its own, so the selection dialog and the list change only when new state
 * arrives. Rows are built by PellaVelListItem, whose title comes from PellaVelItemTitle with an
 * optional badge image.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

import kr.co.prinovo.user.R
import app.dialog2.DialogContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.compose.noRippleClickable
import app.di.dialog.DialogHelper
import gift.choice.PellaVelItem
import gift.choice.PellaVelState
import app.pellavel.PellaVelSelectionDialog
import kr.co.prinovo.common.base.collectViewEvent
import app.resources.ColorResources
import app.theme2.AppTheme

@Composable
fun PellaVelScreen(
    choiceViewModel: PellaVelViewModel,
    modifier: Modifier = Modifier,
    onCompleteAction: () -> Unit = {},
    onBackAction: () -> Unit = {},
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by choiceViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events are mapped one-to-one: MoveReceiverInputScreen runs onCompleteAction, MovePayScreen
    // runs onBackAction, and ShowDialog shows a common dialog.
    choiceViewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is PellaVelEffect.MoveReceiverInputScreen -> onCompleteAction.invoke()
            is PellaVelEffect.MovePayScreen -> onBackAction.invoke()
            is PellaVelEffect.ShowDialog -> {
                // The dialog content is built from the event message alone, with no title or
                // custom buttons set here.
                val dialogContent = DialogContent(description = event.message)
                DialogHelper.showCommon(context, dialogContent)
            }
        }
    }

    // Each callback wraps its arguments in an action, so the dialog's chosen quantity reaches the
    // view model together with the item.
    PellaVelContent(
        state = state,
        onSelectionDialogDismiss = {
            choiceViewModel.submitViewModelAction(PellaVelAction.ClearSelectedItem)
        },
        onPellaVelItemClick = {
            choiceViewModel.submitViewModelAction(PellaVelAction.SelectPellaVelItem(it))
        },
        onToMeClick = { item, quantity ->
            choiceViewModel.submitViewModelAction(
                PellaVelAction.ClickSendToMe(
                    item, quantity
                )
            )
        },
        onToAnotherClick = { item, quantity ->
            choiceViewModel.submitViewModelAction(PellaVelAction.ClickSendToAnother(item, quantity))
        },
        modifier = modifier
    )
}

@Composable
fun PellaVelContent(
    state: PellaVelState,
    onSelectionDialogDismiss: () -> Unit,
    onPellaVelItemClick: (PellaVelItem) -> Unit,
    onToMeClick: (PellaVelItem, Int) -> Unit,
    onToAnotherClick: (PellaVelItem, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog is shown whenever selectedGift is non-null. Dismissing it submits
    // ClearSelectedItem through PellaVelScreen, which is how the dialog is expected to close.
    state.selectedGift?.let {
        PellaVelSelectionDialog(
            item = it,
            onDismiss = onSelectionDialogDismiss,
            onToMeClick = onToMeClick,
            onToAnotherClick = onToAnotherClick,
        )
    }

    // The 70dp bottom padding lets the final guide row scroll 70dp above the list's lower edge.
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = 70.dp
        ), modifier = modifier
    ) {
        // The intro row and the guide row sit outside the items block, so both still appear when
        // pellaVelList is empty.
        item {
            RequestItem(
                R.drawable.ic_speaker, R.string.gift_choice_intro
            )
        }

        // giftListId is used as the lazy-list key, and LazyColumn requires keys to be unique. Two
        // gifts sharing an id would make the list throw.
        items(
            items = state.pellaVelList,
            key = { it.giftListId },
        ) { giftItem ->
            PellaVelListItem(
                giftItem = giftItem,
                clickListener = onPellaVelItemClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
        }

        item {
            RequestItem(
                iconRes = R.drawable.ic_alert_circle,
                textRes = R.string.gift_choice_guide,
            )
        }
    }
}

@Composable
fun PellaVelListItem(
    giftItem: PellaVelItem,
    clickListener: (PellaVelItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row click and the button click both pass the same item, so either one opens the
    // selection. The click modifier comes before the padding, so the 22dp top and bottom padding
    // is also tappable.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .noRippleClickable { clickListener(giftItem) }
            .padding(vertical = 22.dp)
    ) {
        // With weight(1f), the text column takes the width left after the button, so long
        // descriptions wrap instead of pushing the button out of view.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            PellaVelItemTitle(item = giftItem)
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = giftItem.description,
                color = colorResource(ColorResources.b_0_40),
                style = AppTheme.font.B3_R_A11Y
            )
        }

        CDSWrapButton(
            onClick = { clickListener(giftItem) },
            state = ButtonState(
                buttonType = ButtonType.WrapSmRect,
                normalColor = ButtonVariant.OutlinedSecondary,
                labelText = giftItem.selectButtonText
            ),
        )
    }
}


/**
 * The opt-in is required because GlideImage is marked experimental by the Glide Compose
 * integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PellaVelItemTitle(
    item: PellaVelItem,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = item.title,
            style = AppTheme.font.T3_SB
        )

        // The spacer is added only together with the badge, so a title without a badge has no
        // trailing gap. The badge's width and height are used directly as dp, so a width of 40
        // becomes 40.dp.
        item.badge?.let {
            Spacer(modifier = Modifier.width(8.dp))
            GlideImage(
                model = it.url,
                contentDescription = null,
                modifier = Modifier.size(
                    width = it.width.dp, height = it.height.dp
                )
            )
        }
    }
}
