/*
 * Draws a reservation's payment breakdown in Compose: cleaning service and discount rows,
 * estimated totals, warning notices, and an optional store-order card whose items can be deleted.
 * ReservationPaymentDetailContent is the entry point; it places CleaningPriceFoldableSection
 * inside a foldable area and adds OrderPriceSection only when an order price exists. Each foldable
 * area keeps its own remembered expanded flag, starts expanded, and flips when its title is
 * tapped, so callers cannot set it. The delete callback is passed unchanged down through
 * OrderPriceSection to each DeletableStoreRow, which reports that item's displaySetId and
 * displayId. Each warning bolds the first occurrence of its highlight substring.
 */
package house.pay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.store.StoreRow
import app.theme2.AppTheme
import app.ui.icon.ExpandIcon
import app.res2.DrawableRes
import app.res2.StringResources
import print.layout.CDSDivider
import kr.co.prinovo.user.network.model.reservation.payment.CleaningPrice
import kr.co.prinovo.user.network.model.reservation.payment.OrderPrice
import kr.co.prinovo.user.network.model.reservation.payment.OrderRowData
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

/**
 * Passed as the width argument of PaymentStoreRow in DeletableStoreRow.
 */
private val ContentMaxWidth = 96.dp

/**
 * Renders service rows, then a divider, then discount rows only when there are any. The estimated
 * total is not drawn here; ReservationPaymentDetailContent draws it outside the fold so it stays
 * visible when this section is collapsed.
 */
@Composable
fun CleaningPriceFoldableSection(
    cleaningPrice: CleaningPrice,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are 8dp apart inside a 24dp side inset. With an empty servicePrices list the
            // surrounding spacers and divider still render.
            cleaningPrice.servicePrices.forEach { row ->
                StoreRow(
                    data = row,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        CDSDivider()

        // With no discounts the whole block is skipped, including its own spacer and divider, so
        // exactly one divider follows the service rows.
        if (cleaningPrice.discountPrices.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                cleaningPrice.discountPrices.forEach { row ->
                    StoreRow(
                        data = row,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
            CDSDivider()
        }
    }
}

/**
 * One order line with a close icon at its end. Tapping the icon, which has no ripple and no
 * content description, calls onDeleteClick with this line's displaySetId and displayId. Removing
 * the row is left to whatever handles that callback.
 */
@Composable
fun DeletableStoreRow(
    orderRowData: OrderRowData,
    onDeleteClick: (displaySetId: Long, displayId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the price row all the width left over after the icon and the 8dp gap.
        PaymentStoreRow(
            data = orderRowData.row,
            modifier = Modifier.weight(1f),
            width = ContentMaxWidth,
        )

        Icon(
            painter = painterResource(DrawableRes.ic_close_small_s16),
            contentDescription = null,
            modifier = Modifier.noRippleClickable(onClick = {
                onDeleteClick(orderRowData.displaySetId, orderRowData.displayId)
            }),
            tint = AppTheme.color.textSupportIcon,
        )
    }
}

/**
 * A bordered card with 12dp corners. Its header image and title toggle the fold over the item list
 * and delivery fee. The estimated total and the warning box sit outside the fold and are always
 * shown.
 */
@Composable
fun OrderPriceSection(
    orderPrice: OrderPrice,
    modifier: Modifier = Modifier,
    onDeleteClick: (displaySetId: Long, displayId: Long) -> Unit,
) {
    // Starts as true so the card opens expanded. remember keeps the value across recompositions
    // but not when the composable leaves composition.
    var isPriceExpanded by remember { mutableStateOf(true) }
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.color.surfaceDivider,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Image(
            painter = painterResource(DrawableRes.ic_plus_shop),
            contentDescription = null,
            modifier = Modifier.padding(start = 24.dp, top = 20.dp),
        )
        // The whole title row is the tap target, and ExpandIcon is given the current flag so its
        // look matches the fold state.
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .noRippleClickable(onClick = { isPriceExpanded = isPriceExpanded.not() }),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_reservation_store_payment_title),
                titleType = TitleSize.SMALL,
            ),
            content = {
                ExpandIcon(isExpanded = isPriceExpanded)
            }
        )

        AnimatedVisibility(visible = isPriceExpanded) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each order item gets the same onDeleteClick, and the ids it sends come from
                    // that item's own data.
                    orderPrice.orderItems.forEach { row ->
                        DeletableStoreRow(
                            orderRowData = row,
                            onDeleteClick = onDeleteClick,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                CDSDivider()

                // When deliveryFee is null no row is drawn, and the dividers before and after it
                // end up directly adjacent.
                orderPrice.deliveryFee?.let {
                    StoreRow(
                        data = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                    )
                }
                CDSDivider()
            }
        }

        // Drawn outside AnimatedVisibility, so the total stays on screen when the card is
        // collapsed.
        orderPrice.totalEstimatedPrice?.let {
            StoreRow(
                data = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            )
        }

        // Modifier order matters here: the first 12dp padding insets the tinted background from
        // the card edges, and the padding after background insets the text a further 20dp inside
        // the tint.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(
                    color = AppTheme.color.surfaceAccentSubtle,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Icon(
                painter = painterResource(DrawableRes.ic_warningfill_s16),
                contentDescription = null,
                tint = AppTheme.color.textAccentSubdued,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = buildAnnotatedString {
                    append(orderPrice.warningText.text)

                    // An empty highlight is skipped because indexOf("") returns 0, which would add
                    // a zero-length span.
                    if (orderPrice.warningText.highlight.isNotEmpty()) {
                        // indexOf finds only the first match. For text "Pay by 5pm; 5pm is final"
                        // with highlight "5pm", the index is 7 and the span covers 7 to 10, so
                        // only the first "5pm" is bolded and colored.
                        val highlightStartIndex =
                            orderPrice.warningText.text.indexOf(orderPrice.warningText.highlight)

                        // Only style the highlight when it actually occurs in the text
                        if (highlightStartIndex != -1) {
                            addStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.SemiBold,
                                    color = AppTheme.color.textAccentSubdued,
                                ),
                                start = highlightStartIndex,
                                end = highlightStartIndex + orderPrice.warningText.highlight.length,
                            )
                        }
                    }

                },
                textAlign = TextAlign.Center,
                style = AppTheme.font.B3_R_A11Y,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Bottom gap between the warning box and the card border.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Screen content for the payment detail. It shows the collapsible cleaning section, the cleaning
 * total and price warning, which are always visible, and then the store-order card when
 * state.orderPrice is present.
 */
