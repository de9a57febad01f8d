/*
 * Lays out the bottom block of an icon-box cell: an optional caption line, then a description
 * capped at two lines with an action label attached as its suffix. All text and the click handler
 * come from the caller and go unchanged into EditTextWithEllipsis, so no state is held here.
 */
package sectionfield.trailingcell.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import androidx.compose.ui.unit.dp

object IconBoxSingleCellDefault {

    @Composable
    fun IconBoxBottomDescription(
        description: String,
        modifier: Modifier = Modifier,
        bottomText: String? = null,
        actionText: String = "수정",
        onClick: () -> Unit = {},
    ) {
        // The two padding calls stack: 20dp on the left and right, then 20dp below, with no
        // padding on top.
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Null, empty or whitespace-only bottomText skips both the caption and its 8dp gap, so
            // the description then starts at the top of the column.
            if (!bottomText.isNullOrBlank()) {
                Text(
                    text = bottomText,
                    style = AppTheme.font.B3_R,
                )

                Spacer(Modifier.height(8.dp))
            }

            EditTextWithEllipsis(
                text = description,
                style = AppTheme.font.B3_R.copy(
                    color = AppTheme.color.textSecondary,
                ),
                maxLines = 2,
                suffix = actionText,
                onClick = onClick,
            )
        }
    }
}
