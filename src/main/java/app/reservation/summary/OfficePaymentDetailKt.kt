/*
 * Builds the office reservation payment summary as a vertical stack: a section title, an optional
 * price-item list, an optional discount list, and a total-price block that is always drawn. Each
 * optional section appears only when its list in price is non-empty and is closed by a divider.
 * Clicks are passed outward: the title's info icon calls onTitleClick and the total block's info
 * icon calls onVatInfoClick with the VAT info URL.
 */
package app.reservation.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import print.layout.CDSDivider

@Composable
fun OfficePaymentDetailContent(
    price: OfficeReservationPrice? = null,
    showInfoIcon: Boolean,
    onTitleClick: () -> Unit = {},
    onVatInfoClick: (String) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The sub-icon is null unless showInfoIcon is set, so onTitleClick can fire only from
            // the icon, not from the title text.
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_office_payment_summary_guide),
                    titleType = TitleSize.MEDIUM,
                    titleSubIconImage = if (showInfoIcon) DrawableRes.ic_info_s16 else null,
                    titleSubIconForegroundColor = AppTheme.ixColor.ixFGFgPrimary,
                ),
                onSubIconClick = onTitleClick,
            )
        }

        // The lambda's price shadows the parameter and is the non-empty item list; a null price,
        // null items or an empty list skips this section.
        price?.items?.takeIf(List<*>::isNotEmpty)?.let { price ->
            OfficeReservationPaymentPriceInfoContent(
                officePriceItems = price,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
            )
            Spacer(Modifier.height(24.dp))
            CDSDivider()
        }

        // The explicit null check lets price be passed as non-null, since the empty check on
        // discountItems does not narrow price itself.
        if (!price?.discountItems.isNullOrEmpty() && price != null) {
            OfficeReservationDiscountItemsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp),
                officeReservationPrice = price,
            )

            CDSDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
            )
        }

        // With a null price the block still shows, with a total of 0, the default title string, no
        // warning text and no info icon.
        OfficeReservationTotalPriceGuideContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
            price = price?.totalPrice ?: 0,
            title = price?.totalTitle ?: stringResource(StringResources.title_price),
            description = price?.totalWarningText,
            showInfoIcon = price?.vatInfoUrl != null,
            onInfoClick = {
                price?.vatInfoUrl?.let {
                    onVatInfoClick.invoke(it)
                }
            },
        )
    }
}

@Preview
@Composable
fun OfficePaymentDetailContentPrev() {
    PrinoVoTheme { }
}
