/*
 * Renders the gift payment summary screen and carries out the view model's one-shot effects.
 * GiftPaySummaryScreen collects the view model's state and passes it to GiftPaySummaryContent,
 * which lays out a title, product, receiver, an optional price section, a button and terms. The
 * payment flow runs as a loop: a payment URL effect opens a web view activity for a result. A
 * RESULT_OK return submits CheckGiftPay back to the view model. Result and failure effects then
 * navigate away or show a dialog.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.DialogContent
import app.di.dialog.DialogHelper
import app.gift.paysummary.GiftPayPriceContent
import app.gift.paysummary.GiftPayProductContent
import app.gift.paysummary.GiftPayReceiverContent
import app.gift.paysummary.GiftPaySummaryState
import app.res2.StringResources
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * Stateless layout drawn only from state; only the button and terms sections get clickListener, so
 * user actions leave through it.
 */
@Composable
internal fun GiftPaySummaryContent(
    state: GiftPaySummaryState,
    modifier: Modifier = Modifier,
    clickListener: (PaySummaryEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(id = StringResources.title_gift_summary),
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        GiftPayProductContent(
            modifier = Modifier.fillMaxWidth(),
            state.giftName,
            state.giftPrice,
            state.giftCount,
            state.giftCardImageUrl,
            state.isSendToMe,
        )
        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))
        GiftPayReceiverContent(
            modifier = Modifier.fillMaxWidth(),
            state.receiverName,
            state.receiverPhone,
        )
        // The divider and price section appear only once giftSummaryItem is non-null.
        if (state.giftSummaryItem != null) {
            CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))
            GiftPayPriceContent(
                modifier = Modifier.fillMaxWidth(),
                state.giftSummaryItem.name,
                state.giftSummaryItem.amount,
                state.giftSummaryItem.count,
                state.giftSummaryItem.totalAmount,
            )
        }
        // The same non-null check is passed to the button, so the button's second argument and the
        // price section follow the same condition.
        GiftPayButtonContent(
            state.buttonText,
            state.giftSummaryItem != null,
            modifier = Modifier.fillMaxWidth(),
            clickListener,
        )
        // The terms section is chosen from giftType and also reports through clickListener.
        GiftPayTermContent(
            state.giftType,
            clickListener,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Connects the view model to the layout: state flows down into GiftPaySummaryContent, and effects
 * from viewEvent are turned into activity launches, navigation through moveToGiftSuccess, or
 * dialogs.
 */
@Composable
fun GiftPaySummaryScreen(
    modifier: Modifier = Modifier,
    viewModel: GiftPaySummaryViewModel,
    clickListener: (PaySummaryEvent) -> Unit,
    moveToGiftSuccess: (giftId: Int) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // stopped.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The launcher is remembered across recompositions and must be created during composition so
    // that a ShowPaymentScreen effect can launch it later.
    val paymentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // Only a RESULT_OK return sends CheckGiftPay; a cancelled or other result code
                // leaves the screen as it is.
                viewModel.submitViewModelAction(
                    GiftPaySummaryAction.CheckGiftPay,
                )
            }
        },
    )
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            is GiftPaySummaryEffect.ShowPaymentScreen -> paymentLauncher.launch(
                UserCommonWebViewActivity.newIntent(context, effect.url),
            )
            is GiftPaySummaryEffect.ShowResultScreen -> moveToGiftSuccess.invoke(effect.giftId)
            is GiftPaySummaryEffect.ShowFailDialog -> {
                // The message is resolved from its resource id with the current context at the
                // moment the dialog is shown.
                DialogHelper.showCommon(
                    context = context,
                    content = DialogContent(
                        description = context.getString(effect.messageRes),
                    ),
                )
            }
        }
    }
    // verticalScroll comes before navigationBarsPadding, so the bottom inset padding sits inside
    // the scrolled content and scrolls with it.
    GiftPaySummaryContent(
        state = viewState,
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        clickListener = clickListener,
    )
}
