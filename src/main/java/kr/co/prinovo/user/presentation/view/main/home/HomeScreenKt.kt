/*
 * Renders the home tab from a HomeState and turns user actions into HomeEvent submissions on a
 * HomeViewModel. HomeScreen collects the state and the one-off HomeAction events, which open other
 * activities, pass on push data or scroll back to the top. HomeContent shows either a retry page
 * or the block list, and overlays a bottom area holding the unread-chat button and the global
 * notice. The ScrollState is created once in HomeScreen and shared: the block column scrolls with
 * it, calculateProgressStep reads it, and ScrollToTop animates it. Web view blocks turn off the
 * outer scroll for as long as a finger is down on them.
 */
package kr.co.prinovo.user.presentation.view.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import presentation.home.blocks.UserHomeBannersContent
import presentation.home.blocks.UserHomeLargeTilesBlockContent
import presentation.home.blocks.UserHomeNewsBlockContent
import presentation.home.blocks.UserHomeShortcutContent
import presentation.home.blocks.UserHomeSpacerBlock
import presentation.home.blocks.UserHomeWebViewContent
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.compose.noRippleClickable
import empty.EmptyPage
import empty.EmptyPageButton
import home.HomeState
import app.ui.icon.InteractionIcon
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.GlobalNotice
import kr.co.prinovo.user.network.model.home.UserHomeBanner
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeLargeTile
import kr.co.prinovo.user.network.model.home.UserHomeNewsContent
import kr.co.prinovo.user.network.model.home.UserHomeNewsHeader
import kr.co.prinovo.user.network.model.home.UserHomeNewsNotice
import kr.co.prinovo.user.network.model.home.UserHomeShortcut
import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    // With minActiveState CREATED, collection runs while the lifecycle is at least CREATED, so
    // state updates keep arriving after the screen is stopped and end only when it is destroyed.
    val state by viewModel.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.CREATED)
    // The state is created here rather than in the column that scrolls, so the ScrollToTop handler
    // and the progress calculation act on the same instance as HomeHasBlocksContent.
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    // Each HomeAction maps to one side effect on the current context. The ScrollToTop branch calls
    // a suspend function, so this handler runs inside a coroutine.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HomeAction.MoveToNotificationCenter -> {
                context.startActivity(NotificationCenterActivity.newIntent(context))
            }

            is HomeAction.HandlePushData -> {
                // The push payload and the context are handed to process, which decides what the
                // push leads to.
                process(it.pushData, context)
            }

            is HomeAction.MoveToChatList -> {
                context.startActivity(ChatListActivity.newIntent(context))
            }

            is HomeAction.MoveToBannerMore -> {
                context.startActivity(HomeBannerListActivity.newIntent(context))
            }

            is HomeAction.ScrollToTop -> {
                // The call suspends until the animation to offset 0 has finished.
                scrollState.animateScrollTo(0)
            }
        }
    }

    // derivedStateOf recomputes on every scroll change but notifies readers only when the step
    // changes. Scrolling from 30% to 45% stays at step 25 and causes no recomposition or new
    // event.
    val progressStep by remember {
        derivedStateOf { calculateProgressStep(scrollState) }
    }

    // The effect is keyed on the step, so it runs once on first composition and again each time
    // the step changes. Scrolling back into an earlier band reports that step again.
    LaunchedEffect(progressStep) {
        viewModel.submitViewModelAction(
            HomeEvent.ScrollThresholdChanged(
                progressStep,
            ),
        )
    }

    // Each callback wraps its argument in the matching HomeEvent. Retry sends FetchHomeBlocks with
    // true.
    HomeContent(
        state = state,
        onTileClick = { viewModel.submitViewModelAction(HomeEvent.ClickLargeTile(it)) },
        onShortcutClick = { viewModel.submitViewModelAction(HomeEvent.ClickShortcut(it)) },
        onBannerClick = { viewModel.submitViewModelAction(HomeEvent.ClickBanner(it)) },
        onNewsBoardContentClick = { viewModel.submitViewModelAction(HomeEvent.ClickNewsBoardContent(it)) },
        onNewsBoardHeaderClick = { viewModel.submitViewModelAction(HomeEvent.ClickNewsBoardHeader(it)) },
        onGlobalNoticeDismissClick = {
            viewModel.submitViewModelAction(HomeEvent.DismissGlobalNotice)
        },
        onNotificationCenterClick = {
            viewModel.submitViewModelAction(HomeEvent.ClickNotificationCenter)
        },
        onChatClick = { viewModel.submitViewModelAction(HomeEvent.ClickChat) },
        onBannerMoreClick = { viewModel.submitViewModelAction(HomeEvent.ClickBannerMore) },
        onNewsNoticeClick = { viewModel.submitViewModelAction(HomeEvent.ClickNewsNotice(it)) },
        onRetryClick = {
            viewModel.submitViewModelAction(HomeEvent.FetchHomeBlocks(true))
        },
        modifier = Modifier.fillMaxSize(),
        scrollState = scrollState,
    )
}

