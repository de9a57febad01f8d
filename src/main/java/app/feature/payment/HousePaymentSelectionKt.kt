/*
 * Builds a Compose screen that lists a user's registered payment methods for choosing one, or
 * lists the payment types that can be registered when the user has none.
 * HousePaymentSelectionContent checks whether `list` is empty and picks either the populated list
 * or the empty state, and it shows the bottom add button only in the populated case. Each
 * populated row is drawn by PaymentCellSelectionButton. That composable gets a Glide image slot
 * and picks a badge from the two main-payment flags. Taps leave through callbacks: a payment id, a
 * register type string, or a plain add action. Apart from the remembered scroll state, the file
 * keeps no state of its own.
 */
package app.feature.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.button.CDSWrapButton
import app.layout.collapsing.BottomActionViewLayout
import app.theme2.AppTheme
import app.res2.R
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType
import kotlinx.collections.immutable.ImmutableList

/**
 * Top-level screen content. The title always shows. The description appears only in the populated
 * branch, so it is dropped entirely when `list` is empty.
 */
@Composable
fun HousePaymentSelectionContent(
    businessType: BusinessType,
    title: String,
    description: AnnotatedString?,
    list: ImmutableList<HousePaymentSelectionUi>,
    paymentTypes: ImmutableList<PaymentRegisterType>,
    onClickAddPayment: (String) -> Unit,
    onPaymentClick: (Int) -> Unit,
    onClickAddButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets navigation bar padding before filling the screen, so both the
    // scrolling content and the bottom action stay clear of the system navigation bar.
    BottomActionViewLayout(
        modifier = modifier.navigationBarsPadding().fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(
                        titleText = title,
                    ),
                )

                // This is the same `list.isNotEmpty()` test used by the bottom action below, so
                // the list of methods and the add button always appear or disappear together.
                if (list.isNotEmpty()) {
                    PaymentSelectionContent(
                        description,
                        businessType,
                        list,
                        onPaymentClick,
                    )
                } else {
                    // With no registered methods, the user picks a type to register. The tapped
                    // type's `registerType` string is passed to onClickAddPayment.
                    PaymentEmptyContent(paymentTypes, onClickAddPayment)
                }
            }
        },
        bottomAction = {
            // The add button is only shown once at least one payment method exists
            if (list.isNotEmpty()) {
                // The add button carries no payload and only calls onClickAddButton. Choosing
                // which type to add is left to the caller.
                CDSBottomActionView(
                    state = CDSBottomActionViewState(
                        contentArea = {
                            CDSFillButton(
                                onClick = onClickAddButton,
                                state = ButtonState(
                                    labelText = stringResource(R.string.txt_add_payment),
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.OutlinedSecondary,
                                    leftIconRes = R.drawable.ic_plussmall_s16,
                                ),
                            )
                        },
                    ),
                )
            }
        },
    )
}

/**
 * Renders the optional description and then one selectable row per payment method, in list order.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PaymentSelectionContent(
    description: AnnotatedString?,
    businessType: BusinessType,
    list: ImmutableList<HousePaymentSelectionUi>,
    onPaymentClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null description skips the Text and its 12dp top padding, so the rows move up.
        description?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 12.dp),
                text = it,
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B2_R,
            )
        }

        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp)) {
            list.forEach {
                // Keying by the item's id lets Compose match each row to the same payment method
                // when items are inserted, removed or reordered, rather than matching by position.
                key(it.id) {
                    // validYn is passed as `selected`. An invalid method therefore gets disabled
                    // text colours and a flipped state argument on its choice button. It still
                    // gets its click handler.
                    val seleted = it.validYn
                    PaymentCellSelectionButton(
                        businessType = businessType,
                        selected = seleted,
                        cardImage = {
                            GlideImage(
                                model = if (it.validYn) it.symbolImgUrl else it.disableSymbolImgUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp, 24.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                loading = placeholder(R.drawable.ic_pay_s4024),
                                failure = if (it.validYn) {
                                    // The image URL and the failure placeholder both follow
                                    // validYn. For example, validYn false loads
                                    // disableSymbolImgUrl and falls back to the disabled icon. The
                                    // loading placeholder is the regular icon in both cases.
                                    placeholder(R.drawable.ic_pay_s4024)
                                } else {
                                    placeholder(R.drawable.ic_pay_disabled_s4024)
                                },
                            )
                        },
                        paymentName = it.paymentName,
                        methodNumber = it.methodNumber,
                        mainPayment = it.isMainPayment,
                        seniorMainPayment = it.isSeniorMainPayment,
                        onClick = { onPaymentClick.invoke(it.id) },
                    )
                }
            }
        }
    }
}

/**
 * Shows a 24dp gap, then one trailing cell per register type in list order. An empty `list` leaves
 * only the gap.
 */
