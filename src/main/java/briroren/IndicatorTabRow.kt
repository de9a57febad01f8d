/*
 * Draws a Material 3 tab row of text tabs, with an animated color on the selected tab, an
 * underline indicator under it and a bottom divider. IndicatorTabRow places one IndicatorTab for
 * each TabItem and passes the same selectedIndex to the row and to each tab. A click reports that
 * tab's index through onTabSelected. No selection state is held here, so the caller must pass the
 * new index back in for anything to change. A preview shows one tab inside the app theme.
 */
package briroren

import androidx.compose.animation.animateColorAsState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme

@Composable
fun IndicatorTab(
	index: Int,
	selectedIndex: Int,
	tabItem: TabItem,
	onClick: (index: Int) -> Unit = {},
) {
	// Only the target color is chosen here; animateColorAsState then fades to it instead of
	// switching at once.
	val tabColor = if (selectedIndex == index) AppTheme.color.textAccent else AppTheme.color.textInactive
	val tabColorState = animateColorAsState(tabColor, label = "tabColorState")
	val modifier = Modifier
		.fillMaxWidth()
		.padding(vertical = 20.dp)
		.noRippleClickable { onClick(index) }
	
	Text(
		text = tabItem.title, modifier = modifier,
		color = tabColorState.value, textAlign = TextAlign.Center,
		style = AppTheme.font.B1_SB,
	)
}


@Composable
fun IndicatorTabRow(
	selectedIndex: Int,
	tabList: List<TabItem>,
	modifier: Modifier = Modifier,
	onTabSelected: (index: Int) -> Unit = {},
) {
	val backgroundColor = AppTheme.color.surfacePrimary
	TabRow(
		selectedTabIndex = selectedIndex,
		modifier = modifier,
		containerColor = backgroundColor,
		indicator = { tabPositions ->
			val indicatorModifier = with(TabRowDefaults) {
				// selectedIndex must be a valid index into tabPositions, which has one entry per
				// tab. An empty tabList or an out-of-range index fails at this lookup.
				Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
			}
			TabRowDefaults.SecondaryIndicator(
				modifier = indicatorModifier,
				height = 3.dp,
				color = AppTheme.color.indicatorActiveAccent,
			)
		},
		divider = {
			HorizontalDivider(
				modifier = Modifier,
				thickness = 1.dp,
				color = AppTheme.color.surfaceDivider,
			)
		},
	) {
		// Each tab's index is its position in tabList, so the order of the list decides which
		// index a click reports.
		tabList.forEachIndexed { index, tabItem ->
			IndicatorTab(
				index = index,
				selectedIndex = selectedIndex,
				tabItem = tabItem,
				onClick = onTabSelected
			)
		}
	}
}


@Preview(showBackground = true)
@Composable
private fun IndicatorTabRowPreview() {
	PrinoVoTheme {
		IndicatorTabRow(
			selectedIndex = 0,
			tabList = listOf(TabItem("타이틀")),
			modifier = Modifier.fillMaxWidth(),
		)
	}
}
