/*
 * Holds a composable lambda that draws GiftSuccessContent over the full size with a fixed title,
 * sentToMe set to false, and click handlers that do nothing.
 */
package gift.success

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessContent

object GiftSuccessLambdas {
    internal val contentLambda: @Composable () -> Unit = {
        GiftSuccessContent(
            title = "%%%님에게\n선물을 보냈습니다.",
            sentToMe = false,
            onClickSentBox = { },
            onClickShareKakao = {},
            onClickShareByLink = {},
            onClickRegisterGift = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
