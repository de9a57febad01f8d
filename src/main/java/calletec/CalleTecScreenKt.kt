/*
 * Renders a gift box screen with one tab and one pager page per CalleTec entry, and turns clicks
 * into analytics events and navigation. CalleTecScreen reads the sent and received UI states and
 * the starting tab from the view model and passes them to CalleTecContent. CalleTecContent picks
 * the matching state for each page and hands it to CalleTecPagerContent. Each page logs a view
 * event for a state that has not logged yet, then passes the tab to onLogEvent, which is wired to
 * viewModel.logEvent. A local flag opens the add-gift bottom sheet for the received tab, while the
 * sent tab navigates away.
 */
package calletec

import analytics.AnalyticsManager
import analytics.TrackData
import analytics.removeSpace
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.designsystem.font.ShadowLevel
import app.designsystem.font.cdsShadow
import app.res2.DrawableRes
import briroren.IndicatorTabRow
import briroren.TabItem
import gift3.GiftAddBottomSheetDialog
import kotlinx.coroutines.launch

/**
 * 선물 히스토리 컨텐츠를 표시하는 Compose 컴포넌트
 *
 *
 * 이 화면은 탭과 페이저를 사용하여 "보낸 선물"과 "받은 선물" 두 가지 타입의 히스토리를 표시합니다.
 *
 */
@Composable
fun CalleTecContent(
    modifier: Modifier = Modifier,
    initTabPosition: Int,
    sentHistoryUiState: CalleTecUiState,
    receivedHistoryUiState: CalleTecUiState,
    onClickAddButton: (CalleTec) -> Unit,
    onClickCalleTec: (CalleTecItem) -> Unit,
    onLogEvent: (CalleTec) -> Unit
) {
    // Page index and enum ordinal line up. Page 0 is the first CalleTec entry, and
    // initTabPosition is read as an index into this array.
    val giftHistories = CalleTec.entries.toTypedArray()
    // initialPage is only read when the pager state is first created, so a later change to
    // initTabPosition does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = initTabPosition,
        pageCount = { giftHistories.size }
    )
    // The scope is tied to this composition, so tab-click scroll animations launched from it stop
    // when the content leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator follows pagerState.currentPage, and a tab tap scrolls the pager, so swipes
        // and taps stay in sync through the one pagerState.
        IndicatorTabRow(
            selectedIndex = pagerState.currentPage,
            tabList = giftHistories.map { dataTabItem ->
                TabItem(
                    title = stringResource(dataTabItem.titleRes),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            onTabSelected = { position ->
                coroutineScope.launch { pagerState.animateScrollToPage(position) }
            }
        )

        // The position always runs from 0 to giftHistories.size - 1, so indexing the array here
        // stays in range.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { position ->
            val calleTec = giftHistories[position]
            CalleTecPagerContent(
                calleTec = calleTec,
                uiState = when (calleTec) {
                    // This when has no else branch, so adding a CalleTec entry will not compile
                    // until it gets a state here.
                    CalleTec.RECEIVED -> receivedHistoryUiState
                    CalleTec.SENT -> sentHistoryUiState
                },
                modifier = Modifier.fillMaxSize(),
                onClickAddButton = onClickAddButton,
                onClickCalleTec = onClickCalleTec,
                onLogEvent = onLogEvent,
            )
        }
    }
}

/**
 * 페이저 내부에 표시되는 선물 히스토리 컨텐츠
 */