@Composable
fun ReservationPaymentDetailContent(
    state: ReservationPaymentDetail,
    onDeleteClick: (displaySetId: Long, displayId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Independent of OrderPriceSection's flag, so the two areas fold separately. The flag starts
    // expanded.
    var isDetailExpanded by remember { mutableStateOf(true) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = { isDetailExpanded = isDetailExpanded.not() }),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_house_cleaning),
                titleType = TitleSize.SMALL,
            ),
            content = { ExpandIcon(isExpanded = isDetailExpanded) },
        )

        // Only the service and discount rows fold. The total and warning below stay visible.
        AnimatedVisibility(visible = isDetailExpanded) {
            CleaningPriceFoldableSection(
                cleaningPrice = state.cleaningPrice,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // A null total draws nothing, so the warning box follows the folded area directly.
        state.cleaningPrice.totalEstimatedPrice?.let {
            StoreRow(
                data = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            )
        }


        // The warning box appears only when priceWarning is non-null. Unlike the order warning,
        // its highlight is nullable and is checked before use.
        state.cleaningPrice.priceWarning?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .background(
                        color = AppTheme.color.surfaceSecondary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(DrawableRes.ic_warningfill_s16),
                    contentDescription = null,
                    tint = AppTheme.color.textSupport,
                )
                Text(
                    text = buildAnnotatedString {
                        append(it.text)
                        it.highlight?.let { highlight ->
                            if (highlight.isNotEmpty()) {

                                // Only the first occurrence is styled, with SemiBold weight alone;
                                // its color comes from the Text's textPrimary. For example, "Extra
                                // fee may apply" with highlight "fee" bolds indices 6 to 9.
                                val highlightStartIndex = it.text.indexOf(highlight)
                                if (highlightStartIndex != -1) {
                                    addStyle(
                                        SpanStyle(
                                            fontWeight = FontWeight.SemiBold,
                                        ),
                                        start = highlightStartIndex,
                                        end = highlightStartIndex + highlight.length
                                    )
                                }
                            }

                        }
                    },
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.B3_R_A11Y,
                )
            }
        }

        // The two padding calls add up to 20dp on the top and 20dp on the sides. The delete
        // callback reaches DeletableStoreRow unchanged.
        state.orderPrice?.let {
            OrderPriceSection(
                orderPrice = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp),
                onDeleteClick = onDeleteClick,
            )
        }
    }
}
