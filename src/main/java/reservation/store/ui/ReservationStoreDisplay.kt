/*
 * Renders one reservation item as a card of a fixed width: a square cropped thumbnail, a name, and
 * a price line, with an add or remove cart button below. Every value shown comes from
 * ReservationDisplayUi, and the composable keeps no state of its own. The button's selected look
 * and its label change only when the caller passes a new inStorage value. Taps on the thumbnail or
 * the button go out through the two callbacks, so the caller handles cart changes and navigation.
 */
package reservation.store.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme
import androidx.compose.ui.draw.clip
import app.util.toCommaString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import reservation2.ReservationDisplayUi
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text

/**
 * The opt-in is required because GlideImage is marked experimental in Glide's Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ReservationStoreDisplay(
    reservationDisplayUi: ReservationDisplayUi,
    editCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    // With two children, SpaceBetween has an effect only when the card is given more height than
    // its content needs: the extra space goes between the groups, which keeps the button group at
    // the bottom.
    Column(
        modifier = modifier.width(width),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(1F) takes the width set on the outer column, so a width of 160.dp gives
            // a 160 by 160 image. A null contentDescription leaves the image without a spoken
            // label.
            GlideImage(
                model = reservationDisplayUi.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1F)
                    .clip(shape = RoundedCornerShape(12.dp))
                    .noRippleClickable {
                        onClickThumbnail(
                            reservationDisplayUi.setId,
                            reservationDisplayUi.displayId,
                        )
                    },
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(height = 12.dp))

            // Names longer than two lines are cut off with an ellipsis, so the text block's height
            // stays bounded.
            Text(
                text = reservationDisplayUi.name,
                style = AppTheme.font.Label2_R,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            Spacer(modifier = Modifier.height(height = 2.dp))

            // When discountPercent is null, the line holds only the formatted price. With a
            // discountPercent of 20, the line starts with "20% " in the accent colour, and the
            // formatted price follows in the default style.
            val text = buildAnnotatedString {
                reservationDisplayUi.discountPercent?.also {
                    withStyle(
                        style = SpanStyle(color = AppTheme.color.textAccent),
                    ) {
                        // The trailing space keeps the percentage apart from the price that is
                        // appended next.
                        append("$it% ")
                    }
                }
                append(
                    stringResource(
                        StringResources.price,
                        reservationDisplayUi.price.toCommaString(),
                    ),
                )
            }

            // LineBreak.Heading changes how the price line wraps when it is longer than the card's
            // width.
            Text(
                text = text,
                style = AppTheme.font.Label1_B.copy(
                    lineBreak = LineBreak.Heading,
                ),
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This gap sits inside the lower group, so the button always has at least 16.dp above
            // it, even when SpaceBetween adds no space.
            Spacer(modifier = Modifier.height(height = 16.dp))

            // The same inStorage flag both selects the button and picks the remove label. Both
            // callbacks receive setId first, then displayId.
            CDSFillButton(
                onClick = { editCart(reservationDisplayUi.setId, reservationDisplayUi.displayId) },
                state = ButtonState(
                    isSelected = reservationDisplayUi.inStorage,
                    buttonType = ButtonType.FixedXsRect,
                    normalColor = ButtonVariant.OutlinedSecondaryIcSupportIcon,
                    selectedColor = ButtonVariant.SecondaryIcSupportIcon,
                    labelText = if (reservationDisplayUi.inStorage) {
                        stringResource(
                            id = StringResources.txt_reservation_flow_remove_from_cart,
                        )
                    } else {
                        stringResource(
                            id = StringResources.txt_reservation_flow_add_to_cart,
                        )
                    },
                ),
            )
        }
    }
}
