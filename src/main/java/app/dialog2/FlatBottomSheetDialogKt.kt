/*
 * Renders a vertical, white-backed menu: an optional centered caption, then one centered, tappable
 * row per list entry. Tapping a row passes that entry's clickKey to onItemClick. The composable
 * keeps no state, so the caller decides what each key means and when the sheet closes.
 */
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The default onItemClick ignores taps, so rows do nothing unless a handler is passed.
 */
@Composable
fun FlatBottomSheetDialogScreen(
    list: ImmutableList<FlatBottomItem>,
    modifier: Modifier = Modifier,
    title: String? = null,
    onItemClick: (clickKey: String) -> Unit = {},
) {
    // Background comes before navigationBarsPadding, so the white also fills the navigation bar
    // inset, while the content stays above it.
    Column(
        modifier = modifier
            .background(Color.White)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title drops the caption row entirely, but an empty string would still take up a
        // padded row.
        if (title != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                text = title,
                color = AppTheme.color.textSupport,
                textAlign = TextAlign.Center,
                style = AppTheme.font.B3_R
            )
        }
        // An empty list leaves only the caption, or nothing at all. The caller can tell rows apart
        // only by clickKey, so two entries with the same key look the same in onItemClick.
        list.forEach { item ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .noRippleClickable { onItemClick(item.clickKey) },
                text = item.name,
                color = AppTheme.color.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.font.B1_R
            )
        }
    }
}
