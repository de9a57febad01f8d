/*
 * Builds a payment screen as one vertically scrolling column: a title, then a coupon section, a
 * card section, a price detail block and a payment button, with full-width dividers between
 * sections. Every value is passed in and every interaction is sent back to the caller through a
 * lambda, so the composable keeps no state of its own beyond the scroll position and a default
 * bring-into-view requester.
 */
package office.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.ui.ReservationPaymentButton
import app.house.manager.CouponSelection
import app.house.manager.OfficeCardSelection
import app.reservation.summary.OfficePaymentDetailContent
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlight
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import reservation.component.CouponPayContent
import app.res2.StringResources

/**
 * Each callback defaults to a no-op, so a caller that leaves one out gets a control that does
 * nothing. The default requester is remembered, so it stays the same object across recompositions.
 */
@Composable
fun OfficePayContent(
    couponUi: CouponSelection,
    couponType: Int,
    modifier: Modifier = Modifier,
    cardSelection: OfficeCardSelection? = null,
    price: OfficeReservationPrice? = null,
    highlight: OfficeWarningMessageWithHighlight? = null,
    showDetail: Boolean = true,
    onCouponClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
    onDetailTextChange: (String) -> Unit = {},
    onPaymentTextChange: (String) -> Unit = { _ -> },
    onPaymentClick: () -> Unit = {},
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // The caller's modifier is applied before verticalScroll, so any size or padding the caller
    // sets bounds the scrolling viewport rather than the scrolled content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_payment),
            ),
            modifier = Modifier.fillMaxWidth(),
        )

        // couponType is passed on unchanged as couponCount. The 24dp top padding separates this
        // section from the title.
        CouponPayContent(
            couponUi = couponUi,
            couponCount = couponType,
            onCouponChangeClicked = onCouponClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        )

        // A full-width section divider separates the coupon section from the card section.
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL,
            ),
        )

        // cardSelection may be null. The requester is handed to this section, so a caller that
        // passes its own requester can ask for content here to be scrolled into view.
        OfficeCardPayContent(
            modifier = Modifier.fillMaxWidth(),
            selection = cardSelection,
            onPaymentChangeClicked = onCardClick,
            bringIntoViewRequester = bringIntoViewRequester,
        )

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL,
            ),
        )

        // showDetail only toggles the info icon. onDetailTextChange receives the String that the
        // VAT info click reports.
        OfficePaymentDetailContent(
            price = price,
            showInfoIcon = showDetail,
            onTitleClick = onDetailClick,
            onVatInfoClick = onDetailTextChange,
        )

        // onPaymentClick is wired to safePay.
        ReservationPaymentButton(
            modifier = Modifier.padding(top = 50.dp),
            highlight = highlight,
            onTextChange = onPaymentTextChange,
            safePay = onPaymentClick,
        )

        // This spacer is sized to the navigation bar inset at the end of the scroll, so the button
        // can scroll clear of the system bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}
