/*
 * Renders the terms section of the gift detail screen as a column of tappable term rows. Each row
 * sends a GiftDetailEvent to the caller's clickListener through a small private emitter. The
 * uiState is used only to pick the gift type sent with the product-terms event and to decide
 * whether the contract-cancel row is shown. No state is kept here, and the caller handles every
 * event.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gift.paysummary.GiftTermItem
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun GiftDetailTermContent(
    uiState: GiftDetailUiState,
    modifier: Modifier = Modifier,
    clickListener: (GiftDetailEvent) -> Unit
) {
    // Background comes before both paddings, so the secondary surface colour also fills the padded
    // area. spacedBy(20.dp) adds gaps only between rows, so four rows give three gaps, 60dp in
    // all.
    Column(
        modifier = modifier
            .background(AppTheme.color.surfaceSecondary)
            .padding(horizontal = 24.dp)
            .padding(top = 22.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this row passes uiState, because its event carries the gift type.
        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.detail_about_product),
            clickListener = { emitGiftTypeClick(clickListener, uiState) }
        )

        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.detail_about_gift),
            clickListener = { emitAboutProductClick(clickListener) }
        )

        GiftTermItem(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.detail_cancel_refund),
            clickListener = { emitCancelRefundClick(clickListener) }
        )

        // 보낸 선물(선물자)에만 표시
        if (uiState is GiftDetailUiState.GiftSentDetailUiState) {
            GiftTermItem(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.detail_cancel_contract),
                clickListener = { emitCancelContractClick(clickListener) }
            )
        }
    }
}

private fun emitGiftTypeClick(
    clickListener: (GiftDetailEvent) -> Unit,
    uiState: GiftDetailUiState
) {
    // Sent and received states both expose giftType, and any other subtype sends null, so whatever
    // handles OnClickGiftProductTerm must accept a missing type.
    clickListener(GiftDetailEvent.OnClickGiftProductTerm(
        when (uiState) {
            is GiftDetailUiState.GiftSentDetailUiState -> uiState.giftType
            is GiftDetailUiState.GiftReceivedDetailUiState -> uiState.giftType
            else -> null
        }
    ))
}

private fun emitAboutProductClick(
    clickListener: (GiftDetailEvent) -> Unit,
) {
    clickListener(GiftDetailEvent.OnClickDismiss)
}

private fun emitCancelRefundClick(
    clickListener: (GiftDetailEvent) -> Unit,
) {
    clickListener(GiftDetailEvent.OnClickBack)
}

/**
 * Called only from the row drawn for sent gifts, so this OnClickGiftCancel is never emitted for a
 * received gift.
 */
private fun emitCancelContractClick(
    clickListener: (GiftDetailEvent) -> Unit,
) {
    clickListener(GiftDetailEvent.OnClickGiftCancel)
}
