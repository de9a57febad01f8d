/*
 * Renders a purchase summary block: a medium section title from a string resource, then the
 * payment's upper and lower rows through StoreUpperLowerRowsContent, then a fixed gap at the
 * bottom. The caller's modifier is applied only to the outer Column, and the rows get their own
 * padded modifier. The action lambda defaults to a no-op and is handed straight to the rows
 * content.
 */
package store.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.store.StoreUpperLowerRowsContent
import kr.co.prinovo.user.network.model.store.pay.PurchasePayment

@Composable
fun StorePurchaseSummaryContent(purchasePayment:PurchasePayment, modifier: Modifier = Modifier, action:()->Unit={}) {

    // This starts from a fresh Modifier rather than the caller's modifier, so the full width and
    // the 24dp side inset apply only to the rows.
    val commonPadding = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(state = CDSSectionTitleState(titleText = stringResource(id = StringResources.title_pay_summary), titleType = TitleSize.MEDIUM))

        // A 10dp top padding is chained onto the shared padding to set the rows apart from the
        // title above.
        StoreUpperLowerRowsContent(purchasePayment.upperRows,
            purchasePayment.lowerRows,
            commonPadding.padding(top = 10.dp), action)

        // The 40dp spacer sits inside the Column, so it counts toward the block's own height below
        // the rows.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
