/*
 * Shows a reservation's price breakdown in a modal bottom sheet, and optionally a card with the
 * linked order's prices below it. ReservationPriceSummaryDialog logs an analytics event when it
 * first appears. It then draws a total-work row, one row per price item, a coupon row, a divider
 * and the payable total. If the reservation carries an order, it ends with ReservationCartSummary.
 * Every row is a TextTable that takes its title and description colours from PriceTableStyle
 * values. All rows share the fixed price-column width cardSpacing.
 */
package app.locationtype

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import analytics.AnalyticsManager
import app.ui.texttable.TextTable
import bottomsheet.PrinoVoBottomSheet
import component.text.CleaningClickableItem
import kr.co.prinovo.user.network.model.reservation.Order
import kr.co.prinovo.user.network.model.reservation.PriceTableStyle
import kr.co.prinovo.user.network.model.reservation.PriceTableType
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import print.layout.CDSDivider

/**
 * Draws an Order as a rounded card: a heading, the order total row, then one row per entry of
 * order.orderItems in list order. If orderItems is empty, the card shows only the heading and the
 * total.
 */
@Composable
fun ReservationCartSummary(
    order: Order,
    modifier: Modifier = Modifier,
) {
    // The clip comes before background so the fill takes the 10dp rounded shape. The padding comes
    // after both, so the 24dp inset is inside the coloured area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.color.surfaceSecondary)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources.txt_reservation_summary_order_price_title),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.font.Label1_SB,
        )
        // One full-width modifier is reused for every row, so titles and prices stretch across the
        // card's inner width.
        val itemModifier = Modifier.fillMaxWidth()
        // The total row uses the larger B2_SB font for its price and a 20dp gap, which sets it
        // apart from the smaller item rows below.
        TextTable(
            title = order.orderTotalPrice.title,
            description = order.orderTotalPrice.description,
            descriptionToAnnotationString = true,
            modifier = itemModifier,
            titleTextStyle = AppTheme.font.Label2_R.copy(
                color = when (order.orderTotalPrice.titleStyle) {
                    // This when has no else branch, so it compiles only while it covers every
                    // PriceTableStyle value. Adding a style means updating each of these mappings
                    // in both composables.
                    PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                    PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                    PriceTableStyle.DIM -> AppTheme.color.textSupport
                }
            ),
            descriptionTextStyle = AppTheme.font.B2_SB.copy(
                color = when (order.orderTotalPrice.descriptionStyle) {
                    PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                    PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                    PriceTableStyle.DIM -> AppTheme.color.textSupport
                }
            ),
            priceTextWidth = cardSpacing,
            maxLines = 2,
            priceTextSpace = 20.dp
        )
        // Each row is keyed by its title. Compose then ties a row's state to that title rather
        // than to its position when items are added, removed or reordered.
        order.orderItems.forEach { priceItem ->
            key(priceItem.title) {
                TextTable(
                    title = priceItem.title,
                    description = priceItem.description,
                    descriptionToAnnotationString = true,
                    modifier = itemModifier,
                    titlePrefix = {
                        if (priceItem.type == PriceTableType.SUB) {
                            // Only SUB rows get a 16dp icon and a 4dp gap before the title. For
                            // every other type the prefix lambda emits nothing.
                            Icon(
                                painter = painterResource(id = DrawableRes.ic_paymentdetail_s16),
                                tint = AppTheme.color.textSupportIcon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    },
                    titleTextStyle = AppTheme.font.Label3_R.copy(
                        color = when (priceItem.titleStyle) {
                            // Item titles use Label3_R, a smaller font than the total row's
                            // Label2_R, with the same three-way style-to-colour mapping.
                            PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                            PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                            PriceTableStyle.DIM -> AppTheme.color.textSupport
                        }
                    ),
                    descriptionTextStyle = AppTheme.font.Label3_SB.copy(
                        color = when (priceItem.descriptionStyle) {
                            PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                            PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                            PriceTableStyle.DIM -> AppTheme.color.textSupport
                        }
                    ),
                    priceTextWidth = cardSpacing,
                    maxLines = 2,
                    priceTextSpace = 12.dp
                )
            }
        }
    }
}

/**
 * A fixed price-column width passed as priceTextWidth to every row in both composables, so price
 * columns line up down the card and the sheet.
 */
private val cardSpacing = 94.dp

