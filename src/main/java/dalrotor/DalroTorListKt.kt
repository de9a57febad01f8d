/*
 * Lays out cleaning tools as a grid in Compose. The list is cut into groups of four, and each
 * group becomes a padded, full-width row. Each slot in a row shows the tool's image above its
 * name. The caller's modifier applies only to the outer column, and rows sit 8 dp apart.
 */
package dalrotor

import androidx.compose.ui.Alignment
import tool.CleaningToolItem
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.theme2.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in is needed because GlideImage is marked as an experimental Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DalroTorList(
    dalroTorList: ImmutableList<CleaningToolItem>,
    modifier: Modifier = Modifier
) {
    // An empty list yields no rows. With nine tools, chunked(4) gives rows of 4, 4 and 1, and in
    // the last row indexes 1 to 3 become 72 dp spacers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,

    ) {
        // Rows of four tools; missing slots are filled with spacers to keep the spacing.
        dalroTorList.chunked(4).forEach { tools ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                (0 until 4).forEach { index ->
                    tools.getOrNull(index)?.let { tool ->
                        Column(
                            modifier = Modifier.width(72.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // With contentDescription null, screen readers skip the image and rely
                            // on the name text below it. The image is a 24 dp icon with 12 dp of
                            // padding above it.
                            GlideImage(
                                model = tool.imageUrl,
                                contentDescription = null,
                                modifier = Modifier.padding(top = 12.dp).size(24.dp),
                            )
                            // The text can wrap within the 72 dp slot width. That width matches
                            // the spacer, so SpaceBetween spaces tools and empty slots the same
                            // way.
                            Text(
                                text = tool.name,
                                modifier = Modifier.padding(top = 10.dp, bottom = 6.dp),
                                style = AppTheme.font.B4_R
                            )
                        }
                    }
                        ?: Spacer(modifier = Modifier.width(72.dp))
                }
            }
        }
    }
}
