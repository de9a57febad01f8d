/*
 * Renders the one-room cleaning intro page in Jetpack Compose and wires it to its view models.
 * OneRoomFlowIntroScreen collects OneRoomFlowIntroState from OneRoomIntroViewModel and passes its
 * current value to the stateless OneRoomFlowIntroContent. Every click there becomes an
 * OneRoomIntroAction sent back to that view model, which must publish new state before anything
 * visibly changes. One-shot view events flow the other way: a full-cleaning-call event goes to the
 * shared HouseReservationViewModel, and a scope-URL event opens a web view activity. Private
 * helpers draw the period choices, the included-service icon grid, its warning banner and each
 * cleaning-range entry.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.ui.icon.ExpandIcon
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.intro.ServicePeriodType
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntro
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntroInfoBoxGridItem
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntroServiceRange
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.compose.noRippleClickable
import reservation.oneroom.intro.OneRoomFlowIntroState
import reservation.component.ReservationPeriodItem
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme

/**
 * Stateless page body. Expansion flags and the selected period are read only from state, and taps
 * only call the callbacks. A section opens or closes only after the caller produces a new state
 * with the flag flipped.
 */
@Composable
public fun OneRoomFlowIntroContent(
    state: OneRoomFlowIntroState,
    onReservationNoticeExpandClicked: () -> kotlin.Unit,
    onCleaningScopeExpandClicked: () -> kotlin.Unit,
    onExcludeServiceExpandClicked: () -> kotlin.Unit,
    onMoveToOneTimeCallClicked: () -> kotlin.Unit,
    onPeriodTypeClick: (ServicePeriodType) -> kotlin.Unit,
    modifier: Modifier = Modifier
) {
    // One title size is shared by every section header, so changing it here restyles all of them
    // together.
    val titleSize: TitleSize = TitleSize.MEDIUM
    // The whole page is one scrolling Column rather than a lazy list, so every section is composed
    // at once, including collapsed ones.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val oneRoomIntro: OneRoomIntro? = state.oneRoomIntro
        // While oneRoomIntro is still null, the title falls back to a string resource. The page
        // then shows only this header, because everything below is guarded by the null check that
        // follows.
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = (oneRoomIntro?.title ?: stringResource(StringResources.title_one_room_intro))
            ), modifier = Modifier.fillMaxWidth()
        )
        if (oneRoomIntro != null) {
            Text(
                text = oneRoomIntro.description, style = AppTheme.font.B2_R, color = AppTheme.color.textSecondary, modifier = Modifier.padding(top = 12.dp, bottom = 16.dp).padding(horizontal = 24.dp)
            )
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_service_period), titleType = titleSize
                ), modifier = Modifier.fillMaxWidth()
            )
            // The service-period header above is always drawn; only the selectable rows are
            // skipped when the list is empty.
            if (oneRoomIntro.periodList.isNotEmpty()) {
                servicePeriodSelectionContent(
                    periodTypes = oneRoomIntro.periodList, callType = state.selectedCallType, onPeriodTypeClick = onPeriodTypeClick, modifier = Modifier.fillMaxWidth()
                )
            }
            CDSDivider(
                config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL)
            )
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_include_service), titleType = titleSize
                ), modifier = Modifier.fillMaxWidth()
            )
            // isBlank hides the banner both for an empty string and for one that holds only
            // whitespace.
            if (!oneRoomIntro.includeServiceBox.warningText.isBlank()) {
                includeServiceWarningTextBanner(text = oneRoomIntro.includeServiceBox.warningText)
            }
            // The grid is composed even for an empty list; it then draws a shaded box containing
            // only its padding.
            includeServiceGridItems(items = oneRoomIntro.includeServiceBox.gridItemList)
            Spacer(modifier = Modifier.height(12.dp))
            // A collapsible section: the ExpandIcon mirrors the state flag, and tapping the header
            // sends the toggle callback without a ripple.
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_service_precaution), titleType = titleSize
                ), content = { ExpandIcon(isExpanded = state.isExpandOfReservationNotices) }, modifier = Modifier.noRippleClickable(onClick = onReservationNoticeExpandClicked)
            )
            // AnimatedVisibility animates the block in and out whenever
            // isExpandOfReservationNotices changes, instead of adding or removing it instantly.
            AnimatedVisibility(
                visible = state.isExpandOfReservationNotices
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
                    ) {
                        // Each warning string becomes one plain bullet with no styled spans,
                        // spaced 12dp from the next.
                        oneRoomIntro.warningText.forEach { warning ->
                            CDSBulletListItem(
                                state = CDSBulletListItemState(
                                    text = AnnotatedString(text = warning), imageColor = AppTheme.color.textSecondary, textColor = AppTheme.color.textSecondary
                                )
                            )
                        }
                    }
                }
            }
            // Same expand pattern as the notices section, driven by isExpandOfCleaningScope and
            // onCleaningScopeExpandClicked.
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.cleaning_scope), titleType = titleSize
                ), content = { ExpandIcon(isExpanded = state.isExpandOfCleaningScope) }, modifier = Modifier.noRippleClickable(onClick = onCleaningScopeExpandClicked)
            )
            AnimatedVisibility(
                visible = state.isExpandOfCleaningScope
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
                    ) {
                        // Each service range renders as a bold bullet title followed by its
                        // indented content lines (see cleaningRangeItem).
                        oneRoomIntro.serviceRange.forEach { range ->
                            cleaningRangeItem(range = range, modifier = Modifier.fillMaxWidth())
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Tip box with a link-styled line. The one-time-call callback can only be
                    // triggered while the cleaning-scope section is expanded, because the box
                    // lives inside it.
                    Column(
                        modifier = Modifier.fillMaxWidth().background(color = AppTheme.color.surfaceSecondary, shape = RoundedCornerShape(8.dp)).padding(horizontal = 20.dp,
                            vertical = 16.dp
                        ), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = oneRoomIntro.tipText, style = AppTheme.font.B3_R, color = AppTheme.color.textSecondary
                        )
                        Text(
                            text = stringResource(StringResources.txt_move_to_onetime_call), style = AppTheme.font.Label3_SB, color = AppTheme.color.textAccentSubdued, textDecoration = TextDecoration.Underline, modifier = Modifier.noRippleClickable(
                                onClick = onMoveToOneTimeCallClicked
                            )
                        )
                    }
                }
            }
            // Unlike the two sections above, this header's clickable area is first stretched to
            // full width by fillMaxWidth.
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_exclude_service), titleType = titleSize
                ), content = { ExpandIcon(isExpanded = state.isExpandOfExcludeService) }, modifier = Modifier.fillMaxWidth().noRippleClickable(onClick = onExcludeServiceExpandClicked)
            )
            AnimatedVisibility(
                visible = state.isExpandOfExcludeService
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
                    ) {
                        // Services not included are shown as plain bullets, in the same style as
                        // the warnings.
                        oneRoomIntro.notIncludeServices.forEach { item ->
                            CDSBulletListItem(
                                state = CDSBulletListItemState(
                                    text = AnnotatedString(text = item), imageColor = AppTheme.color.textSecondary, textColor = AppTheme.color.textSecondary
                                )
                            )
                        }
                    }
                }
            }
            // Bottom spacing so the last section does not sit flush against the end of the scroll.
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Connects the view models to the content. collectAsStateWithLifecycle collects state only while
 * the lifecycle is at least STARTED, and every recomposition reads state.value afresh.
 */
