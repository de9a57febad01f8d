/*
 * Renders the card-payment block of a reservation screen: a titled row with the payment logo, its
 * name and a register/change action, followed by a notice line. CardPayContent chooses each visual
 * on two facts, whether a HousePayment is present and whether its isValid flag is set, then hands
 * the same payment to CardPayWarningContent. That composable picks the message text and color, and
 * adds a warning icon aligned against the measured text layout. Taps on the action go straight to
 * onPaymentChangeClicked, and no payment state is kept here.
 */
package reservation.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.common2.textCenterAlignment
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import kr.co.prinovo.user.network.model.landavo.HousePayment

/**
 * The requester is attached to the outer Column, so a caller that passes its own instance can call
 * bringIntoView on it to scroll this whole block into view; the default remembered instance is not
 * triggered anywhere in this code.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
internal fun CardPayContent(
    payment: HousePayment?,
    onPaymentChangeClicked: () -> Unit,
    modifier: Modifier = Modifier,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester)
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.title_card),
                titleType = TitleSize.MEDIUM,
            ),
        )
        // The two padding calls stack, giving 8dp plus 22dp, so 30dp above the row and 22dp below
        // it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp, vertical = 22.dp)
        ) {
            if (payment != null) {
                // An invalid payment shows the disabled logo URL, and its failure placeholder also
                // switches to the disabled icon, so a failed load still looks disabled; while
                // loading, both cases show the normal icon.
                val pgSymbol = if (payment.isValid)
                    payment.symbolImgUrl
                else
                    payment.disableSymbolImgUrl
                GlideImage(
                    model = pgSymbol,
                    contentDescription = null,
                    loading = placeholder(DrawableRes.ic_pay_s4024),
                    failure = if (payment.isValid)
                        placeholder(DrawableRes.ic_pay_s4024)
                    else
                        placeholder(DrawableRes.ic_pay_disabled_s4024),
                    modifier = Modifier
                        .size(width = 40.dp, height = 24.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
            } else {
                // With no payment a static default icon is drawn at the same 40x24 size and corner
                // clip, so the row layout matches the loaded case.
                Image(
                    painter = painterResource(DrawableRes.ic_pay_s4024),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 40.dp, height = 24.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The name falls back to the default-payment label when payment is null. The disabled
            // color is used only for a payment that exists and is invalid. weight(1f) takes the
            // leftover width and pushes the action text to the row's end.
            Text(
                text = payment?.methodName
                    ?: stringResource(StringResources.title_default_payment),
                style = AppTheme.font.Label1_SB,
                color = if (payment == null || payment.isValid)
                    AppTheme.color.textPrimary
                else
                    AppTheme.color.textDisabled,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(20.dp))
            // An existing payment shows an underlined "change" in the support color; no payment
            // shows "register" in the accent color. Both invoke the same callback.
            Text(
                text = if (payment != null) stringResource(StringResources.common_change)
                else stringResource(StringResources.common_register),
                style = AppTheme.font.Label1_SB,
                color = if (payment != null) AppTheme.color.textSupport else AppTheme.color.textAccent,
                textDecoration = if (payment != null) TextDecoration.Underline else null,
                modifier = Modifier.noRippleClickable(onClick = onPaymentChangeClicked)
            )
        }
        CardPayWarningContent(
            payment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp)
        )
    }
}

@Composable
internal fun CardPayWarningContent(
    payment: HousePayment?,
    modifier: Modifier = Modifier
) {
    // Starts null, so the first pass computes the icon alignment without a layout; once the Text
    // reports its layout, writing this state recomposes and recomputes the alignment.
    var alignment by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Icon alignment is derived from the measured text layout
    val textHeight = remember(alignment) { textCenterAlignment(alignment) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Uses the same condition that turns the message red, so the icon appears exactly when the
        // text uses the error color.
        if (payment == null || !payment.isValid) {
            Icon(
                painter = painterResource(DrawableRes.ic_warning_s24),
                contentDescription = null,
                tint = AppTheme.color.textError,
                modifier = Modifier
                    .size(16.dp)
                    .align(textHeight)
            )
        }
        // The branches are checked in order: valid with pgType "NAVERPAY" gets the Naver Pay
        // notice, any other valid payment (for example pgType "CARD") gets the general notice, an
        // invalid payment gets the not-valid error, and null gets the not-registered error.
        Text(
            text = if (payment != null && payment.isValid && payment.pgType == "NAVERPAY")
                stringResource(StringResources.desc_card_notice_naver_pay)
            else if (payment != null && payment.isValid)
                stringResource(StringResources.desc_card_notice)
            else if (payment != null)
                stringResource(StringResources.error_not_valid_payment)
            else
                stringResource(StringResources.error_not_registry_payment),
            style = AppTheme.font.Label3_R,
            color = if (payment != null && payment.isValid)
                AppTheme.color.textSupport
            else
                AppTheme.color.textError,
            onTextLayout = { alignment = it }
        )
    }
}
