/*
 * Shows a user's mileage history as one swipeable page per MileageHistoryStatus value, with a tab
 * row kept in step with the pager. MileageHistoryScreen collects the view model's UI state and
 * passes it to MileageHistoryContent. MileageHistoryContent picks each page's MileageHistoryData
 * from that state and hands it to MileageHistoryPagerContent, which draws either a paged list or
 * an empty message, plus an optional notice box. One callback, onStatusSelected, carries both the
 * first request for a page's history and every later load-more request back to the view model.
 */
package app.mileage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common2.rememberScrollPagingHelper
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import briroren.IndicatorTabRow
import briroren.TabItem
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus

@Composable
fun MileageHistoryContent(
    uiState: MileageHistoryUiState,
    modifier: Modifier = Modifier,
    status: MileageHistoryStatus = MileageHistoryStatus.USED,
    onStatusSelected: (status: MileageHistoryStatus) -> Unit = {},
) {
    // Page index and enum ordinal are used interchangeably, so page i always shows values()[i].
    // Reordering the enum reorders the tabs.
    val states = MileageHistoryStatus.values()
    // initialPage is read only when the pager state is first created. A later change to status
    // does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = status.ordinal,
        pageCount = states::size
    )
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tab titles are built in enum order, so tab index i matches pager page i.
        val mileageHistoryStates = states
            .map { status ->
                TabItem(title = stringResource(id = status.titleRes))
            }

        // The selected tab follows currentPage, so both swiping and tapping update the highlight.
        IndicatorTabRow(
            selectedIndex = pagerState.currentPage,
            tabList = mileageHistoryStates,
            modifier = Modifier.fillMaxWidth()
        ) { targetPage ->
            coroutineScope.launch {
                // A tap only starts an animated scroll. The selection changes as the pager reaches
                // the page.
                pagerState.animateScrollToPage(
                    page = targetPage
                )
            }
        }

        // Pages are keyed by enum name, so each page keeps its own remembered state even if the
        // page count changes.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            key = { index -> states[index].name }
        ) { index ->
            val mileageHistoryStatus = states[index]

            // The when is used as an expression, so it must be exhaustive: adding a status fails
            // to compile here until a data source is mapped. DEPOSITED reads the earned data.
            val mileageHistoryData = when (mileageHistoryStatus) {
                MileageHistoryStatus.USED -> uiState.usedMileageHistoryData
                MileageHistoryStatus.DEPOSITED -> uiState.earnedMileageHistoryData
                MileageHistoryStatus.DESTROYED -> uiState.destroyedMileageHistoryData
            }

            MileageHistoryPagerContent(
                mileageHistoryStatus = mileageHistoryStatus,
                mileageHistoryData = mileageHistoryData,
                modifier = Modifier.fillMaxSize(),
                onStatusSelected = onStatusSelected
            )
        }
    }
}

