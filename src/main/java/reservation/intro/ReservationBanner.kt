/*
 * Renders reservation intro banners as Glide-loaded images in Compose, and each image passes its
 * banner's push data to onPushClick when tapped. ReservationBannersView picks the layout from the
 * list size: one banner becomes a static card, and two or more go into an auto-scrolling infinite
 * pager with a page-number indicator drawn over it. While an image loads, a flat placeholder in
 * the theme's secondary background color fills its space.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package reservation.intro

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import app.pager.InfinitePager
import app.pager.NumberPagerIndicator
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.network.model.reservation.intro.Banner
import app.theme2.AppTheme
import app.compose.noRippleClickable

/**
 * Keeps the image at a 375:90 width-to-height ratio, so a 375 dp wide card is 90 dp tall.
 * banner.pushData may be null and is passed to onPushClick as it is.
 */
@Composable
fun ReservationBanner(
    banner: Banner,
    modifier: Modifier = Modifier,
    onPushClick: (push: PushData?) -> Unit = { },
) {
    Card(
        modifier = modifier
    ) {
        GlideImage(
            model = banner.url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(375f / 90f)
                .noRippleClickable { onPushClick(banner.pushData) },
            loading = placeholder(ColorDrawable(AppTheme.color.BGSecondary.toArgb()))
        )
    }
}

/**
 * The pager state declares Int.MAX_VALUE pages and starts halfway, and both InfinitePager and
 * NumberPagerIndicator read this same state.
 */
@Composable
fun ReservationBanners(
    bannerList: ImmutableList<Banner>,
    modifier: Modifier = Modifier,
    onPushClick: (push: PushData?) -> Unit = { },
) {
    // Start mid-range so the infinite pager can scroll in both directions.
    val pagerState = rememberPagerState(Int.MAX_VALUE / 2) { Int.MAX_VALUE }

    // Clips the pager and the indicator together to 10 dp rounded corners. The indicator is
    // declared later, so it draws on top and overrides TopStart with BottomEnd.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Uses a 4.1 aspect ratio, a little taller than the single card's 375/90 (about 4.17).
        InfinitePager(
            pagerItemList = bannerList,
            modifier = Modifier.fillMaxWidth(),
            pagerState = pagerState,
            enabled = true,
            autoScrollDuration = { 1000L }
        ) { _, banner ->
            GlideImage(
                model = banner.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4.1f)
                    .noRippleClickable { onPushClick(banner.pushData) },
                loading = placeholder(ColorDrawable(AppTheme.color.BGSecondary.toArgb()))
            )
        }
        // pageCount is the real banner count, not the pager's Int.MAX_VALUE.
        NumberPagerIndicator(
            pageCount = bannerList.size,
            pagerState = pagerState,
            modifier = Modifier
                .padding(end = 9.dp, bottom = 8.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

@Composable
fun ReservationBannersView(
    bannerList: ImmutableList<Banner>,
    modifier: Modifier = Modifier,
    onPushClick: (push: PushData?) -> Unit = { },
) {
    // An empty list matches neither branch and emits nothing.
    if (bannerList.size == 1) {
        ReservationBanner(
            bannerList.first(),
            modifier = modifier,
            onPushClick = onPushClick
        )
    } else if (bannerList.size > 1) {
        ReservationBanners(
            bannerList = bannerList,
            modifier = modifier,
            onPushClick = onPushClick
        )
    }
}
