/*
 * Renders a home-screen block of large tiles in Compose, passing the tapped tile back through
 * onTileClick. The public composable paints the block's padded background and picks a layout from
 * the tile count. The private composable draws each tile: a rounded, colored 128dp box, an
 * optional looping Lottie animation loaded from a URL, a title with an optional Glide badge image,
 * and a subtitle followed by an arrow icon.
 */
package presentation.home.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.res2.DrawableRes
import app.theme2.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeLargeTile

@Composable
fun UserHomeLargeTilesBlockContent(
    block: UserHomeBlock.LargeTilesBlock,
    onTileClick: (UserHomeLargeTile) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(block.backgroundColorCode?.toColor() ?: AppTheme.color.BGPrimary)
            .padding(horizontal = 20.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only counts of one and two draw tiles; zero, or any other count, leaves just the padded
        // background.
        when (block.largeTiles.size) {
            0 -> Unit
            1 -> UserHomeLargeTileContent(
                tile = block.largeTiles.first(),
                modifier = Modifier.fillMaxWidth(),
                onTileClick = onTileClick,
            )

            // The two tiles share the row equally. For example, a 400dp-wide block loses 40dp to
            // horizontal padding and 12dp to the gap, leaving 174dp per tile.
            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    UserHomeLargeTileContent(
                        tile = block.largeTiles[0],
                        modifier = Modifier.weight(1f),
                        onTileClick = onTileClick,
                    )
                    UserHomeLargeTileContent(
                        tile = block.largeTiles[1],
                        modifier = Modifier.weight(1f),
                        onTileClick = onTileClick,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserHomeLargeTileContent(
    tile: UserHomeLargeTile,
    modifier: Modifier = Modifier,
    onTileClick: (UserHomeLargeTile) -> Unit,
) {
    // The background uses the same rounded shape as the clip, so the colored fill and anything
    // drawn inside, including the animation, both keep the 10dp corners.
    Box(
        modifier = modifier
            .background(tile.background.colorCode.toColor(), RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .height(128.dp)
            .noRippleClickable { onTileClick(tile) },
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or blank URL skips the animation, so the tile shows only its background color.
        tile.background.url?.let { url ->
            if (url.isNotBlank()) {
                // The composition loads from the URL, and the delegated value is null until it
                // arrives, so the animation appears only once loading is done.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Url(url)
                )
                // The square matches the tile's 128dp height and sits at the right edge. Crop
                // fills it without leaving gaps.
                LottieAnimation(
                    modifier = Modifier
                        .size(128.dp)
                        .align(Alignment.CenterEnd),
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // This column is declared after the animation, so Box draws the text on top of it.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tile.title.text,
                    color = tile.title.colorCode.toColor(),
                    style = AppTheme.font.T1_B,
                )
                tile.badge?.let { badge ->
                    val badgeWidth = badge.width
                    val badgeHeight = badge.height
                    // The cast widens the Modifier companion to the Modifier interface, so the var
                    // can later hold the chained width and height modifiers.
                    var badgeModifier = Modifier as Modifier
                    // A null or zero dimension counts as unset and adds no size constraint.
                    if (badgeWidth != null && badgeWidth != 0) {
                        badgeModifier = badgeModifier.width(badgeWidth.dp)
                    }
                    if (badgeHeight != null && badgeHeight != 0) {
                        badgeModifier = badgeModifier.height(badgeHeight.dp)
                    }
                    // A set width takes priority over a set height. With width 40 and height 16,
                    // both sizes apply and the image uses FillWidth. With only height 16, it uses
                    // FillHeight. With neither set, it uses Fit at the image's own size.
                    val contentScale = when {
                        badgeWidth != null && badgeWidth != 0 -> ContentScale.FillWidth
                        badgeHeight != null && badgeHeight != 0 -> ContentScale.FillHeight
                        else -> ContentScale.Fit
                    }
                    GlideImage(
                        model = badge.url,
                        contentDescription = null,
                        modifier = badgeModifier,
                        contentScale = contentScale,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tile.subTitle.text,
                    color = tile.subTitle.colorCode.toColor(),
                    style = AppTheme.font.Label3_R,
                )
                // The arrow's tint comes from the subtitle's iconColorCode rather than from the
                // text color.
                Icon(
                    painter = rememberVectorPainter(ImageVector.vectorResource(DrawableRes.ic_arrowrightsmall_s16)),
                    contentDescription = null,
                    tint = tile.subTitle.iconColorCode.toColor(),
                )
            }
        }
    }
}
