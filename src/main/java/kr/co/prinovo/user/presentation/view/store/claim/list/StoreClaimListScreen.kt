/*
 * Renders a claim history list and routes its user actions. `StoreClaimListScreen` collects state
 * from the view model and wires a scroll paging helper whose request sends a fetch action. It also
 * handles one-shot view events: scrolling to the top, navigating to detail screens, and confirming
 * a successful add-to-cart with a snackbar. `StoreClaimListContent` draws either an empty message
 * or a lazy list of claim cards. Each card (`StoreClaimItem`) stacks a `StoreClaimHeader`, a
 * divider and one `StoreClaimListDisplay` per display.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import store.claim.list.StoreClaimListDisplay
import store.claim.list.StoreClaimListState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kr.co.prinovo.common.base.collectViewEvent
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import claim.ui.ClaimUi
import app.common2.LoadMoreTrigger
import app.common2.rememberScrollPagingHelper
import app.res2.StringResources
import app.keyboard.ComposeSnackbar
import checkout.CheckoutType
import app.store.StoreViewModel
import app.theme2.AppTheme

/**
 * Stateful entry point. Navigation callbacks and the snackbar are owned here, and the same
 * snackbar host and paging helper are handed to the content so events handled here affect what the
 * content shows.
 */
@Composable
fun StoreClaimListScreen(
    storeViewModel: StoreViewModel,
    viewModel: ClaimListViewModel,
    navigateToDisplayDetail: (Long) -> Unit,
    navigateToExchangeDetail: (Long) -> Unit,
    navigateToReturnDetail: (Long) -> Unit,
    navigateToCart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // State is collected only while the lifecycle is at least STARTED, so updates arriving in the
    // background are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The helper owns the list state; when it decides to request more is up to
    // `rememberScrollPagingHelper`, and each request is sent to the view model as a fetch action.
    val scrollPagingHelper = rememberScrollPagingHelper(
        onRequest = { viewModel.submitViewModelAction(ClaimListAction.FetchStoreClaimList) },
    )
    // Remembered so the same host outlives recompositions; `ComposeSnackbar` in the content shows
    // what `showSnackbar` below posts to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Strings in the event handler are resolved through the context because `stringResource` is
    // composable and cannot run inside this suspending lambda.
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            // Index 0 is the title header item of the non-empty list, so this brings the whole
            // list back to its top.
            StoreClaimListAction.ScrollToTop -> scrollPagingHelper.lazyListState.scrollToItem(0)
            is StoreClaimListAction.MoveToStoreDisplayDetail -> navigateToDisplayDetail(viewEvent.displayId)
            is StoreClaimListAction.MoveToStoreReturnDetail -> navigateToReturnDetail(viewEvent.claimId)
            is StoreClaimListAction.MoveToStoreExchangeDetail -> navigateToExchangeDetail(viewEvent.claimId)
            // `showSnackbar` suspends until the snackbar is dismissed or its action is tapped. The
            // storage update therefore happens at once, while navigation waits for the user.
            StoreClaimListAction.SuccessAddToCart -> {
                storeViewModel.updateStorage(CheckoutType.ADD_ON_CLAIM_LIST)
                snackbarHostState
                    .showSnackbar(
                        message = context.getString(StringResources.store_add_to_cart),
                        actionLabel = context.getString(StringResources.common_view),
                    )
                    .let {
                        // Only a tap on the "view" action opens the cart; a dismissal or timeout
                        // leaves the user on this screen.
                        when (it) {
                            SnackbarResult.ActionPerformed -> navigateToCart()
                            else -> {}
                        }
                    }
            }
        }
    }

    // Display and detail clicks navigate directly, while add-to-cart goes through the view model,
    // and its success returns as the `SuccessAddToCart` event above.
    StoreClaimListContent(
        state = state,
        onDisplayClicked = navigateToDisplayDetail,
        onAddToCart = { displayId, itemId ->
            viewModel.submitViewModelAction(
                ClaimListAction.AddToCart(
                    displayId = displayId,
                    itemId = itemId,
                ),
            )
        },
        onExchangeDetailClicked = navigateToExchangeDetail,
        onReturnDetailClicked = navigateToReturnDetail,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
        scrollPagingHelper = scrollPagingHelper,
    )
}

