/*
 * Renders the detail screen for a store exchange or return claim with Jetpack Compose.
 * StoreClaimDetailScreen collects the view model's UI state. Once that state is non-null, it hands
 * it to StoreClaimDetailContent inside a vertically scrolling container with navigation-bar
 * padding. The content stacks a title, the header block, collapsible sections for items, pickup
 * address, an optional shipping address and an optional refund, then the cancel and inquiry
 * buttons. Image and shipping-info taps travel upward as callbacks, while the inquiry button logs
 * an analytics event and opens the chat list itself. After a cancel succeeds, the screen scrolls
 * back to the top and asks the view model to reload the detail.
 */
package app.store.claim

import analytics.AnalyticsManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import order.detail.StatusBadgeContent
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import checkout.ClaimType
import app.compose.noRippleClickable
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.ui.icon.ExpandIcon
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import kr.co.prinovo.user.network.model.store.ShippingInfo
import kr.co.prinovo.user.network.model.store.claim.Header
import kr.co.prinovo.user.network.model.store.claim.ItemCompositionSection
import kr.co.prinovo.user.presentation.view.store.claim.StoreClaimApplyNoticeItem
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.util.getFormattedPhoneNumber
import app.res2.DrawableRes
import app.res2.StringResources
import app.store.StoreRow
import app.store.StoreUpperLowerRowsContent
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import media.image.ImageViewState
import app.ui.texttable.TextTable
import app.common2.textCenterAlignment
import app.theme2.AppTheme

/**
 * 스토어 교환/반품 상세 화면
 */

private val SCREEN_PADDING = 24.dp
/**
 * Vertical gap above and below the header block and below the item section; inside the refund
 * section it is also the top gap of the notice text, its divider and the refund rows.
 */
private val SCREEN_VERTICAL_PADDING = 24.dp
/**
 * Bottom padding under the inquiry button, and the inner top and bottom padding of the notices box
 * in the header.
 */
private val SECTION_VERTICAL_PADDING = 20.dp
/**
 * Gap between rows of the header, pickup and shipping tables, and the gap between the notice title
 * and its list.
 */
private val SECTION_ITEM_SPACE = 8.dp
/**
 * Applied on all four sides of the pickup and shipping address columns, so their rows sit 24dp in
 * from each edge.
 */
private val SECTION_PADDING = 24.dp

/**
 * Draws the full claim detail from uiState and reports user actions through the callbacks; the
 * only state it holds is the four section-expanded flags. The modifier goes to the outer Column,
 * so any scrolling must come from the caller, as StoreClaimDetailScreen does.
 */
