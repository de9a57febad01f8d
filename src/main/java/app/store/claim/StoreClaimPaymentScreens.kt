/*
 * Renders the payment step of a store return or exchange claim with Jetpack Compose.
 * StoreClaimPaymentScreen collects the ClaimPaymentViewModel UI state and, once it is non-null,
 * passes it to StoreClaimPaymentContent. That layout shows a payment-method cell, an amount
 * breakdown and a submit button whose texts and analytics events depend on ClaimType. PaymentCell
 * draws one of three CardSelectionState variants and reports taps on its action text through a
 * callback. The content uses that callback to log an event and then call changePayment. Submitting
 * calls the view model's requestClaimPayment directly.
 */
package app.store.claim

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.google.gson.Gson
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription
import app.res.R
import app.theme2.AppTheme
import app.compose.noRippleClickable
import app.compose.toColor
import app.house.manager.CardSelectionState
import checkout.ClaimType
import analytics.AnalyticsManager
import app.store.StoreUpperLowerRowsContent
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.component.button.PrinovoButton
import app.component.button.ButtonSize

/**
 * Connects the view model to StoreClaimPaymentContent; the content itself receives only plain
 * values and lambdas and never reads the view model.
 */
@Composable
fun StoreClaimPaymentScreen(
    claimType: ClaimType,
    viewModel: ClaimPaymentViewModel,
    changePayment: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; the state
    // is typed as nullable, so a null value has to be handled below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle<ClaimPaymentUiState?>()
    // While the state is null nothing is drawn; run makes the non-null state the receiver, which
    // is then passed on as uiState.
    uiState?.run {
        // The full-size, vertically scrollable modifier is applied here, so the whole content
        // column scrolls as one; navigationBarsPadding keeps the bottom button clear of the system
        // navigation bar.
        StoreClaimPaymentContent(
            claimType,
            uiState = this,
            onRequestClaim = viewModel::requestClaimPayment,
            changePayment,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        )
    }

}

/**
 * Stateless layout with a top group (title, payment method, amount breakdown) and a bottom group
 * (optional exchange note and submit button). The when expressions over claimType have no else
 * branch and cover RETURN and EXCHANGE, so adding a ClaimType value requires a branch in each of
 * them.
 */
@Composable
fun StoreClaimPaymentContent(
    claimType: ClaimType,
    uiState: ClaimPaymentUiState,
    onRequestClaim: () -> Unit,
    changePayment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the two inner groups to the top and bottom whenever the column has spare
    // height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Top group: the page title, the payment-method section and the amount-breakdown section,
        // in that order.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(titleText = stringResource(id = R.string.txt_store_claim_payment_title))
            )

            // --- 결제수단 --- // SectionTitle 컴포넌트
            CDSSectionTitle(
                modifier = Modifier.padding(top = 24.dp),
                state = CDSSectionTitleState(
                    titleText = stringResource(id = R.string.txt_payment_method),
                    titleType = TitleSize.MEDIUM
                )
            )

            // On a tap, the analytics event for the current claim type is logged first and
            // changePayment is invoked afterwards; the cell itself decides nothing about
            // navigation.
            PaymentCell(
                payment = uiState.storePaymentUi,
                clickListener = {
                    when (claimType) {
                        ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_결제수단_변경")
                        ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_결제수단_변경")
                    }
                    changePayment()
                },
                modifier = Modifier.padding(top = 8.dp)
            )

            // Full-width section divider between the payment-method cell and the amount breakdown.
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )

            // --- 결제 금액 상세 --- // SectionTitle 컴포넌트
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = when (claimType) {
                        // The section title is the only text in the top group that differs between
                        // returns and exchanges.
                        ClaimType.RETURN -> stringResource(id = R.string.txt_store_return_payment_section_title)
                        ClaimType.EXCHANGE -> stringResource(id = R.string.txt_store_exchange_payment_section_title)
                    },
                    titleType = TitleSize.MEDIUM
                )
            )

            // Both row lists come straight from uiState.description and are passed unchanged; the
            // horizontal and top padding is applied here rather than by the rows component.
            StoreUpperLowerRowsContent(
                upperRows = uiState.description.upperRows,
                lowerRows = uiState.description.lowerRows,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 10.dp)
            )
        }

        // Bottom group holding the submit action, laid out after the breakdown.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // [교환] 교환하기 버튼 위 안내문
            if (claimType == ClaimType.EXCHANGE) {
                // Only exchanges show this centered note above the button; returns show the button
                // alone.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 20.dp),
                    text = stringResource(id = R.string.txt_claim_pay_button_description),
                    style = AppTheme.font.B3_R,
                    color = AppTheme.color.textSecondary,
                    textAlign = TextAlign.Center
                )
            }

            // Returns get a request label and exchanges a pay label, but both call onRequestClaim,
            // which the screen binds to requestClaimPayment.
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                text = when (claimType) {
                    ClaimType.RETURN -> stringResource(id = R.string.txt_request_return)
                    ClaimType.EXCHANGE -> stringResource(id = R.string.common_pay)
                },
                onClick = onRequestClaim
            )
        }
    }
}

