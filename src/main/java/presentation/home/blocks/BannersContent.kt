/*
 * Renders a home banner carousel: a looping pager shows each banner image and forwards taps, and a
 * pill overlaid at the bottom-right shows the position as "n/total" and triggers the more
 * callback. One pager state is created here and shared by InfinitePager and the counter text, so
 * the counter follows whatever page is shown. Paging starts at the middle of an Int.MAX_VALUE page
 * range so the user can swipe either way, and the counter maps that virtual page back onto the
 * banner list.
 */
package presentation.home.blocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.pager.InfinitePager
import app.pager.floorMod
import app.res2.DrawableRes
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.home.UserHomeBanner
import kr.co.prinovo.user.network.model.home.UserHomeBlock

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UserHomeBannersContent(
    enableScroll: Boolean,
    block: UserHomeBlock.BannersBlock,
    onBannerClick: (UserHomeBanner) -> Unit,
    onBannerMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no banners nothing is drawn, so the counter below never runs with a banner count of
    // zero.
    if (block.banners.isEmpty()) return
    // Starting at the midpoint leaves about a billion pages on each side; the same midpoint is
    // passed to InfinitePager and subtracted in the counter, so all three must stay in step.
    val pagerState = rememberPagerState(
        initialPage = Int.MAX_VALUE / 2,
        pageCount = { Int.MAX_VALUE },
    )
    // Falls back to the theme's secondary background when the block has no colour code.
    Box(modifier = modifier
        .background(block.backgroundColorCode?.toColor() ?: AppTheme.color.BGSecondary)
        .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        InfinitePager(
            block.banners.toImmutableList(),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            initialPage = Int.MAX_VALUE / 2,
            pagerState = pagerState,
            enabled = enableScroll,
            autoScrollDuration = { delay },
        ) { _, banner ->
            val bannerModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(350f / 104f)
            // Keyed on the callback and the banner, so the click lambda is rebuilt only when one
            // of them changes and not on every recomposition.
            val clickHandler = remember(onBannerClick, banner) {
                { onBannerClick(banner) }
            }
            // The 350:104 aspect ratio fixes the slot height before the image loads, and FillWidth
            // scales the image to that width.
            GlideImage(
                model = banner.imageUrl,
                contentDescription = null,
                modifier = bannerModifier
                    .noRippleClickable { clickHandler() },
                contentScale = ContentScale.FillWidth
            )
        }

        // The click modifier sits before the inner padding, so the padded area of the pill is
        // clickable too.
        Row(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomEnd)
                .background(
                    color = Color.White.copy(alpha = 0.94f),
                    shape = CircleShape,
                )
                .noRippleClickable {
                    onBannerMoreClick()
                }
                .padding(start = 8.dp, end = 6.dp, top = 3.dp, bottom = 3.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Example with 3 banners: at the start page the offset is 0, shown as "1/3"; one swipe
            // back gives -1, which floorMod 3 turns into 2, shown as "3/3".
            Text(
                text = ((pagerState.currentPage - Int.MAX_VALUE / 2).floorMod(block.banners.size) + 1).toString() + "/" + block.banners.size,
                style = AppTheme.font.Label6_SB,
            )
            Image(
                painterResource(DrawableRes.ic_home_banner_more),
                contentDescription = null
            )
        }
    }
}