@Composable
public fun OneRoomFlowIntroScreen(
    mainViewModel: HouseReservationViewModel,
    viewModel: OneRoomIntroViewModel
) {
    val state: State<OneRoomFlowIntroState> = viewModel.state.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // The when has no else branch, so any other event type is silently ignored.
    // MoveToFullCleaningCall is matched by equality, while ShowCleaningScopeUrl is matched by type
    // so that its url can be read.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when {
            (viewEvent == IntroAction.MoveToFullCleaningCall) -> mainViewModel.submitViewModelAction(action = ReservationIntent.MoveToFullCleaningCallClicked)
            (viewEvent is IntroAction.ShowCleaningScopeUrl) -> context.startActivity(UserCommonWebViewActivity.newIntent(context = context, url = viewEvent.url))
        }
    }
    // Most callbacks map one-to-one onto an OneRoomIntroAction. The one-time-call callback first
    // records an analytics event and then submits MoveToOneTimeClicked, so the event is logged
    // even if the view model ignores the action.
    OneRoomFlowIntroContent(
        state = state.value, onReservationNoticeExpandClicked = { viewModel.submitViewModelAction(action = OneRoomIntroAction.ReservationNoticesExpandClicked) }, onCleaningScopeExpandClicked = { viewModel.submitViewModelAction(action = OneRoomIntroAction.CleaningScopeExpandClicked) }, onExcludeServiceExpandClicked = { viewModel.submitViewModelAction(action = OneRoomIntroAction.ExcludeServiceExpandClicked) }, onMoveToOneTimeCallClicked = {
            AnalyticsManager.addEvent(event = "\uccad\uc18c\uc720\ub3c4\ubc84\ud2bc_\ud074\ub9ad", parameters = mapOf("type" to "\uccad\uc18c \ubc94\uc704 \uc548\uc5d0 \uc788\ub294 \ubc84\ud2bc"))
            viewModel.submitViewModelAction(action = OneRoomIntroAction.MoveToOneTimeClicked)
        }, onPeriodTypeClick = { periodType -> viewModel.submitViewModelAction(action = OneRoomIntroAction.ClickServicePeriodType(servicePeriodType = periodType)) }, modifier = Modifier.fillMaxSize()
    )
}

