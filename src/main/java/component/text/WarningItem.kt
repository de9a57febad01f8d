/*
 * Draws a warning line as a tinted icon followed by text, in a full-width row. The plain-string
 * overload wraps its text and forwards to the annotated overload that takes icon and spacing
 * parameters. The third overload takes neither and fixes them at the same defaults. Each annotated
 * overload keeps the text's layout result in state and derives the icon's vertical alignment from
 * it, so the icon settles into place only after the text has laid out once.
 */
package component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.common2.textCenterAlignment
import app.keyboard.DrawableIds

@Composable
fun WarningItem(
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
    spacing: Int = 4,
    iconRes: Int = DrawableIds.ic_singledot_s16
) {
    // Passing spacing and iconRes by name selects the overload that accepts them, and
    // AnnotatedString(text) carries no spans.
    WarningItem(
        text = AnnotatedString(text),
        textStyle = textStyle,
        textColor = textColor,
        iconTint = iconTint,
        modifier = modifier,
        spacing = spacing,
        iconRes = iconRes
    )
}

@Composable
fun WarningItem(
    text: AnnotatedString,
    textStyle: TextStyle,
    textColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
    spacing: Int = 4,
    iconRes: Int = DrawableIds.ic_singledot_s16
) {
    // The icon alignment is recomputed whenever a new text layout is reported
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Before the first layout callback this passes null; the later layout write triggers
    // recomposition and recomputes the alignment.
    val iconVerticalAlignment = remember(textLayoutResult) { textCenterAlignment(textLayoutResult) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description, and align overrides the Row's
        // Top alignment for this child only.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.align(iconVerticalAlignment),
            tint = iconTint
        )
        // spacing is a count of dp, so the default 4 gives a 4.dp gap.
        Spacer(Modifier.width(spacing.dp))
        // onTextLayout writes the state read above, which closes the loop that positions the icon
        // beside the text.
        Text(
            text = text,
            color = textColor,
            style = textStyle,
            onTextLayout = { textLayoutResult = it }
        )
    }
}

@Composable
fun WarningItem(
    text: AnnotatedString,
    textStyle: TextStyle,
    textColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier
) {
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val iconVerticalAlignment = remember(textLayoutResult) { textCenterAlignment(textLayoutResult) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_singledot_s16),
            contentDescription = null,
            modifier = Modifier.align(iconVerticalAlignment),
            tint = iconTint
        )
        // This matches the default spacing and icon of the overload above.
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            color = textColor,
            style = textStyle,
            onTextLayout = { textLayoutResult = it }
        )
    }
}
