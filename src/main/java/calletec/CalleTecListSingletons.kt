/*
 * Keeps composable lambdas as vals of an internal object, so each one is created once and then
 * reused. They are a spacer for the end of a lazy list and two sample history rows, one sent and
 * one received.
 */
package calletec

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.co.prinovo.user.network.model.GiftStatus

internal object CalleTecListSingletons {
    /**
     * The LazyItemScope receiver lets this be passed as a lazy list item. The Spacer takes only
     * the height of the navigation bar inset, so the last row can scroll clear of the system bar.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }
    /**
     * A sample sent row with CANCELED status and no image; its click handler does nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        CalleTecItem(
            historyItem = CalleTecItem.GiftSentHistoryItem(
                id = 0,
                dateString = "2021.01.01",
                title = "포인트 교환권 3만원",
                giftImageUrl = null,
                status = GiftStatus.CANCELED,
                receiverName = "홍길동",
                count = 1,
            ),
            onClickCalleTec = {

            }
        )
    }
    /**
     * The same sample data as lambda2, built as a received item with giftType in place of count.
     */
    internal val lambda3: @Composable () -> Unit = {
        CalleTecItem(
            historyItem = CalleTecItem.GiftReceivedHistoryItem(
                id = 0,
                dateString = "2021.01.01",
                title = "포인트 교환권 3만원",
                giftImageUrl = null,
                status = GiftStatus.CANCELED,
                senderName = "홍길동",
                giftType = "POINT",
            ),
            onClickCalleTec = {

            }
        )
    }
}
