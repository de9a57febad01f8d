/*
 * Shows the details of one store order and routes the user's actions on it. OrderDetailScreen
 * collects state and one-off events from OrderDetailViewModel. It hands the data to
 * OrderDetailContent, but only once orderDetailUi is non-null. OrderDetailContent lays out the
 * order's sections, each a title that opens or closes its body through local remembered flags. The
 * extra-payment and refund sections are added only when those parts of OrderPayment exist.
 * OrderDetailButtonSection ends the page with cancel, exchange/return and ask buttons. Exchange
 * and return clicks become view model actions, and navigation follows only the events the view
 * model sends back.
 */
package kr.co.prinovo.user.presentation.view.store.order.detail

import store.claim.StoreClaimItemUi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.OrderPayment
import kr.co.prinovo.user.network.model.store.ShippingInfo
import order.detail.OrderDetailHeader
import order.detail.OrderDetailStatusTracking
import order.detail.OrderDetailGroupStorageContent
import order.detail2.OrderDetailUi
import app.component.button.PrinovoButton
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.ui.icon.ExpandIcon
import app.compose.noRippleClickable
import app.store.StoreUpperLowerRowsContent
import app.keyboard.ComposeSnackbar
import app.theme2.AppTheme
import app.util.getFormattedPhoneNumber
import app.res2.StringResources
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.ui.texttable.TextTable

/**
 * Entry composable that joins the view model to the stateless content. It owns the scroll state,
 * the coroutine scope and the snackbar host, so that view model events can act on the rendered
 * page.
 */
@Composable
fun OrderDetailScreen(
    viewModel: OrderDetailViewModel,
    onAskClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    moveToReturnSelection: (String, List<StoreClaimItemUi>) -> Unit,
    moveToExchangeSelection: (String, List<StoreClaimItemUi>) -> Unit,
    modifier: Modifier = Modifier,
    onShippingInfoClicked: (ShippingInfo) -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Every new
    // state value recomposes this function and the content below it.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The scroll state is kept here rather than inside OrderDetailContent so the ScrollToTop event
    // can reach it. It reaches the page through the verticalScroll modifier passed down below.
    val scrollState = rememberScrollState()
    // The scope is bound to this composition and is cancelled when the screen leaves it. Here it
    // is used only to run the suspend scrollTo call.
    val coroutineScope = rememberCoroutineScope()
    // One remembered host instance lives across recompositions and is passed to
    // OrderDetailContent. A ShowSnackbar message sent here therefore appears in the
    // ComposeSnackbar drawn there.
    val snackbarHostState = remember { SnackbarHostState() }

    // Exchange and return buttons do not navigate directly. They submit Check actions, and
    // navigation happens only when the view model answers with a MoveToExchangeSelection or
    // MoveToReturnSelection event carrying the order code and the claimable items.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is OrderDetailEvent.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so this
                // branch of the handler does not finish until then.
                snackbarHostState.showSnackbar(event.message)
            }

            is OrderDetailEvent.ScrollToTop -> {
                // Scrolling runs in its own coroutine in the composition scope, so this branch
                // returns at once instead of waiting for the scroll to end.
                coroutineScope.launch {
                    // scrollTo jumps to offset 0 with no animation, unlike animateScrollTo.
                    scrollState.scrollTo(0)
                }
            }

            is OrderDetailEvent.MoveToExchangeSelection -> moveToExchangeSelection(
                event.orderCode, event.claimItemList
            )
            is OrderDetailEvent.MoveToReturnSelection -> moveToReturnSelection(
                event.orderCode, event.claimItemList
            )
        }
    }

    (state.orderDetailUi)?.let { orderDetail ->
        val orderPayment = state.orderPayment
        // Nothing is drawn while orderDetailUi is null, and orderPayment is passed on without a
        // check. verticalScroll comes before navigationBarsPadding, so the inset padding sits
        // inside the scrolled content and the last button can scroll clear of the navigation bar.
        OrderDetailContent(
            orderDetail = orderDetail,
            orderPayment = orderPayment,
            modifier = modifier
                .verticalScroll(scrollState)
                .navigationBarsPadding(),
            snackbarHostState = snackbarHostState,
            onShippingInfoClicked = onShippingInfoClicked,
            onExchangeClicked = {
                viewModel.submitViewModelAction(OrderDetailAction.CheckOrderExchange)
            },
            onReturnClicked = {
                viewModel.submitViewModelAction(OrderDetailAction.CheckOrderReturn)
            },
            onExchangeDetailClicked = onExchangeDetailClicked,
            onReturnDetailClicked = onReturnDetailClicked,
            onAskClicked = onAskClicked,
            onCancelClicked = onCancelClicked,
        )
    }
}

