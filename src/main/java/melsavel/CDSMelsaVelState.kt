/*
 * Holds the look of CDSMelsaVel: colours, icon and title come from the constructor, while height,
 * padding, gap, icon size, alignment and title font are fixed per instance.
 */
package melsavel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import app.theme2.AppTheme
import app.res.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CDSMelsaVelState(
    open val containerColor: Color = AppTheme.color.surfaceClear,
    open val iconTitleStyle: IconTitleStyle = (IconTitleStyle.Standard),
    open val leftIconImg: Int = DrawableRes.ic_backaction_s24,
    open val titleText: String? = null,
) {
    // Fixed Values
    open val containerHeight: Dp = 44.dp
    /**
     * 20dp at the icon side and 24dp at the trailing side, with no vertical padding.
     */
    open val containerPadding = PaddingValues(start = 20.dp, end = 24.dp)
    open val containerVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    open val containerGap: Dp = 12.dp

    // Left Icon
    open val leftIconSize = 24.dp

    // Title Text
    open val titleTextAlignment = TextAlign.Start

    val titleFont: TextStyle
        @Composable
        get() {
            return AppTheme.font.T3_SB
        }
}
