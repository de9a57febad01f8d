/*
 * Draws the store detail screen's full-width bottom action bar, choosing its buttons from
 * StoreDetailState. When showShareButton is set, a share icon button and a purchase button sit
 * side by side; otherwise a single purchase button fills the area. Both layouts disable purchase
 * when purchaseEnabled is false, label it with purchaseButtonText and route taps to the two
 * callbacks passed in.
 */
package app.store.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.res2.DrawableRes
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailState

@Composable
internal fun StoreDetailBottomButtonContent(
    storeDetailState: StoreDetailState,
    modifier: Modifier = Modifier,
    onClickShareButton: () -> Unit,
    onClickPurchaseButton: () -> Unit
) {
    CDSBottomActionView(
        state = CDSBottomActionViewState(
            contentArea = {
                if (storeDetailState.showShareButton) {
                    // The purchase button on the right gets weight 7 and the share button weight
                    // 3, splitting the row about seventy to thirty in favour of purchase.
                    CDSHorizontalButtonGroup(
                        onClickLeftButton = onClickShareButton,
                        onClickRightButton = onClickPurchaseButton,
                        config = HorizontalButtonGroupConfig(
                            leftButton = ButtonState(
                                buttonType = ButtonType.WrapLgRect,
                                normalColor = ButtonVariant.OutlinedSecondary,
                                leftIconRes = DrawableRes.ic_share_s24
                            ),
                            rightButton = ButtonState(
                                isDisabled = !storeDetailState.purchaseEnabled,
                                buttonType = ButtonType.WrapLgRect,
                                normalColor = ButtonVariant.Tertiary,
                                labelText = storeDetailState.purchaseButtonText,
                            ),
                            rightButtonWeight = 7f,
                            leftButtonWeight = 3f
                        )
                    )
                } else {
                    // This branch repeats the purchase button state and callback from the
                    // two-button group, so a change to purchase styling must be made in both
                    // branches.
                    CDSFillButton(
                        onClick = onClickPurchaseButton,
                        state = ButtonState(
                            isDisabled = !storeDetailState.purchaseEnabled,
                            buttonType = ButtonType.WrapLgRect,
                            normalColor = ButtonVariant.Tertiary,
                            labelText = storeDetailState.purchaseButtonText,
                        )
                    )
                }
            }
        ),
        modifier = modifier.fillMaxWidth()
    )
}
