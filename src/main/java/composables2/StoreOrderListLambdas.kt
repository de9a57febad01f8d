/*
 * Defines three composable lambdas for the store order history screen. The first is a large page
 * title and the second a bottom inset spacer. Both are typed as LazyItemScope extensions, which
 * matches the content parameter of a lazy list item. The third is a preview that renders
 * StoreOrderListContent with fixed sample orders. Because they are top-level vals, each lambda
 * object is created once, and the same instance is handed over on every composition. None of them
 * takes arguments, so the title and spacer read no outside state and the preview supplies all of
 * its own data.
 */
package composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.res2.StringResources
import kr.co.prinovo.user.network.model.store.ClaimProgressStatus
import kr.co.prinovo.user.network.model.store.ClaimStatusUi
import kr.co.prinovo.user.network.model.store.OrderHistoryDisplayUi
import kr.co.prinovo.user.network.model.store.OrderHistoryExtraItemCompositionUi
import kr.co.prinovo.user.network.model.store.OrderHistoryOptionItemCompositionUi
import kr.co.prinovo.user.network.model.store.OrderUi
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws the localized all-orders history heading across the full width on the primary surface
 * color. It has no inputs, so every placement renders the same content.
 */
internal val titleLambda: @Composable LazyItemScope.() -> Unit = @Composable {
    // The Column uses Top and Start alignment and holds only the Box. It adds no spacing or extra
    // children of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background comes before the padding in the chain, so the 24dp bottom gap is painted
        // with surfacePrimary too. If the two calls were swapped, that strip would show whatever
        // lies behind the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.color.surfacePrimary)
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title text comes from stringResource, so it follows the current locale and has
            // to be read during composition.
            CDSLargeTitle(
                state = CDSLargeTitleViewState(
                    titleText = stringResource(StringResources.txt_order_all_history),
                ),
            )
        }
    }
}
/**
 * The Spacer has no size of its own. navigationBarsPadding gives it a height equal to the bottom
 * navigation bar inset, which is zero where no such bar exists, so content placed before it is not
 * left under the system bar.
 */
internal val spacerLambda: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(
        modifier = Modifier
            .navigationBarsPadding(),
    )
}
/**
 * Preview content that feeds sample orders to StoreOrderListContent. Its arguments are positional:
 * the order list, seven callbacks (one of them taking two parameters), and a fillMaxSize modifier.
 * A change to the parameter order of StoreOrderListContent must therefore be mirrored here.
 */
internal val previewLambda: @Composable () -> Unit = @Composable {
    // The sample data covers several layouts. The first order has two display items, and the
    // second of these has one extras entry. The second order sets its first option's refund,
    // exchange and review flags to false, true and true, and gives its second item two extras. The
    // third order has all three flags false and a claimStatus at step index 0 of three steps, with
    // only the first step completed. displayItemId restarts at 1 in every order, so it is unique
    // only within one order. Every list is converted with toImmutableList before it is passed on.
    val orders = listOf(
        OrderUi(
            storeOrderId = "ABC1231",
            orderedAtLabel = "2024.02.19",
            orderedItems = listOf(
                OrderHistoryDisplayUi(
                    displayItemId = 1,
                    option = listOf(
                        OrderHistoryOptionItemCompositionUi(
                            title = "결제완료11",
                            color = "#666688",
                            description = "바이겐슈타이거 스테인레스 채반 믹싱볼세트11",
                            quantity = "1개",
                            price = 169000,
                        ),
                    ).toImmutableList(),
                ),
                OrderHistoryDisplayUi(
                    displayItemId = 2,
                    option = listOf(
                        OrderHistoryOptionItemCompositionUi(
                            title = "결제완료8",
                            color = "#666622",
                            description = "이딸라 라미 텀블러 바다색 260ml 세트9",
                            quantity = "27개",
                            price = 169000,
                        ),
                    ).toImmutableList(),
                    extras = listOf(
                        OrderHistoryExtraItemCompositionUi(
                            title = "결제완료6",
                            color = "#666122",
                            description = "이딸라 라미 텀블러 바다색 260ml 세트10",
                            quantity = "22개",
                            price = 169000,
                        ),
                    ).toImmutableList(),
                ),
            ).toImmutableList(),
        ),
        OrderUi(
            storeOrderId = "ABC1232",
            orderedAtLabel = "2024.02.11",
            orderedItems = listOf(
                OrderHistoryDisplayUi(
                    displayItemId = 1,
                    option = listOf(
                        OrderHistoryOptionItemCompositionUi(
                            title = "구매확정1",
                            color = "#999911",
                            description = "바이겐슈타이거 스테인레스 채반 믹싱볼세트2",
                            quantity = "1개",
                            price = 169000,
                            isRefundable = false,
                            isExchangeable = true,
                            isReviewable = true,
                        ),
                    ).toImmutableList(),
                ),
                OrderHistoryDisplayUi(
                    displayItemId = 2,
                    option = listOf(
                        OrderHistoryOptionItemCompositionUi(
                            title = "결제완료",
                            color = "#666661",
                            description = "이딸라 라미 텀블러 바다색 260ml",
                            quantity = "2개",
                            price = 169000,
                        ),
                    ).toImmutableList(),
                    extras = listOf(
                        OrderHistoryExtraItemCompositionUi(
                            title = "결제완료2",
                            color = "#666662",
                            description = "이딸라 라미 텀블러 바다색 260ml 세",
                            quantity = "2개",
                            price = 169000,
                        ),
                        OrderHistoryExtraItemCompositionUi(
                            title = "결제완료3",
                            color = "#666663",
                            description = "이딸라 라미 텀블러 바다색 260ml 세트3",
                            quantity = "3개",
                            price = 169000,
                        ),
                    ).toImmutableList(),
                ),
            ).toImmutableList(),
        ),
        OrderUi(
            storeOrderId = "ABC12664",
            orderedAtLabel = "2024.01.27",
            orderedItems = listOf(
                OrderHistoryDisplayUi(
                    displayItemId = 1,
                    option = listOf(
                        OrderHistoryOptionItemCompositionUi(
                            title = "구매확정4",
                            color = "#999999",
                            description = "바이겐슈타이거 스테인레스 채반 믹싱볼세트4",
                            quantity = "11개",
                            price = 169000,
                            isRefundable = false,
                            isExchangeable = false,
                            isReviewable = false,
                            claimStatus = ClaimStatusUi(
                                currentStepIndex = 0,
                                steps = listOf(
                                    ClaimProgressStatus(isCompleted = true, label = "교환신청"),
                                    ClaimProgressStatus(isCompleted = false, label = "제품수거"),
                                    ClaimProgressStatus(isCompleted = false, label = "검수중"),
                                ).toImmutableList(),
                            ),
                        ),
                    ).toImmutableList(),
                ),
            ).toImmutableList(),
        ),
    ).toImmutableList()
    // all callbacks are no-ops in the preview
    StoreOrderListContent(
        orders,
        {},
        { _, _ -> },
        {},
        {},
        {},
        {},
        {},
        Modifier.fillMaxSize(),
    )
}
