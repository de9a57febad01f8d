/*
 * Renders a payment summary block for a gift: a medium section title, three label–value rows for
 * the gift name, unit price and count, a divider, and a closing row with the total. Every value
 * comes straight from the parameters, and the function keeps no state and computes nothing, so
 * price, count and total appear exactly as the caller passes them. Money values go through
 * toCommaString and the text_money string resource, and the count goes through value_gift_count,
 * so their final wording depends on those resources. A preview wraps the content in PrinoVoTheme
 * with sample values.
 */
package app.gift.paysummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.texttable.TextTable
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.toCommaString
import print.layout.CDSDivider

/**
 * Only modifier is applied to the outer Column, while the inner rows use their own fixed
 * modifiers, so caller padding or sizing wraps the whole block rather than individual rows.
 */
@Composable
fun GiftPayPriceContent(
    modifier: Modifier = Modifier,
    giftName: String,
    price: Int,
    count: Int,
    total: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.total_sum),
                titleType = TitleSize.MEDIUM
            )
        )

        // The 24.dp padding on every side and the 8.dp spacing between the three detail rows keep
        // them apart from the title above and the divider below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextTable(
                leftText = stringResource(id = StringResources.title_gift_name),
                rightText = giftName,
                spaceBetween = true, rightTextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textPrimary),
                modifier = Modifier.fillMaxWidth()
            )
            TextTable(
                leftText = stringResource(id = StringResources.title_gift_price),
                rightText = stringResource(id = StringResources.text_money, price.toCommaString()),
                spaceBetween = true, rightTextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textPrimary),
                modifier = Modifier.fillMaxWidth()
            )
            TextTable(
                leftText = stringResource(id = StringResources.title_gift_count),
                rightText = stringResource(id = StringResources.value_gift_count, count),
                spaceBetween = true, rightTextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textPrimary),
                modifier = Modifier.fillMaxWidth()
            )
        }

        CDSDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringResources.title_total),
                style = AppTheme.font.B1_R
            )
            // The total is shown as given and is not derived from price and count here, so the
            // caller must keep them consistent, as the preview does with 2,000 × 7 = 14,000.
            Text(
                text = stringResource(id = StringResources.text_money, total.toCommaString()),
                style = AppTheme.font.HD4_B
            )
        }
    }
}

@Preview
@Composable
fun GiftPayPriceContentPrev() {
    PrinoVoTheme {
        GiftPayPriceContent(
            modifier = Modifier,
            giftName = "테스트 선물",
            price = 2_000,
            count = 7,
            total = 14_000
        )
    }
}
