/*
 * Draws review badges as tappable icon-and-label tiles and lays them out in one padded row of
 * equal-width tiles sized from the screen width. ReviewBadgeRow computes a single tile width and
 * passes it to every ReviewBadge, along with whether that badge's id is in the selected set. Taps
 * on any tile report the badge id back through the shared onClick callback.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.common.api.commonmodel.Badge

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReviewBadge(
    badge: Badge,
    selected: Boolean,
    width: Dp,
    enabled: Boolean = true,
    onClick: (Int) -> Unit = { },
) {
    Column(
        modifier = Modifier
            .width(width)
            .wrapContentHeight()
            .noRippleClickable(enabled = enabled) {
                // Reports the badge id rather than a position in the list; when enabled is false
                // the tile ignores taps.
                onClick(badge.id)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Switches between the selected and plain icon URLs, and the 1:1 aspect ratio keeps the
        // image height equal to the padded tile width.
        GlideImage(
            model = if (selected) badge.iconSelectedUrl else badge.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 11.dp, vertical = 0.dp)
                .aspectRatio(1f, false),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = badge.name,
            style = AppTheme.font.B3_R,
            color = AppTheme.color.textSecondary,
        )
    }
}

@Composable
fun ReviewBadgeRow(
    list: List<Badge>,
    selectedBadgeIndex: Set<Int>,
    count: Int = 3,
    onClick: (Int) -> Unit = { },
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val spacing = 12.dp
    // Splits the screen width that remains after the 24dp side padding and the gaps between tiles;
    // for example, a 360dp screen with count 3 gives (360 - 48 - 24) / 3 = 96dp per tile.
    val width = (screenWidth - (24.dp * 2) - (spacing * (count - 1))) / count

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Every badge in list goes into this one row, whatever count is; count only sets the tile
        // width, and membership is checked by badge id.
        list.forEach { badge ->
            ReviewBadge(
                badge = badge,
                selected = selectedBadgeIndex.contains(badge.id),
                width = width,
                onClick = onClick,
            )
        }
    }
}
