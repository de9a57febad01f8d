/*
 * Shows a home layer popup as a full-width banner image above a row that holds an optional "don't
 * show" toggle label and a close button, and sends impressions and toggle taps to
 * AnalyticsManager. LayerPopupScreen wires the callbacks, LayerPopupContent stacks the image over
 * the row, and the private composables draw each piece. The checked flag is not stored here: the
 * caller owns it and must recompose with the new value after onDismiss. Closing while checked
 * marks the popup read for expireDays before onAction runs.
 */
package home.popup2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import analytics.AnalyticsManager
import analytics.TrackData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import home.popup.PopupItem.HomeLayerPopup
import popup.PopupViewModel
import kr.co.prinovo.user.global.process

@Composable
private fun LayerPopupClickableContent(
    checked: Boolean,
    popup: HomeLayerPopup,
    onCloseClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row takes weight 1f, so it fills whatever width the fixed 48dp close box
        // leaves beside it.
        Row(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable(onClick = onClick)
                .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val expireTitle = popup.expireTitle
            // A null or blank expireTitle hides both the check icon and the text, but the padded
            // row stays in place and clickable, so a tap there still fires onClick.
            if (expireTitle != null && !expireTitle.isBlank()) {
                Image(
                    painter = painterResource(
                        if (checked) DrawableRes.ic_layer_popup_cheked else DrawableRes.ic_layer_popup_unchecked
                    ),
                    contentDescription = null
                )
                Text(
                    text = expireTitle,
                    color = AppTheme.color.textOnTint,
                    style = AppTheme.font.B2_R,
                )
            }
        }
        Box(
            modifier = Modifier.size(48.dp).noRippleClickable(onClick = onCloseClick),
            contentAlignment = Alignment.TopStart
        ) {
            // The Icon's own align(Center) puts the 24dp glyph in the middle of the 48dp touch
            // target, despite the Box's TopStart content alignment.
            Icon(
                painter = painterResource(DrawableRes.ic_popup_close_s24),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                tint = AppTheme.color.textOnTint
            )
        }
    }
}

@Composable
private fun LayerPopupContent(
    checked: Boolean,
    popup: HomeLayerPopup,
    onImageClick: () -> Unit,
    onRowClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // aspectRatio takes width over height, so ratio is read as height over width: a ratio of
        // 1.5 gives 1/1.5 ≈ 0.667, an image 1.5 times as tall as it is wide; with no ratio, 0.765
        // makes it about 1.31 times as tall as it is wide.
        LayerPopupImage(
            url = popup.popup.url,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(popup.popup.ratio?.let { ratio -> 1f / ratio.toFloat() } ?: 0.765f)
                .clip(RoundedCornerShape(20.dp))
                .noRippleClickable(onClick = onImageClick),
        )
        LayerPopupClickableContent(
            checked = checked,
            popup = popup,
            onCloseClick = onCloseClick,
            onClick = onRowClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun LayerPopupImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    // A white ColorDrawable fills the frame while Glide loads, and FillWidth scales the picture to
    // the frame's width, while the caller's aspectRatio fixes the frame's height.
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        loading = placeholder(ColorDrawable(Color.WHITE))
    )
}

/**
 * popupManager defaults to the Hilt view model of the nearest ViewModelStoreOwner, and a caller
 * can pass its own instance instead.
 */
@Composable
fun LayerPopupScreen(
    popup: HomeLayerPopup,
    checked: Boolean,
    popupManager: PopupViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onAction: () -> Unit
) {
    val context = LocalContext.current
    // Log the banner impression once when the popup is shown
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, it runs once each time this screen enters
        // composition, and a new popup passed while the screen stays shown logs no second
        // impression.
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_banner_layerPopup",
                eventParam = mapOf(
                    "page_name" to "popupBanner",
                    "object_info" to mapOf(
                        "banner_id" to popup.popup.id,
                    )
                )
            )
        )
    }
    // The row click logs the checked value that follows the toggle onDismiss causes.
    // A null expireTitle is logged as a fixed placeholder string.
    LayerPopupContent(
        checked = checked,
        popup = popup,
        onImageClick = {
            onAction()
            popup.popup.pushData?.let {
                // onAction runs before the push data is processed, and when pushData is null the
                // image tap only calls onAction.
                it.process(context)
            }
        },
        onRowClick = {
            onDismiss()
            val expireTitle = popup.expireTitle
            AnalyticsManager.addEvent(
                TrackData(
                    eventName = "click_btn_layerPopup_noshow",
                    eventParam = mapOf(
                        "page_name" to "popupBanner",
                        "object_info" to mapOf(
                            "banner_id" to popup.popup.id,
                            "section_code" to (expireTitle ?: "없음"),
                            "checked_after" to !checked
                        )
                    )
                )
            )
        },
        onCloseClick = {
            if (checked) {
                // Only a checked toggle stores the popup as read, with its expireDays; when
                // unchecked, closing stores nothing and only calls onAction.
                popupManager.setReadPopup(popup.popup.id, popup.expireDays)
            }

            onAction()
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
