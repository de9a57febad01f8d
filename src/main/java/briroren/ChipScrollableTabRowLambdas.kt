/*
 * Holds a composable lambda that shows ChipScrollableTabRow with ten tabs and keeps the chosen
 * index in remembered state, so a tab click moves the selection.
 */
package briroren

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

internal object ChipScrollableTabRowLambdas {
	val lambda1 = @Composable {
		// All ten items share one title, so the tabs differ only by their position.
		val tabList = (0 until 10).map { TabItem("타이틀") }
		// Selection survives recomposition only through this remembered state, which onTabClick
		// updates.
		var selectedIndex by remember { mutableStateOf(0) }
		ChipScrollableTabRow(
			selectedTabIndex = selectedIndex,
			tabList = tabList,
			modifier = Modifier.wrapContentSize(),
			onTabClick = { selectedIndex = it },
		)
	}
}