@Composable
fun HomeContent(
    state: HomeState,
    onTileClick: (UserHomeLargeTile) -> Unit,
    onShortcutClick: (UserHomeShortcut) -> Unit,
    onBannerClick: (UserHomeBanner) -> Unit,
    onNewsBoardContentClick: (UserHomeNewsContent) -> Unit,
    onNewsBoardHeaderClick: (UserHomeNewsHeader) -> Unit,
    onGlobalNoticeDismissClick: () -> Unit,
    onNotificationCenterClick: () -> Unit,
    onChatClick: () -> Unit,
    onBannerMoreClick: () -> Unit,
    onNewsNoticeClick: (UserHomeNewsNotice) -> Unit,
    onRetryClick: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // A Box is used so the bottom event column can be drawn over whichever main content is shown.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Both branches show the header, so the notification center can still be reached from the
        // error page.
        if (state.showErrorEmptyScreen) {
            HomeRetryContent(
                state = state,
                onRetryClick = onRetryClick,
                onNotificationCenterClick = onNotificationCenterClick,
            )
        } else {
            HomeHasBlocksContent(
                state = state,
                onTileClick = onTileClick,
                onShortcutClick = onShortcutClick,
                onBannerClick = onBannerClick,
                onNewsBoardContentClick = onNewsBoardContentClick,
                onNewsBoardHeaderClick = onNewsBoardHeaderClick,
                onNotificationCenterClick = onNotificationCenterClick,
                onBannerMoreClick = onBannerMoreClick,
                onNewsNoticeClick = onNewsNoticeClick,
                scrollState = scrollState,
            )
        }
        // This column is declared after the main content, so it draws on top. It is pinned to the
        // bottom and wraps only its visible children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // HomeEventUIContent is a ColumnScope extension because it calls align(Alignment.End).
            // It has to be called inside this Column.
            HomeEventUIContent(
                state = state,
                onChatClick = onChatClick,
                onGlobalNoticeDismissClick = onGlobalNoticeDismissClick,
            )
        }
    }
}

@Composable
private fun HomeRetryContent(
    state: HomeState,
    onRetryClick: () -> Unit,
    onNotificationCenterClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same 16dp top spacer is used in HomeHasBlocksContent, so the header stays in the
        // same place in both states.
        Spacer(modifier = Modifier.height(16.dp))
        HomeHeaderContent(
            state = state,
            onNotificationCenterClick = onNotificationCenterClick,
        )
        // weight(1f) gives the empty page all the height left below the header.
        EmptyPage(
            modifier = Modifier.fillMaxWidth().weight(1f),
            title = stringResource(StringResources.title_home_error_empty),
            description = stringResource(StringResources.desc_home_error_empty),
            button = EmptyPageButton(
                text = stringResource(StringResources.common_retry),
                icon = DrawableRes.ic_refresh_s16,
                onClick = onRetryClick,
            ),
        )
    }
}

@Composable
private fun HomeHasBlocksContent(
    state: HomeState,
    onTileClick: (UserHomeLargeTile) -> Unit,
    onShortcutClick: (UserHomeShortcut) -> Unit,
    onBannerClick: (UserHomeBanner) -> Unit,
    onNewsBoardContentClick: (UserHomeNewsContent) -> Unit,
    onNewsBoardHeaderClick: (UserHomeNewsHeader) -> Unit,
    onNotificationCenterClick: () -> Unit,
    onBannerMoreClick: () -> Unit,
    onNewsNoticeClick: (UserHomeNewsNotice) -> Unit,
    scrollState: ScrollState,
) {
    // The lambda passed down to HomeBlocksContent is rebuilt on each recomposition. It always
    // writes to this same remembered state, so a gesture handler holding an older copy still
    // updates the live flag.
    val isScrollLocked = remember { mutableStateOf(false) }
    // While the flag is true the column ignores scroll gestures, so a drag inside a web view block
    // does not also move the page. The header is inside the scrolling column and scrolls away with
    // the blocks.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState, enabled = !isScrollLocked.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        HomeHeaderContent(
            state = state,
            onNotificationCenterClick = onNotificationCenterClick,
        )
        HomeBlocksContent(
            state = state,
            onTileClick = onTileClick,
            onShortcutClick = onShortcutClick,
            onBannerClick = onBannerClick,
            onNewsBoardContentClick = onNewsBoardContentClick,
            onNewsBoardHeaderClick = onNewsBoardHeaderClick,
            onBannerMoreClick = onBannerMoreClick,
            onNewsNoticeClick = onNewsNoticeClick,
            onScrollLockChange = { isScrollLocked.value = it },
        )
    }
}

