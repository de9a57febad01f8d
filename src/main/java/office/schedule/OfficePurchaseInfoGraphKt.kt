/*
 * Draws a rounded card that reports how far a purchase's service usage has gone. It shows a title,
 * a line built from the current count, a progress bar and a row of end labels. Everything comes
 * from the one UsageInfo argument, and nothing is kept between recompositions. The bar fills in
 * proportion to the current count over the total count, and the labels beneath it mark zero and
 * the total.
 */
package office.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.reservation.UsageInfo

@Composable
fun OfficePurchaseInfoGraph(
    usageInfo: UsageInfo,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the background, so any size or padding it sets lies
    // outside the rounded fill.
    Column(
        modifier = modifier
            .background(
                AppTheme.color.surfaceSecondary,
                RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(id = StringResources.txt_office_purchase_info_graph_title),
            style = AppTheme.font.B2_R
        )
        // The current count is the format argument of the description string.
        Text(
            modifier = Modifier.padding(top = 1.dp),
            text = stringResource(
                id = StringResources.txt_office_purchase_info_graph_description,
                usageInfo.currentServiceCount
            ),
            style = AppTheme.font.T2_B
        )
        // The progress is the current count, as a float, divided by the total: for example, 3 of
        // 10 gives 0.3. With a total of 0, float division gives NaN or Infinity instead of
        // throwing.
        LinearProgressIndicator(
            progress = { usageInfo.currentServiceCount.toFloat() / usageInfo.totalServiceCount },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 20.dp)
                .height(8.dp),
            color = AppTheme.color.surfaceTertiary,
            trackColor = AppTheme.color.surfaceDivider,
            strokeCap = StrokeCap.Round
        )

        // This row uses the same 20dp horizontal padding as the bar, and SpaceBetween pushes its
        // two labels to the bar's left and right ends.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both end labels share this one style.
            val textStyle = AppTheme.font.B4_R.copy(color = AppTheme.color.textSupport)
            // The left label is fixed at 0, where the bar starts.
            Text(
                text = stringResource(id = StringResources.txt_service_count, 0),
                style = textStyle
            )
            // The right label shows the total count, where the bar is full.
            Text(
                text = stringResource(
                    id = StringResources.txt_service_count, usageInfo
                        .totalServiceCount
                ),
                style = textStyle
            )
        }
    }
}
