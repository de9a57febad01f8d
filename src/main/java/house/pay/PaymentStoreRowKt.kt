/*
 * Renders one label/value row of a payment summary from RowData: the key on the left and the value
 * right-aligned in a column of fixed width. PaymentStoreRow places StoreTextStart and StoreTextEnd
 * side by side. Each of them resolves the raw style and weight of its TextData through getStyle
 * and getWeight, then maps the result to an underline and a font weight. StoreTextStart also uses
 * the style to decide whether the row is clickable and which icon to add. The onClick lambda
 * reaches only the key text, and it has an effect only for the DELIVERY_FEE and LINK styles.
 */
package house.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.designsystem.font.FontUtils
import app.res2.DrawableRes
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.RowData
import kr.co.prinovo.user.network.model.TextData

/**
 * The width parameter sets the width of the value column, and its default is 0.dp.
 */
@Composable
fun PaymentStoreRow(
    data: RowData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    width: Dp = 0.dp
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the key takes whatever space is left after the spacer and the fixed
        // value width, so a long key ellipsizes instead of pushing the value aside.
        StoreTextStart(
            data = data.key,
            modifier = Modifier.weight(1f),
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(12.dp))
        StoreTextEnd(
            data = data.value,
            modifier = Modifier.width(width)
        )
    }
}

@Composable
fun StoreTextEnd(data: TextData, modifier: Modifier = Modifier) {
    // Only the LINK style changes the result here, by adding an underline.
    val style = TextData.TextStyle.getStyle(data.style)
    val weight = TextData.TextWeight.getWeight(data.weight)
    Text(
        text = data.value,
        modifier = modifier,
        color = data.color.toColor(),
        textDecoration = when (style) {
            TextData.TextStyle.LINK -> {
                TextDecoration.Underline
            }

            else -> {
                TextDecoration.None
            }
        },
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = FontUtils.getFontStyle(
            data.size,
            false,
            when (weight) {
                TextData.TextWeight.BOLD -> FontWeight.Bold
                TextData.TextWeight.SEMI_BOLD -> FontWeight.SemiBold
                else -> {
                    FontWeight.Normal
                }
            }
        )
    )
}

@Composable
fun StoreTextStart(
    data: TextData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val style = TextData.TextStyle.getStyle(data.style)
    val weight = TextData.TextWeight.getWeight(data.weight)

    Row(
        modifier = when (style) {
            TextData.TextStyle.DELIVERY_FEE,
            TextData.TextStyle.LINK -> modifier.noRippleClickable(onClick = onClick)

            else -> modifier
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The INDENT style adds a leading 16dp icon with a 6dp gap, tinted with the theme colour
        // rather than the text colour.
        if (style == TextData.TextStyle.INDENT) {
            Icon(
                painter = painterResource(DrawableRes.ic_paymentdetail_s16),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(16.dp),
                tint = AppTheme.color.textSupportIcon
            )
        }
        Text(
            text = data.value,
            color = data.color.toColor(),
            textDecoration = when (style) {
                TextData.TextStyle.LINK -> {
                    TextDecoration.Underline
                }

                else -> {
                    TextDecoration.None
                }
            },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = FontUtils.getFontStyle(
                data.size,
                false,
                when (weight) {
                    TextData.TextWeight.BOLD -> FontWeight.Bold
                    TextData.TextWeight.SEMI_BOLD -> FontWeight.SemiBold
                    else -> {
                        FontWeight.Normal
                    }
                }
            )
        )
        // The trailing icon for DELIVERY_FEE sits inside the clickable Row, so tapping it also
        // fires onClick. It takes the same tint as the text.
        if (style == TextData.TextStyle.DELIVERY_FEE) {
            Icon(
                painter = painterResource(DrawableRes.ic_qmark_s16),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp),
                tint = data.color.toColor()
            )
        }
    }
}
