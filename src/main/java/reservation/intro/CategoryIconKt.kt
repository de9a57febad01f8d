/*
 * Draws a category icon: an image loaded with Glide from a URL, centred in a rounded,
 * theme-coloured square. A preview renders it inside the app theme without an image.
 */
package reservation.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CategoryIcon(
  outerSize: Dp,
  imageSize: Dp,
  cornerRadius: Dp,
  modifier: Modifier = Modifier,
  imageUrl: String? = null,
) {
  // The box takes outerSize and the background colour, while the image gets the smaller imageSize,
  // so the coloured margin is half the difference on each side. For example, with 104 dp and 84
  // dp, that margin is 10 dp.
  Box(
    modifier = modifier
      .size(outerSize)
      .background(
        color = AppTheme.color.surfaceSecondary,
        shape = RoundedCornerShape(cornerRadius),
      ),
    contentAlignment = Alignment.TopStart,
  ) {
    // Centre alignment on the image overrides the box's TopStart alignment. A null imageUrl is
    // passed straight to Glide as the model.
    GlideImage(
      model = imageUrl,
      contentDescription = null,
      modifier = Modifier
        .size(imageSize)
        .align(Alignment.Center),
    )
  }
}

/**
 * With no imageUrl, this preview shows only the rounded background.
 */
@Composable
fun CategoryIconPrev() {
  PrinoVoTheme {
    CategoryIcon(
      outerSize = 104.dp,
      imageSize = 84.dp,
      cornerRadius = 8.dp
    )
  }
}