@Composable
fun StoreClaimDetailContent(
    claimType: ClaimType,
    uiState: StoreClaimDetailUiState,
    onCancelClick: () -> Unit,
    onImageClick: (List<String>, Int) -> Unit,
    onShippingInfoClicked: (ShippingInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every section starts expanded. The flags live at the top of this composable, not inside each
    // section, so a flag keeps its value while a null section is hidden and is still there when
    // that section comes back.
    var isItemSectionExpanded by remember { mutableStateOf(true) }
    var isPickupSectionExpanded by remember { mutableStateOf(true) }
    var isShippingSectionExpanded by remember { mutableStateOf(true) }
    // Only toggled when uiState.refund is non-null, since the refund title that flips it is
    // composed only then.
    var isRefundSectionExpanded by remember { mutableStateOf(true) }
    // Read during composition so the inquiry button's click lambda can start the chat list
    // activity later.
    val context = LocalContext.current

    // Sections keep a fixed top-to-bottom order. Each optional section draws its own leading
    // divider, so no stray divider appears when shippingAddress or refund is null.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 타이틀
        val detailTitle = when (claimType) {
            // Used as an expression, so this when must cover every ClaimType. A new enum value
            // would fail to compile here and at each of the other claimType branches in this
            // document.
            ClaimType.EXCHANGE -> stringResource(StringResources.txt_store_exchange_detail_title)
            ClaimType.RETURN -> stringResource(StringResources.txt_store_return_detail_title)
        }
        // The title text is picked per claim type just above and is the only value passed to the
        // large title.
        CDSLargeTitle(
            state = CDSLargeTitleViewState(titleText = detailTitle)
        )

        // 주문 정보 + 접수 정보
        StoreClaimDetailHeader(
            claimType = claimType,
            header = uiState.header,
            onShippingInfoClicked = onShippingInfoClicked,
            modifier = Modifier.padding(vertical = SCREEN_VERTICAL_PADDING),
        )

        // Divider
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL,
            )
        )

        // 교환/반품 상품 섹션
        CDSSectionTitle(
            Modifier.noRippleClickable {
                // Tapping the whole title row flips the flag without a ripple; the icon in the
                // trailing slot and the AnimatedVisibility below both read this same flag.
                isItemSectionExpanded = !isItemSectionExpanded
            },
            state = CDSSectionTitleState(
                titleText = when (claimType) {
                    // Same exchange/return split as the screen title, here choosing the item
                    // section heading.
                    ClaimType.EXCHANGE -> stringResource(StringResources.txt_exchange_apply_item)
                    ClaimType.RETURN -> stringResource(StringResources.txt_return_apply_item)
                },
                titleType = TitleSize.LARGE,
            )
        ) {
            // The trailing slot of the section title shows the expand state; it is not a separate
            // click target, since the click is on the title's modifier.
            ExpandIcon(isExpanded = isItemSectionExpanded)
        }

        // AnimatedVisibility animates the section in and out, and the content leaves composition
        // once the exit animation ends.
        AnimatedVisibility(visible = isItemSectionExpanded) {
            // Top padding is 20dp, while the bottom uses SCREEN_VERTICAL_PADDING (24dp) before the
            // next divider.
            StoreClaimDetailItemSection(
                itemCompositionSection = uiState.itemComposition,
                onImageClick = onImageClick,
                modifier = Modifier.padding(top = 20.dp, bottom = SCREEN_VERTICAL_PADDING),
            )
        }
        // Divider
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL,
            )
        )

        // 픽업 주소 섹션
        CDSSectionTitle(
            Modifier.noRippleClickable {
                // Same toggle pattern as the item section, bound to the pickup flag.
                isPickupSectionExpanded = !isPickupSectionExpanded
            },
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_store_pickup_address_information),
                titleType = TitleSize.LARGE,
            )
        ) {
            ExpandIcon(isExpanded = isPickupSectionExpanded)
        }

        // The pickup section is always present: pickupAddress is read without a null check, unlike
        // shippingAddress and refund below.
        AnimatedVisibility(visible = isPickupSectionExpanded) {
            // spacedBy puts 8dp between the four rows, and the 24dp padding surrounds the whole
            // column.
            Column(
                modifier = Modifier.padding(SECTION_PADDING),
                verticalArrangement = Arrangement.spacedBy(SECTION_ITEM_SPACE),
                horizontalAlignment = Alignment.Start,
            ) {
                // Local alias so each of the four rows below reads from the same pickup address
                // value.
                val pickup = uiState.pickupAddress
                // All rows in this block share one style pair: a support-colored label on the left
                // and a bold, end-aligned value pushed to the right edge by spaceBetween.
                TextTable(
                    leftText = stringResource(StringResources.common_name),
                    rightText = pickup.name,
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.B1_SB.copy(
                        color = AppTheme.color.textPrimary,
                        textAlign = TextAlign.End,
                    ),
                )
                // The phone number is shown through getFormattedPhoneNumber rather than as stored;
                // the name and location rows show their values unchanged.
                TextTable(
                    leftText = stringResource(StringResources.txt_phone_number),
                    rightText = pickup.phone.getFormattedPhoneNumber(),
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.B1_SB.copy(
                        color = AppTheme.color.textPrimary,
                        textAlign = TextAlign.End,
                    ),
                )
                // The address label keeps at least 30dp of width.
                TextTable(
                    leftText = stringResource(StringResources.txt_address),
                    rightText = pickup.toAddressString(),
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.B1_SB.copy(
                        color = AppTheme.color.textPrimary,
                        textAlign = TextAlign.End,
                    ),
                    leftMinWidth = 30.dp,
                )
                // The pickup location label keeps at least 93dp of width.
                TextTable(
                    leftText = stringResource(StringResources.txt_title_pickup_location),
                    rightText = pickup.pickupLocation,
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                    rightTextStyle = AppTheme.font.B1_SB.copy(
                        color = AppTheme.color.textPrimary,
                        textAlign = TextAlign.End,
                    ),
                    leftMinWidth = 93.dp,
                )
            }
        }
        // 배송지 주소 섹션
        uiState.shippingAddress?.let { shippingAddr ->
            // Divider
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL,
                )
            )

            // Composed only when shippingAddress is non-null; the section is then preceded by its
            // own divider, drawn just above.
            CDSSectionTitle(
                Modifier.noRippleClickable {
                    // Flips the shipping flag, which is remembered at the top level and so keeps
                    // its value while this section is absent.
                    isShippingSectionExpanded = !isShippingSectionExpanded
                },
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_store_shipping_address_information),
                    titleType = TitleSize.LARGE,
                )
            ) {
                ExpandIcon(isExpanded = isShippingSectionExpanded)
            }

            // Animated the same way as the pickup section, with the same padding and spacing.
            AnimatedVisibility(visible = isShippingSectionExpanded) {
                // Same layout as the pickup table but with three rows; there is no pickup-location
                // row here.
                Column(
                    modifier = Modifier.padding(SECTION_PADDING),
                    verticalArrangement = Arrangement.spacedBy(SECTION_ITEM_SPACE),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Name row, styled like the matching pickup row.
                    TextTable(
                        leftText = stringResource(StringResources.common_name),
                        rightText = shippingAddr.name,
                        spaceBetween = true,
                        modifier = Modifier.fillMaxWidth(),
                        leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                        rightTextStyle = AppTheme.font.B1_SB.copy(
                            color = AppTheme.color.textPrimary,
                            textAlign = TextAlign.End,
                        ),
                    )
                    // Phone row, formatted with the same helper as the pickup phone.
                    TextTable(
                        leftText = stringResource(StringResources.txt_phone_number),
                        rightText = shippingAddr.phone.getFormattedPhoneNumber(),
                        spaceBetween = true,
                        modifier = Modifier.fillMaxWidth(),
                        leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                        rightTextStyle = AppTheme.font.B1_SB.copy(
                            color = AppTheme.color.textPrimary,
                            textAlign = TextAlign.End,
                        ),
                    )
                    // Uses the same 30dp minimum label width as the pickup address row, so both
                    // address labels line up alike.
                    TextTable(
                        leftText = stringResource(StringResources.txt_address),
                        rightText = shippingAddr.toAddressString(),
                        spaceBetween = true,
                        modifier = Modifier.fillMaxWidth(),
                        leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSupport),
                        rightTextStyle = AppTheme.font.B1_SB.copy(
                            color = AppTheme.color.textPrimary,
                            textAlign = TextAlign.End,
                        ),
                        leftMinWidth = 30.dp,
                    )
                }
            }
        }
        // 반품/교환 환불 정보 섹션
        uiState.refund?.let { refundInfo ->
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL,
                )
            )

            // Composed only when uiState.refund is non-null, after its own divider; the title text
            // does not depend on the claim type.
            CDSSectionTitle(
                Modifier.noRippleClickable {
                    // Flips the refund flag, following the same pattern as the other sections.
                    isRefundSectionExpanded = !isRefundSectionExpanded
                },
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_refund),
                    titleType = TitleSize.LARGE,
                )
            ) {
                ExpandIcon(isExpanded = isRefundSectionExpanded)
            }

            // The expanded body shows refundReplaceText first when it exists, then the refund
            // rows.
            AnimatedVisibility(visible = isRefundSectionExpanded) {
                // This column adds 24dp on each side, and the notice text inside adds its own
                // 24dp, so the text sits 48dp from each screen edge while the divider and rows
                // span the 24dp-inset width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SCREEN_PADDING),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 환불 안내 문구 (있을 경우)
                    uiState.refundReplaceText?.let { replaceText ->
                        Text(
                            text = replaceText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SCREEN_PADDING)
                                .padding(top = SCREEN_VERTICAL_PADDING),
                            color = AppTheme.color.textSecondary,
                            style = AppTheme.font.Label3_R,
                        )

                        // Drawn only with the notice text, separating it from the rows; the text,
                        // this divider and the rows each get a 24dp top gap.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SCREEN_VERTICAL_PADDING),
                            color = AppTheme.color.surfaceDivider,
                        )
                    }

                    // 환불 정보 (upperRows / lowerRows)
                    StoreUpperLowerRowsContent(
                        upperRows = refundInfo.upperRows,
                        lowerRows = refundInfo.lowerRows,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = SCREEN_VERTICAL_PADDING),
                    )
                }
            }
        }
        // Fixed 60dp gap between the last visible section and the buttons, whatever sections are
        // shown.
        Spacer(modifier = Modifier.height(60.dp))

        // 교환 및 반품 취소 
        if (uiState.isCancelAvailable) {
            // Shown only when isCancelAvailable is true. The click goes straight to onCancelClick,
            // which StoreClaimDetailScreen wires to showCancelDialog.
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SCREEN_PADDING),
                text = when (claimType) {
                    // The button label follows the claim type, matching the screen title.
                    ClaimType.EXCHANGE -> stringResource(StringResources.txt_exchange_apply_cancel)
                    ClaimType.RETURN -> stringResource(StringResources.txt_return_apply_cancel)
                },
                style = ButtonStyle.SECONDARY,
                onClick = onCancelClick,
            )
            // This 14dp gap exists only with the cancel button. The inquiry button below is always
            // drawn; it logs an analytics event and then starts the chat list activity from the
            // captured context.
            Spacer(modifier = Modifier.height(14.dp))
        }
        // 문의하기 
        PrinovoButton(
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SCREEN_PADDING)
                .padding(bottom = SECTION_VERTICAL_PADDING),
            text = stringResource(StringResources.txt_chat_inquire),
            style = ButtonStyle.SECONDARY,
            onClick = {
                AnalyticsManager.addEvent("플러스샵_교환/반품상세_상담문의")
                context.startActivity(ChatListActivity.newIntent(context))
            },
        )
    }
}

