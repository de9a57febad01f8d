/*
 * Renders a home-screen shortcut block as rows of fixed-width icon tiles and reports taps on a
 * tile to the caller's callback. UserHomeShortcutContent derives how many tiles fit per row from
 * the screen width, splits the block's shortcuts into rows of that size and fills each row's empty
 * slots with spacers. Each tile is drawn by UserHomeShortcutItem, which stacks an icon and a title
 * and can overlay a badge image on the top-right corner.
 */
package presentation.home.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeShortcut

@Composable
fun UserHomeShortcutContent(
    block: UserHomeBlock.ShortcutBlock,
    obShortcutClick: (UserHomeShortcut) -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val padding = 16.dp
    val itemWidth = 65.dp
    val maxItemCount = 5
    // The horizontal padding is applied on both sides of the Column below, so twice its value is
    // subtracted from the screen width.
    val availableWidth = screenWidth.dp - padding * 2
    // Number of fixed-width items that fit in one row, capped at maxItemCount
    val maxFitCount = (availableWidth / itemWidth).toInt()
    // For example, on a 320dp screen the available width is 288dp and 288 / 65 is about 4.4,
    // giving 4 tiles per row. On a 360dp screen it is 328 / 65, about 5.05, which gives 5, and the
    // cap also keeps it at 5 on wider screens.
    val itemCount = maxFitCount.coerceAtMost(maxItemCount)

    Column(
        modifier =
            modifier
                .background(block.backgroundColorCode?.toColor() ?: AppTheme.color.BGPrimary)
                .padding(horizontal = padding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // With 7 shortcuts and 4 tiles per row, this yields one row of 4 and one of 3.
        block.shortcuts.chunked(itemCount).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Looping itemCount times instead of rowItems.size gives every row the same number
                // of slots, so SpaceBetween places the tiles in matching columns on every row.
                repeat(itemCount) { i ->
                    val item = rowItems.getOrNull(i)
                    if (item != null) {
                        UserHomeShortcutItem(
                            item,
                            Modifier
                                .width(65.dp)
                                .noRippleClickable { handleShortcutClick(obShortcutClick, item) },
                        )
                    } else {
                        // Keeps the remaining slots of a short row aligned
                        Spacer(modifier = Modifier.width(itemWidth))
                    }
                }
            }
        }
    }
}

private fun handleShortcutClick(
    obShortcutClick: (UserHomeShortcut) -> Unit,
    shortcut: UserHomeShortcut,
) {
    obShortcutClick(shortcut)
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserHomeShortcutItem(
    item: UserHomeShortcut,
    modifier: Modifier = Modifier,
) {
    // The density is read here in the composable scope because the graphicsLayer block below
    // converts dp to pixels but cannot read composition locals itself.
    val density = LocalDensity.current

    // The Box lets the badge be drawn over the icon and title column instead of beside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            GlideImage(
                model = item.iconUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(16.dp)),
            )
            Spacer(Modifier.height(6.dp))

            Text(
                item.title,
                textAlign = TextAlign.Center,
                color = AppTheme.color.textTertiary,
                style = AppTheme.font.Label4_R,
            )

            Spacer(Modifier.height(8.dp))
        }
        // The badge is only drawn when the shortcut has one.
        item.badge?.let { badge ->
            Row(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(33.dp, 20.dp)
                        .graphicsLayer {
                            // Shift the badge slightly outside the top-right corner
                            with(density) {
                                // Graphics-layer translation moves only the drawing, 4dp right and
                                // 4dp up, and leaves the tile's measured size and its neighbours
                                // unchanged.
                                translationX = 4.dp.toPx()
                                translationY = -4.dp.toPx()
                            }
                        },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                GlideImage(
                    model = badge.url,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .height(20.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
    }
}