/**
 * Selection is derived rather than stored: a row is checked exactly when its period equals the
 * selected callType. For example, with three period types and a callType matching the second one's
 * period, only the second row shows as checked.
 */
@Composable
private fun servicePeriodSelectionContent(
    periodTypes: List<ServicePeriodType>,
    callType: CallType?,
    onPeriodTypeClick: (ServicePeriodType) -> kotlin.Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // A click passes the whole ServicePeriodType back, and the caller wraps it in
        // ClickServicePeriodType.
        periodTypes.forEach { type ->
            ReservationPeriodItem(
                label = type.title, badge = type.imageBadge, checked = type.period == callType, onClick = { onPeriodTypeClick(type) }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * One cleaning-scope entry: a semibold bullet title, a 12dp gap, then the range's content lines in
 * a smaller label style.
 */
@Composable
private fun cleaningRangeItem(
    range: OneRoomIntroServiceRange,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSBulletListItem(
            state = CDSBulletListItemState(
                text = buildAnnotatedString {
                    // Only the title text gets SemiBold. Colors come from the bullet state, so
                    // both the bullet image and the text use textSecondary.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append(range.title)
                    }
                }, imageColor = AppTheme.color.textSecondary, textColor = AppTheme.color.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The 11dp start padding indents the content lines relative to the bullet row above them,
        // and the lines are spaced 2dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 11.dp), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start
        ) {
            range.contents.forEach { content ->
                Text(
                    text = content, style = AppTheme.font.Label3_R, color = AppTheme.color.textSecondary
                )
            }
        }
    }
}

/**
 * Lays included-service icons out in rows of fixed 88dp cells. The number of cells per row is
 * computed from the screen width rather than measured.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun includeServiceGridItems(items: List<OneRoomIntroInfoBoxGridItem>) {
    // Worked example: a 360dp screen gives (360 − 96) / 88 = 3.0, so 3 columns, and a 320dp screen
    // gives 224 / 88 ≈ 2.5, which truncates to 2. The value is remembered per width, so rotation
    // recomputes it. chunked needs a positive size, so this relies on the screen being at least
    // 184dp wide.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp
    // How many 88dp cells fit after the outer (24dp) and inner (24dp) horizontal paddings on both sides
    val numberOfColumns: Int = remember(screenWidth) {
        ((screenWidth - (24.dp + 24.dp) * 2) / 88.dp).toInt()
    }
    // Modifier order matters here. The first 24dp padding is a margin outside the shaded
    // background, and the second 24dp horizontal padding is inside it. Together they match the
    // 24dp + 24dp per side subtracted in the column count.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).background(color = AppTheme.color.surfaceSecondary, shape = RoundedCornerShape(8.dp)).padding(horizontal = 24.dp,
            vertical = 20.dp
        ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
    ) {
        // Items are split into rows of numberOfColumns, and the last row may be shorter; for
        // example, 7 items in 3 columns give rows of 3, 3 and 1. SpaceBetween spreads each row's
        // cells across the full width, so a short final row does not line up with the columns
        // above it.
        items.chunked(size = numberOfColumns).forEach { chunk ->
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                chunk.forEach { item ->
                    key(item.text) {
                        Column(
                            modifier = Modifier.width(width = 88.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Glide loads iconUrl into a 48dp box. The null content description
                            // makes the icon decorative, so screen readers announce only the text
                            // below it.
                            GlideImage(
                                model = item.iconUrl, contentDescription = null, modifier = Modifier.size(48.dp)
                            )
                            // Text is centered within the 88dp cell and wraps inside that width
                            // when it is longer.
                            Text(
                                text = item.text, style = AppTheme.font.B2_R, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Info banner above the grid: the same margin-then-background modifier order gives a 24dp
 * horizontal margin outside the accent surface and 16dp of padding inside it.
 */
@Composable
private fun includeServiceWarningTextBanner(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).background(color = AppTheme.color.surfaceAccentSubtle, shape = RoundedCornerShape(8.dp)).padding(
            all = 16.dp
        ), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // A decorative info icon (no content description), tinted with the same accent color as
        // the banner text.
        Icon(
            painter = painterResource(id = DrawableRes.ic_info_s16), contentDescription = null, tint = AppTheme.color.textAccentSubdued
        )
        Text(
            text = text, style = AppTheme.font.B3_R, color = AppTheme.color.textAccentSubdued
        )
    }
}
