package app.designsystem.font

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text style for a size and weight sent by the server (rows of price and status text).
 */
object FontUtils {
    fun getFontStyle(size: Int, withLineHeight: Boolean, fontWeight: FontWeight): TextStyle =
        TextStyle(
            fontSize = size.sp,
            fontWeight = fontWeight,
            lineHeight = if (withLineHeight) (size * 1.5f).sp else TextStyle.Default.lineHeight,
        )
}
