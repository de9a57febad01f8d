/*
 * Draws coupon cards with Compose, in two forms: a history card with no action, and an active card
 * with a "use" button on the right. Both stack the same private pieces, top to bottom: a category
 * row, a title row with an optional badge, a 12dp gap, then the description lines. The `enabled`
 * flag is passed down to each piece, which switches its colors to the disabled text color. The
 * category and title rows record their own text layout results in local state and feed them to
 * `textCenterAlignment`, which sets the vertical alignment of the icon or badge beside the text.
 */
package coupon.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.common2.textCenterAlignment
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Card with no button, so the category and title rows span the full card width.
 */
@Composable
fun CouponHistoryItem(
    category: String,
    categoryDetail: String?,
    title: String,
    titleDetail: String?,
    descriptions: ImmutableList<String>,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.color.surfacePrimary,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CouponTopArea(category, categoryDetail, enabled)
        CouponContent(title, titleDetail, enabled)
        Spacer(Modifier.height(12.dp))
        CouponDescription(descriptions, enabled)
    }
}

@Composable
fun CouponItem(
    category: String,
    categoryDetail: String?,
    title: String,
    titleDetail: String?,
    descriptions: ImmutableList<String>,
    enabled: Boolean,
    onClickCouponApply: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.color.surfacePrimary,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button sits beside the category and title rows only; the description lines below run
        // under the button at full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // `weight(1f)` gives this column whatever width is left after the spacer and the
            // wrap-width button have been measured, so a long title wraps instead of pushing the
            // button off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CouponTopArea(category, categoryDetail, enabled)
                CouponContent(title, titleDetail, enabled)
            }
            Spacer(Modifier.width(20.dp))
            // The button is not disabled when `enabled` is false; it calls `onClickCouponApply` in
            // either state.
            CDSWrapButton(
                onClick = { onClickCouponApply() },
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRound,
                    normalColor = ButtonVariant.OutlinedSecondary,
                    labelText = stringResource(StringResources.common_use)
                )
            )
        }
        Spacer(Modifier.height(12.dp))
        CouponDescription(descriptions, enabled)
    }
}

@Composable
private fun CouponContent(
    title: String,
    titleDetail: String?,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Holds the title's last layout result; setting it in `onTextLayout` triggers a recomposition,
    // and the keyed `remember` below then recomputes the badge alignment. On the first composition
    // it is null.
    var titleLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val titleAlignment = remember(titleLayoutResult) { textCenterAlignment(titleLayoutResult) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // `fill = false` lets a short title take only its natural width, so the badge follows the
        // text directly, while a long title is capped at the space left after the badge and the
        // 8dp gap.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            style = AppTheme.font.HD2_B,
            onTextLayout = { titleLayoutResult = it },
            color = if (enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled
        )
        // The badge is hidden on disabled coupons even when `titleDetail` is present.
        if (titleDetail != null && enabled) {
            Text(
                text = titleDetail,
                modifier = Modifier
                    .background(
                        color = AppTheme.color.surfaceAccentPrimary,
                        shape = CircleShape
                    )
                    .padding(vertical = 1.5.dp, horizontal = 6.dp)
                    .align(titleAlignment),
                color = AppTheme.color.textOnTint,
                style = AppTheme.font.Label5_SB
            )
        }
    }
}

@Composable
private fun CouponTopArea(
    category: String,
    categoryDetail: String?,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Shared by the category and detail texts. Only a layout with more than one line is stored, so
    // while both texts fit on one line this stays null. When both wrap, the text laid out last
    // wins. A later single-line layout never replaces an earlier multi-line one.
    var topAreaLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val topAreaAlignment = remember(topAreaLayoutResult) { textCenterAlignment(topAreaLayoutResult) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // No weight here, so the category keeps its natural width, and the detail text takes the
        // rest of the row.
        Text(
            text = category,
            modifier = Modifier.align(Alignment.Top),
            style = AppTheme.font.Label3_SB,
            onTextLayout = { if (it.lineCount > 1) topAreaLayoutResult = it },
            color = if (enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled
        )
        if (categoryDetail != null) {
            // The separator icon is drawn only together with `categoryDetail`, and its vertical
            // position comes from `topAreaAlignment`.
            Icon(
                painter = painterResource(DrawableRes.ic_smallcircle_s16),
                contentDescription = null,
                modifier = Modifier.align(topAreaAlignment),
                tint = if (enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled
            )
            // `weight(1f)` makes the detail text fill the remaining row width and wrap inside it.
            Text(
                text = categoryDetail,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top),
                style = AppTheme.font.Label3_SB,
                onTextLayout = { if (it.lineCount > 1) topAreaLayoutResult = it },
                color = if (enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled
            )
        }
    }
}

@Composable
private fun CouponDescription(
    descriptions: ImmutableList<String>,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each string becomes one full-width text with 2dp between entries. An empty list draws
        // nothing here, but the caller's 12dp spacer above still appears.
        descriptions.forEach {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.font.Label4_R,
                color = if (enabled) AppTheme.color.textSupport else AppTheme.color.textDisabled,
            )
        }
    }
}
