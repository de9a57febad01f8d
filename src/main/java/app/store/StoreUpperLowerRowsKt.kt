/*
 * Renders two stacked groups of store rows, upper then lower, each in a full-width column with 8
 * dp between rows. A full-width divider with 24 dp of space above and below is drawn only when
 * both groups have rows. Each row is wrapped in key with its key's value, so Compose keeps a row's
 * state with that row when a list is reordered. Every row in either group calls the same onAction
 * callback.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.prinovo.user.network.model.RowData
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType

@Composable
fun StoreUpperLowerRowsContent(
    upperRows: List<RowData>,
    lowerRows: List<RowData>,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {}
) {
    // The outer column adds no spacing of its own, so the groups touch unless the 48 dp divider
    // block below is drawn.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            upperRows.forEach { row ->
                key(row.key.value) {
                    StoreRow(
                        data = row,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onAction,
                    )
                }
            }
        }

        // With one group empty, for example 0 upper rows and 3 lower rows, no spacer or divider is
        // drawn and the lower rows start at the top.
        if (upperRows.isNotEmpty() && lowerRows.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            CDSDivider(config = DividerConfig(pageMarginType = PageMarginType.FULL))
            Spacer(modifier = Modifier.height(24.dp))
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            lowerRows.forEach { row ->
                key(row.key.value) {
                    StoreRow(
                        data = row,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onAction,
                    )
                }
            }
        }
    }
}
