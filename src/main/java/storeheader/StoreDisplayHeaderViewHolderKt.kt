/*
 * Renders a store's display header in Jetpack Compose as one vertical stack: title, description,
 * an optional review summary, the price with an optional coupon button, an optional max-discount
 * box, and a text banner. The public composable reads every value from one DisplayHeader and
 * passes each field to a private composable that draws that section. Tap handling comes in as
 * caller lambdas, so this code keeps no state of its own. Each optional section is skipped
 * together with its leading spacer when its field is null, so no empty gap is left behind.
 */
package storeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.compose.noRippleClickable
import kr.co.prinovo.user.network.model.store.detail.CouponDownloadInfo
import kr.co.prinovo.user.network.model.store.detail.DetailReviewSummary
import kr.co.prinovo.user.network.model.store.detail.DiscountInfo
import kr.co.prinovo.user.network.model.store.detail.TextBanner
import app.res2.DrawableRes
import app.res2.StringResources
import app.review.getReviewCountString
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.address3.DetailHeader.DisplayHeader
import app.theme2.AppTheme
import app.util.toCommaString

/**
 * The caller's modifier is applied only to the outer Column. Each section builds its own modifier
 * from a fresh Modifier, mostly with 24.dp horizontal padding. The section title gets no padding
 * here. The review summary gets only start padding.
 */
