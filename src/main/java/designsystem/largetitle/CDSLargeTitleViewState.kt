/*
 * Holds the large title's text, colour item and background colour, together with fixed paddings.
 * The font getter is composable, so titleFont can only be read from composable code.
 */
package designsystem.largetitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

data class CDSLargeTitleViewState(
    val titleText: String = "",
    val titleColor: ButtonItem = ButtonItem.STANDARD,
    val containerColor: Color = AppTheme.color.surfaceClear,
){
    val horizontalPadding = 24.dp
    val paddingTop = 4.dp

    val titleFont: TextStyle
        @Composable
        get() = AppTheme.font.HD4_B
}
