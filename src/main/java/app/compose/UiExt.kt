package app.compose

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Text sized in dp: converting through the current density keeps it at i dp whatever the font
 * scale.
 */
@Composable
fun textDp(i: Int): TextUnit =
    with(LocalDensity.current) {
        i.dp.toSp()
    }

/** [textDp] in the receiver form some screens use: `15.textDp()`. */
@Composable
@JvmName("textDpOf")
fun Int.textDp(): TextUnit = textDp(this)

// Falls back to black when the string is not a parsable color.
fun String.toColor() : Color {
    return try {
        // parseColor needs a leading '#', so "FF0000" becomes "#FF0000".
        Color(AndroidColor.parseColor(if(this.startsWith("#")) this else "#$this"))
    } catch (e: Exception) {
        Color.Black
    }
}