@Composable
private fun PaymentEmptyContent(list: ImmutableList<PaymentRegisterType>, onClickAddPayment: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {

        Spacer(modifier = Modifier.height(24.dp))

        list.forEach {
            PaymentTrailingCell(
                title = it.text,
                description = it.description,
                onClick = { onClickAddPayment.invoke(it.registerType) },
            )
        }
    }
}

/**
 * One payment row has a 24dp left gutter, then a weighted middle part with the card image, name,
 * badge and method number, then the choice button. Only the choice button receives onClick. The
 * row itself has no click handler.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentCellSelectionButton(
    businessType: BusinessType,
    selected: Boolean,
    cardImage: @Composable () -> Unit,
    paymentName: String,
    methodNumber: String,
    mainPayment: Boolean,
    seniorMainPayment: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 22.dp),
    ) {
        // The 24dp gutter here matches the 10dp end padding plus the 14dp spacer after the button,
        // so both edges sit 24dp in.
        Spacer(modifier = Modifier.width(24.dp))

        Row(
            modifier = Modifier.weight(1f),
        ) {
            cardImage()

            Spacer(modifier = Modifier.width(12.dp))

            // The weight lets the text column shrink to whatever width the image and button leave.
            // A long name is therefore cut to one line with an ellipsis instead of pushing the
            // button off screen.
            Column(modifier = Modifier.weight(1f)) {
                // FlowRow lets the badge drop below the name when both don't fit on one line. The
                // 8dp gaps apply horizontally and vertically.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = paymentName,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = if (selected) AppTheme.color.textPrimary else AppTheme.color.textDisabled,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.font.Label1_R,
                    )
                    // Badge precedence: both flags give the combined badge, and main only gives an
                    // office or house badge. Senior only gives the senior badge, and neither flag
                    // gives no badge. For example, mainPayment true, seniorMainPayment false and
                    // BusinessType.OFFICE picks txt_office_main_payment. Every other business type
                    // picks txt_house_main_payment.
                    if (mainPayment && seniorMainPayment) {
                        PaymentBadge(
                            stringResource(R.string.txt_house_and_senior_main_payment),
                            selected,
                            Modifier.align(Alignment.CenterVertically),
                        )
                    } else if (mainPayment) {
                        PaymentBadge(
                            stringResource(
                                if (businessType == BusinessType.OFFICE) {
                                    R.string.txt_office_main_payment
                                } else {
                                    R.string.txt_house_main_payment
                                },
                            ),
                            selected,
                            Modifier.align(Alignment.CenterVertically),
                        )
                    } else if (seniorMainPayment) {
                        PaymentBadge(
                            stringResource(R.string.txt_senior_main_payment),
                            selected,
                            Modifier.align(Alignment.CenterVertically),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(6.dp))

                // The method number uses the support colour when selected and the disabled colour
                // otherwise, following the same flag as the name.
                Text(
                    text = methodNumber,
                    color = if (selected) AppTheme.color.textSupport else AppTheme.color.textDisabled,
                    style = AppTheme.font.Label4_R,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // ButtonState is built positionally. The first argument is fixed false and the second is
        // `!selected`, so only that one changes with validYn. The label is the choice string.
        CDSWrapButton(
            onClick = onClick,
            modifier = Modifier.padding(end = 10.dp),
            state = ButtonState(
                false,
                !selected,
                ButtonType.WrapSmRect,
                ButtonVariant.Secondary,
                ButtonVariant.Tertiary,
                stringResource(R.string.txt_choice),
            ),
        )

        // This trailing spacer plus the button's 10dp end padding gives the 24dp right margin.
        Spacer(modifier = Modifier.width(14.dp))
    }
}
