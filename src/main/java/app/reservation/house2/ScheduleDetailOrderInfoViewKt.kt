/*
 * Renders the schedule detail's order section and a customer-center chat entry in one Compose
 * column. The order block appears only when the state carries an order. It holds a title, a status
 * description and an optional action button. The chat entry always appears, on a secondary
 * background. Taps go to two private helpers: the order button's push data is processed with the
 * current context, and the chat button logs analytics and then starts the chat list screen.
 */
package app.reservation.house2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.button.CDSWrapButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.sectiontitle.CDSSectionTitle
import app.theme2.AppTheme
import analytics.AnalyticsManager
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.store.PurchaseInfoButton
import kr.co.prinovo.user.network.model.store.ScheduleDetailOrderInfo
import print.layout.CDSDivider

/**
 * Keeps no remembered state and reads everything from the given state, so recomposing with a new
 * state redraws the whole section.
 */
@Composable
fun ScheduleDetailOrderInfoAndChatView(state: ScheduleDetailOrderInfo) {
    // Captured during composition so the click lambdas, which run later outside composition, can
    // still process push data and start activities.
    val context: Context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null order the divider, title, description and button are all skipped, leaving
        // just the 36dp gap above the chat area.
        state.order?.let {

            CDSDivider()

            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_reservation_summary_order_price_title),
                    titleType = TitleSize.SMALL,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 8.dp),
                text = it.orderStatusDescription,
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B1_R_A11Y
            )
            // The button and its 12dp spacer appear only when the order has a button; otherwise
            // the description is followed directly by the 24dp bottom gap.
            it.button?.let { orderButton ->
                Spacer(modifier = Modifier.height(12.dp))
                CDSFillButton(
                    onClick = { handleButtonClick(orderButton, context) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    state = ButtonState(
                        buttonType = ButtonType.FixedMdRect,
                        normalColor = ButtonVariant.Secondary,
                        selectedColor = ButtonVariant.Tertiary,
                        labelText = orderButton.buttonText
                    )
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // Sits outside the order block, so the chat area is separated from whatever comes before
        // it even when no order is shown.
        Spacer(modifier = Modifier.height(36.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.color.BGSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            CDSWrapButton(
                onClick = { openCustomerCenter(context) },
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRound,
                    normalColor = ButtonVariant.Inverse,
                    selectedColor = ButtonVariant.Primary,
                    labelText = stringResource(StringResources.make_question),
                    leftIconRes = DrawableRes.ic_chatfill_s16
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Delegates entirely to the push data's process extension, so what the tap does is decided by that
 * data and not here.
 */
private fun handleButtonClick(orderButton: PurchaseInfoButton, context: Context) {
    orderButton.pushData.process(context)
}

private fun openCustomerCenter(context: Context) {
    // Both events are recorded before navigation, so they stay logged even if starting the
    // activity fails.
    AnalyticsManager.addEvent("ReservDetail__customer_center")
    AnalyticsManager.addEvent("문의하기 버튼")
    context.startActivity(ChatListActivity.newIntent(context))
}
