/*
 * Compose UI for the reservation payment summary: price and discount lines are drawn as two-column
 * TextTable rows, and a headline row shows the total price. Row fonts come from getPriceLeftFont
 * and getPriceRightFont, driven by each entry's type and style fields. The three composables share
 * no state; each is fed directly from network model data supplied by its caller.
 */
package app.reservation.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.locationtype.getPriceLeftFont
import app.locationtype.getPriceRightFont
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.ui.texttable.TextTable
import app.util.toCommaString
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import kr.co.prinovo.user.network.model.reservation.PriceTable
import kr.co.prinovo.user.network.model.reservation.PriceTableType

/**
 * Shows a fixed-style header row for the items total, then one row per discount item. A null
 * itemsTotalTitle shows as an empty left cell, and a null discountItems list leaves only the
 * header.
 */
@Composable
fun OfficeReservationDiscountItemsContent(
    officeReservationPrice : OfficeReservationPrice,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the discount rows below, the header always uses B1 fonts in the primary text
        // color, whatever the price data says.
        TextTable(
            leftText = officeReservationPrice.itemsTotalTitle?:"",
            rightText = officeReservationPrice.itemsTotalDescriptions,
            spaceBetween = true,
            Modifier.fillMaxWidth(),
            leftTextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textPrimary),
            rightTextStyle = AppTheme.font.B1_SB.copy(color = AppTheme.color.textPrimary)
        )
        // Each row is keyed by its title so that its composition stays tied to that title when the
        // list changes order.
        officeReservationPrice.discountItems?.forEach { item ->
            key(item.title){
                TextTable(
                    leftText = item.title,
                    rightText = item.description,
                    spaceBetween = true,
                    Modifier.fillMaxWidth(),
                    getPriceLeftFont(item.type, item.titleStyle),
                    getPriceRightFont(item.descriptionStyle)
                )
            }
        }
    }
}



/**
 * Draws every PriceTable entry in list order, with fonts picked from its type and styles. Only
 * rows whose type is SUB also get the payment-detail icon.
 */
@Composable
fun OfficeReservationPaymentPriceInfoContent(
    officePriceItems: List<PriceTable>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        officePriceItems.forEach { item ->
            key(item.title){
                // These positional arguments match the named ones in the discount list: title,
                // description, spaceBetween = true, modifier, left style and right style.
                TextTable(
                    item.title,
                    item.description,
                    true,
                    Modifier.fillMaxWidth(),
                    getPriceLeftFont(item.type, item.titleStyle),
                    getPriceRightFont(item.descriptionStyle),
                    content = {
                        if(item.type == PriceTableType.SUB) {
                            // The icon has no content description, so it is decorative. It is
                            // pinned to the top of the row so it stays level with the first line
                            // when the text wraps.
                            Icon(
                                painter = painterResource(id = DrawableRes.ic_paymentdetail_s16),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(Alignment.Top),
                                tint = AppTheme.color.textSupportIcon
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Headline total row with the title and an optional description on the left and the formatted
 * price on the right. The title defaults to the title_price string resource.
 */
@Composable
fun OfficeReservationTotalPriceGuideContent(
    price: Int,
    modifier: Modifier = Modifier,
    title: String = stringResource(id =  StringResources.title_price),
    description: String? = null,
    showInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {}
) {
    // SpaceBetween pushes the price text to the far end from the title column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = AppTheme.font.B1_SB
                )
                // onInfoClick can only fire while showInfoIcon is true, since the icon carries the
                // click handler.
                if(showInfoIcon){
                    Image(
                        painter = painterResource(id = DrawableRes.ic_info_s16),
                        contentDescription = null,
                        modifier = Modifier.noRippleClickable(onClick = onInfoClick)
                    )
                }
            }
            // A description that is null or empty adds no text line and no 4dp top gap.
            description?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = AppTheme.font.B4_R.copy(
                        color = AppTheme.color.textSupport
                    )
                )
            }
        }
        // The price is formatted with toCommaString and inserted into the price string resource,
        // so the surrounding text comes from the resource.
        Text(
            text = stringResource(id =  StringResources.price, price.toCommaString()),
            style = AppTheme.font.HD5_B
        )
    }
}