/**
 * 헤더 영역 (주문 정보 + 교환/반품 접수 정보)
 */
@Composable
fun StoreClaimDetailHeader(
    claimType: ClaimType,
    header: Header,
    onShippingInfoClicked: (ShippingInfo) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Lays out the order and claim rows, an optional tracking row, an optional notices box and an
    // optional warning banner. Every part reads from header, and only the tracking row reports a
    // tap, through onShippingInfoClicked.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 주문번호, 주문일
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SCREEN_PADDING),
            verticalArrangement = Arrangement.spacedBy(SECTION_ITEM_SPACE),
            horizontalAlignment = Alignment.Start,
        ) {
            // Labels in this block use textSecondary, while the pickup and shipping tables use
            // textSupport.
            TextTable(
                leftText = stringResource(StringResources.txt_store_order_detail_order_id),
                rightText = header.orderCode,
                spaceBetween = true,
                modifier = Modifier.fillMaxWidth(),
                leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSecondary),
                rightTextStyle = AppTheme.font.B1_SB.copy(
                    color = AppTheme.color.textPrimary,
                    textAlign = TextAlign.End,
                ),
            )

            // orderedAt is displayed as given; no date formatting happens here.
            TextTable(
                leftText = stringResource(StringResources.txt_store_order_detail_order_date),
                rightText = header.orderedAt,
                spaceBetween = true,
                modifier = Modifier.fillMaxWidth(),
                leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSecondary),
                rightTextStyle = AppTheme.font.B1_SB.copy(
                    color = AppTheme.color.textPrimary,
                    textAlign = TextAlign.End,
                ),
            )

            // 교환/반품 신청번호
            TextTable(
                leftText = when (claimType) {
                    // Claim-number label by claim type. Its value is drawn in textWarning, the
                    // only header value not in textPrimary.
                    ClaimType.EXCHANGE -> stringResource(StringResources.txt_exchange_apply_number)
                    ClaimType.RETURN -> stringResource(StringResources.txt_return_apply_number)
                },
                rightText = header.claimCode,
                spaceBetween = true,
                modifier = Modifier.fillMaxWidth(),
                leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSecondary),
                rightTextStyle = AppTheme.font.B1_SB.copy(
                    color = AppTheme.color.textWarning,
                    textAlign = TextAlign.End,
                ),
            )

            // 교환/반품 접수일
            TextTable(
                leftText = when (claimType) {
                    // Claim-date label by claim type; claimCreatedAt, like orderedAt, is shown
                    // unformatted.
                    ClaimType.EXCHANGE -> stringResource(StringResources.txt_exchange_apply_date)
                    // After this row comes the tracking row, shown only when shippingInfo is
                    // non-null. It joins the company name and tracking number with a space,
                    // underlines them, uses the A11Y font variants, and reports the ShippingInfo
                    // when tapped.
                    ClaimType.RETURN -> stringResource(StringResources.txt_return_apply_date)
                },
                rightText = header.claimCreatedAt,
                spaceBetween = true,
                modifier = Modifier.fillMaxWidth(),
                leftTextStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textSecondary),
                rightTextStyle = AppTheme.font.B1_SB.copy(
                    color = AppTheme.color.textPrimary,
                    textAlign = TextAlign.End,
                ),
            )

            // 배송 정보 (있을 경우)
            header.shippingInfo?.let { shippingInfo ->
                TextTable(
                    leftText = stringResource(StringResources.txt_store_order_detail_shipping_info),
                    rightText = "${shippingInfo.shippingCompanyName} ${shippingInfo.trackingNo}",
                    spaceBetween = true,
                    modifier = Modifier.fillMaxWidth(),
                    onRightClick = {
                        onShippingInfoClicked(shippingInfo)
                    },
                    leftTextStyle = AppTheme.font.Label1_R_A11Y
                        .copy(color = AppTheme.color.textSecondary),
                    rightTextStyle = AppTheme.font.B1_SB_A11Y.copy(
                        color = AppTheme.color.textPrimary,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                    ),
                )
            }
        }

        // 교환/반품 접수에 대한 주의사항
        if (header.notices.isNotEmpty()) {
            // Modifier order matters here: the padding applied before background acts as an outer
            // margin (30dp top, 24dp sides). The padding after it is the inner padding of the gray
            // box (20dp vertical, 16dp start, 20dp end).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
                    .padding(horizontal = SCREEN_PADDING)
                    .background(
                        color = AppTheme.color.surfaceSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = SECTION_VERTICAL_PADDING)
                    .padding(start = 16.dp, end = 20.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 타이틀
                Text(
                    text = stringResource(StringResources.txt_claim_apply_notice_title),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label3_SB
                )
                // Each notice string is drawn by StoreClaimApplyNoticeItem in list order; the
                // surrounding box is skipped entirely when the list is empty.
                Column(
                    modifier = Modifier
                        .padding(top = SECTION_ITEM_SPACE)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 교환/반품 접수에 대한 주의사항
                    header.notices.forEach { noticeText ->
                        StoreClaimApplyNoticeItem(text = noticeText)
                    }
                }
            }
        }

        // 전체 주의사항 (warningText) - 조건부 표시
        header.warningText?.let { warning ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
                    .padding(horizontal = SCREEN_PADDING)
                    .background(
                        color = AppTheme.color.surfaceImportantSubtle,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 경고 아이콘 (ic_warning_s16)
                Icon(
                    painter = painterResource(DrawableRes.ic_warning_s16),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 6.dp),
                    tint = AppTheme.color.textWarning,
                )
                // This banner centers its icon with Alignment.CenterVertically, whereas the item
                // section's banner computes the icon alignment from the text layout.
                Text(
                    text = warning,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label3_R
                )
            }
        }
    }
}

