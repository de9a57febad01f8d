/*
 * Renders three tappable term rows stacked 20dp apart on the secondary background. Each row turns
 * its click into a PaySummaryEvent and passes it to the caller's clickListener. The composable
 * holds no state of its own.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gift.paysummary.GiftTermItem
import kr.co.prinovo.user.network.model.GiftType
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun GiftPayTermContent(
    type: GiftType?,
    clickListener: (PaySummaryEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, and background comes before padding, so the
    // background colour also fills the 24dp and 32dp padding area.
    Column(
        modifier = modifier
            .background(AppTheme.color.BGSecondary)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.txt_gift_term_use),
            clickListener = { clickListener(PaySummaryEvent.OnClickUseTerm) }
        )

        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.txt_gift_term_item),
            clickListener = { clickListener(PaySummaryEvent.OnClickItemInfoTerm(type)) }
        )

        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.txt_gift_term_purchase),
            clickListener = { clickListener(PaySummaryEvent.OnCloseTerm) }
        )
    }
}
