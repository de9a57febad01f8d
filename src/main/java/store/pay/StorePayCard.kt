/*
 * Draws a payment-method section for whichever of the three CardSelectionState cases is passed in.
 * It shows a title, then a row with a card image and a label beside a clickable action word, then
 * a notice row. A single layout is shared by every case, and the branching happens element by
 * element, so padding and sizes stay identical across states. A selected card is split again on
 * payment.isValid, which switches its colors, its fallback image and its notice to error styling.
 * The action word is the only interactive element, and it calls clickListener in every state, so
 * the caller must decide what the click means.
 */
package store.pay

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.compose.noRippleClickable
import app.compose.toColor
import app.theme2.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.house.manager.CardSelectionState
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
/**
 * The opt-in is required because GlideImage and placeholder are experimental in Glide's Compose
 * integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StorePayCardContent(
    payment: CardSelectionState, clickListener: () -> Unit, modifier: Modifier = Modifier
) {

    // Computed once for the image branch and for the action word's color and underline; the other
    // when blocks match on the type directly.
    val isSelected: Boolean = payment is CardSelectionState.SelectedCard

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_payment_method),
                titleType = TitleSize.MEDIUM
            )
        )
        // section1: card info
        Spacer(modifier = Modifier.height(8.dp))
        // The outer row holds a weighted left group and the action word, which keeps its natural
        // width at the trailing edge.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this group all leftover width, which pushes the action word to the
            // far end even when the label is short.
            Row(
                modifier = Modifier.weight(
                    1f
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (isSelected) {
                    // A Boolean does not smart-cast, so this explicit cast does it, and payment
                    // stays smart-cast for the rest of the block; it cannot fail because
                    // isSelected came from the same type check.
                    payment as CardSelectionState.SelectedCard
                    val cardColor = when {
                        // bgColor is used without a leading '#', so one is added for parseColor
                        // (e.g. "1A73E8" becomes "#1A73E8"); parseColor throws
                        // IllegalArgumentException on a string it cannot read; invalid cards use a
                        // fixed color instead.
                        payment.payment.isValid -> "#" + payment.payment.bgColor
                        else -> "#0C000000"
                    }
                    val imageColor = when {
                        // A valid card's tint comes from its own imageColor string; an invalid one
                        // gets a resource color so the symbol looks muted.
                        payment.payment.isValid -> payment.payment.imageColor.toColor()
                        else -> colorResource(ColorResources.b_0_20)
                    }
                    // The symbol is loaded from symbolImgUrl over a rounded 40x24 background and
                    // tinted; loading always shows the generic icon, while a failed load shows the
                    // disabled icon for invalid cards.
                    GlideImage(
                        model = payment.payment.symbolImgUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp, 24.dp)
                            .background(
                                color = Color(android.graphics.Color.parseColor(cardColor)),
                                shape = RoundedCornerShape(4.dp)
                            ),
                        colorFilter = ColorFilter.tint(imageColor),
                        loading = placeholder(DrawableRes.ic_pay_s4024),
                        failure = if (payment.payment.isValid) {
                            placeholder(DrawableRes.ic_pay_s4024)
                        } else {
                            placeholder(DrawableRes.ic_pay_disabled_s4024)
                        }
                    )
                } else {
                    // With no selected card, a static icon fills the same 40x24 slot, so the label
                    // starts at the same offset; it has no background and no tint.
                    Image(
                        painter = painterResource(DrawableRes.ic_pay_s4024),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp, 24.dp)
                    )
                }

                // Only a selected card shows its own methodName; the other two states show prompt
                // strings.
                Text(
                    text = when (payment) {
                        is CardSelectionState.SelectedCard -> payment.payment.methodName
                        is CardSelectionState.HasCard -> stringResource(StringResources.title_select_payment)
                        is CardSelectionState.NoCard -> stringResource(StringResources.title_default_payment)
                    },
                    modifier = Modifier.padding(start = 12.dp),
                    color = when (payment) {
                        is CardSelectionState.NoCard -> AppTheme.color.textPrimary
                        is CardSelectionState.HasCard -> AppTheme.color.textPrimary
                        is CardSelectionState.SelectedCard -> if (payment.payment.isValid) {
                            AppTheme.color.textPrimary
                        } else {
                            // An invalid selected card greys out its name, matching the muted
                            // symbol and the error notice below.
                            AppTheme.color.textDisabled
                        }
                    },
                    style = AppTheme.font.Label1_SB,
                )
            }
            // The word changes per state while the click target stays the same; noRippleClickable
            // makes the text itself the tap area.
            Text(
                text = when (payment) {
                    is CardSelectionState.SelectedCard -> stringResource(StringResources.common_change)
                    is CardSelectionState.HasCard -> stringResource(StringResources.common_choice)
                    is CardSelectionState.NoCard -> stringResource(StringResources.common_register)
                },
                modifier = Modifier.noRippleClickable { clickListener() },
                color = when {
                    // A selected card's action reads as a secondary underlined link; in the other
                    // states it uses the accent color as the main call to action.
                    isSelected -> AppTheme.color.textSupport
                    else -> AppTheme.color.textAccent
                },
                textDecoration = when {
                    isSelected -> TextDecoration.Underline
                    else -> TextDecoration.None
                },
                style = AppTheme.font.Label2_SB
            )
        }

        // section2: notice
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) { // 등록된 카드와 카드가 없을때의 규격은 동일한걸로 처리함
            // Only a valid selected card gets the neutral description. Every other case shows a
            // warning icon with error text, and they differ only in the string.
            when (payment) {
                is CardSelectionState.SelectedCard -> {
                    if (payment.payment.isValid) {
                        Text(
                            text = stringResource(StringResources.desc_card_notice),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.color.textSupport,
                            style = AppTheme.font.Label3_R
                        )
                    } else {
                        // The icon is drawn at 16dp and tinted with the error color, the same as
                        // the error text beside it.
                        Icon(
                            painter = painterResource(DrawableRes.ic_warning_s24),
                            modifier = Modifier.size(16.dp),
                            contentDescription = null,
                            tint = AppTheme.color.textError,
                        )
                        // weight(1f) confines the text to the width left after the icon, so long
                        // messages wrap instead of overflowing the row.
                        Text(
                            text = stringResource(StringResources.error_not_valid_payment),
                            modifier = Modifier.padding(start = 4.dp).weight(1f),
                            color = AppTheme.color.textError,
                            style = AppTheme.font.Label3_R,
                        )
                    }
                }

                is CardSelectionState.HasCard -> {
                    // A card exists but none is selected, so the warning asks for a selection.
                    Icon(
                        painter = painterResource(DrawableRes.ic_warning_s24),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null,
                        tint = AppTheme.color.textError,
                    )
                    Text(
                        text = stringResource(StringResources.error_not_selected_payment),
                        modifier = Modifier.padding(start = 4.dp).weight(1f),
                        color = AppTheme.color.textError,
                        style = AppTheme.font.Label3_R,
                    )
                }

                is CardSelectionState.NoCard -> {
                    // No card is registered; same icon and layout as above, with the registration
                    // error string.
                    Icon(
                        painter = painterResource(DrawableRes.ic_warning_s24),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null,
                        tint = AppTheme.color.textError,
                    )
                    Text(
                        text = stringResource(StringResources.error_not_registry_payment),
                        modifier = Modifier.padding(start = 4.dp).weight(1f),
                        color = AppTheme.color.textError,
                        style = AppTheme.font.Label3_R,
                    )
                }
            }
        }

    }
}
