/*
 * Renders the payment section of a sent-gift detail screen: a section title, a table of paid and
 * cancelled amounts, a divider, then a table with the net total and the card name. Only
 * totalGiftAmount, cancelGiftAmount and payCardName from GiftSentDetailUiState are read here. The
 * cancel row is added to the first table only when a positive cancelled amount exists. The preview
 * composable feeds a fixed sample state through the app theme.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import print.layout.CDSDivider
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.GiftType
import res.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair
import ui.table.HorizontalAlignment
import ui.table.VerticalAlignment
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.toCommaString

@Preview
@Composable
fun GiftDetailPaymentContentPrev() {
    // Wraps the content in PrinoVoTheme, since the content reads colors and fonts from AppTheme.
    PrinoVoTheme {
        GiftDetailPaymentContent(previewState)
    }
}

/**
 * Is stateless and reads values straight from uiState, so the amounts shown change only when the
 * caller passes a new state.
 */
@Composable
internal fun GiftDetailPaymentContent(
    uiState: GiftDetailUiState.GiftSentDetailUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = R.string.title_gift_detail_payment),
                titleType = TitleSize.MEDIUM,
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Is a var because the conditional branch below reassigns it to a longer list.
        var paymentRowItemList = persistentListOf(
            CellPair(
                leftItem = { Text(text = stringResource(id = R.string.text_pay)) },
                rightItem = {
                    Text(
                        text = stringResource(
                            id = R.string.text_money,
                            uiState.totalGiftAmount.toCommaString()
                        ),
                        color = AppTheme.color.textPrimary,
                        style = AppTheme.font.Label1_R_A11Y,
                    )
                }
            )
        )

        // A cancelled amount of zero or less adds no row, so a fully paid gift shows a single pay
        // row.
        if (uiState.cancelGiftAmount > 0) {
            // a persistent list returns a new list from add
            paymentRowItemList = paymentRowItemList.add(
                CellPair(
                    leftItem = { Text(text = stringResource(id = R.string.text_cancel)) },
                    rightItem = {
                        Text(
                            text = stringResource(
                                id = R.string.text_money,
                                uiState.cancelGiftAmount.toCommaString()
                            ),
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    }
                )
            )
        }

        // Aligns the right column to the right, so the amounts in each row line up on the trailing
        // edge.
        CDSTable(
            state = CDSTableState(
                rowItemList = paymentRowItemList,
                rightColumnAlignment = HorizontalAlignment.RIGHT
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        CDSDivider()

        // Centers each row vertically, because the right cell stacks two lines against a one-line
        // label.
        CDSTable(
            state = CDSTableState(
                rowItemList = persistentListOf(
                    CellPair(
                        leftItem = { Text(text = stringResource(id = R.string.text_total_pay)) },
                        rightItem = {
                            Column(horizontalAlignment = Alignment.End) {
                                // Shows the net amount, total minus cancelled. For example, 30000
                                // paid with 5000 cancelled gives 25000, which passes through
                                // toCommaString into the text_money string. No clamp is applied,
                                // so the result follows the plain subtraction.
                                Text(
                                    text = stringResource(
                                        id = R.string.text_money,
                                        (uiState.totalGiftAmount - uiState.cancelGiftAmount).toCommaString()
                                    ),
                                    style = AppTheme.font.T2_B,
                                    textAlign = TextAlign.End,
                                )

                                Spacer(modifier = Modifier.height(4.dp))

                                // Puts the card name under the net amount in the smaller support
                                // style. It is right-aligned to match the amount above it.
                                Text(
                                    text = uiState.payCardName,
                                    color = AppTheme.color.textSupport,
                                    style = AppTheme.font.Label4_R,
                                    textAlign = TextAlign.End,
                                )
                            }
                        }
                    )
                ),
                rightColumnAlignment = HorizontalAlignment.RIGHT,
                rowVerticalAlignment = VerticalAlignment.CENTER
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 16.dp)
        )
    }
}

/**
 * Is sample data for the preview only and is built from positional arguments, so each value binds
 * by the constructor's parameter order. Reordering parameters of the same type would silently swap
 * fields here.
 */
internal val previewState = GiftDetailUiState.GiftSentDetailUiState(
    "EEF9FD",
    "hi",
    null,
    "https://cdn.example/gift/gray_30000.png",
    true,
    "3만원권",
    "주짓수",
    3,
    0,
    0,
    "",
    null,
    emptyList(),
    true,
    true,
    GiftType.POINT,
    "3만원권",
    1,
)