@Composable
fun StoreDisplayHeaderContent(
    item: DisplayHeader,
    onReviewSummaryClick: () -> Unit,
    onCouponDownloadClick: (CouponDownloadInfo) -> Unit,
    onMaxDiscountInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        CDSSectionTitle(
            state =
            CDSSectionTitleState(
                titleText = item.title,
                titleType = TitleSize.SMALL,
            ),
        )

        Text(
            text = item.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B1_R,
        )

        // The spacer sits inside this check, so a header without a review summary loses the 8.dp
        // gap along with the row.
        if (item.reviewSummary != null) {
            Spacer(modifier = Modifier.height(8.dp))

            // noRippleClickable comes after padding in the chain, so the 24.dp start inset lies
            // outside the area it wraps.
            reviewSummary(
                summary = item.reviewSummary,
                modifier =
                Modifier
                    .padding(start = 24.dp)
                    .noRippleClickable(
                        onClick = onReviewSummaryClick,
                    ),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The 24.dp end padding keeps at least that much space between the price and the
            // coupon button when they share a line.
            price(
                discountRate = item.discountRate,
                discountPrice = item.discountPrice,
                originalPrice = item.originalPrice,
                modifier = Modifier.padding(end = 24.dp),
            )
            // The click lambda passes the same item.couponDownloadInfo that is drawn, so the
            // caller gets the coupon info for the button that was tapped.
            if (item.couponDownloadInfo != null) {
                couponDownloadInfo(
                    info = item.couponDownloadInfo,
                    onClick = {
                        onCouponDownloadClick(item.couponDownloadInfo)
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }

        if (item.discountInfo != null) {
            Spacer(modifier = Modifier.height(24.dp))

            // The whole box gets one click handler, onMaxDiscountInfoClick, which takes no
            // arguments.
            discountInfo(
                info = item.discountInfo,
                onMaxDiscountInfoClick = onMaxDiscountInfoClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The banner has no null check and is always drawn, with a 16.dp gap above it and a 32.dp
        // gap closing the header.
        eventBanner(
            banner = item.textBanner,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Draws the coupon download button. info.disabled maps directly to the button's disabled state,
 * and info.label supplies its text.
 */
@Composable
private fun couponDownloadInfo(
    info: CouponDownloadInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CDSWrapButton(
        onClick = onClick,
        modifier = modifier,
        state =
        ButtonState(
            isDisabled = info.disabled,
            buttonType = ButtonType.WrapSmRect,
            normalColor = ButtonVariant.Tertiary,
            selectedColor = ButtonVariant.OutlinedSecondary,
            labelText = info.label,
            leftIconRes = DrawableRes.ic_download_s16,
        ),
    )
}

/**
 * Draws a rounded box with two groups: the max discount rate and amount, and a "max discount"
 * label with an info icon. FlowRow moves the second group to a new line when the two do not fit
 * side by side.
 */
@Composable
private fun discountInfo(
    info: DiscountInfo,
    onMaxDiscountInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier =
        modifier
            .background(
                color = AppTheme.color.BGSecondary,
                shape = RoundedCornerShape(8.dp),
            ).padding(start = 16.dp, top = 14.dp, end = 20.dp, bottom = 14.dp)
            .noRippleClickable(onClick = onMaxDiscountInfoClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The rate, the comma-formatted amount and the money unit are three separate texts,
            // each with its own style, set 2.dp apart.
            Text(
                text = stringResource(StringResources.txt_percent, info.maxDiscountRate),
                color = AppTheme.color.textAccent,
                style = AppTheme.font.T1_B,
            )
            Spacer(modifier = Modifier.width(2.dp))

            Text(
                text = info.maxDiscountPrice.toCommaString(),
                style = AppTheme.font.HD5_B,
            )

            Spacer(modifier = Modifier.width(2.dp))

            Text(
                text = stringResource(StringResources.money_unit),
                style = AppTheme.font.Label1_R,
            )
        }

        // align centres this group against the taller amount text when both groups share a line.
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(StringResources.txt_max_discount),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.Label4_SB,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it; the label text carries the meaning.
            Icon(
                painter = painterResource(DrawableRes.ic_info_s16),
                contentDescription = null,
                tint = AppTheme.color.textSecondary,
            )
        }
    }
}

/**
 * The opt-in is needed because GlideImage is marked experimental. The icon URL is loaded into a
 * fixed 24.dp box, so the row height does not depend on the image's size.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun eventBanner(
    banner: TextBanner,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
        modifier
            .background(
                color = AppTheme.color.surfaceAccentSubtle,
                shape = RoundedCornerShape(8.dp),
            ).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlideImage(
            model = banner.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Text(
            text = banner.bannerText,
            style = AppTheme.font.Label3_SB,
        )
    }
}

/**
 * Draws the price block. discountPrice is always shown as the large main figure, so for an
 * undiscounted item it must hold the selling price.
 */
@Composable
private fun price(
    discountRate: Int,
    discountPrice: Int,
    originalPrice: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rate and struck-through original price are shown only when discounted
        if (discountRate != 0) {
            // Any non-zero rate shows this row, negative values included. For example, a rate of
            // 10 shows the formatted percent followed by the struck-through originalPrice.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(StringResources.txt_percent, discountRate),
                    style = AppTheme.font.Label1_SB,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The original price is formatted through text_money as one string. The main price
                // below pairs the number with money_unit as a separate, smaller text.
                Text(
                    text = stringResource(StringResources.text_money, originalPrice.toCommaString()),
                    color = AppTheme.color.textDisabled,
                    style = AppTheme.font.Label1_R,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = discountPrice.toCommaString(),
                style = AppTheme.font.HD4_B,
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = stringResource(
                    StringResources.money_unit,
                ),
                style = AppTheme.font.Label1_R,
            )
        }
    }
}

/**
 * Draws the recommendation icon, the percent and the underlined review count in one row. The
 * caller makes the row clickable.
 */
@Composable
private fun reviewSummary(
    summary: DetailReviewSummary,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(DrawableRes.ic_recommend_s20),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )

        // run executes its block right away, with the spacer's Unit result as the receiver. The
        // two texts and the inner spacer are still added to the Row in order after the 2.dp
        // spacer.
        Spacer(modifier = Modifier.width(2.dp)).run {
            Text(
                text = stringResource(StringResources.txt_percent, summary.percent),
                style = AppTheme.font.B3_SB,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The raw count goes through getReviewCountString before being placed into the summary
            // string. The underline marks the count as the tappable part of the row.
            Text(
                text =
                stringResource(
                    StringResources.txt_store_detail_review_summary_count,
                    summary.count.getReviewCountString(),
                ),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