/**
 * 교환/반품 상품 섹션
 *
 * - 경고 문구 (있을 경우)
 * - 상태 뱃지
 * - 상품명, 옵션
 * - 가격 정보 (StoreRow)
 * - 사유 섹션 (상세 사유, 첨부 이미지)
 */
@Composable
fun StoreClaimDetailItemSection(
    itemCompositionSection: ItemCompositionSection,
    onImageClick: (List<String>, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the latest TextLayoutResult of the item warning text and stays null until that text is
    // laid out. The remembered alignment on the next line is keyed on it, so textCenterAlignment
    // runs again only when a new layout result arrives, and its result feeds the icon's align
    // modifier.
    var sectionAlignment: TextLayoutResult? by remember { mutableStateOf(null) }
    // 경고 문구의 레이아웃 결과가 바뀔 때마다 아이콘 정렬을 다시 계산
    val verticalAlignment =  remember(sectionAlignment) {   textCenterAlignment(sectionAlignment) }
    // The 24dp horizontal inset is added here, while the caller's modifier brings the 20dp top and
    // 24dp bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SCREEN_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 경고 문구 (warningText) - 조건부 표시
        itemCompositionSection.warningText?.let { reason ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.color.surfaceImportantSubtle,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 경고 아이콘 (ic_warning_s16)
                Icon(
                    painter = painterResource(DrawableRes.ic_warning_s16),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 6.dp).align(verticalAlignment),
                    tint = AppTheme.color.textWarning,
                )
                // Writing the layout result into state from onTextLayout means the icon's computed
                // alignment takes effect on the recomposition after the text is first measured.
                Text(
                    text = reason,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.B3_R,
                    onTextLayout = { textLayoutResult ->
                        sectionAlignment = textLayoutResult
                    },
                )
            }
            // The 24dp gap appears only with the warning, so without one the status badge is the
            // first thing in the section.
            Spacer(modifier = Modifier.height(24.dp))
        }

        // 상태 뱃지
        StatusBadgeContent(itemCompositionSection.badge)

        // 상품명
        Text(
            text = itemCompositionSection.name,
            modifier = Modifier.padding(top = 10.dp),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label1_SB,
        )

        // 상품 옵션 설명
        Text(
            text = itemCompositionSection.description,
            modifier = Modifier.padding(top = 2.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label1_R,
        )


        // 교환/반품 상품 정보 (가격 항목들)
        Column(
            modifier = Modifier.padding(top = 18.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // One StoreRow per price entry, 8dp apart. An empty list still leaves the column's
            // 18dp top padding in place.
            itemCompositionSection.price.forEach { row ->
                StoreRow(data = row, modifier = Modifier.fillMaxWidth())
            }
        }
        
        // The reason box is always shown, 24dp below the price rows; only its detail text and
        // images are optional.
        StoreClaimItemReason(
            reasonTitle = itemCompositionSection.reasonTitle,
            detailReason = itemCompositionSection.detailReason,
            imgUrlList = itemCompositionSection.imageUrlList,
            onImageClick = onImageClick,
            modifier = Modifier.padding(top = 24.dp),
        )
    }
}

