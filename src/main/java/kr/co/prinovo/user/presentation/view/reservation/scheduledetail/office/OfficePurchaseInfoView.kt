/*
 * Draws the purchase section of an office schedule detail screen from an
 * `OfficeDetailState.Success` value and holds no state of its own. From top to bottom it shows a
 * full-width divider, a titled section with a tappable payment-history row, an optional usage
 * graph, the billing amounts and, when present, a precaution list. The graph and the precautions
 * appear only for `MULTI` contracts. A tap is passed to the caller's `onClick` as
 * `OnClickPurchaseInfo` carrying the schedule id, so the caller decides what to show next.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import office.schedule.OfficePurchaseBillingInfoContent
import office.schedule.OfficePurchaseInfoGraph
import office.schedule.OfficePurchaseInfoPrecautionContent
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kr.co.prinovo.user.network.model.reservation.OfficeContractType

/**
 * [OfficePurchaseInfoContent] 빌링 정보 영역
 * @param uiState Success
 */
@Composable
fun OfficePurchaseInfoContent(
    uiState: OfficeDetailState.Success,
    modifier: Modifier = Modifier,
    onClick: (OfficePurchaseInfoAction) -> Unit = {},
) {
    // Children appear in call order, so moving a block changes both its position on screen and
    // which padding rules still make sense.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 패딩이 붙지 않은 구분선
        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = R.string.txt_office_purchase_info_title),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                val onClickAction = remember(onClick, uiState) {
                    {
                        // The lambda is remembered with `onClick` and `uiState` as keys, so it is
                        // rebuilt when either changes and always sends the current `scheduleId`
                        // rather than one captured from an older state.
                        onClick(OfficePurchaseInfoAction.OnClickPurchaseInfo(uiState.scheduleId))
                    }
                }
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onClickAction),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.txt_payment_history),
                        style = AppTheme.font.Label3_SB.copy(
                            color = AppTheme.color.textSupport
                        )
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrowrightsmall_s16),
                        contentDescription = null,
                        tint = AppTheme.color.textSupportIcon
                    )
                }
            }
        )

        // 자주 사용 이용권인 경우
        if (uiState.officeContractType == OfficeContractType.MULTI) {
            // `run` draws the graph only when `usageInfo` is non-null, so a `MULTI` contract
            // without usage data simply shows no graph.
            uiState.usageInfo?.run {
                OfficePurchaseInfoGraph(
                    usageInfo = this,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 8.dp)
                )
            }
        }

        // For `MULTI` contracts the top gap is 24 dp, otherwise 12 dp. A `MULTI` contract with
        // null `usageInfo` still gets the 24 dp gap even though no graph is drawn above it.
        OfficePurchaseBillingInfoContent(
            billingAmount = uiState.billingInfo,
            modifier = Modifier
                .padding(
                    top = if (uiState.officeContractType == OfficeContractType.MULTI) {
                        24.dp
                    } else {
                        12.dp
                    }
                )
        )

        // 자주 사용 이용권인 경우
        if (uiState.officeContractType == OfficeContractType.MULTI) {
            // The divider and the precautions are drawn together only when `precautionList` is
            // non-null; an empty but non-null list still draws the divider.
            uiState.precautionList?.run {
                CDSDivider(
                    modifier = Modifier.fillMaxWidth(),
                    config = DividerConfig()
                )
                OfficePurchaseInfoPrecautionContent(precautions = this)
            }
        }
    }
}

/**
 * The preview renders only placeholder text inside the theme, because the real content needs a
 * `Success` state to build.
 */
@Preview
@Composable
fun OfficePurchaseInfoContentPrev() {
    PrinoVoTheme { Text("Preview Content") }
}
