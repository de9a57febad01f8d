/*
 * Draws a payment-method selection screen in Compose: a scrolling body with a large title, then
 * either the user's saved methods or, when there are none, the payment types that can be added,
 * plus an add button in the bottom action area. PaymentSelectionContent picks the branch from
 * whether list is empty. PaymentListContent draws one PaymentCellSelectionButton per saved item
 * with a Glide-loaded symbol, and PaymentEmptyContent draws one PaymentTrailingCell per type. No
 * state is kept here: every tap goes straight out through a callback.
 */
package app.feature.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.compose.toColor
import app.layout.collapsing.BottomActionViewLayout
import payment.PaymentType
import app.resources7.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType

@Composable
public fun PaymentSelectionContent(businessType: BusinessType, title: String, description: AnnotatedString?, list: ImmutableList<PaymentSelectionUi>, paymentTypes: ImmutableList<PaymentType>, onClickAddPayment: Function1<PaymentType, Unit>, onPaymentClick: Function1<PaymentSelectionUi, Unit>, onClickAddButton: Function0<Unit>, modifier: Modifier = Modifier) {
    BottomActionViewLayout(
        {
            // weight(1f) gives the scrolling column the height left over by the layout, so the
            // title scrolls together with the cells instead of staying pinned.
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                CDSLargeTitle(state = CDSLargeTitleViewState(title))
                // The same list decides both areas: with one saved method the cells and the add
                // button show; with zero the body lists paymentTypes and the bottom area stays
                // empty.
                if (list.isNotEmpty()) {
                    PaymentListContent(description, businessType, list, onPaymentClick)
                } else {
                    PaymentEmptyContent(paymentTypes, onClickAddPayment)
                }
            }
        },
        {
            // The add button is only offered once at least one payment method exists
            if (list.isNotEmpty()) {
                CDSBottomActionView(
                    CDSBottomActionViewState({
                        // The button callback takes no argument, unlike onClickAddPayment, which
                        // receives the chosen PaymentType.
                        CDSFillButton(
                            onClickAddButton,
                            state = ButtonState(
                                labelText = stringResource(StringResources.txt_add_payment),
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.OutlinedSecondary,
                                leftIconRes = DrawableRes.ic_plussmall_s16,
                            ),
                        )
                    })
                )
            }
        },
        modifier.navigationBarsPadding().fillMaxSize(),
    )
}

/**
 * Each cell passes its own PaymentType to onClickPaymentType, so the caller learns which kind of
 * method to add; an empty paymentTypes leaves only the spacer.
 */
@Composable
private fun PaymentEmptyContent(paymentTypes: ImmutableList<PaymentType>, onClickPaymentType: Function1<PaymentType, Unit>, modifier: Modifier = Modifier) {
    Column(modifier) {
        Spacer(Modifier.height(24.dp))
        paymentTypes.forEach { paymentType ->
            val titleText = stringResource(paymentType.titleRes)
            // Only INVOICE gets a second line of text; every other type passes null as the
            // description.
            val descriptionText = if (paymentType == PaymentType.INVOICE) stringResource(StringResources.txt_invoice_description) else null
            PaymentTrailingCell(titleText, descriptionText, { onClickPaymentType(paymentType) })
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PaymentListContent(description: AnnotatedString?, businessType: BusinessType, list: ImmutableList<PaymentSelectionUi>, onPaymentClick: Function1<PaymentSelectionUi, Unit>, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The description text appears only when the caller supplies one; with null the cells
        // start right under the title.
        description?.let {
            Text(
                it,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 12.dp),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B2_R,
            )
        }
        Column(Modifier.fillMaxWidth().padding(vertical = 40.dp)) {
            // key(item.id) ties each cell's composition to its id, so remembered state follows the
            // item when the list is reordered.
            list.forEach { item ->
                key(item.id) {
                    // The arguments are positional, so their order must match
                    // PaymentCellSelectionButton's parameters: business type, validYn, image slot,
                    // name, method number, main-payment flag, false, then the click.
                    PaymentCellSelectionButton(
                        businessType,
                        item.validYn,
                        {
                            // The background and tint follow isValid, but the failure placeholder
                            // follows validYn. bgColor must be hex digits without the '#', because
                            // the code prepends it before parseColor: for example, "1A73E8"
                            // becomes "#1A73E8". When the item is not valid, a fixed colour and
                            // the b_0_20 tint are used instead.
                            GlideImage(
                                model = item.symbolImgUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp, 24.dp)
                                    .background(
                                        Color(android.graphics.Color.parseColor(if (item.isValid) "#" + item.bgColor else "#0C000000")),
                                        RoundedCornerShape(4.dp),
                                    ),
                                colorFilter = ColorFilter.tint(
                                    if (item.isValid) item.imageColor.toColor() else colorResource(ColorResources.b_0_20)
                                ),
                                loading = placeholder(DrawableRes.ic_pay_s4024),
                                failure = if (item.validYn) placeholder(DrawableRes.ic_pay_s4024) else placeholder(DrawableRes.ic_pay_disabled_s4024),
                            )
                        },
                        item.paymentName,
                        item.methodNumber,
                        item.isMainPayment,
                        false,
                        { onPaymentClick(item) },
                    )
                }
            }
        }
    }
}
