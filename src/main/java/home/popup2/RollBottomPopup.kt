/*
 * Shows the home tab's rolling bottom-sheet popup: an auto-scrolling image banner that pages
 * without end, with a page counter, above a footer holding an optional "don't show for a while"
 * text and a close text. RollBottomPopupScreen turns views, clicks, swipes and dismissals into
 * analytics events and actions, and passes them down as callbacks. RollBottomBannerContent lays
 * out InfiniteBanner above the footer, and InfiniteBanner calls those callbacks back from its
 * pages. A dismissal first records every banner id as read for expireDays through PopupViewModel,
 * then closes. The only state kept across callbacks is enterYn.
 */
package home.popup2

import analytics.AnalyticsManager
import analytics.TrackData
import app.compose.noRippleClickable
import app.pager.InfinitePager
import app.pager.floorMod
import app.res2.StringResources
import app.theme2.AppTheme
import home.popup.PopupItem
import popup.PopupViewModel
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.home.HomePopup
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Suppress("FunctionName")
@Composable
fun RollBottomPopupScreen(
    onClose: () -> Unit,
    popup: PopupItem.HomeRollingSheetPopup,
    popupManager : PopupViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // True only until the first view event is logged, so the first page shown is reported as the
    // entry and every later view as false; rememberSaveable keeps the flag through activity
    // recreation, so a rotation does not log a second entry.
    var enterYn by rememberSaveable { mutableStateOf(true) }
    // A banner without pushData does nothing when tapped, and onDismiss marks the ids read before
    // it calls onClose, so the read state is stored even though the sheet goes away.
    RollBottomBannerContent(
        popup = popup,
        onView={index,it->
            AnalyticsManager.addEvent(
                TrackData(
                    eventName="view_halfModal_bottomRoll",
                    eventParam = mapOf(
                        "page_name" to "popupBanner",
                        "object_info" to mapOf("banner_id" to it.id,"index" to index,"enter_yn" to enterYn)
                    )
                )
            )
            enterYn=false
        },
        onClick = { index,it -> it.pushData?.let { pushData -> process(pushData, context) } },
        onClose = onClose,
        onDismiss = {
            AnalyticsManager.addEvent(TrackData(eventName="click_btn_bottomRoll_noshow",eventParam = mapOf("page_name" to "popupBanner","object_info" to mapOf("banner_ids" to popup.popups.map { it.id },"section_code" to popup.expireTitle))))
            popupManager.setReadRollingPopup(popup.popups.map { it.id }, popup.expireDays)
            onClose()
        },
        onTrackSwipe={
            AnalyticsManager.addEvent(TrackData(eventName="swipe_halfModal_bottomRoll",eventParam = mapOf("page_name" to "popupBanner","object_info" to mapOf("banner_count" to popup.popups.size))))
        },
        modifier=Modifier.fillMaxWidth()
    )
}

/**
 * Holds no state of its own; every action goes back through the callbacks, and swipes are reduced
 * to a bare onTrackSwipe with no page index.
 */
@Composable
private fun RollBottomBannerContent(
    popup: PopupItem.HomeRollingSheetPopup,
    onView: (Int,HomePopup) -> Unit,
    onClick: (Int,HomePopup) -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onTrackSwipe:()->Unit,
    modifier: Modifier = Modifier,
) {

   Column(
        modifier = modifier,
        horizontalAlignment=Alignment.Start
    ) {
       InfiniteBanner(
           popup.popups.toImmutableList(),
           onView=onView,
           onClick = onClick,
           onPageChange={onTrackSwipe()},
           modifier=Modifier.fillMaxWidth()
       )
       // When expireTitle is null or blank, a weighted Spacer takes its place so the close text
       // still sits at the right end.
       Row(
            modifier = Modifier.fillMaxWidth().background(Color.White)
                .padding(
                    start = 28.dp,
                    top = 20.dp,
                    end = 28.dp,
                    bottom = 17.dp
                ),
            horizontalArrangement=Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 일정 기간 보지 않기
            if (popup.expireTitle?.isNotBlank() == true) {
                // Tapping this text goes through onDismiss, so it both logs the no-show click and
                // stores the read ids, unlike the close text beside it.
                Text(
                    modifier = Modifier.weight(1f).noRippleClickable { onDismiss() },
                    text = popup.expireTitle,
                    color = Color.Black.copy(alpha=0.4f),
                    style = AppTheme.font.B2_R
                )
            } else {
                Spacer(Modifier.weight(1f))
            }
            Text(
                modifier = Modifier.noRippleClickable { onClose() },
                text= stringResource(StringResources.common_close),
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.B1_SB
            )
        }
    }
}

/**
 * Pages change by themselves every 2000 ms with a 400 ms animation; onPageChange fires only for
 * user scrolls, so automatic rolling never logs a swipe event.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun InfiniteBanner(
    banners: ImmutableList<HomePopup>,
    onPageChange:()->Unit,
    onView: (Int,HomePopup) -> Unit,
    onClick: (Int,HomePopup) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starting in the middle of Int.MAX_VALUE pages lets the user swipe a very long way in either
    // direction, and the counter below treats this page as the first banner.
    val initialPage = Int.MAX_VALUE / 2
    val rollPagerState = rememberPagerState(initialPage = initialPage) { Int.MAX_VALUE }
    Box(modifier = modifier) {
        //자동 롤링 시간
        InfinitePager(
            pagerItemList = banners,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            pagerState = rollPagerState,
            enabled = true,
            autoScrollDuration = {2000L},
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            onPageChanged = { _, isUserScroll -> if (isUserScroll) onPageChange() }
        ) { index, banner ->
            LaunchedEffect(Unit){
                // Runs each time a page enters composition, so scrolling back to a page that had
                // left composition logs its view again.
                onView(index,banner)
            }

            // The fixed aspect ratio sets the image's height from the width alone, so the sheet
            // keeps its height before the image has loaded.
            GlideImage(
                model = banner.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.7889909f)
                    .noRippleClickable { onClick(index,banner) },
                contentScale = ContentScale.FillWidth
            )
        }
        //페이지 수 표시
        if (banners.size > 1) Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.TopEnd)
                .background(Color.Black.copy(alpha = .4f),shape = CircleShape)
                .padding(horizontal = 8.dp, vertical = 3.dp)
        ) {
            // The offset from initialPage is wrapped into the banner count; with floorMod giving a
            // non-negative remainder, 3 banners and currentPage at initialPage − 1 give 2, shown
            // as "3/3".
            Text(
                text = "${(rollPagerState.currentPage - initialPage).floorMod(banners.size) + 1}/${banners.size}",
                color = AppTheme.color.textOnTint,
                style = AppTheme.font.Label5_SB
            )
        }
    }

}
