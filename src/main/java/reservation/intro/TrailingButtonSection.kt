/*
 * Draws one horizontal row with an icon at the start, a title block in the middle and a small
 * outlined "choice" button at the end. The title block holds the title, an optional badge image
 * beside it and an optional subtitle below. The caller supplies every value, and no state is kept
 * between recompositions.
 */
package reservation.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.resources.R
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

/**
 * The opt-in is required because Glide's Compose integration marks GlideImage as experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TrailingButtonSection(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    badge: ImageBadge? = null,
    onClick: () -> Unit = {},
    icon: String? = null,
) {
    // The caller's modifier comes before the padding, so anything it draws or sizes covers the 24
    // dp by 16 dp padded area as well.
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The icon URL may be null and is passed through unchanged.
        CategoryIcon(
            48.dp,
            48.dp,
            16.dp,
            imageUrl = icon
        )

        // weight(1f) gives this column all the width the icon and button leave, which pushes the
        // button to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Each child overrides the Top alignment with CenterVertically, so the title and badge
            // line up on their centres.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = title,
                    style = AppTheme.font.T2_SB,
                )
                if (badge != null) {
                    // Badge sizes are read directly as dp, so a badge with width 20 is drawn 20.dp
                    // wide.
                    GlideImage(
                        model = badge.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .width(width = badge.width.dp)
                            .height(height = badge.height.dp),
                    )
                }
            }
            // A null subtitle leaves out the whole line, so the 6 dp gap is not added either.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = AppTheme.font.Label3_R,
                    color = AppTheme.color.textSupport,
                )
            }
        }
        // Only the button responds to taps, not the row, and the default onClick does nothing.
        PrinovoButton(
            size = ButtonSize.SMALL,
            modifier = Modifier,
            text = stringResource(R.string.choice),
            style = ButtonStyle.LINED_SECONDARY,
            onClick = onClick,
        )
    }
}
