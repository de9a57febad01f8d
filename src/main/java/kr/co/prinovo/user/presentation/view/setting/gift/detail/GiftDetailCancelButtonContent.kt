/*
 * Draws the bottom action area and an optional warning for a sent-gift detail screen. The gift
 * type decides which buttons appear. A coupon gets a single copy-link button. A point gift gets a
 * pair: cancel-all on the left and copy-link on the right, each enabled by its own flag in the
 * state. Every click is passed to onEvent as a GiftDetailEvent that carries the gift id and the
 * sent item list, so this composable keeps no state of its own.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import kr.co.prinovo.user.network.model.GiftType
import resource.R
import app.theme2.AppTheme

@Composable
fun GiftDetailCancelButtonContent(
    uiState: GiftDetailUiState.GiftSentDetailUiState,
    modifier: Modifier = Modifier,
    onEvent: (GiftDetailEvent) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any gift type other than COUPON or POINT draws no button at all, so only the warning
        // block can appear.
        if (uiState.giftType == GiftType.COUPON) {
            // Unlike the point buttons, no isDisabled flag is passed here, so this button's
            // enabled state comes from the ButtonState defaults.
            CDSFillButton(
                onClick = {
                    onEvent(
                        GiftDetailEvent.OnClickCopyLink(
                            uiState.giftId,
                            uiState.giftDetailSentPointInfoItemList,
                            uiState.shareContents,
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                state = ButtonState(
                    buttonType = ButtonType.FixedLgRect,
                    labelText = stringResource(R.string.txt_copy_gift_link)
                )
            )
        } else if (uiState.giftType == GiftType.POINT) {
            // The copy-link event here is the same as in the coupon branch. Only the cancel-all
            // event is specific to point gifts, and it sends no share contents.
            CDSHorizontalButtonGroup(
                onClickLeftButton = {
                    onEvent(
                        GiftDetailEvent.OnClickAllGiftCancel(
                            uiState.giftId,
                            uiState.giftDetailSentPointInfoItemList,
                        )
                    )
                },
                onClickRightButton = {
                    onEvent(
                        GiftDetailEvent.OnClickCopyLink(
                            uiState.giftId,
                            uiState.giftDetailSentPointInfoItemList,
                            uiState.shareContents,
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                config = HorizontalButtonGroupConfig(
                    leftButton = ButtonState(
                        buttonType = ButtonType.FixedLgRect,
                        normalColor = ButtonVariant.OutlinedSecondary,
                        labelText = stringResource(R.string.btn_cancel_all),
                        isDisabled = !uiState.isTotalCancelAvailable,
                    ),
                    rightButton = ButtonState(
                        buttonType = ButtonType.FixedLgRect,
                        labelText = stringResource(R.string.txt_copy_gift_link),
                        isDisabled = !uiState.isShareButtonAvailable,
                    )
                )
            )
        }
        // This block is composed only when warningText is non-null. An empty string still shows
        // the warning header and a blank text line.
        uiState.warningText?.let {
            Row(
                modifier = Modifier.padding(start = 24.dp, top = 28.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Wrapping painterResource in key ties the remembered painter to the drawable id.
                // The null contentDescription lets screen readers skip the icon, since the label
                // text beside it says the same thing.
                Icon(
                    painter = key(R.drawable.ic_warningfill_s16) {
                        painterResource(id = R.drawable.ic_warningfill_s16)
                    },
                    contentDescription = null,
                    tint = AppTheme.color.textTertiary
                )
                Text(
                    text = stringResource(R.string.warning),
                    modifier = Modifier.padding(start = 6.dp),
                    color = colorResource(id = R.color.Text_Tertiary),
                    style = AppTheme.font.B1_SB,
                )
            }
            // fillMaxWidth comes before both paddings. The text therefore spans the full width
            // minus 24dp on each side, with 8dp above and 28dp below.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 28.dp)
                    .padding(horizontal = 24.dp),
                color = colorResource(id = R.color.b_0_40),
                style = AppTheme.font.B2_R,
            )
        }
    }
}
