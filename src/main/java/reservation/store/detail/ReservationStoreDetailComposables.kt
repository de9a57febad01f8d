/*
 * Composables for the reservation store detail screen: a full-width bottom action bar holding one
 * add-to-cart button, and a column of four tappable rows with dividers between them. Both entry
 * points draw their rows from caller-supplied callbacks and a disabled flag and keep no state of
 * their own. The private ProductInfoItem draws each row, and the column calls it with a localized
 * label and the matching callback.
 */
package reservation.store.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.compose.noRippleClickable
import app.theme2.AppTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import print.layout.CDSDivider
import print.layout.DividerConfig
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun ReservationStoreDetailContent(
    disabled: Boolean,
    addToCart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so callers can add to it but the bar
    // always spans the full width.
    CDSBottomActionView(
        state =
            CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        onClick = addToCart,
                        state =
                            ButtonState(
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.Primary,
                                labelText = stringResource(StringResources.txt_reservation_flow_add_to_cart),
                                isDisabled = disabled,
                            ),
                    )
                },
            ),
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun ReservationStoreProductInfoContent(
    onClickProductInfo: () -> Unit,
    onClickTradeTerms: () -> Unit,
    onClickRefundExchange: () -> Unit,
    onClickSellerInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Dividers sit only between rows, giving three dividers for four rows and none above the
        // first or below the last.
        ProductInfoItem(stringResource(StringResources.txt_store_product_info), onClickProductInfo)
        CDSDivider(config = DividerConfig())
        ProductInfoItem(stringResource(StringResources.txt_store_trade_terms_info), onClickTradeTerms)
        CDSDivider(config = DividerConfig())
        ProductInfoItem(stringResource(StringResources.txt_store_refund_exchange_info), onClickRefundExchange)
        CDSDivider(config = DividerConfig())
        ProductInfoItem(stringResource(StringResources.txt_store_seller_info), onClickSellerInfo)
    }
}

@Composable
private fun ProductInfoItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable is applied before padding, so the 24dp padding is part of the tap area and the
    // whole row responds without a ripple.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = { onClick() })
                .padding(24.dp),
    ) {
        // Weight 1f gives the label all leftover width, which pushes the arrow icon to the end
        // edge.
        Text(
            text = text,
            style = AppTheme.font.T3_SB,
            color = AppTheme.color.textPrimary,
            modifier = Modifier.weight(1f),
        )
        // A null contentDescription marks the arrow as decorative, so accessibility services read
        // only the label.
        Icon(
            painter = painterResource(DrawableRes.ic_arrowright_s16),
            contentDescription = null,
            tint = AppTheme.color.textSupport,
        )
    }
}
