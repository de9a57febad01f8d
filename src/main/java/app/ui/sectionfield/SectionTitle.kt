/*
 * Lays out a section heading row whose text style is chosen by SectionTitleType and whose end slot
 * is left to the caller.
 */
package app.ui.sectionfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/** A section's title row: the title in the type's style, then optional trailing content at its end. */
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    type: SectionTitleType = SectionTitleType.T2,
    title: String,
    color: Color = AppTheme.color.textPrimary,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // T1 is bold, while T2, T3 and B3 are semibold. The when has no else branch, so a new type
        // will not compile until it gets a style.
        val style = when (type) {
            SectionTitleType.T1 -> AppTheme.font.T1_B
            SectionTitleType.T2 -> AppTheme.font.T2_SB
            SectionTitleType.T3 -> AppTheme.font.T3_SB
            SectionTitleType.B3 -> AppTheme.font.B3_SB
        }
        // weight(1f) measures the trailing content first and gives the title the remaining width,
        // so a long title wraps instead of pushing that content out.
        Text(text = title, style = style, color = color, modifier = Modifier.weight(1f))
        // Passing this runs the slot in the row's scope, so it can use weight or align.
        trailingContent?.invoke(this)
    }
}
