/*
 * Renders a purchase billing summary in Compose. OfficePurchaseBillingInfoContent shows an
 * optional small section title and hands the rows to OfficePurchaseBillingInfoList. That list
 * draws one title and value TextTable row per CommonInfo entry, in list order.
 */
package office.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.ui.texttable.TextTable
import kr.co.prinovo.common.api.commonmodel.CommonInfo
import kr.co.prinovo.user.network.model.reservation.BillingAmount

@Composable
fun OfficePurchaseBillingInfoContent(billingAmount: BillingAmount, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When title is null the header is skipped, so the list starts at the top of the column
        // without the 12 dp gap below the title.
        billingAmount.title?.let { title ->
            CDSSectionTitle(
                modifier = Modifier.padding(bottom = 12.dp),
                state = CDSSectionTitleState(titleText = title, titleType = TitleSize.SMALL)
            )
        }

        // The list always gets its own full width and 24 dp horizontal padding, while the title
        // uses no padding beyond the 12 dp below it, inside whatever modifier the caller passes.
        OfficePurchaseBillingInfoList(
            billingInfo = billingAmount.items,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )
    }
}

@Composable
fun OfficePurchaseBillingInfoList(billingInfo: List<CommonInfo>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy puts 8 dp between rows but none before the first or after the last, and an
        // empty list leaves an empty column. Each row is held to one line at full width.
        billingInfo.forEach { info ->
            TextTable(
                leftText = info.title,
                rightText = info.value,
                rightTextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textSupport),
                spaceBetween = true,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