/**
 * Builds the price-detail bottom sheet from a ReservationPrice. Dismissal is forwarded to
 * onDismiss, and any tap handled by the coupon row goes to onCouponChangeClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReservationPriceSummaryDialog(
    reservationPrice: ReservationPrice,
    onDismiss: () -> Unit,
    onCouponChangeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so the event is sent once each time the sheet enters composition, not on
    // every recomposition. Closing and reopening the sheet sends it again.
    LaunchedEffect(Unit) {
        AnalyticsManager.addEvent("가사_자세히_진입")
    }
    // With skipPartiallyExpanded set to true, the sheet skips the half-open state and opens
    // straight to full height.
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = stringResource(StringResources.price_2),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // Only the reservation breakdown sits in this padded column. The divider, the payable
        // total and the cart card below are placed directly in the sheet and set their own
        // padding.
        Column(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringResources.txt_reservation_summary_reservation_price_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.font.Label1_SB,
            )
            val itemModifier = Modifier.fillMaxWidth()
            // The work-price total row, styled like the order total row in ReservationCartSummary:
            // Label2_R title, B2_SB price and a 20dp gap.
            TextTable(
                title = reservationPrice.totalWorkPrice.title,
                description = reservationPrice.totalWorkPrice.description,
                descriptionToAnnotationString = true,
                modifier = itemModifier,
                titleTextStyle = AppTheme.font.Label2_R.copy(
                    color = when (reservationPrice.totalWorkPrice.titleStyle) {
                        PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                        PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                        PriceTableStyle.DIM -> AppTheme.color.textSupport
                    }
                ),
                descriptionTextStyle = AppTheme.font.B2_SB.copy(
                    color = when (reservationPrice.totalWorkPrice.descriptionStyle) {
                        PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                        PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                        PriceTableStyle.DIM -> AppTheme.color.textSupport
                    }
                ),
                priceTextWidth = cardSpacing,
                maxLines = 2,
                priceTextSpace = 20.dp
            )
            // Same per-item layout as ReservationCartSummary, including keying by title and the
            // SUB icon, but with a 20dp price gap instead of 12dp.
            reservationPrice.items.forEach { priceItem ->
                key(priceItem.title) {
                    TextTable(
                        title = priceItem.title,
                        description = priceItem.description,
                        descriptionToAnnotationString = true,
                        modifier = itemModifier,
                        titlePrefix = {
                            if (priceItem.type == PriceTableType.SUB) {
                                Icon(
                                    painter = painterResource(id = DrawableRes.ic_paymentdetail_s16),
                                    tint = AppTheme.color.textSupportIcon,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        },
                        titleTextStyle = AppTheme.font.Label3_R.copy(
                            color = when (priceItem.titleStyle) {
                                // Mapping for the item title colour. BASIC gives primary text,
                                // HIGHLIGHT gives accent and DIM gives supporting text.
                                PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                                PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                                PriceTableStyle.DIM -> AppTheme.color.textSupport
                            }
                        ),
                        descriptionTextStyle = AppTheme.font.Label3_SB.copy(
                            color = when (priceItem.descriptionStyle) {
                                PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                                PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                                PriceTableStyle.DIM -> AppTheme.color.textSupport
                            }
                        ),
                        priceTextWidth = cardSpacing,
                        maxLines = 2,
                        priceTextSpace = 20.dp
                    )
                }
            }
            // 쿠폰 종류에 따라 적용/변경 문구를 덧붙이고 클릭 가능하게 표시
            TextTable(
                title = when (reservationPrice.coupon.type) {
                    // The title is built from the coupon type. For example, a COUPON whose title
                    // is "X" shows "X" followed by a space and the apply string. COUPON_APPLIED
                    // appends the change string instead, and any other type shows the bare title.
                    PriceTableType.COUPON -> "${reservationPrice.coupon.title} ${stringResource(StringResources.common_apply)}"
                    PriceTableType.COUPON_APPLIED -> "${reservationPrice.coupon.title} ${
                        stringResource(
                            StringResources.common_change
                        )
                    }"

                    else -> reservationPrice.coupon.title
                },
                description = reservationPrice.coupon.description,
                descriptionToAnnotationString = true,
                modifier = itemModifier,
                clickableItemList = when (reservationPrice.coupon.type) {
                    // The clickable item carries the same string resource that was appended to the
                    // title for that type, drawn underlined in the support colour. Other types get
                    // an empty list. The onClick callback is still passed for every type.
                    PriceTableType.COUPON -> listOf(
                        CleaningClickableItem(
                            text = stringResource(StringResources.common_apply),
                            spanStyle = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                                color = AppTheme.color.textSupport
                            ),
                        )
                    )

                    // Change-link entry for a coupon that is already applied. It mirrors the apply
                    // entry except for its text.
                    PriceTableType.COUPON_APPLIED -> listOf(
                        CleaningClickableItem(
                            text = stringResource(StringResources.common_change),
                            spanStyle = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                                color = AppTheme.color.textSupport
                            ),
                        )
                    )

                    else -> emptyList()
                },
                titlePrefix = {
                    if (reservationPrice.coupon.type == PriceTableType.SUB) {
                        // The coupon row shows the SUB icon only when the coupon's type is SUB.
                        // COUPON and COUPON_APPLIED rows get no prefix.
                        Icon(
                            painter = painterResource(id = DrawableRes.ic_paymentdetail_s16),
                            tint = AppTheme.color.textSupportIcon,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                },
                onClick = { onCouponChangeClicked() },
                titleTextStyle = AppTheme.font.B2_R.copy(
                    color = when (reservationPrice.coupon.titleStyle) {
                        // The coupon title uses the B2_R font, larger than the Label3_R used for
                        // item rows, with the usual style-to-colour mapping.
                        PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                        PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                        PriceTableStyle.DIM -> AppTheme.color.textSupport
                    }
                ),
                descriptionTextStyle = AppTheme.font.B2_SB.copy(
                    color = when (reservationPrice.coupon.descriptionStyle) {
                        // Unlike the other description mappings, DIM here maps to textSupportIcon
                        // rather than textSupport.
                        PriceTableStyle.BASIC -> AppTheme.color.textPrimary
                        PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
                        PriceTableStyle.DIM -> AppTheme.color.textSupportIcon
                    }
                ),
                priceTextWidth = cardSpacing,
                maxLines = 2,
                priceTextSpace = 20.dp
            )
        }
        // The divider spans the sheet's full width because it sits outside the horizontally padded
        // column. It separates the breakdown from the payable total.
        CDSDivider()
        // 결제 예정 금액
        TextTable(
            title = reservationPrice.totalTitle,
            description = reservationPrice.totalPriceDescription,
            descriptionToAnnotationString = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp),
            titleTextStyle = AppTheme.font.B1_SB,
            descriptionTextStyle = AppTheme.font.T1_SB,
            priceTextWidth = cardSpacing,
            maxLines = 2,
            priceTextSpace = 20.dp
        )
        // 주문 정보가 있을 때만 표시
        reservationPrice.order?.let { order ->
            ReservationCartSummary(
                order = order,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp)
            )
        }
    }
}
