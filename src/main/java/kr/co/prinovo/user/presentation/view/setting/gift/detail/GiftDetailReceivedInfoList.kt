/*
 * Draws the read-only detail table for a gift the user received. Every value comes from a
 * GiftReceivedDetailUiState, and the composable holds no state of its own. Each row is a CellPair:
 * its left lambda shows a localized label and its right lambda shows the matching field. The pairs
 * go, in a persistentListOf, into a CDSTableState that CDSTable lays out. Labels and the money
 * format come from stringResource, so they are resolved during composition against the current
 * configuration. Only the status row chooses its color from the data, by checking the gift status.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.R
import app.theme2.AppTheme
import app.util.toCommaString
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.GiftStatus
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair

/**
 * The caller's modifier comes first, with fillMaxWidth and 24.dp horizontal padding chained after
 * it, so size or padding set by the caller wraps around these. With an unconstrained caller
 * modifier on a 360.dp wide parent, the rows get 312.dp of width (360 minus 24 on each side). A
 * new CDSTableState and list are built on each recomposition, so a changed uiState shows on the
 * next pass. The composable takes no event callback and only displays values.
 */
@Composable
fun GiftDetailReceivedInfoList(
    uiState: GiftDetailUiState.GiftReceivedDetailUiState,
    modifier: Modifier = Modifier
) {
    // Rows appear in list order: sender, order number, received date, enrolled date, point
    // amount, status. Headers share one tertiary color and label1 style. Values use label1_R_A11Y.
    // The amount goes through toCommaString before it fills the text_money format string.
    CDSTable(
        state = CDSTableState(
            persistentListOf(
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.text_gift_list_sender),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = uiState.senderName,
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    },
                ),
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.text_gift_list_order_no),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = uiState.orderNo,
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    },
                ),
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.text_gift_received_date),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = uiState.receivedAt,
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    },
                ),
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.txt_gift_enrolled_date),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = uiState.enrolledAt,
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    },
                ),
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.text_gift_received_point),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = stringResource(
                                id = R.string.text_money,
                                uiState.amount.toCommaString()
                            ),
                            color = AppTheme.color.textPrimary,
                            style = AppTheme.font.Label1_R_A11Y,
                        )
                    },
                ),
                CellPair(
                    leftItem = {
                        Text(
                            text = stringResource(R.string.text_gift_detail_point_status),
                            color = AppTheme.color.textTertiary,
                            style = AppTheme.font.Label1_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = uiState.status.detailPointTitle,
                            style = AppTheme.font.Label1_R_A11Y.copy(
                                color = if (uiState.status == GiftStatus.CANCELED) {
                                    // The status cell sets its color inside a copy of the
                                    // Label1_R_A11Y style, while the other value cells pass color
                                    // to Text directly. Only a status equal to GiftStatus.CANCELED
                                    // takes rd_main.
                                    colorResource(R.color.rd_main)
                                } else {
                                    // Every other status value falls through to b_0_85, so a
                                    // status that needs its own color must get its own branch in
                                    // this if. The text of the cell comes from
                                    // status.detailPointTitle whatever color is chosen.
                                    colorResource(R.color.b_0_85)
                                },
                            ),
                        )
                    },
                ),
            )
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    )
}
