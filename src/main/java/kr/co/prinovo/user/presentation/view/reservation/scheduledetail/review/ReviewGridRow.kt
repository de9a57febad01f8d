/*
 * Draws one row of a review photo grid in Compose. ReviewGridRow works out an equal square cell
 * size from the screen width. For each item it draws either a camera tile that shows a photo count
 * or a Glide-loaded image tile. Clicks go out through callbacks: the camera tile passes nothing,
 * and an image tile passes its own URI string.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import app.res2.DrawableRes
import app.theme2.AppTheme
import app.compose.noRippleClickable

/**
 * A bordered square tile with a camera icon over an "index/total" label, clickable without a
 * ripple. ReviewGridRow sets only index, so its label reads photoCount/10 from the default total.
 */
@Composable
fun CameraBox(
    size:Dp,
    index : Int =0,
    total:Int=10,
    onClick:()->Unit={}
){
    Box(modifier = Modifier
        .size(size)
        .border(
            width = 1.dp,
            color = AppTheme.color.indicatorInactiveTertiary,
            shape = RoundedCornerShape(8.dp)
        )
        .noRippleClickable{
            onClick.invoke()
        },
    contentAlignment = Alignment.TopStart){
        // Modifier.align overrides the Box's TopStart alignment, so the icon and label sit centred
        // in the tile.
        Column(
            modifier=Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = painterResource(id= DrawableRes.ic_camera_s24),
                contentDescription = "",
                modifier = Modifier.size(width=25.dp,height=24.dp)
            )
            Text(modifier=Modifier,
                text="${index}/${total}",
                style = AppTheme.font.Label5_R,
                color = AppTheme.color.textSupport
            )
        }
    }
}

/**
 * A square image tile whose click hands back the same imageUri string it was given. An optional
 * close icon is drawn over the top-end corner.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageBox(
    size: Dp,
    imageUri: String,
    removable: Boolean = true,
    onClick: (imageUri:String)->Unit={}
) {
    Box(
        modifier = Modifier
            .size(size)
            .noRippleClickable { onClick(imageUri) },
        contentAlignment = Alignment.TopStart
    ) {
        // Uri.parse turns the string into the Glide model. Crop fills the whole square, and a
        // solid surface-colour placeholder shows until loading finishes.
        GlideImage(
            model = Uri.parse(imageUri),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            loading = placeholder(
                ColorDrawable(
                    AppTheme.color.surfaceSecondary.toArgb()
                )
            )
        )
        if (removable) {
            // padding comes after size, so the icon is drawn at 18dp inside a 30dp corner area,
            // inset 6dp from the edges.
            Image(
                painter = painterResource(id = DrawableRes.ic_circleclose_s24),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
            )
        }
    }
}

@Composable
fun ReviewGridRow(
    photoCount: Int,
    columns: Int,
    rowItems: List<ReviewImproveEffect>,
    showRemove: Boolean = true,
    onCameraClick: () -> Unit = {},
    onImageClick: (String) -> Unit = {}
) {
    // This is the full screen width, not the parent's width, so the row fits only when it spans
    // the screen.
    val screenWidth =
        LocalConfiguration.current.screenWidthDp.dp

    val gap = 10.dp
    val totalGap = gap * (columns - 1)
    val horizontalPadding = 24.dp
    // Example: 360dp screen, 3 columns: (360 − 48 − 20) / 3 ≈ 97.3dp per cell. columns must be
    // positive for the size to be finite.
    val itemSize = (screenWidth - (horizontalPadding * 2) - totalGap) / columns

    // This 24dp must match horizontalPadding above, or the cells no longer fit the width they were
    // sized for.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.Top
    ) {
        // A row with fewer items than columns keeps the same cell size, so a partial last row
        // lines up with full rows.
        rowItems.forEach { effect ->
            when (effect) {
                is ReviewImproveEffect.Dismiss -> {
                    CameraBox(
                        size = itemSize,
                        index = photoCount,
                        onClick = onCameraClick
                    )
                }
                is ReviewImproveEffect.ShowImage -> {
                    // Each image tile gets the item's url and whether a close icon is shown.
                    ImageBox(
                        size = itemSize,
                        imageUri = effect.url,
                        removable = showRemove,
                        onClick = onImageClick
                    )
                }
            }
        }
    }
}
