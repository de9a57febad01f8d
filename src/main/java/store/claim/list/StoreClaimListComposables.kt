/*
 * Supplies ready-made composable lambdas for the store claim list screen: a header item with the
 * claim history large title, a trailing spacer item and a preview of StoreClaimListContent. The
 * header and spacer lambdas take LazyItemScope as receiver, so they can only run inside a lazy
 * list's item content, while the preview needs no scope. Each lambda is a val on an object, so it
 * is created once and the same instance is passed on every use.
 */
package store.claim.list

import kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListContent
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
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.res2.StringResources
import app.theme2.AppTheme

object StoreClaimListComposables {

    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Background comes before padding in the chain, so the 24dp bottom gap below the title
            // is also painted with the primary surface colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.color.surfacePrimary)
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The title text is read from string resources during composition.
                CDSLargeTitle(
                    modifier = Modifier.fillMaxWidth(),
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(StringResources.txt_claim_history)
                    )
                )
            }
        }
    }

    /**
     * The spacer has no size of its own; navigationBarsPadding makes its height equal to the
     * navigation bar inset.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.navigationBarsPadding()
        )
    }

    // Preview content: default (empty) state with no-op callbacks
    val previewLambda: @Composable () -> Unit = {
        StoreClaimListContent(
            state = StoreClaimListState(),
            onDisplayClicked = {},
            onAddToCart = { _, _ -> },
            onExchangeDetailClicked = {},
            onReturnDetailClicked = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
