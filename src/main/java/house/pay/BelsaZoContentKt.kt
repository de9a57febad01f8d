/*
 * Builds a vertically scrolling payment screen from coupon, point, card and optional
 * reservation-detail sections, ending in a pay button with an optional tooltip. Click callbacks
 * are handed straight to the section composables, so this screen holds no payment logic itself.
 * The pay button's container records its root y position into a remembered int state after each
 * layout. A derived state then compares that y with the scroll viewport height to decide whether
 * the tooltip is shown.
 */
package house.pay

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.res2.StringResources
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.tooltip.Tooltip
import app.tooltip.TooltipAnimationState
import app.component.button.PrinovoButton
import app.component.button.ButtonSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import reservation.component.CardPayContent
import reservation.component.CouponPayContent
import reservation.component.PointPayContent
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

@Composable
fun BelsaZoContent(
    couponUi: CouponSelection,
    couponAmount: Int,
    pointUi: PointUi?,
    payment: HousePayment?,
    detail: ReservationPaymentDetail?,
    onCouponChangeClicked: () -> Unit,
    onPointAutoClicked: () -> Unit,
    onPointChangeCLicked: (PointUi) -> Unit,
    onPointChargeClicked: () -> Unit,
    onPaymentChangeClicked: () -> Unit,
    onReservationPayClicked: () -> Unit,
    onDeleteItemClicked: (displaySetId: Long, displayId: Long) -> Unit,
    modifier: Modifier = Modifier,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    val scrollState = rememberScrollState()
    // Starts at 0 until the first layout; with viewportSize also 0 before measurement, 0 - 0 is
    // not below 0, so the tooltip stays hidden on the first frame.
    val yPosition = remember { mutableIntStateOf(0) }
    // derivedStateOf reads both yPosition.intValue and scrollState.viewportSize, so it recomputes
    // when either changes, and the tooltip recomposes only when the boolean result flips.
    val tooltipVisible = remember { derivedStateOf { canScrollDown(scrollState, yPosition) } }
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_payment)
            )
        )
        CouponPayContent(
            couponUi = couponUi,
            couponCount = couponAmount,
            onCouponChangeClicked = onCouponChangeClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        )
        CDSDivider(config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL))
        // A null pointUi is replaced by a default PointUi, so the point section is always shown.
        PointPayContent(
            pointUi = pointUi ?: PointUi(),
            onPointChangeClicked = onPointChangeCLicked,
            onPointChargeClicked = onPointChargeClicked,
            onPointAutoUseChanged = onPointAutoClicked,
            modifier = Modifier.fillMaxWidth()
        )
        CDSDivider(config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL))
        CardPayContent(
            payment = payment,
            onPaymentChangeClicked = onPaymentChangeClicked,
            modifier = Modifier.fillMaxWidth(),
            bringIntoViewRequester = bringIntoViewRequester,
        )
        CDSDivider(config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL))
        // When detail is null the detail section is skipped, the button falls back to the
        // done_reservation text, and the tooltip stays hidden because its text counts as blank.
        detail?.let {
            ReservationPaymentDetailContent(
                state = it,
                onDeleteClick = onDeleteItemClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Leaves 75dp of empty space between the last section and the pay button.
        Spacer(modifier = Modifier.height(75.dp))
        // onGloballyPositioned comes before padding, so it reports the outer box's position, and
        // it fires again whenever scrolling moves the box, keeping yPosition current.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { saveYPosition(yPosition, it) }
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                text = detail?.buttonText ?: stringResource(StringResources.done_reservation),
                onClick = onReservationPayClicked,
            )
            // Both conditions must hold: the box's top lies within the viewport height, and the
            // detail supplies non-blank tooltip text.
            if (tooltipVisible.value && !detail?.paymentTooltipText.isNullOrBlank()) {
                Tooltip(
                    text = detail?.paymentTooltipText ?: "",
                    backgroundColor = AppTheme.color.surfaceTertiary,
                    contentColor = AppTheme.color.textOnTint,
                    animationState = TooltipAnimationState(-25),
                )
            }
        }
        // Adds trailing space equal to the navigation bar inset, so the button can scroll clear of
        // the system bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

@Composable
@Preview
fun BelsaZoContentPrev() {
    PrinoVoTheme {
    }
}

private fun saveYPosition(savedY: MutableIntState, it: LayoutCoordinates) {
    // Float to Int truncates toward zero, so a root y of 812.7 is stored as 812.
    savedY.intValue = it.positionInRoot().y.toInt()
}


/**
 * True when the saved y, which already reflects the scroll offset, lies above viewportSize. For
 * example, savedY = 1000 with viewport = 1200 gives 1000 - 1200 < 0, so true; savedY = 1500 gives
 * 300, so false.
 */
private fun canScrollDown(scrollState: ScrollState, savedY: MutableIntState): Boolean {
    return savedY.intValue - scrollState.viewportSize < 0
}
