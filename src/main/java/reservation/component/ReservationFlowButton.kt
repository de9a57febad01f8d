/*
 * Draws the bottom bar of a reservation flow. It shows a full-width divider, then an optional
 * secondary detail line, then a row with a price and cart summary on the left and a fixed-width
 * action button on the right. The summary row and the text under it both call onDetailClicked,
 * with no ripple. The button calls onButtonClicked. The composable holds no state, so everything
 * shown comes from its parameters and recomposes when they change.
 */
package reservation.component

import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.component.button.PrinovoButton
import app.component.button.ButtonSize
import app.res2.StringResources
import app.theme2.AppTheme
import print.layout.CDSDivider
import print.layout.DividerConfig

/**
 * 예약 흐름 하단 버튼
 * 가격과 카트 상품 개수를 표시한다.
 */
@Composable
fun ReservationFlowButton(
    buttonText: String,
    price: Int,
    cartCount: Int,
    onButtonClicked: () -> Unit,
    onDetailClicked: () -> Unit,
    modifier: Modifier = Modifier,
    detailText: AnnotatedString? = null,
) {
    // The caller's modifier goes only on this outer column, so it sizes and places the whole bar.
    // The inner pieces use their own fresh modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider goes first so the bar is always set apart from the content above it. It uses
        // the same config as ReservationFlowEditButton.
        CDSDivider(
            config = DividerConfig(ScrollUnit.LINE, PageMarginType.FULL)
        )

        // The detail line is drawn only when detailText is non-null. When it is shown, the gap
        // between it and the row below is its 4dp bottom padding plus the row's 20dp top padding.
        if (detailText != null) {
            Text(
                text = detailText,
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 4.dp)
                    .padding(horizontal = 24.dp),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B3_R
            )
        }

        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width left after the 112dp button and the 24dp
            // gap. The price and cart text are squeezed first on narrow screens.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onDetailClicked),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The price is passed through unchanged. Formatting is left to
                    // RollingPriceContent.
                    RollingPriceContent(price)

                    // The dot and the count appear only for a positive cartCount. For example, 0
                    // shows just the price, while 3 shows the price, the dot and the count string
                    // built from 3.
                    if (cartCount > 0) {
                        Spacer(modifier = Modifier.width(6.dp))

                        // This is a 3dp filled circle with a 6dp spacer on each side, separating
                        // the price from the cart count.
                        Box(
                            modifier = Modifier
                                .size(3.dp)
                                .background(
                                    color = AppTheme.color.textSupportIcon,
                                    shape = CircleShape
                                )
                        )

                        Spacer(modifier = Modifier.width(6.dp))

                        Text(
                            text = stringResource(StringResources.txt_reservation_flow_cart_count, cartCount),
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_SB
                        )
                    }
                }

                // This is a second tap target for onDetailClicked. Because the padding comes after
                // noRippleClickable, the 6dp gap above the text is also clickable.
                Text(
                    modifier = Modifier
                        .noRippleClickable(onClick = onDetailClicked)
                        .padding(top = 6.dp),
                    text = stringResource(StringResources.txt_specify),
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.Label3_R
                )
            }

            // The button's width is fixed at 112dp, so long buttonText has to fit that width.
            PrinovoButton(
                modifier = Modifier.width(width = 112.dp),
                size = ButtonSize.LARGE,
                text = buttonText,
                onClick = onButtonClicked
            )
        }
    }
}
