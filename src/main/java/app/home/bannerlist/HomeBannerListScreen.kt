/*
 * Renders a vertical list of banner images from the view model's state and routes a tap on a
 * banner to its push data. HomeBannerListScreen collects the state and passes the list and a click
 * callback down to HomeBannerListContent, which lays out one HomeBannerListItem per banner plus a
 * trailing spacer.
 */
package app.home.bannerlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.noRippleClickable
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.home.UserHomeBanner

@Composable
fun HomeBannerListScreen(viewModel: HomeBannerViewModel) {
    // Collects only while the lifecycle is at least started, so each new state from the view model
    // triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A tap on a banner whose pushData is null does nothing; otherwise that data and the current
    // context go to process.
    HomeBannerListContent(
        modifier = Modifier.fillMaxSize(),
        bannerList = state.bannerList,
        onBannerClicked = { item ->
            item.pushData?.let { process(it, context) }
        },
    )
}

@Composable
fun HomeBannerListContent(
    bannerList: ImmutableList<UserHomeBanner>,
    onBannerClicked: (UserHomeBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 20dp horizontal padding narrows the list itself, while the 16dp content padding scrolls
    // with the items; spacedBy also puts 20dp before the trailing spacer.
    LazyColumn(
        modifier = modifier.padding(horizontal = 20.dp),
        contentPadding = PaddingValues(
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        items(bannerList) { bannerItem ->
            HomeBannerListItem(
                modifier = Modifier.fillMaxWidth(),
                banner = bannerItem,
                onBannerClicked = onBannerClicked,
            )
        }

        // Keeps the last banner clear of the navigation bar
        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeBannerListItem(
    banner: UserHomeBanner,
    onBannerClicked: (UserHomeBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the click modifier so the image draws with 12dp rounded corners, and
    // FillWidth scales it to the full width while keeping its aspect ratio.
    GlideImage(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .noRippleClickable { onBannerClicked(banner) },
        model = banner.imageUrl,
        contentDescription = null,
        contentScale = ContentScale.FillWidth
    )
}
