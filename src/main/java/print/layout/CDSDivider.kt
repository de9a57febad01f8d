/*
 * Draws one divider as a filled Box; the scroll unit picks its height and color, the page margin
 * type its side inset.
 */
package print.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/** A divider's kind (a 1dp line or an 8dp band between sections) and its side margins. */
data class DividerConfig(
    val scrollUnit: ScrollUnit = ScrollUnit.LINE,
    val pageMarginType: PageMarginType = PageMarginType.PAGE,
)

@Composable
fun CDSDivider(
    modifier: Modifier = Modifier,
    config: DividerConfig = DividerConfig(),
) {
    /**
     * Only SECTION gets the band on BGSecondary; every other ScrollUnit gets the line on
     * surfaceDivider.
     */
    val section = config.scrollUnit == ScrollUnit.SECTION
    /**
     * Padding comes after fillMaxWidth and before background, so a margin of 16 leaves the divider
     * the parent width minus 32dp.
     */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = config.pageMarginType.margin.dp)
            .height(if (section) 8.dp else 1.dp)
            .background(if (section) AppTheme.color.BGSecondary else AppTheme.color.surfaceDivider),
    )
}