/**
 * Entry composable for the claim detail. It collects UI state, wires image taps to the slide
 * viewer, and reloads after a cancel. Nothing is drawn while the state value is null.
 */
@Composable
fun StoreClaimDetailScreen(
    claimType: ClaimType,
    viewModel: StoreClaimBaseViewModel,
    showCancelDialog: () -> Unit,
    onShippingInfoClicked: (ShippingInfo) -> Unit,
    ) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and stops
    // below that.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Shared by the reload effect, which resets it, and by the content's verticalScroll modifier.
    val scrollState = rememberScrollState()
    // Used only by the image-click lambda to start the slide activity.
    val context = LocalContext.current

    // cancelSuccess 수신 시 상단으로 스크롤 후 상세 다시 불러오기
    LaunchedEffect(Unit) {
        viewModel.cancelSuccess.collect {
            // scrollTo suspends, so the reload below starts only after the jump to the top
            // completes. This runs once for each cancelSuccess emission for as long as the screen
            // stays in composition.
            scrollState.scrollTo(0)
            // Asks the view model to fetch the detail again; the new state reaches the screen
            // through uiState.
            viewModel.getClaimDetail()
        }
    }
    // While the value is null nothing is composed, so no buttons or sections exist yet. The lambda
    // parameter shadows the outer State with its unwrapped value.
    uiState.value?.let { uiState ->
        StoreClaimDetailContent(
            claimType = claimType,
            uiState = uiState,
            onCancelClick = showCancelDialog,
            onImageClick = { imgUrlList, startIndex ->
                context.startActivity(
                    ImageSlideActivity.newIntent(
                        context = context,
                        slideImageType = ImageViewState.ListType(
                            imageList = imgUrlList,
                            initPosition = startIndex,
                        ),
                        imageDownloadAvailable = false,
                    )
                )
            },
            onShippingInfoClicked = onShippingInfoClicked,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .navigationBarsPadding(),
        )
    }

}