@Composable
fun MileageHistoryPagerContent(
    mileageHistoryStatus: MileageHistoryStatus,
    mileageHistoryData: MileageHistoryData,
    modifier: Modifier = Modifier,
    onStatusSelected: (status: MileageHistoryStatus) -> Unit = {},
) {
    // Request this tab's history once when the page is first composed
    LaunchedEffect(Unit) {
        // This runs each time the page enters composition, not on every recomposition. A page that
        // is disposed and composed again requests its history again.
        onStatusSelected(mileageHistoryStatus)
    }

    // The paging helper is created only while the list has items. An empty page therefore never
    // triggers load-more and relies on the LaunchedEffect request alone.
    if (mileageHistoryData.historyList.isNotEmpty()) {
        // The same callback used for the first load also serves as the load-more request. Whatever
        // it does with an already-loaded status decides whether the next chunk is appended.
        val lazyListState = rememberScrollPagingHelper(
            onLoadMore = { onStatusSelected(mileageHistoryStatus) }
        ).lazyListState

        LazyColumn(
            modifier = modifier,
            state = lazyListState
        ) {
            // Item keys come from item.id. Ids must be unique within one list, because LazyColumn
            // rejects duplicate keys.
            itemsIndexed(
                items = mileageHistoryData.historyList,
                key = { index, item -> item.id }
            ) { index, item ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Titles are cut to one line with an ellipsis. The description below
                            // has no line limit and may wrap.
                            Text(
                                text = item.title,
                                style = AppTheme.font.Label2_SB,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = item.description,
                                modifier = Modifier.padding(top = 4.dp),
                                color = AppTheme.color.textSupport,
                                style = AppTheme.font.Label4_R
                            )
                        }

                        // Only a strictly positive amount uses the positive format string. For
                        // example, 1500 takes txt_positive_mileage, while 0 and negative amounts
                        // take txt_mileage.
                        Text(
                            text = stringResource(
                                id = if (item.amount > 0) {
                                    StringResources.txt_positive_mileage
                                } else {
                                    StringResources.txt_mileage
                                },
                                formatArgs = *arrayOf(item.amount.toCommaString())
                            ),
                            modifier = Modifier.padding(start = 16.dp),
                            style = AppTheme.font.T1_SB
                        )
                    }
                }

                // The divider is drawn between rows only. With three items it appears after
                // indices 0 and 1, and nothing follows index 2.
                if (index < mileageHistoryData.historyList.size - 1) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        color = AppTheme.color.surfaceDivider
                    )
                }
            }

            // The notice is a separate list item after all history rows, so it scrolls with the
            // list instead of staying fixed.
            if (mileageHistoryData.information != null && mileageHistoryData.historyList.isNotEmpty()) {
                item {
                    MileageHistoryInformation(
                        text = mileageHistoryData.information,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // The trailing spacer adds navigation-bar inset height so the last row or the notice
            // can scroll clear of the system bar.
            item {
                Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                )
            }
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weighted Box takes all height not used by the notice and spacer, so the empty
            // message is centred in the free area above the notice.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Like the data mapping above, this when must name every status. A new status
                // needs its own empty-state string here.
                val emptyHistoryString = when (mileageHistoryStatus) {
                    MileageHistoryStatus.USED -> stringResource(id = StringResources.mileage_history_used_empty)
                    MileageHistoryStatus.DEPOSITED -> stringResource(id = StringResources.mileage_history_earned_empty)
                    MileageHistoryStatus.DESTROYED -> stringResource(id = StringResources.mileage_history_destroyed_empty)
                }
                Text(
                    text = emptyHistoryString,
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    color = AppTheme.color.textSupport,
                    textAlign = TextAlign.Center,
                    style = AppTheme.font.B2_R
                )
            }

            // With no history, the notice sits at the bottom of the fixed column and does not
            // scroll.
            if (mileageHistoryData.information != null) {
                MileageHistoryInformation(
                    text = mileageHistoryData.information,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
            )
        }
    }
}

@Composable
fun MileageHistoryInformation(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The first padding is a margin outside the rounded background,
    // and the second padding insets the icon and text inside it.
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .background(
                color = AppTheme.color.surfaceSecondary,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and only the text is
        // announced.
        Icon(
            painter = painterResource(id = DrawableRes.ic_warningfill_s16),
            contentDescription = null,
            tint = AppTheme.color.textPrimary
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.B4_R
        )
    }
}

@Composable
fun MileageHistoryScreen(
    viewModel: MileageHistoryViewModel,
    modifier: Modifier = Modifier,
) {
    // State is collected with lifecycle awareness, so collection stops while the screen is below
    // the started state.
    val uiState by viewModel.mileageUiState.collectAsStateWithLifecycle()

    // The opening tab comes from the view model's initMileageHistoryTabType. Every page request
    // and load-more goes through getMileageHistory with that page's status.
    MileageHistoryContent(
        uiState = uiState,
        modifier = modifier,
        status = viewModel.initMileageHistoryTabType,
        onStatusSelected = viewModel::getMileageHistory
    )
}
