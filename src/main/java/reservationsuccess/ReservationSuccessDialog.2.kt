package reservationsuccess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import button.CDSWrapButton

import extensions.noRippleClickable

import app.theme2.AppTheme

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import resources.R

import kr.co.prinovo.user.network.model.OrderResult

/**
 * Shows the title and description, then an order card and a banner image, each only when its data
 * is present, then a 20dp bottom gap.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationSuccessDialogScreen(
    reservationSuccessState: ReservationSuccessState,
    onClickOrderDetail: (String) -> Unit,
    onClickBanner: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = reservationSuccessState.title,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.HD5_B
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = reservationSuccessState.description,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.label2_R
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With an order result, the gap above the card is 24dp plus 16dp, so 40dp. Without one,
        // the card and its 16dp spacer are both skipped.
        reservationSuccessState.orderResult?.let {
            Spacer(modifier = Modifier.height(16.dp))
            ReservationSuccessOrderResultView(
                it,
                onClickOrderDetail,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
        }
        // The banner is drawn only when both the banner and its imgUrl are non-null. A banner with
        // no image shows nothing and cannot be clicked.
        reservationSuccessState.reservationCompleteBanner?.imgUrl?.let { imageUrl ->
            Spacer(modifier = Modifier.height(16.dp))
            // Padding comes before clip and aspectRatio, so the rounded corners and the 2.85 ratio
            // use the inner width. For example, 390dp wide minus 48dp padding leaves 342dp, which
            // gives a height of about 120dp.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .aspectRatio(2.85f)
                    .noRippleClickable {
                        // This runs only inside the imgUrl branch, so the banner was non-null when
                        // the click handler was built.
                        onClickBanner(reservationSuccessState.reservationCompleteBanner.pushData)
                    }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}


@Composable
fun ReservationSuccessOrderResultView(
    orderResult: OrderResult,
    onClickOrderDetail: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppTheme.color.surfaceSecondary, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(35.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.txt_reservation_success_order_title),
            textAlign = TextAlign.Center,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.t3_SB
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the first match of highlight gets the primary color. An empty highlight is skipped,
        // because indexOf("") would return 0. For text "Order placed" with highlight "placed", the
        // range is 6 to 12.
        val styledText = buildAnnotatedString {
            append(orderResult.orderNoticeMessage.text)
            if (orderResult.orderNoticeMessage.highlight.isNotEmpty()) {
                val start = orderResult.orderNoticeMessage.text.indexOf(orderResult.orderNoticeMessage.highlight)
                // The highlight may be absent from the text
                if (start >= 0) {
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.color.textPrimary
                        ),
                        start = start,
                        end = start + orderResult.orderNoticeMessage.highlight.length
                    )
                }
            }
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = styledText,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.label2_R
        )
        Spacer(modifier = Modifier.height(20.dp))
        val buttonState = ButtonState(
            buttonType = ButtonType.WrapSmRound,
            normalColor = ButtonVariant.OutlinedSecondaryIcWarning,
            selectedColor = ButtonVariant.SecondaryIcWarning,
            labelText = "플러스샵 주문내역 확인"
        )
        // The order code is passed through unchanged, so the caller decides where it leads.
        CDSWrapButton(buttonState = buttonState, onClick = {
            onClickOrderDetail(orderResult.orderCode)
        })
        Spacer(modifier = Modifier.height(34.dp))
    }
}
