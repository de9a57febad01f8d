/*
 * Holds three ready-made composable lambdas that can fill any `@Composable () -> Unit` slot. One
 * draws the cart's large title, one draws StoreCartContent with a fixed state of four groups, and
 * one draws StoreCartContent with a default-constructed state. The lambdas share no state and can
 * be called in any order. All cart values are written inline, so changing what is shown means
 * editing these constructor calls.
 */
package cart.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.snackbar.CDSSnackbarHostState
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.presentation.view.store.cart.StoreCartContent
import kr.co.prinovo.user.presentation.view.store.cart.StoreCartState
import store.cart.StoreCartGroupStorage
import store.cart.StoreCartStorage

/**
 * An object, so each lambda is created once and the same instance is handed out every time it is
 * used.
 */
object StoreCartComposables {
    /**
     * Wrapped in a Column so the 10.dp spacer sits below the title, not beside it.
     */
    val titleLambda: @Composable () -> Unit = {
        Column {
            // The title text is resolved with stringResource inside the lambda, so it follows the
            // current locale whenever the lambda runs.
            CDSLargeTitle(
                state = CDSLargeTitleViewState(titleText = stringResource(StringResources.title_cart))
            )
            // Adds a fixed 10.dp gap under the title before whatever the caller places next.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    /**
     * Builds a new StoreCartState and CDSSnackbarHostState each time this runs, because neither is
     * wrapped in remember, so nothing carries over between recompositions. The four groups cover
     * different flag mixes. Group 1 sets soldout to true with one selected item at price 0. Group
     * 2 leaves out soldout, so it takes that parameter's default. Group 3 holds one unselected
     * item at 11000 plus two actionItems, one selected at 0 and one unselected at 10_970, with
     * both disable flags true. Group 4 passes its disable flags in swapped order, which changes
     * nothing because they are named.
     */
    val contentLambda: @Composable () -> Unit = {
        StoreCartContent(
            state = StoreCartState(
                groups = listOf(
                    StoreCartGroupStorage(
                        id = 1L,
                        selected = false,
                        items = listOf(
                            StoreCartStorage(
                                name = "청연 다목적 클리너1",
                                option = "일시품절1",
                                count = "1개",
                                price = 0,
                                selected = true,
                            )
                        ).toImmutableList(),
                        actionItems = persistentListOf(),
                        soldout = true,
                        disableTop = false,
                        disableBottom = false,
                    ),
                    StoreCartGroupStorage(
                        id = 2L,
                        selected = false,
                        items = listOf(
                            StoreCartStorage(
                                name = "청연 다목적 클리너2",
                                option = "판매종료2",
                                count = "2개",
                                price = 0,
                                selected = true,
                            )
                        ).toImmutableList(),
                        actionItems = persistentListOf(),
                        disableTop = false,
                        disableBottom = false,
                    ),
                    StoreCartGroupStorage(
                        id = 3L,
                        selected = false,
                        items = listOf(
                            StoreCartStorage(
                                name = "청연 다목적 클리너3",
                                option = null,
                                count = "화이트, 3개",
                                price = 11000,
                                selected = false,
                            )
                        ).toImmutableList(),
                        actionItems = listOf(
                            StoreCartStorage(
                                name = "다목적 클리너 리필 4.2L",
                                option = "판매종료4",
                                count = "4개",
                                price = 0,
                                selected = true,
                            ),
                            StoreCartStorage(
                                name = "점착식 청소포 본품+리필세트5",
                                option = null,
                                count = "5개",
                                price = 10_970,
                                selected = false,
                            )
                        ).toImmutableList(),
                        disableTop = true,
                        disableBottom = true,
                    ),
                    StoreCartGroupStorage(
                        id = 4L,
                        selected = false,
                        items = listOf(
                            StoreCartStorage(
                                name = "바이칸 청소솔6",
                                option = "옵션품절6",
                                count = "욕실솔, 화이트, 6개",
                                price = 0,
                                selected = true,
                            )
                        ).toImmutableList(),
                        actionItems = persistentListOf(),
                        disableBottom = true,
                        disableTop = true,
                    ),
                ).toImmutableList()
            ),
            snackbarHostState = CDSSnackbarHostState(),
            onSnackbarDismiss = {},
        )
    }

    /**
     * Passes only a StoreCartState with all defaults. The snackbar host state and dismiss callback
     * are left to StoreCartContent's own parameter defaults, unlike contentLambda, which supplies
     * both.
     */
    val emptyLambda: @Composable () -> Unit = {
        StoreCartContent(
            state = StoreCartState()
        )
    }
}