/**
 * Parsed once, when the file's top-level class is initialized. Gson maps this fixed JSON into
 * OrderPaymentDescription, with seven upperRows and three lowerRows. Each row has a key and a
 * value, each carrying text, a hex color, a weight, a style and a size. Malformed JSON here would
 * make Gson throw during that initialization. trimIndent only strips the shared leading
 * indentation, which Gson would ignore anyway.
 */
private val jsonData = Gson().fromJson(
    """
        {
          "upperRows": [
            {
              "key": {
                "value": "총 상품금액",
                "color": "#666666",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "35,000원",
                "color": "#262626",
                "weight": "SEMI_BOLD",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "상품 금액",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "INDENT",
                "size": 17
              },
              "value": {
                "value": "35,000원",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "초이스 할인코드",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "INDENT",
                "size": 17
              },
              "value": {
                "value": "0원",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "할인 금액",
                "color": "#666666",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "0원",
                "color": "#262626",
                "weight": "SEMI_BOLD",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "쿠폰 할인",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "INDENT",
                "size": 17
              },
              "value": {
                "value": "0원",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "마일리지 사용",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "INDENT",
                "size": 17
              },
              "value": {
                "value": "0M",
                "color": "#999999",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "배송비",
                "color": "#666666",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "0원",
                "color": "#262626",
                "weight": "SEMI_BOLD",
                "style": "PLAIN",
                "size": 17
              }
            }
          ],
          "lowerRows": [
            {
              "key": {
                "value": "총 결제금액",
                "color": "#262626",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "35,000원",
                "color": "#00BED6",
                "weight": "BOLD",
                "style": "PLAIN",
                "size": 25
              }
            },
            {
              "key": {
                "value": "결제일시",
                "color": "#666666",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "2024.02.22 10:15",
                "color": "#262626",
                "weight": "SEMI_BOLD",
                "style": "PLAIN",
                "size": 17
              }
            },
            {
              "key": {
                "value": "결제수단",
                "color": "#666666",
                "weight": "REGULAR",
                "style": "PLAIN",
                "size": 17
              },
              "value": {
                "value": "삼성카드",
                "color": "#262626",
                "weight": "SEMI_BOLD",
                "style": "PLAIN",
                "size": 17
              }
            }
          ]
        }
    """.trimIndent(),
    OrderPaymentDescription::class.java
)