@Composable
private fun HomeHeaderContent(
    state: HomeState,
    onNotificationCenterClick: () -> Unit,
) {
    // SpaceBetween puts the logo at the start and the alarm icon at the far end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableRes.img_user_home_logo),
            contentDescription = null,
            modifier = Modifier.size(width = 45.dp, height = 24.dp),
        )
        Box(contentAlignment = Alignment.TopStart) {
            InteractionIcon(
                painter = painterResource(DrawableRes.ic_alarm_s24),
                color = AppTheme.ixColor.ixFGFgPrimary,
                onClick = onNotificationCenterClick,
                modifier = Modifier.size(24.dp),
            )
            // The unread dot is 4dp and sits at the top-end of the icon box. graphicsLayer moves
            // it 2dp right only when drawn, so the box keeps its 24dp layout size.
            if (state.hasUnreadNotification) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .align(Alignment.TopEnd)
                        .graphicsLayer { translationX = 2.dp.toPx() }
                        .background(AppTheme.color.textWarning, CircleShape),
                )
            }
        }
    }
}

@Composable
private fun HomeBlocksContent(
    state: HomeState,
    onTileClick: (UserHomeLargeTile) -> Unit,
    onShortcutClick: (UserHomeShortcut) -> Unit,
    onBannerClick: (UserHomeBanner) -> Unit,
    onNewsBoardContentClick: (UserHomeNewsContent) -> Unit,
    onNewsBoardHeaderClick: (UserHomeNewsHeader) -> Unit,
    onBannerMoreClick: () -> Unit,
    onNewsNoticeClick: (UserHomeNewsNotice) -> Unit,
    onScrollLockChange: (Boolean) -> Unit,
) {
    // Blocks are drawn in list order inside a non-lazy Column, so every block is composed at once.
    // A block type not matched below falls to else and draws nothing.
    state.blocks.forEach { block ->
        when (block) {
            is UserHomeBlock.SpacerBlock -> UserHomeSpacerBlock(
                block = block,
                modifier = Modifier.fillMaxWidth(),
            )

            is UserHomeBlock.LargeTilesBlock -> UserHomeLargeTilesBlockContent(
                block = block,
                onTileClick = onTileClick,
                modifier = Modifier.fillMaxWidth(),
            )

            is UserHomeBlock.WebViewBlock -> UserHomeWebViewContent(
                block = block,
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        // Lock the outer scroll while a gesture is in progress on the web view
                        awaitEachGesture {
                            // With requireUnconsumed set to false the lock still engages when the
                            // web view or another child has already consumed the down event.
                            awaitFirstDown(requireUnconsumed = false)
                            onScrollLockChange(true)
                            // The loop keeps reading events while any pointer is pressed. With two
                            // fingers down, lifting one keeps the lock on until the last finger is
                            // lifted.
                            do {
                                val event = awaitPointerEvent()
                            } while (event.changes.any { it.pressed })
                            // The lock is released only after the loop sees every pointer up. It
                            // is then set again on the next first down.
                            onScrollLockChange(false)
                        }
                    },
            )

            is UserHomeBlock.BannersBlock -> UserHomeBannersContent(
                block = block,
                onBannerClick = onBannerClick,
                onBannerMoreClick = onBannerMoreClick,
                modifier = Modifier.fillMaxWidth(),
                enableScroll = state.enableHomeBannerAutoScroll,
            )

            is UserHomeBlock.ShortcutBlock -> UserHomeShortcutContent(
                block = block,
                obShortcutClick = onShortcutClick,
                modifier = Modifier.fillMaxWidth(),
            )

            is UserHomeBlock.NewsBlock -> UserHomeNewsBlockContent(
                block = block,
                onNewsBoardContentClick = onNewsBoardContentClick,
                onNewsBoardHeaderClick = { it?.let(onNewsBoardHeaderClick) },
                onNewsNoticeClick = { it?.let(onNewsNoticeClick) },
                modifier = Modifier.fillMaxWidth(),
            )

            else -> Unit
        }
    }
}

