/*
 * Renders the detail page for a sent or received gift and routes its click events to analytics,
 * the clipboard, dialogs and web-view navigation. GiftDetailScreen collects the view model's state
 * and draws nothing until that state stops being Empty. It then passes the state into
 * GiftDetailContent inside a scaffold that hosts a snackbar. GiftDetailContent lays the sections
 * out in one vertically scrolling column and reports which section is on view by comparing the
 * scroll position with the card header's measured height. Click events flow back up through
 * onEvent, where one `when` picks the action for each event type.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import analytics.AnalyticsManager
import analytics.TrackData
import app.designsystem.font.CleaningScaffold
import app.res2.StringResources
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import gift.GiftCardViewModel
import gift2.ReceivedInfoSection
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.GiftType
import kr.co.prinovo.user.network.model.getLog
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

@Composable
fun GiftDetailContent(
    uiState: GiftDetailUiState,
    modifier: Modifier = Modifier,
    onEvent: (GiftDetailEvent) -> Unit = {},
    onSectionSelect: (ReceivedInfoSection) -> Unit = {},
) {
    // This one scroll state both drives the column's scrolling and feeds the section calculation
    // below, so the reported section follows what the user has actually scrolled.
    val scrollState = rememberScrollState()

    // Holds the card header's height as reported by onHeightChanged. It starts at 0, so any scroll
    // at all counts as BODY until the first height report arrives.
    var headerOffset by remember { mutableStateOf(0) }

    // BODY once the scroll position has passed the card header's height
    val currentSection by remember(scrollState.value, headerOffset) {
        // Example: with a header height of 300, a scroll of 250 or exactly 300 gives HEADER, and a
        // scroll of 301 gives BODY.
        derivedStateOf {
            val currentScroll = scrollState.value
            val headerScroll = headerOffset

            when {
                currentScroll > headerScroll -> ReceivedInfoSection.BODY
                else -> ReceivedInfoSection.HEADER
            }
        }
    }

    // Keyed on the section rather than the scroll value, so onSectionSelect runs once on first
    // composition and again only when the section flips, not on every scrolled pixel.
    LaunchedEffect(currentSection) {
        onSectionSelect(currentSection)
    }

    Column(modifier = modifier.verticalScroll(scrollState)) {
        GiftDetailCardContent(
            uiState = uiState,
            modifier = Modifier.fillMaxWidth(),
            onEvent = onEvent,
            onHeightChanged = { headerOffset = it }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Only sent gifts get the point breakdown and the cancel button. States that match neither
        // branch show just the card, the spacer and the terms.
        if (uiState is GiftDetailUiState.GiftSentDetailUiState) {
            GiftDetailSentPointInfoList(
                uiState = uiState,
                modifier = Modifier.fillMaxWidth(),
            )

            GiftDetailCancelButtonContent(
                uiState = uiState,
                modifier = Modifier
                    .fillMaxWidth(),
                onEvent = onEvent,
            )

            // The divider and the payment block appear only for POINT gifts, and the trailing
            // spacer comes with them.
            if (uiState.giftType == GiftType.POINT) {
                CDSDivider(
                    config = DividerConfig(
                        scrollUnit = ScrollUnit.SECTION,
                        pageMarginType = PageMarginType.FULL
                    )
                )

                GiftDetailPaymentContent(
                    uiState = uiState,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // Received gifts get their own info list, with a larger gap before the terms.
        if (uiState is GiftDetailUiState.GiftReceivedDetailUiState) {
            GiftDetailReceivedInfoList(
                uiState = uiState,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(44.dp))
        }

        GiftDetailTermContent(
            uiState = uiState,
            modifier = Modifier
                .fillMaxWidth(),
            clickListener = onEvent,
        )
    }
}

@Composable
fun GiftDetailScreen(
    viewModel: GiftDetailViewModel,
    activityViewModel: GiftCardViewModel,
    showCardMessageDialog: () -> Unit,
    showGiftAllCancelDialog: () -> Unit,
    moveToTermWebView: (String) -> Unit,
    onSectionSelect: (ReceivedInfoSection) -> Unit = {}
) {
    // Empty is used as the initial value, so the early return below also covers the moment before
    // the flow first emits.
    val uiState by viewModel.uiState.collectAsState(GiftDetailUiState.Empty)
    // The constructor reference acts as the remember calculation, so a single host state survives
    // recomposition and the snackbar launched later reaches the host drawn in this scaffold.
    val snackbarHostState = remember(::CDSSnackbarHostState)

    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    // Returns before the scaffold is drawn, so the screen stays blank until real data arrives.
    if (uiState == GiftDetailUiState.Empty) return

    // Only the bottom inner padding is applied to the content. The top and side insets are not
    // passed on.
    CleaningScaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            CDSSnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        GiftDetailContent(
            uiState = uiState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
            onEvent = { giftEvent ->
                when (giftEvent) {
                    is GiftDetailEvent.OnClickAllGiftCancel -> {
                        // Logs the gift id and every item's id, type and status before the
                        // cancel-all dialog opens. A null giftType is logged as null through the
                        // safe call.
                        AnalyticsManager.addEvent(
                            TrackData(
                                eventName = "click_btn_cancelPaymentAll",
                                pageName = "sentGiftDetail",
                                businessType = "기타",
                                paramMap = mapOf(
                                    "gift_info" to mapOf(
                                        "gift_id" to giftEvent.giftId,
                                        "gift_detail_list" to giftEvent.giftItem.map {
                                            mapOf(
                                                "id" to it.id,
                                                "type" to it.giftType?.getLog(),
                                                "status" to it.giftStatus.getLog()
                                            )
                                        }
                                    )
                                ),
                            )
                        )
                        showGiftAllCancelDialog()
                    }

                    is GiftDetailEvent.OnClickCopyLink -> {
                        // Builds the same gift_info payload as the cancel-all event, under a
                        // different event name.
                        AnalyticsManager.addEvent(
                            TrackData(
                                eventName = "click_btn_copyGiftLink",
                                pageName = "sentGiftDetail",
                                businessType = "기타",
                                paramMap = mapOf(
                                    "gift_info" to mapOf(
                                        "gift_id" to giftEvent.giftId,
                                        "gift_detail_list" to giftEvent.giftItem.map {
                                            mapOf(
                                                "id" to it.id,
                                                "type" to it.giftType?.getLog(),
                                                "status" to it.giftStatus.getLog()
                                            )
                                        }
                                    )
                                ),
                            )
                        )
                        // The link text is copied right away. The confirmation snackbar runs in a
                        // coroutine from the composition-bound scope, so the handler returns
                        // without waiting for it.
                        clipboardManager.setText(AnnotatedString(giftEvent.shareContents))
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(
                                CDSSnackbarState(
                                    titleText = context.getString(StringResources.txt_link_copy_complete),
                                )
                            )
                        }
                    }

                    is GiftDetailEvent.OnClickGiftProductTerm -> {
                        // A labelled return exits only this event lambda, so a term click without
                        // a gift type is ignored. The check also smart-casts giftType to non-null
                        // for the call below.
                        if (giftEvent.giftType == null) return@GiftDetailContent
                        // Reads the activity view model's URL data at click time, so whatever
                        // value it holds at that moment is used.
                        moveToTermWebView(activityViewModel.giftUrlData.value.getItemInfoUrl(giftEvent.giftType))
                    }

                    // Each remaining event maps straight to the dialog callback or to a web view
                    // opened with one of the URLs in giftUrlData.
                    GiftDetailEvent.OnClickShare -> showCardMessageDialog()
                    GiftDetailEvent.OnClickGiftCancel -> moveToTermWebView(activityViewModel.giftUrlData.value.giftSubscriptionWithdrawUrl)
                    GiftDetailEvent.OnClickDismiss -> moveToTermWebView(activityViewModel.giftUrlData.value.giftUseInfoUrl)
                    GiftDetailEvent.OnClickBack -> moveToTermWebView(activityViewModel.giftUrlData.value.giftCancelInfoUrl)
                }
            },
            onSectionSelect = onSectionSelect
        )
    }
}