@Composable
fun CalleTecPagerContent(
    calleTec: CalleTec,
    uiState: CalleTecUiState,
    modifier: Modifier = Modifier,
    onClickAddButton: (CalleTec) -> Unit,
    onClickCalleTec: (CalleTecItem) -> Unit,
    onLogEvent: (CalleTec) -> Unit
) {
    // The context is captured here so the effect can resolve the tab title, because stringResource
    // cannot be called inside a coroutine.
    val context = LocalContext.current

    // The effect is keyed on uiState, so it runs again when the state changes and when the page
    // re-enters composition after being paged away. Only the hasLoggedEvent flag keeps those
    // reruns from logging twice.
    LaunchedEffect(uiState) {
        // Only EmptyState and HistoryListState can log; any other state never logs. For example,
        // an EmptyState with hasLoggedEvent = false logs with is_empty = true.
        val shouldLog = when (uiState) {
            is CalleTecUiState.EmptyState -> !uiState.hasLoggedEvent
            is CalleTecUiState.HistoryListState -> !uiState.hasLoggedEvent
            else -> false
        }

        if (shouldLog) {
            val isEmpty = uiState is CalleTecUiState.EmptyState
            // The event name and page name are chosen per tab. For example, RECEIVED gives
            // "view_page_receivedGiftbox" with page "receivedGiftbox".
            val screenName = when (calleTec) {
                CalleTec.RECEIVED -> "view_page_receivedGiftbox"
                CalleTec.SENT -> "view_page_sentGiftbox"
            }
            val screenClass = when (calleTec) {
                CalleTec.RECEIVED -> "receivedGiftbox"
                CalleTec.SENT -> "sentGiftbox"
            }

            // tab_name is the localized tab title passed through removeSpace, so its value depends
            // on the device language.
            AnalyticsManager.addEvent(
                TrackData(
                    eventName = screenName,
                    pageName = screenClass,
                    businessType = "기타",
                    paramMap = mapOf("tab_name" to context.getString(calleTec.titleRes).removeSpace()),
                    objectParamMap = mapOf("is_empty" to isEmpty)
                )
            )
            // The shouldLog check relies on a later state carrying hasLoggedEvent = true. Until
            // such a state arrives, every rerun of this effect adds another view event.
            onLogEvent(calleTec)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Any state other than these two leaves the Box empty.
        when (uiState) {
            is CalleTecUiState.HistoryListState -> {
                CalleTecList(
                    modifier = modifier,
                    historyList = uiState.historyList,
                    onClickCalleTec = onClickCalleTec
                )
                // The button is declared after the list inside the Box, so it is drawn on top of
                // the list. It is anchored bottom-center and lifted above the navigation bar, and
                // its label comes from the state's bottomButtonTextRes.
                CDSWrapButton(
                    onClick = { onClickAddButton(calleTec) },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp)
                        .navigationBarsPadding()
                        .cdsShadow(
                            shape = RoundedCornerShape(ButtonType.WrapSmRound.radius.dp),
                            shadowLevel = ShadowLevel.VALUE_500
                        ),
                    state = ButtonState(
                        buttonType = ButtonType.WrapSmRound,
                        normalColor = ButtonVariant.Inverse,
                        labelText = stringResource(uiState.bottomButtonTextRes),
                        leftIconRes =  DrawableRes.ic_plusthin_s16,
                    )
                )
            }

            is CalleTecUiState.EmptyState -> {
                // The empty layout gets the same onClickAddButton callback, so its add action
                // follows the same per-tab routing as the list's button.
                CalleTecEmptyContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    calleTec = calleTec,
                    calleTecEmptyUiState = uiState,
                    onClickAddButton = onClickAddButton
                )
            }

            else -> {}
        }
    }
}

/**
 * Connects the view model's states and the navigation callbacks to CalleTecContent, and owns the
 * flag that shows the add-gift bottom sheet.
 */
@Composable
fun CalleTecScreen(
    modifier: Modifier = Modifier,
    viewModel: CalleTecViewModel,
    navigateToGiftReceivedDetailFragment: (Int, String) -> Unit,
    navigateToGiftSentDetailFragment: (Int) -> Unit,
    navigateToPellaVelFragment: () -> Unit,
) {
    // Both states are read through delegation, so any change to them in the view model recomposes
    // the screen.
    val sentHistoryUiState by viewModel.sentHistoryUiState
    val receivedHistoryUiState by viewModel.receivedHistoryUiState
    // The flag uses remember rather than rememberSaveable, so an open sheet is not restored after
    // a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }
    // This value is read on every recomposition, but the pager only uses it when its state is
    // first created.
    val initTabPosition = viewModel.initTabPosition

    CalleTecContent(
        modifier = modifier,
        initTabPosition = initTabPosition,
        sentHistoryUiState = sentHistoryUiState,
        receivedHistoryUiState = receivedHistoryUiState,
        onClickAddButton = { calleTec ->
            when (calleTec) {
                // On the received tab, the add button logs a register click and opens the bottom
                // sheet instead of navigating.
                CalleTec.RECEIVED -> {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_registerGift",
                            pageName = "receivedGiftbox",
                            businessType = "기타"
                        )
                    )
                    showBottomSheet = true
                }
                CalleTec.SENT -> {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_sentGift",
                            pageName = "sentGiftbox",
                            businessType = "기타"
                        )
                    )
                    // On the sent tab, the add button navigates to another screen rather than
                    // showing the sheet.
                    navigateToPellaVelFragment()
                }
            }
        },
        onClickCalleTec = { item ->
            when (item) {
                is CalleTecItem.GiftReceivedHistoryItem -> {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_cell_giftCard",
                            pageName = "receivedGiftbox",
                            businessType = "기타"
                        )
                    )
                    // Received gifts need both the id and the giftType to open their detail, while
                    // sent gifts below pass only the id.
                    navigateToGiftReceivedDetailFragment(item.id, item.giftType)
                }
                is CalleTecItem.GiftSentHistoryItem -> {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_cell_giftCard",
                            pageName = "sentGiftbox",
                            businessType = "기타"
                        )
                    )
                    navigateToGiftSentDetailFragment(item.id)
                }
            }
        },
        onLogEvent = viewModel::logEvent,
    )

    // Dismissing the sheet resets the flag, which removes the dialog from composition until the
    // next received-tab add click.
    if (showBottomSheet) {
        GiftAddBottomSheetDialog(
            onDismissRequest = { showBottomSheet = false },
        )
    }

}
