/*
 * Draws an office reservation's contract section: a full-width divider, a medium section title,
 * then one title and value row per contract item. When the success state has no contract info,
 * only an empty column is drawn.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kr.co.prinovo.user.network.model.reservation.ContractInfo
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.ui.texttable.TextTable
import app.theme2.PrinoVoTheme

@Composable
fun OfficeContractInfoContent(
    uiState: OfficeDetailState.Success,
    modifier: Modifier = Modifier
) {
    val contractInfo = uiState.contractInfo
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contractInfo skips the divider, title and list together, so no empty section
        // header appears.
        contractInfo?.let {
            CDSDivider(
                config = DividerConfig(
                    pageMarginType = PageMarginType.FULL,
                    scrollUnit = ScrollUnit.SECTION,
                )
            )
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleType = TitleSize.MEDIUM,
                    titleText = stringResource(StringResources.txt_office_contract_info_title)
                )
            )
            OfficeContractInfoList(
                contractInfo = contractInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 24.dp
                    )
                    .padding(
                        horizontal = 24.dp
                    )
            )
        }
    }
}

/**
 * Draws the rows in item order with 8dp between them. An empty item list draws nothing.
 */
@Composable
fun OfficeContractInfoList(
    contractInfo: ContractInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        contractInfo.items.forEach { item ->
            TextTable(
                leftText = item.title,
                rightText = item.value,
                spaceBetween = false,
                leftMinWidth = 60.dp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OfficeContractInfoContentPrev() {
    PrinoVoTheme { }
}
