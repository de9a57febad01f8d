/*
 * Draws a payment-card section with a title, a row showing the card icon, the card name and a
 * change/register action, and a notice line below it. Every branch follows the `selection` value,
 * which is one of three cases: a SelectedCard that is valid, a SelectedCard that is invalid, or
 * anything else (NoSelectedCard or null). Tapping the action only calls `onPaymentChangeClicked`,
 * so the caller must supply the new selection. `CardPayWarningContent` stores its own text layout
 * in state and reads it back to place its warning icon.
 */
package office.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.common2.textCenterAlignment
import app.compose.noRippleClickable
import app.compose.toColor
import app.house.manager.OfficeCardSelection
import app.res2.R
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.ui.sectionfield.SectionTitle
import app.ui.sectionfield.SectionTitleType
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * Renders the title, the card row and the warning. The requester defaults to a remembered
 * instance, so a caller only passes one when it needs to scroll this section into view.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfficeCardPayContent(
    modifier: Modifier = Modifier,
    selection: OfficeCardSelection? = null,
    onPaymentChangeClicked: () -> Unit,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
) {
    // The requester is attached to the whole column, so a bring-into-view request reveals the
    // title, the row and the warning together.
    Column(modifier.bringIntoViewRequester(bringIntoViewRequester)) {
        SectionTitle(
            Modifier.fillMaxWidth(),
            type = SectionTitleType.T2,
            title = stringResource(StringResources.title_card),
        )
        // The two paddings add up: the top gets 8 + 22 = 30dp, and the bottom gets 22dp.
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp)
                .padding(horizontal = 24.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remote icon and the fallback image share this 40x24dp rounded slot, so the row
            // keeps the same layout in every state.
            val cardIconModifier =
                Modifier
                    .size(width = 40.dp, height = 24.dp)
                    .clip(
                        RoundedCornerShape(4.dp)
                    )
            // Only a SelectedCard loads a remote icon. NoSelectedCard and null both show the
            // static drawable.
            if (selection is OfficeCardSelection.SelectedCard) {
                val validCard = selection.officeCard.validYn
                // The invalid check comes first, so an invalid card always gets the `b_0_20` tint,
                // even when its `pgType` is "KAKAOPAY". That string must match exactly.
                val colorFilter = when {
                    !validCard -> colorResource(R.color.b_0_20)

                    selection.officeCard.pgType == "KAKAOPAY" ->
                        colorResource(R.color.kakaopay_tint)

                    else -> colorResource(R.color.wh_0)
                }
                // The background is the card's `bgColor` converted with `toColor`, or the disabled
                // surface for an invalid card. The failure placeholder follows the same
                // valid/invalid split.
                GlideImage(
                    selection.officeCard.cardIcon,
                    null,
                    cardIconModifier.background(
                        if (validCard) selection.officeCard.bgColor.toColor()
                        else AppTheme.color.surfaceDisabled
                    ),
                    colorFilter = ColorFilter.tint(colorFilter),
                    failure = if (validCard) {
                        placeholder(DrawableRes.ic_pay_s4024)
                    } else {
                        placeholder(DrawableRes.ic_pay_disabled_s4024)
                    }
                )
            } else {
                Image(
                    painterResource(DrawableRes.ic_pay_s4024),
                    contentDescription = null,
                    modifier = cardIconModifier
                )
            }
            Spacer(Modifier.width(12.dp))
            // `weight(1f)` gives the name all leftover width, which keeps the action label pinned
            // to the end.
            Text(
                when (selection) {
                    is OfficeCardSelection.SelectedCard -> selection.officeCard.simpleName
                    else -> stringResource(StringResources.title_default_payment)
                },
                modifier = Modifier.weight(1f),
                color =
                    if (selection is OfficeCardSelection.SelectedCard && !selection.officeCard.validYn) AppTheme.color.textDisabled
                    else AppTheme.color.textPrimary,
                style = AppTheme.font.Label1_SB
            )
            Spacer(Modifier.width(20.dp))
            // A selected card shows an underlined "change" label in the support color. Any other
            // selection, null included, shows a "register" label in the accent color.
            Text(
                when (selection) {
                    is OfficeCardSelection.SelectedCard -> stringResource(StringResources.common_change)
                    else -> stringResource(StringResources.common_register)
                },
                modifier = Modifier.noRippleClickable {
                    // The click does not change `selection` here. The caller must recompose this
                    // section with the new value.
                    onPaymentChangeClicked()
                },
                color =
                    if (selection is OfficeCardSelection.SelectedCard) AppTheme.color.textSupport
                    else AppTheme.color.textAccent,
                style = AppTheme.font.Label1_SB,
                textDecoration =
                    if (selection is OfficeCardSelection.SelectedCard) TextDecoration.Underline
                    else null
            )
        }
        // The same selection is passed down, so the notice matches the row above it.
        CardPayWarningContent(
            Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            selection
        )
    }
}

@Composable
fun CardPayWarningContent(
    modifier: Modifier = Modifier,
    selection: OfficeCardSelection? = null
) {
    // Stays null until the Text below reports its first layout. Writing it triggers a
    // recomposition that recomputes the icon alignment.
    var warningLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Vertical alignment that centers the icon on the laid-out text
    val warningCenterAlignment = remember(warningLayoutResult) {
        // Keyed on the layout result, so this only reruns after a new text layout. On the first
        // pass it receives null.
        textCenterAlignment(warningLayoutResult)
    }
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only NoSelectedCard and an invalid SelectedCard raise the alert. A null selection gets
        // neither the icon nor the error color, even though its text comes from the not-registered
        // message.
        val showAlert =
            selection is OfficeCardSelection.NoSelectedCard ||
                    (selection is OfficeCardSelection.SelectedCard && !selection.officeCard.validYn)
        if (showAlert) {
            // The row aligns children to the top, but the icon overrides that with its own
            // alignment computed from the text layout.
            Icon(
                painter = painterResource(DrawableRes.ic_warning_s24),
                contentDescription = null,
                Modifier.size(16.dp).align(warningCenterAlignment),
                tint = AppTheme.color.textError
            )
        }
        // A valid card shows the notice text, an invalid card shows the not-valid error, and every
        // other selection shows the not-registered error.
        val description =
            when (selection) {
                is OfficeCardSelection.SelectedCard -> stringResource(
                    if (selection.officeCard.validYn) StringResources.desc_card_notice
                    else StringResources.error_not_valid_payment
                )

                else -> stringResource(StringResources.error_not_registry_payment)
            }
        // `onTextLayout` feeds `warningLayoutResult`, which closes the loop that aligns the icon
        // to this text.
        Text(
            description,
            color =
                if (showAlert) AppTheme.color.textError else AppTheme.color.textSupport,
            onTextLayout = { warningLayoutResult = it },
            style = AppTheme.font.Label3_R
        )
    }
}