/**
 * Draws the whole order page from its parameters alone; the only state it keeps is which sections
 * are expanded. The exchange, return and detail callbacks have no defaults, so every caller must
 * supply them.
 */
@Composable
fun OrderDetailContent(
    orderDetail: OrderDetailUi,
    orderPayment: OrderPayment,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    onShippingInfoClicked: (ShippingInfo) -> Unit = {},
    onAskClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    onExchangeClicked: () -> Unit,
    onReturnClicked: () -> Unit,
) {
    // 주문 구성 섹션 확장 상태
    var itemCompositionExpanded by remember { mutableStateOf(true) }
    // Every expansion flag starts true, so all sections are open the first time the page appears.
    // Plain remember keeps them across recompositions but not across a configuration change, which
    // reopens them all.
    var purchaserSectionExpanded by remember { mutableStateOf(true) }
    var receiverSectionExpanded by remember { mutableStateOf(true) }
    var orderPaymentExpanded by remember { mutableStateOf(true) }
    // These two flags are read only when orderPayment.refund or orderPayment.extraPayment is
    // non-null; otherwise their sections are never composed.
    var showRefundDetail by remember { mutableStateOf(true) }
    var showExtraPaymentDetail by remember { mutableStateOf(true) }

    // The snackbar is emitted outside the Column that receives the scroll modifier, so it does not
    // move as the page scrolls. It shares its host state with OrderDetailScreen.
    ComposeSnackbar(
        snackbarHostState = snackbarHostState,
    )
    // The caller's modifier, which carries verticalScroll from OrderDetailScreen, lands on this
    // Column, giving it unbounded height. Opening or closing a section therefore changes the total
    // scroll range.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 주문상세 타이틀
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_order_detail)
            )
        )

        Spacer(modifier = Modifier.height(24.dp))
        // 주문 상세 헤더
        OrderDetailHeader(
            orderDetailHeaderData = orderDetail.orderDetailHeaderData,
            onShippingInfoChanged = onShippingInfoClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp)
        )

        // A LINE divider with CARD margins separates the header from the tracking counts. The
        // later SECTION/FULL dividers mark the borders between collapsible sections.
        CDSDivider(
            modifier = Modifier.fillMaxWidth(),
            config = DividerConfig(
                scrollUnit = ScrollUnit.LINE,
                pageMarginType = PageMarginType.CARD
            )
        )

        // 배송 추적 헤더
        OrderDetailStatusTracking(
            wonCount = orderDetail.orderDetailHeaderData.orderCompletedCount,
            preparingCount = orderDetail.orderDetailHeaderData.deliveryReadyCount,
            deliveringCount = orderDetail.orderDetailHeaderData.deliveringCount,
            deliveryCompleteCount = orderDetail.orderDetailHeaderData.deliveryCompletedCount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp)
        )

        // This full-width section divider ends the fixed header area; every block after it can be
        // collapsed.
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )

        // Tapping the whole title row flips the flag. The ExpandIcon and the AnimatedVisibility
        // below both read that one flag, so the icon and the body cannot disagree.
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = { itemCompositionExpanded = !itemCompositionExpanded }
                ),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_item_composition_list),
            ),
        ) {
            // The icon only reflects the flag and has no click handling of its own; clicks are
            // taken by the title's modifier.
            ExpandIcon(
                isExpanded = itemCompositionExpanded
            )
        }

        // When the flag turns false, AnimatedVisibility plays its exit animation and then removes
        // the body from composition.
        AnimatedVisibility(
            visible = itemCompositionExpanded
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // A spacer, divider and spacer are inserted before every group except the first,
                // so separators fall only between groups. For example, three groups give two
                // dividers, each with 24dp above and below. An empty list leaves only the column's
                // padding.
                orderDetail.itemCompositionSection.itemCompositions.forEachIndexed { index, item ->
                    if (index != 0) {
                        Spacer(Modifier.height(24.dp))
                        CDSDivider(
                            config = DividerConfig(
                                scrollUnit = ScrollUnit.LINE,
                                pageMarginType = PageMarginType.PAGE
                            )
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    // Each group receives the exchange and return detail callbacks unchanged, so a
                    // tap inside a group reports its Long id straight to the caller of
                    // OrderDetailScreen.
                    OrderDetailGroupStorageContent(
                        orderDetailGroupStorage = item,
                        onExchangeDetailClicked = onExchangeDetailClicked,
                        onReturnDetailClicked = onReturnDetailClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                    )
                }
            }
        }

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL
            )
        )

        // The purchaser section follows the same toggle pattern, driven by
        // purchaserSectionExpanded.
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = { purchaserSectionExpanded = !purchaserSectionExpanded }
                ),
            state = CDSSectionTitleState(titleText = stringResource(StringResources.title_purchaser)),
        ) {
            ExpandIcon(isExpanded = purchaserSectionExpanded)
        }

        // Rows are 8dp apart through spacedBy, and the 24dp padding on all sides is applied only
        // while the section is visible.
        AnimatedVisibility(visible = purchaserSectionExpanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Every TextTable on this page uses the same pair of styles: a supporting-colour
                // label on the left and an end-aligned primary-colour value on the right.
                TextTable(
                    leftText = stringResource(StringResources.txt_orderer),
                    rightText = orderDetail.customerSection.name,
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.Label1_SB.copy(
                        color = AppTheme.color.textPrimary, textAlign = TextAlign.End
                    )
                )

                // The stored phone string is shown through getFormattedPhoneNumber, not as stored;
                // the receiver's phone below is shown the same way.
                TextTable(
                    leftText = stringResource(StringResources.txt_phone_number),
                    rightText = orderDetail.customerSection.phone.getFormattedPhoneNumber(),
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.Label1_SB.copy(
                        color = AppTheme.color.textPrimary, textAlign = TextAlign.End
                    ),
                )
            }
        }

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL
            )
        )

        // The receiver section reads from shippingAddressSection, not customerSection, so the
        // buyer and the recipient can differ.
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = { receiverSectionExpanded = !receiverSectionExpanded }
                ),
            state = CDSSectionTitleState(titleText = stringResource(StringResources.title_receiver)),
        ) {
            ExpandIcon(isExpanded = receiverSectionExpanded)
        }

        // Same layout as the purchaser body, with a third row for the address.
        AnimatedVisibility(visible = receiverSectionExpanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextTable(
                    leftText = stringResource(StringResources.txt_receiver),
                    rightText = orderDetail.shippingAddressSection.name,
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.Label1_SB.copy(
                        color = AppTheme.color.textPrimary, textAlign = TextAlign.End
                    )
                )

                TextTable(
                    leftText = stringResource(StringResources.txt_phone_number),
                    rightText = orderDetail.shippingAddressSection.phone.getFormattedPhoneNumber(),
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.Label1_SB.copy(
                        color = AppTheme.color.textPrimary, textAlign = TextAlign.End
                    )
                )

                // The address value comes from toAddressString on the shipping section. Unlike the
                // other rows, this one sets leftMinWidth to 60dp.
                TextTable(
                    leftText = stringResource(StringResources.txt_shipping_address),
                    rightText = orderDetail.shippingAddressSection.toAddressString(),
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.Label1_SB.copy(
                        color = AppTheme.color.textPrimary, textAlign = TextAlign.End
                    ),
                    leftMinWidth = 60.dp
                )
            }
        }

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL
            )
        )

        // The payment section is always present, whereas the extra-payment and refund sections
        // after it depend on nullable fields.
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(
                    onClick = { orderPaymentExpanded = !orderPaymentExpanded }
                ),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_order_payment),
            ),
        ) {
            ExpandIcon(isExpanded = orderPaymentExpanded)
        }

        AnimatedVisibility(visible = orderPaymentExpanded) {
            // This body has top and side padding but no bottom padding, so the 24dp spacers in the
            // optional sections below supply the gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // StoreUpperLowerRowsContent receives the payment's upperRows and lowerRows as two
                // separate lists.
                StoreUpperLowerRowsContent(
                    upperRows = orderPayment.payment.upperRows,
                    lowerRows = orderPayment.payment.lowerRows,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Inside this block, orderPayment.extraPayment is used without a null operator because the
        // check smart-casts it to non-null.
        if (orderPayment.extraPayment != null) {
            // This spacer comes before the divider because the payment body above it has no bottom
            // padding.
            Spacer(Modifier.height(24.dp))

            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )

            // The extra-payment title toggles showExtraPaymentDetail in the same way as the other
            // section titles.
            CDSSectionTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(
                        onClick = { showExtraPaymentDetail = !showExtraPaymentDetail }
                    ),
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_extra_payment_information),
                ),
            ) {
                ExpandIcon(isExpanded = showExtraPaymentDetail)
            }

            AnimatedVisibility(visible = showExtraPaymentDetail) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Uses the same row component as the main payment, with the extra
                        // payment's own upper and lower rows.
                        StoreUpperLowerRowsContent(
                            upperRows = orderPayment.extraPayment.upperRows,
                            lowerRows = orderPayment.extraPayment.lowerRows,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }

        // Same structure as the extra-payment block, placed after it, so when both exist the order
        // is payment, extra payment, refund.
        if (orderPayment.refund != null) {
            Spacer(Modifier.height(24.dp))

            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )

            CDSSectionTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(
                        onClick = { showRefundDetail = !showRefundDetail }
                    ),
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_refund),
                ),
            ) {
                ExpandIcon(isExpanded = showRefundDetail)
            }

            AnimatedVisibility(visible = showRefundDetail) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The refund rows are drawn with the same component as the payment rows,
                        // so all three money sections share one layout.
                        StoreUpperLowerRowsContent(
                            upperRows = orderPayment.refund.upperRows,
                            lowerRows = orderPayment.refund.lowerRows,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }

        // The 40dp gap sits above the buttons whether or not the optional sections were drawn.
        Spacer(modifier = Modifier.height(40.dp))

        // Both flags come straight from the UI model; this screen does not work out cancel or
        // claim eligibility itself.
        val cancelAvailable = orderDetail.isCancelAvailable
        val claimAvailable = orderDetail.isClaimAvailable

        // Exchange and return clicks passed here are the view model actions from
        // OrderDetailScreen, not direct navigation.
        OrderDetailButtonSection(
            cancelAvailable = cancelAvailable,
            claimAvailable = claimAvailable,
            onCancelClicked = onCancelClicked,
            onAskClicked = onAskClicked,
            onReturnClicked = onReturnClicked,
            onExchangeClicked = onExchangeClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
        )
    }
}

