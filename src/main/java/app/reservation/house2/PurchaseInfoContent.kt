/*
 * Draws a payment summary section from a PaymentState: a full-width divider, a medium title, a
 * small title that may carry a tappable action label, then either an empty message or a list of
 * name/value rows, and an optional coupon prompt. PurchaseInfoContent decides which blocks appear
 * from the state's nullable fields and hands each item to PurchaseInfoTextTable for a two-column
 * row. Taps are reported through the two callbacks, which default to functions that do nothing.
 */
package app.reservation.house2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.material3.Text

/**
 * Default for onActionClick, so the action label can render without a handler; tapping it then has
 * no effect.
 */
private fun noOpDefaultAction() {
    // no op
}

/**
 * Default for onCouponClick, so the coupon box stays tappable but inert when no handler is given.
 */
private fun noOpCouponAction() {
    // no op
}

@Composable
fun PurchaseInfoContent(
    payment: PaymentState,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = ::noOpDefaultAction,
    onCouponClick: () -> Unit = ::noOpCouponAction
) {
    // Copied into a local so the null check before the coupon block smart-casts it to non-null for
    // the later `<= 0` comparison.
    val availableCouponCount = payment.availableCouponCount
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )
        CDSSectionTitle(
            Modifier.fillMaxWidth(),
            CDSSectionTitleState(
                titleText = stringResource(StringResources.title_scheduledetail_payment),
                titleType = TitleSize.MEDIUM
            )
        )

        CDSSectionTitle(
            Modifier.fillMaxWidth(),
            CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_house_cleaning),
                titleType = TitleSize.SMALL
            )
        ) {
            // The action label appears only when actionText holds a non-whitespace character;
            // null, "" and "  " all hide it.
            if (payment.actionText?.isNotBlank() == true) {
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onActionClick),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Text and arrow icon share one color rule: actionTextColor through toColor,
                    // or the theme's primary text color when it is null, so the tint always
                    // matches the label.
                    Text(
                        text = payment.actionText,
                        color = payment.actionTextColor?.toColor() ?: AppTheme.color.textPrimary,
                        style = AppTheme.font.Label3_SB
                    )
                    Image(
                        painter = painterResource(DrawableRes.ic_arrowrightsmall_s16),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = payment.actionTextColor?.toColor() ?: AppTheme.color.textPrimary)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Content
        if (payment.emptyMessage?.isNotBlank() == true) {
            // Shown for any non-blank emptyMessage, and in that case the item list below is
            // skipped.
            Text(
                text = payment.emptyMessage,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label1_R_A11Y
            )
        }
        // This tests for null rather than blank, so a message of "" or "  " shows neither the
        // message nor the items; for example, emptyMessage "" with two items leaves this area
        // empty.
        if (payment.emptyMessage == null && payment.items.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                payment.items.forEach {
                    // Each item becomes one row, and the enclosing Column places 8dp between rows.
                    PurchaseInfoTextTable(key = it.name, value = it.value)
                }
            }
        }
        // The coupon box appears for any non-null count, including zero or negative values.
        if (availableCouponCount != null) {
            Spacer(modifier = Modifier.height(16.dp))
            // Padding before the background insets the rounded surface 24dp from the edges, and
            // the padding after it spaces the content 20dp by 18dp inside that surface.
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.color.surfaceSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(
                        horizontal = 20.dp,
                        vertical = 18.dp
                    )
                    .noRippleClickable(onClick = onCouponClick),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A count of 0 or less selects the empty wording and any positive count the other;
                // for example, 0 gives the empty prompt and 3 the existing one.
                val promptMessage = if (availableCouponCount <= 0) {
                    stringResource(StringResources.msg_ask_coupon_apply_on_empty)
                } else {
                    stringResource(StringResources.msg_ask_coupon_apply_on_exist)
                }
                // Weight 1 gives the prompt all width left after the coupon label, so the label
                // keeps its natural size at the end of the row.
                Text(
                    text = promptMessage,
                    modifier = Modifier.weight(1f),
                    style = AppTheme.font.B3_R_A11Y
                )
                Text(
                    text = stringResource(StringResources.use_coupon),
                    color = AppTheme.color.textAccentSubdued,
                    style = AppTheme.font.B3_B
                )
            }
        }

        // Bottom gap, added whichever blocks above were shown.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun PurchaseInfoTextTable(
    key: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The fixed 100dp key column lines values up across rows; longer keys wrap inside it.
        Text(
            text = key,
            modifier = Modifier.width(100.dp),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label1_R,
            textAlign = TextAlign.Start
        )
        // The value fills the remaining width and is end-aligned, so values sit against the right
        // edge.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label1_R,
            textAlign = TextAlign.End
        )
    }
}
