/*
 * Draws one reservation option as a 48 dp rounded square holding a Glide-loaded image, with a
 * centred text label below. An optional badge image, sized from its own width and height read as
 * dp, is pinned to the square's top-end corner and shifted outward at draw time.
 */
package reservation.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationItem(
    modifier: Modifier = Modifier,
    label: String,
    imageUrl: String? = null,
    badge: ImageBadge? = null
) {
    // This is read in composable scope so the graphicsLayer lambda below can turn 4 dp into
    // pixels.
    val density = LocalDensity.current

    Column(
        modifier = modifier.padding(top = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TopStart is only the default alignment here, because the icon and badge each set their
        // own with align.
        Box(
            Modifier
                .size(48.dp)
                .background(AppTheme.color.surfaceSecondary, RoundedCornerShape(16.dp)),
            Alignment.TopStart
        ) {
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.Center)
            )

            badge?.let {
                GlideImage(
                    model = it.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(it.width.dp)
                        .height(it.height.dp)
                        .align(Alignment.TopEnd)
                        .graphicsLayer {
                            // Shift the badge so it overhangs the top-end corner of the icon
                            translationX = size.width / 2
                            // For example, a 20 by 20 dp badge at density 2 is 40 px, so it moves
                            // 20 px right and 40/2 - 8 = 12 px up, overhanging the corner by half
                            // its size less 4 dp vertically.
                            translationY = - size.height / 2 + with(density) { 4.dp.toPx() }
                        }
                )
            }
        }

        // This leaves 6 dp between the icon box and the label, matching the column's top padding.
        Spacer(Modifier.height(6.dp))

        Text(
            label,
            color = AppTheme.color.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.Label4_R
        )
    }
}