/**
 * Draws two rows: a header with icon, method name and an action text, then a status line. Every
 * part branches on SelectedCard, HasCard and NoCard. Only SelectedCard carries a payment, and that
 * payment's isValid flag further switches colors, icon and message. The only interaction is the
 * action text, which calls clickListener in every state.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PaymentCell(
    payment: CardSelectionState,
    clickListener: (() -> Unit),
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: icon and name on the left, action text on the right.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all remaining width, so the action text stays at the
            // end of the header.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 결제 정보 아이콘
                if (payment is CardSelectionState.SelectedCard) {
                    // Loads the card symbol from symbolImgUrl. For a valid payment the background
                    // is "#" plus bgColor, so bgColor is expected to hold hex digits without "#";
                    // an invalid payment uses a fixed color string instead.
                    // AndroidColor.parseColor throws IllegalArgumentException for a string it
                    // cannot parse. Loading always shows the normal icon. On failure, invalid
                    // payments show the disabled icon. The tint is imageColor.toColor() when
                    // valid, otherwise the b_0_20 color resource.
                    GlideImage(
                        model = payment.payment.symbolImgUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 40.dp, height = 24.dp)
                            .background(
                                color = Color(
                                    AndroidColor.parseColor(
                                        if (payment.payment.isValid) "#${payment.payment.bgColor}"
                                        else "#0C000000"
                                    )
                                ),
                                shape = RoundedCornerShape(4.dp)
                            ),
                        loading = placeholder(R.drawable.ic_pay_s4024),
                        failure = if (payment.payment.isValid) placeholder(R.drawable.ic_pay_s4024)
                        else placeholder(R.drawable.ic_pay_disabled_s4024),
                        colorFilter = ColorFilter.tint(
                            if (payment.payment.isValid) payment.payment.imageColor.toColor() else colorResource(
                                id = R.color.b_0_20
                            )
                        )
                        )
                } else {
                    // Without a selected card, a static default icon of the same 40 by 24 dp size
                    // is shown in the icon's place.
                    Image(
                        modifier = Modifier.size(width = 40.dp, height = 24.dp),
                        painter = painterResource(R.drawable.ic_pay_s4024),
                        contentDescription = null
                    )
                }

                // 결제수단명
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = when (payment) {
                        is CardSelectionState.SelectedCard -> {
                            // Only a selected card shows its own method name; the other two states
                            // show fixed prompt strings.
                            payment.payment.methodName
                        }

                        is CardSelectionState.HasCard -> {
                            // Cards exist but none is chosen yet.
                            stringResource(id = R.string.title_select_payment)
                        }

                        is CardSelectionState.NoCard -> {
                            // No payment method is registered.
                            stringResource(id = R.string.title_default_payment)
                        }
                    },
                    style = AppTheme.font.Label1_SB,
                    color = when (payment) {
                        is CardSelectionState.NoCard -> AppTheme.color.textPrimary
                        is CardSelectionState.HasCard -> AppTheme.color.textPrimary
                        is CardSelectionState.SelectedCard -> {
                            // An invalid selected payment is shown in the disabled color; every
                            // other case uses the primary text color.
                            if (payment.payment.isValid) AppTheme.color.textPrimary else AppTheme.color.textDisabled
                        }
                    }
                )
            }
            // [변경] 버튼
            Text(
                modifier = Modifier.noRippleClickable { clickListener() },
                text = when (payment) {
                    is CardSelectionState.SelectedCard -> {
                        // The label depends on the state: change for a selected card, choose when
                        // cards exist, register when there are none. The same clickListener runs
                        // in all three cases.
                        stringResource(id = R.string.common_change)
                    }

                    is CardSelectionState.HasCard -> {
                        stringResource(id = R.string.common_choice)
                    }

                    is CardSelectionState.NoCard -> {
                        stringResource(id = R.string.common_register)
                    }
                },
                style = AppTheme.font.Label2_SB,
                textDecoration = if (payment is CardSelectionState.SelectedCard) {
                    // Only SelectedCard gets underlined text in textSupport; the other two states
                    // get plain text in textAccent, which sets them apart as the action still
                    // needed.
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                color = if (payment is CardSelectionState.SelectedCard) AppTheme.color.textSupport else AppTheme.color.textAccent
                )
        }
        // Status line under the header, with 24 dp bottom spacing before the divider that follows.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each branch shows exactly one message that takes the remaining width. Every case
            // except a valid selected card puts a 16 dp warning icon in the error color before the
            // message.
            when (payment) {
                is CardSelectionState.SelectedCard -> {
                    // A valid payment shows only the neutral store payment description, with no
                    // icon and no error color.
                    if (payment.payment.isValid) {
                        // 유효한 결제수단일 경우 - 스토어 결제수단 설명 문구
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.txt_claim_payment_description),
                            style = AppTheme.font.Label3_R,
                            color = AppTheme.color.textSupport
                        )
                    } else {
                        // 유효하지 않는 결제수단일 경우 - 경고 표시
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = R.drawable.ic_warning_s24),
                            contentDescription = null,
                            tint = AppTheme.color.textError
                        )
                        // An invalid selected payment shows the invalid-payment error 4 dp after
                        // the warning icon.
                        Text(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .weight(1f),
                            text = stringResource(id = R.string.error_not_valid_payment),
                            style = AppTheme.font.Label3_R,
                            color = AppTheme.color.textError
                        )
                    }
                }

                is CardSelectionState.HasCard -> {
                    // 결제수단이 선택되지 않은 경우 - 경고 표시
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.drawable.ic_warning_s24),
                        contentDescription = null,
                        tint = AppTheme.color.textError
                    )
                    // HasCard means no card has been chosen, so the not-selected error is shown.
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .weight(1f),
                        text = stringResource(id = R.string.error_not_selected_payment),
                        style = AppTheme.font.Label3_R,
                        color = AppTheme.color.textError
                    )
                }

                is CardSelectionState.NoCard -> {
                    // 사용자가 입력한 결제수단이 없는 경우 - 경고 표시
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.drawable.ic_warning_s24),
                        contentDescription = null,
                        tint = AppTheme.color.textError
                    )
                    // NoCard shows the not-registered error; in this state the action text reads
                    // register.
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .weight(1f),
                        text = stringResource(id = R.string.error_not_registry_payment),
                        style = AppTheme.font.Label3_R,
                        color = AppTheme.color.textError
                    )
                }
            }
        }
    }
}
