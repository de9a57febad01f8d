/*
 * Holds two composable lambdas. One draws the same 1 dp divider that IndicatorTabRow uses. The
 * other shows a one-tab IndicatorTabRow with the first tab selected.
 */
package briroren

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

internal object IndicatorTabRowLambdas {
	val lambda1 = @Composable {
		HorizontalDivider(
			modifier = Modifier,
			thickness = 1.dp,
			color = AppTheme.color.surfaceDivider,
		)
	}

	val lambda2 = @Composable {
		IndicatorTabRow(
			selectedIndex = 0,
			tabList = listOf(TabItem("타이틀")),
			modifier = Modifier.fillMaxWidth(),
		)
	}
}