/**
 * Stateless renderer. The defaults for the snackbar host and paging helper let it be called
 * without the screen's wiring.
 */
@Composable
fun StoreClaimListContent(
    state: StoreClaimListState,
    onDisplayClicked: (Long) -> Unit,
    onAddToCart: (Long, Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    scrollPagingHelper: LoadMoreTrigger = rememberScrollPagingHelper(),
) {
    ComposeSnackbar(snackbarHostState = snackbarHostState)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty case shows a fixed title block above a filler area, and the paging helper's
        // list state is not attached to any list in this branch.
        if (state.claimList.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.color.surfacePrimary)
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                CDSLargeTitle(
                    modifier = Modifier.fillMaxWidth(),
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(StringResources.txt_claim_history),
                    ),
                )
            }

            // `weight(1f)` gives this box all height left in the column after the title, so the
            // column must get a bounded height through `modifier`.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(AppTheme.color.BGSecondary),
                contentAlignment = Alignment.TopStart,
            ) {
                // `Alignment.Center` on this child overrides the box's `TopStart` content
                // alignment.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(StringResources.txt_claim_unavailable),
                        color = AppTheme.color.textSupport,
                        style = AppTheme.font.B2_R,
                    )
                    // The spacer makes the centered column 24dp taller than the text, so the text
                    // sits 12dp above the box's vertical center.
                    Spacer(Modifier.height(24.dp))
                }
            }
        } else {
            // Bound to the helper's list state, so scrolling here can trigger paging, and
            // `ScrollToTop` moves this list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.color.BGSecondary),
                state = scrollPagingHelper.lazyListState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Reuses `StoreClaimHeader` with the section title in place of a claim date, so
                // the title row also carries the header description.
                item { StoreClaimHeader(stringResource(StringResources.txt_claim_history)) }

                // `claimCode` is the item key. Two claims with the same code would make the lazy
                // list throw on duplicate keys.
                items(
                    items = state.claimList,
                    key = { it.claimCode },
                ) { claim ->
                    StoreClaimItem(
                        claim = claim,
                        onDisplayClicked = onDisplayClicked,
                        onAddToCart = onAddToCart,
                        onExchangeDetailClicked = onExchangeDetailClicked,
                        onReturnDetailClicked = onReturnDetailClicked,
                    )
                }

                // A trailing spacer as tall as the navigation bar inset, added below the last card
                // on top of the 40dp bottom content padding.
                item { Spacer(modifier = Modifier.navigationBarsPadding()) }
            }
        }
    }
}

/**
 * One row with a primary text on the left and a fixed description pushed to the right end.
 */
@Composable
fun StoreClaimHeader(claimedAt: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets this text take all leftover width, which keeps the description flush
        // right and lets a long first text wrap instead of pushing the description out.
        Text(
            text = claimedAt,
            modifier = Modifier.weight(1F),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label3_SB,
        )
        Text(
            text = stringResource(StringResources.txt_store_claim_header_description),
            color = AppTheme.color.textInactive,
            style = AppTheme.font.Label3_R,
        )
    }
}

/**
 * A rounded card for one claim. Padding is applied before background, so the card is inset 20dp
 * from each side rather than padded inside.
 */
@Composable
fun StoreClaimItem(
    claim: ClaimUi,
    onDisplayClicked: (Long) -> Unit,
    onAddToCart: (Long, Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .background(
                color = AppTheme.color.surfacePrimary,
                shape = RoundedCornerShape(10.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each card starts with the claim's own date and the shared description text.
        StoreClaimHeader(claim.claimedAt)

        CDSDivider(
            modifier = Modifier.fillMaxWidth(),
            config = DividerConfig(
                scrollUnit = ScrollUnit.LINE,
                pageMarginType = PageMarginType.CARD,
            ),
        )

        // `key(display.id)` ties each display's composition state to its id, so reordering or
        // removing displays does not move state between them; image taps reuse `onDisplayClicked`.
        claim.displays.forEach { display ->
            key(display.id) {
                StoreClaimListDisplay(
                    display = display,
                    onAddToCart = onAddToCart,
                    onExchangeDetailClicked = onExchangeDetailClicked,
                    onReturnDetailClicked = onReturnDetailClicked,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(
                            top = 16.dp,
                            bottom = 20.dp,
                        ),
                    onImageClicked = onDisplayClicked,
                )
            }
        }
    }
}