/**
 * Draws the buttons in a fixed order: cancel, then the exchange/return pair, then ask. Only the
 * ask button is always shown.
 */
@Composable
fun OrderDetailButtonSection(
    cancelAvailable: Boolean,
    claimAvailable: Boolean,
    onCancelClicked: () -> Unit,
    onAskClicked: () -> Unit,
    onReturnClicked: () -> Unit,
    onExchangeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier. The 14dp spacing applies only between
    // buttons that are actually drawn.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The cancel button appears only when cancelAvailable is true, and it spans the width
        // inside 24dp side padding.
        if (cancelAvailable) {
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(StringResources.title_cancel_order),
                onClick = onCancelClicked,
                style = ButtonStyle.SECONDARY
            )
        }

        if (claimAvailable) {
            // The row's horizontal padding replaces the per-button padding used elsewhere, so both
            // halves line up with the full-width buttons above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f) on both buttons, each takes half of the width left after the
                // 12dp gap. For example, a 360dp row minus 48dp padding gives 312dp, minus 12
                // gives 300, so each button is 150dp.
                PrinovoButton(
                    size = ButtonSize.LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = stringResource(StringResources.txt_request_exchange),
                    onClick = onExchangeClicked,
                    style = ButtonStyle.SECONDARY
                )
                PrinovoButton(
                    size = ButtonSize.LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = stringResource(StringResources.txt_request_return),
                    onClick = onReturnClicked,
                    style = ButtonStyle.SECONDARY
                )
            }
        }

        // The ask button has no condition, so it shows even when cancel and claim are both
        // unavailable.
        PrinovoButton(
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(StringResources.txt_question),
            onClick = onAskClicked,
            style = ButtonStyle.SECONDARY
        )
    }
}
