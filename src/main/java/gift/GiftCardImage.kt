/*
 * Draws one gift card picture that fills its box and is cropped to fit. It shows a bundled default
 * card when there is nothing to load, and otherwise loads the url through Glide. A selected card
 * gets a 2dp accent border around the whole box.
 */
package gift

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * A gift card's picture: the default card when there is no url, and a border while selected.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiftCardImage(
    url: String?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    defaultPlaceholderVisible: Boolean = url.isNullOrEmpty(),
) {
    // An unselected card gets an empty Modifier, so the caller's modifier passes through
    // unchanged.
    val borderModifier = if (selected) Modifier.border(2.dp, AppTheme.color.surfaceAccentPrimary) else Modifier
    Box(modifier = modifier.then(borderModifier)) {
        // By default the placeholder shows when url is null or empty. A caller can also force it
        // either way, for example to keep the default card even when a url is given.
        if (defaultPlaceholderVisible) {
            Image(
                painter = painterResource(DrawableRes.bg_gift_card),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            GlideImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