/**
 * Draws the reason card: a title, an optional detail text and an optional row of image thumbnails.
 * The opt-in is needed because GlideImage is marked experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StoreClaimItemReason(
    reasonTitle: String,
    detailReason: String?,
    imgUrlList: List<String>,
    onImageClick: (List<String>, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the 16dp padding, so the padding is inside the rounded
    // card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.color.surfaceSecondary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // reasonTitle is non-null and always shown, even when the detail text and images are
        // absent.
        Text(
            text = reasonTitle,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.B3_SB,
        )

        // 상세 사유
        detailReason?.let { detail ->
            Text(
                text = detail,
                modifier = Modifier.padding(top = 6.dp),
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.B3_R,
            )
        }

        // 첨부 이미지
        if (imgUrlList.isNotEmpty()) {
            // Composed only when at least one URL exists; the thumbnails are 58dp squares 10dp
            // apart, placed in a row that does not scroll.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The index in the full list is kept so the viewer can open at the tapped image.
                imgUrlList.forEachIndexed { index, imageUrl ->
                    key(imageUrl) {
                        // key(imageUrl) ties each thumbnail's composition to its URL, so
                        // reordering the list moves existing slots instead of reusing them by
                        // position.
                        GlideImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(58.dp)
                                .noRippleClickable {
                                    // Sends the whole list plus the tapped position; for example,
                                    // tapping the third thumbnail sends index 2. The click is
                                    // applied before clip, so the full 58dp square is the touch
                                    // target.
                                    onImageClick(imgUrlList, index)
                                }
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }
}
