/*
 * Holds two pairs of composable lambdas. Each pair draws GiftDetailCardHeadContent for
 * sampleGiftState at full width inside a Surface coloured surfaceImportant. Each surface lambda
 * passes its matching head lambda as the Surface content.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppTheme

// 선물 카드 헤더를 Surface 위에 그리는 composable 람다.
object GiftDetailCardContentComposables {
    internal val cardHeadContentLambda1 = @Composable {
        GiftDetailCardHeadContent(
            sampleGiftState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    /**
     * Object properties are initialised in the order they are declared. cardHeadContentLambda1 is
     * read when this line runs, so it must stay declared above this one or Surface would get a
     * null content.
     */
    internal val surfaceLambda1 = @Composable {
        Surface(
            color = AppTheme.color.surfaceImportant,
            content = cardHeadContentLambda1
        )
    }
    internal val cardHeadContentLambda2 = @Composable {
        GiftDetailCardHeadContent(
            sampleGiftState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    internal val surfaceLambda2 = @Composable {
        Surface(
            color = AppTheme.color.surfaceImportant,
            content = cardHeadContentLambda2
        )
    }
}