@Composable
private fun ColumnScope.HomeEventUIContent(
    state: HomeState,
    onChatClick: () -> Unit,
    onGlobalNoticeDismissClick: () -> Unit,
) {
    // The enter and exit transitions are shared by both overlays. Enter fades and scales up from
    // 0.8 over 160ms; exit reverses it in half the time, 80ms.
    val animationEnterTransition =
        fadeIn(tween(160, 0, LinearEasing)) + scaleIn(
            tween(160, 0, FastOutSlowInEasing),
            initialScale = 0.8f,
        )
    val animationExitTransition =
        fadeOut(tween(80, 0, LinearEasing)) + scaleOut(
            tween(80, 0, FastOutSlowInEasing),
            targetScale = 0.8f,
        )
    // The chat button shows only while hasUnreadChat is true and is aligned to the end of the
    // bottom column.
    AnimatedVisibility(
        visible = state.hasUnreadChat,
        enter = animationEnterTransition,
        exit = animationExitTransition,
        modifier = Modifier.align(Alignment.End),
    ) {
        HomeChatButton(
            onClick = onChatClick,
            modifier = Modifier.padding(bottom = 20.dp),
        )
    }
    // Visibility follows showGlobalNotice, but content appears only when globalNotice is also
    // non-null. With the flag on and no notice, the animated container is empty.
    AnimatedVisibility(
        visible = state.showGlobalNotice,
        enter = animationEnterTransition,
        exit = animationExitTransition,
    ) {
        state.globalNotice?.let { notice ->
            HomeGlobalSnackbar(
                notice = notice,
                onDismiss = onGlobalNoticeDismissClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 8.dp),
            )
        }
    }
}

@Composable
private fun HomeChatButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box stacks the badge over the pill. The pill has 8dp top and 28dp end padding outside its
    // background, and the badge sits at TopEnd with 19dp end padding, so it overlaps the pill's
    // upper-right edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. The first padding stays outside the circle background, the
        // click area matches the painted pill, and the last paddings space the icon and text
        // inside it.
        Row(
            modifier = Modifier
                .padding(top = 8.dp, end = 28.dp)
                .background(AppTheme.color.surfaceAccentSecondary, CircleShape)
                .noRippleClickable(onClick = onClick)
                .padding(vertical = 8.dp)
                .padding(start = 10.dp, end = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_chat_s32),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(StringResources.txt_has_unread_chat),
                color = AppTheme.color.textOnTint,
                style = AppTheme.font.Label2_SB,
            )
        }
        // The badge's uneven padding (2dp top, 3dp bottom) is applied inside its circular
        // background.
        Text(
            text = stringResource(StringResources.new_badge),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 19.dp)
                .background(AppTheme.color.surfaceWarning, CircleShape)
                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 3.dp),
            color = AppTheme.color.textOnTint,
            style = AppTheme.font.Label5_SB,
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun HomeGlobalSnackbar(
    notice: GlobalNotice,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the click modifier, so a tap anywhere on the rounded
    // snackbar calls onDismiss, not only a tap on the close icon.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.color.surfaceInverse,
                shape = RoundedCornerShape(8.dp),
            )
            .noRippleClickable(onClick = onDismiss)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 12dp gap appear only when iconUrl is non-null, so the text starts at
        // the edge when there is no icon.
        if (notice.iconUrl != null) {
            GlideImage(
                model = notice.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // weight(1f) lets the text column take the width left after the optional icon and the
        // close icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title becomes an empty string, so the title line is still laid out.
            Text(
                text = notice.title.orEmpty(),
                color = AppTheme.color.textInverse,
                style = AppTheme.font.B4_SB,
            )
            // The message line appears only when the message is non-null and contains
            // non-whitespace text.
            notice.noticeMessage?.let {
                if (!it.isBlank()) {
                    Text(
                        text = it,
                        color = AppTheme.color.textInverseSubdued,
                        style = AppTheme.font.Label5_R,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(14.dp))
        // The close icon has no handler of its own; taps on it reach the row's dismiss click.
        Icon(
            painter = painterResource(DrawableRes.ic_delete_fill_s16),
            contentDescription = null,
            tint = AppTheme.color.textSupport,
        )
    }
}

// Largest of the 25/50/75/100 percent steps reached by the scroll position
private fun calculateProgressStep(scrollState: ScrollState): Int {
    // maxValue is 0 when the content fits within the viewport. This branch avoids dividing by zero
    // and reports step 0.
    return if (scrollState.maxValue > 0) {
        // The percentage is truncated by toInt. With value 300 and maxValue 1000 it is 30; with
        // 999 of 1000 it is 99, not 100.
        val progress = (scrollState.value.toFloat() / scrollState.maxValue * 100).toInt()
        val progressBarIntervals = listOf(25, 50, 75, 100)
        // lastOrNull returns the largest step not above the progress. At 30 it returns 25, at 99
        // it returns 75, and only the exact bottom gives 100. Anything below 25 has no match and
        // falls back to 0.
        progressBarIntervals.lastOrNull { it <= progress } ?: 0
    } else {
        0
    }
}
