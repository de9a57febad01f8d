/*
 * Renders the point-gift entries a user has sent, as a vertical list of cards.
 * GiftDetailSentPointInfoList walks the list held in the sent-detail UI state and hands each entry
 * to GiftDetailSentPointListItem. That composable draws a title built from the order number and a
 * status line from the gift's status and type. Beneath them, a four-row table shows the receiver's
 * name, masked phone, order date and amount. A CANCELED status turns the title to the disabled
 * colour, the status line to the error colour and every table value to struck-through text;
 * previewItem supplies sample data for the preview composable.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.res2.R
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.common.PhoneNumbers
import app.util.toCommaString
import gift2.GiftDetailSentPointInfoItem
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType
import kr.co.prinovo.user.network.model.getDetailTitle
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair

/**
 * Sample entry for the preview; its CANCELED status means the preview shows the struck-through,
 * disabled styling rather than the normal one.
 */
val previewItem = GiftDetailSentPointInfoItem(
    id = 0,
    giftStatus = GiftStatus.CANCELED,
    orderNo = "129314519023",
    receiverName = "테스트",
    receiverPhone = "010-0000-0000",
    orderedDateString = "20.10.02",
    amount = 30400,
    giftType = GiftType.POINT
)

@Composable
fun GiftDetailSentPointInfoList(uiState: GiftDetailUiState.GiftSentDetailUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Items are laid out in list order with 24dp between cards, and each card is stretched to
        // the full width left after the 24dp side padding.
        uiState.giftDetailSentPointInfoItemList.forEach { item ->
            key(item.id) {
                GiftDetailSentPointListItem(item = item, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Wrapped in PrinoVoTheme because the item reads its fonts and colours from AppTheme.
 */
@Composable
fun GiftDetailSentPointInfoListItemPrev() {
    PrinoVoTheme {
        GiftDetailSentPointListItem(
            item = previewItem,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
internal fun GiftDetailSentPointListItem(item: GiftDetailSentPointInfoItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order number is inserted into the title_gift_order_item_title format string, for
        // example "129314519023" in the preview.
        Text(
            text = stringResource(id = R.string.title_gift_order_item_title, item.orderNo),
            style = AppTheme.font.T3_SB,
            color = if (item.giftStatus == GiftStatus.CANCELED) AppTheme.color.textDisabled else AppTheme.color.textPrimary
        )

        // The status text comes from getDetailTitle on the status, given the gift type, so the
        // same status can read differently for other gift types.
        Text(
            text = item.giftStatus.getDetailTitle(item.giftType),
            modifier = Modifier.padding(top = 4.dp),
            style = AppTheme.font.Label1_R,
            color = if (item.giftStatus == GiftStatus.CANCELED) AppTheme.color.textError else AppTheme.color.textSupport
        )

        // Keyed on receiverPhone, so the masking runs again only when the phone number changes,
        // not on every recomposition.
        val maskedPhone = remember(item.receiverPhone) {
            PhoneNumbers.getMaskedPhone(item.receiverPhone)
        }
        // 삭제된 텍스트 형식의 표시를 위한 구분
        val textStyle = if (item.giftStatus == GiftStatus.CANCELED) {
            // Canceled entries get a line-through and the b_0_20 colour resource, which marks
            // every value in the table as void.
            AppTheme.font.Label1_R_A11Y.copy(
                textDecoration = TextDecoration.LineThrough,
                color = colorResource(id = ColorResources.b_0_20)
            )
        } else {
            // Both branches copy the same base font, so the two styles differ only in decoration
            // and colour.
            AppTheme.font.Label1_R_A11Y.copy(
                textDecoration = TextDecoration.None,
                color = AppTheme.color.textPrimary
            )
        }

        // Each CellPair puts a label from a string resource on the left and the item's value,
        // styled with textStyle, on the right. The amount is formatted with toCommaString and
        // placed in text_money, for example 30400 for the preview.
        CDSTable(
            state = CDSTableState(
                rowItemList = persistentListOf(
                    CellPair(
                        leftItem = {
                            Text(
                                text = stringResource(id = R.string.text_receiver_name_with_qualifier)
                            )
                        },
                        rightItem = {
                            Text(text = item.receiverName, style = textStyle)
                        }
                    ),
                    CellPair(
                        leftItem = {
                            Text(
                                text = stringResource(id = R.string.text_receiver_phone_with_qualifier)
                            )
                        },
                        rightItem = {
                            Text(text = maskedPhone!!, style = textStyle)
                        }
                    ),
                    CellPair(
                        leftItem = {
                            Text(
                                text = stringResource(id = R.string.text_ordered_date_with_qualifier)
                            )
                        },
                        rightItem = {
                            Text(text = item.orderedDateString, style = textStyle)
                        }
                    ),
                    CellPair(
                        leftItem = {
                            Text(
                                text = stringResource(id = R.string.text_gift_amount_with_qualifier)
                            )
                        },
                        rightItem = {
                            Text(
                                text = stringResource(
                                    id = R.string.text_money,
                                    item.amount.toCommaString()
                                ),
                                style = textStyle
                            )
                        }
                    )
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        )
    }
}
