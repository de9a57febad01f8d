/*
 * Holds three composable lambdas as values of a singleton object, so each lambda is built once and
 * reused on every call. The first two take a LazyItemScope receiver and so can only run as items
 * of a lazy list: one is a top header and one is a bottom spacer. The third takes no receiver and
 * draws PellaVelContent on its own, filling the screen. It uses three fixed gift items and
 * handlers that do nothing.
 */
package gift.choice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelContent

internal object ComposableSingletons {
    /**
     * Header item: a full-width large title that reads the gift-choice string resource, then a 24
     * dp gap before the items that follow.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(titleText = stringResource(StringResources.title_gift_choice)),
                modifier = Modifier.fillMaxWidth(),
            )
            // This gap sits inside the Column, so it is part of the header item itself, not a
            // separate list item.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
    /**
     * Bottom item: an empty Spacer whose only size comes from the navigation bar inset, so the
     * last item can scroll clear of that bar.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
    /**
     * The list is turned into an immutable list, as PellaVelState requires. Every click and
     * dismiss handler is empty, so selecting an item here changes nothing.
     */
    val lambda3: @Composable () -> Unit = {
        PellaVelContent(
            state = PellaVelState(
                pellaVelList = listOf(
                    PellaVelItem(
                        title = "포인트 교환권 2만원",
                        description = "2만원권을 단돈 100원에 선물해보세요.",
                        null,
                        amount = 100,
                        giftListId = 0,
                    ),
                    PellaVelItem(
                        title = "포인트 교환권 3만원",
                        description = "마음을 전하는 부담 없는 선물",
                        null,
                        amount = 30000,
                        giftListId = 1,
                    ),
                    PellaVelItem(
                        title = "포인트 교환권 5만원",
                        description = "소중한 사람에게 보내는 온전한 하루",
                        null,
                        amount = 50000,
                        giftListId = 2,
                    ),
                ).toImmutableList(),
            ),
            onPellaVelItemClick = {},
            onSelectionDialogDismiss = {},
            onToMeClick = { _, _ -> },
            onToAnotherClick = { _, _ -> },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
