/*
 * Compose UI for a payment-method list screen, in a house variant and a generic variant. Each
 * screen branches on whether any payments exist. With payments, it shows a lazy list of
 * PaymentCellSelectionConfig rows above a bottom action view with an add-payment button. With
 * none, it shows one PaymentTrailingCell per registration type, and tapping a cell sends that type
 * back. In the house screen, a payment's isAnimating flag starts a background highlight in its
 * row, and onFinishAnimation runs only once that highlight has finished.
 */
package app.feature.payment

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import app.layout.collapsing.BottomActionViewLayout
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType
import payment.PaymentType
import kotlinx.coroutines.delay
import kotlinx.collections.immutable.ImmutableList
import app.res2.R

@Composable
fun HousePaymentListContent(
    businessType: BusinessType,
    paymentTypes: ImmutableList<PaymentRegisterType>,
    payments: ImmutableList<HousePaymentListUi>,
    onClickPayment: (HousePaymentListUi) -> Unit,
    onClickAddPaymentWithType: (String) -> Unit,
    onClickAddPayment: () -> Unit,
    onFinishAnimation: () -> Unit,
    modifier: Modifier = Modifier,
    description: AnnotatedString? = null,
) {
    // An empty payment list switches the whole screen to the type picker, so the add-payment
    // footer is only available once at least one payment exists.
    if (payments.isNotEmpty()) {
        BottomActionViewLayout(
            {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(top = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This header item is emitted even when description is null, in which case it
                    // draws nothing but still occupies the first list slot.
                    item {
                        description?.let {
                            Text(text = it)
                        }
                    }
                    // Ids must be unique within the list, because Compose rejects duplicate lazy
                    // keys; the key also keeps each row's remembered highlight state attached to
                    // the same payment when the list reorders.
                    items(payments, key = { it.id }) { house ->
                        val isSeniorMainPayment = if (businessType == BusinessType.HOUSE) {
                            house.isSeniorMainPayment
                        } else {
                            false
                        }
                        // validYn drives isSelected, which only switches the row between normal
                        // and disabled text colors and badge state; it does not block clicks.
                        PaymentCellSelectionConfig(
                            businessType = businessType,
                            paymentName = house.paymentName,
                            isSelected = house.validYn,
                            methodNumber = house.methodNumber,
                            cardImage = { PaymentSymbolImage(house)() },
                            isSeniorMainPayment = isSeniorMainPayment,
                            isMainPayment = house.isMainPayment,
                            isAnimating = house.isAnimating,
                            onClickListener = {
                                onClickPayment(house)
                            },
                            onSelectionClick = {
                                onFinishAnimation()
                            },
                        )
                    }
                }
            },
            {
                CDSBottomActionView(
                    CDSBottomActionViewState(
                        contentArea = {
                            AddPaymentFooterButton(onClick = onClickAddPayment)()
                        }
                    )
                )
            },
            modifier
                .fillMaxSize()
                .navigationBarsPadding(),
        )
    } else {
        Column(
            modifier = modifier
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // registerType is the value passed back to onClickAddPaymentWithType, while text and
            // description are only displayed.
            paymentTypes.forEach { paymentType ->
                PaymentTrailingCell(
                    modifier = Modifier.fillMaxWidth(),
                    title = paymentType.text,
                    description = paymentType.description,
                    onClick = {
                        onClickAddPaymentWithType(paymentType.registerType)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentCellSelectionConfig(
    businessType: BusinessType,
    paymentName: String,
    isSelected: Boolean,
    methodNumber: String,
    cardImage: @Composable () -> Unit,
    isMainPayment: Boolean,
    isSeniorMainPayment: Boolean = false,
    isAnimating: Boolean = false,
    onClickListener: () -> Unit = {},
    onSelectionClick: () -> Unit = {}
) {
    // Created once per row and kept across recompositions, so the theme color is read only when
    // the row first composes.
    val backgroundColor = remember { Animatable(AppTheme.color.surfacePrimary) }

    // Briefly highlights the cell, then reports the end of the animation
    LaunchedEffect(isAnimating) {
        // The full sequence takes 350 + 800 + 500 = 1650 ms before the callback. If isAnimating
        // changes before then, the effect is cancelled and restarted, so onSelectionClick is not
        // reached for that run.
        if (isAnimating) {
            backgroundColor.animateTo(
                targetValue = AppTheme.color.surfaceSecondary,
                animationSpec = tween(durationMillis = 350, easing = EaseOut)
            )
            delay(800)
            backgroundColor.animateTo(
                targetValue = AppTheme.color.surfacePrimary,
                animationSpec = tween(durationMillis = 500, easing = EaseOut)
            )
            // The caller is notified only after the color is back at surfacePrimary, so clearing
            // isAnimating here does not cut the fade short.
            onSelectionClick()
        }
    }

    // Background comes before padding, so the highlight also fills the 8 dp top and 22 dp bottom
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClickListener() }
            .background(color = backgroundColor.value)
            .padding(top = 8.dp, bottom = 22.dp),
    ) {
        Spacer(
            modifier = Modifier
                .width(24.dp)
        )

        Row(
            modifier = Modifier.weight(1f),
        ) {
            cardImage()

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                modifier = Modifier.weight(1f),
            ) {
                // FlowRow lets the badge wrap below the name when both do not fit on one line,
                // with 8 dp between lines. The name itself stays on one ellipsized line.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = paymentName,
                        color = if (isSelected) AppTheme.color.textPrimary else AppTheme.color.textDisabled,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.font.Label1_R,
                    )
                    // Badge choice: both flags give the combined text; main only gives the office
                    // or house text depending on businessType; senior only gives the senior text;
                    // neither gives no badge. For example, a HOUSE row with only
                    // isSeniorMainPayment true gets the senior badge.
                    if (isMainPayment && isSeniorMainPayment) {
                        PaymentBadge(
                            text = stringResource(R.string.txt_house_and_senior_main_payment),
                            enabled = isSelected,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    } else if (isMainPayment) {
                        PaymentBadge(
                            text = if (businessType == BusinessType.OFFICE) {
                                stringResource(R.string.txt_office_main_payment)
                            } else {
                                stringResource(R.string.txt_house_main_payment)
                            },
                            enabled = isSelected,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    } else if (isSeniorMainPayment) {
                        PaymentBadge(
                            text = stringResource(R.string.txt_senior_main_payment),
                            enabled = isSelected,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = methodNumber,
                    color = if (isSelected) AppTheme.color.textSupport else AppTheme.color.textDisabledSubtle,
                    style = AppTheme.font.Label4_R,
                )
            }
        }
        // Together with the 24 dp leading spacer and the 14 dp trailing spacer, this gap gives the
        // fixed horizontal insets around the flexible middle.
        Spacer(modifier = Modifier.width(8.dp))

        // Decorative only: the click handler sits on the whole row, and the null description keeps
        // the icon out of accessibility output.
        Icon(
            painter = painterResource(id = R.drawable.ic_more_s24),
            tint = AppTheme.color.textSupportIcon,
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(14.dp))
    }
}

@Composable
fun PaymentListContent(
    businessType: BusinessType,
    paymentTypes: ImmutableList<PaymentType>,
    payments: ImmutableList<PaymentListUi>,
    onClickPayment: (PaymentListUi) -> Unit,
    onClickAddPaymentWithType: (PaymentType) -> Unit,
    onClickAddPayment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same branching as the house screen, but without a description header or highlight animation.
    if (payments.isNotEmpty()) {
        BottomActionViewLayout(
            {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(top = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // isMainPayment is fixed to false and the senior and animation flags keep
                    // their defaults, so these rows never show a badge or highlight, and the empty
                    // default onSelectionClick is never used.
                    items(payments, key = { it.id }) { payment ->
                        PaymentCellSelectionConfig(
                            businessType = businessType,
                            paymentName = payment.paymentName,
                            isSelected = payment.validYn,
                            methodNumber = payment.methodNumber,
                            cardImage = { PaymentSymbolIcon(payment)() },
                            isMainPayment = false,
                            onClickListener = {
                                onClickPayment(payment)
                            }
                        )
                    }
                }
            },
            {
                CDSBottomActionView(
                    CDSBottomActionViewState(
                        contentArea = {
                            AddPaymentFooterButton(onClick = onClickAddPayment)()
                        }
                    )
                )
            },
            modifier
                .fillMaxSize()
                .navigationBarsPadding(),
        )
    } else {
        Column(
            modifier = modifier
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole PaymentType is sent back on tap; the title comes from its string resource,
            // and only INVOICE gets a description line.
            paymentTypes.forEach { paymentType ->
                PaymentTrailingCell(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(paymentType.titleRes),
                    description = if (paymentType == PaymentType.INVOICE) {
                        stringResource(R.string.txt_invoice_description)
                    } else {
                        null
                    },
                    onClick = {
                        onClickAddPaymentWithType(paymentType)
                    }
                )
            }
        }
    }
}

@Composable
fun PaymentTrailingCell(
    title: String,
    description: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false
) {
    // Padding is applied before the click modifier, so taps on the 24 dp and 22 dp padding band
    // fall outside the click area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 22.dp)
            .noRippleClickable(
                onClick = {
                    if (!isDisabled) {
                        onClick()
                    }
                }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                color = if (isDisabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                style = AppTheme.font.B1_SB_A11Y,
            )

            // The 6 dp spacer sits inside the let block, so a null description leaves no gap under
            // the title.
            description?.let {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = it,
                    color = if (isDisabled) {
                        AppTheme.color.textDisabled
                    } else {
                        AppTheme.color.textSupport
                    },
                    style = AppTheme.font.Label3_R,
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrowright_s16),
            tint = AppTheme.color.textSupportIcon,
            contentDescription = null
        )
    }
}
