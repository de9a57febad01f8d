/*
 * Draws a rounded bordered tile with the caller's image above a label, and switches the border
 * width, border color, text color and font between a selected and an unselected look. It takes no
 * click callback, so any click handling and the selection state come from the caller through
 * modifier and selected.
 */
package composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

@Composable
fun SelectableManagerLayout(
    selected: Boolean,
    image: @Composable ColumnScope.() -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .border(
                width = if (selected) 2.5.dp else 1.dp,
                color = if (selected) AppTheme.color.indicatorActiveAccent else AppTheme.color.indicatorInactiveTertiary,
                shape = RoundedCornerShape(6.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(12.dp))
        // The image lambda runs in ColumnScope, so it can use column-only modifiers such as align.
        image()
        Spacer(Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = text,
            color = if (selected) AppTheme.color.textAccent else AppTheme.color.textSupport,
            style = if (selected) AppTheme.font.Label3_SB else AppTheme.font.Label3_R,
        )
        // The spacers give 12dp above the image, 8dp between image and label, and 10dp below the
        // label.
        Spacer(Modifier.height(10.dp))
    }
}
