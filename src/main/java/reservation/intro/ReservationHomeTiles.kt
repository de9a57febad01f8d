/*
 * Draws rounded service cards in three layouts. Each card has a bold title, a supporting
 * description and an optional badge image beside the title, and two of the layouts also take an
 * optional animated or still icon loaded from a URL. Every tile hands its title to ServiceTitle,
 * which compares the title's natural one-line width with the width it actually got on screen and
 * reports both through onTextLayout. Each tile keeps its own checkTitleTwoLine flag that this
 * callback can only switch on. Once it is on, the title's end padding shrinks from 20dp to the
 * 10dp corner radius so the title gets more room.
 */
package reservation.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kr.co.prinovo.user.network.model.reservation.intro.Icon
import kr.co.prinovo.user.network.model.reservation.intro.IconType
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

/**
 * Puts the title and description in a column on the left and, when icon is given, a fixed 134 by
 * 109 dp icon on the right; the icon is measured first and the text column takes whatever width
 * remains.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HorizontalTile(
    serviceName: String,
    description: String,
    modifier: Modifier = Modifier,
    badge: ImageBadge? = null,
    icon: Icon? = null,
) {
    // Starts false and is only ever set to true by the title callback, so within one composition
    // the narrower end padding, once chosen, is kept even if the title later fits.
    val checkTitleTwoLine = remember { mutableStateOf(false) }
    val cornerRadius = 10.dp

    Row(
        modifier
            .fillMaxWidth()
            .background(AppTheme.color.surfacePrimary, RoundedCornerShape(cornerRadius)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The zero width is overridden by weight(1f), which gives this column all the width left
        // after the icon; with no icon it spans the whole row.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(0.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading checkTitleTwoLine here makes the tile recompose with the new padding when
            // the callback flips it. Example: a title that needs 220 px on one line but gets 200
            // px reports 220 > 200, so the end padding drops from 20dp to 10dp.
            ServiceTitle(
                serviceName,
                (if (checkTitleTwoLine.value) Modifier.padding(start = 20.dp, end = cornerRadius) else Modifier.padding(horizontal = 20.dp)).graphicsLayer(clip = false),
                badge,
                onTextLayout = { fullWidth, shownWidth ->
                    if (fullWidth > shownWidth) {
                        checkTitleTwoLine.value = true
                    }
                }
            )
            Spacer(Modifier.height(6.dp))
            Text(
                description,
                Modifier.padding(horizontal = 20.dp),
                AppTheme.color.textSupport,
                style = AppTheme.font.Label3_R
            )
        }

        icon?.let {
            when (it.type) {
                IconType.LOTTIE -> {
                    // The composition loads asynchronously from the URL; until it arrives
                    // composition.value is null and nothing is drawn, after which the animation
                    // loops without end.
                    val composition = rememberLottieComposition(
                        LottieCompositionSpec.Url(icon.url)
                    )
                    LottieAnimation(
                        composition.value,
                        Modifier
                            .width(134.dp)
                            .height(109.dp),
                        iterations = LottieConstants.IterateForever
                    )
                }

                else -> {
                    // Any icon type other than LOTTIE falls through to a still image, cropped to
                    // fill the same 134 by 109 dp box so both icon kinds take identical space.
                    GlideImage(
                        icon.url,
                        null,
                        modifier = Modifier
                            .width(134.dp)
                            .height(109.dp)
                            .background(
                                Color.Transparent,
                                RoundedCornerShape(cornerRadius)
                            ),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

/**
 * Draws the title with an optional badge after it and reports through onTextLayout, in pixels,
 * first the title's unconstrained single-line width and then the width the Text was actually laid
 * out at.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ServiceTitle(
    serviceName: String,
    modifier: Modifier = Modifier,
    badge: ImageBadge? = null,
    onTextLayout: (Int, Int) -> Unit = { _, _ -> }
) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = AppTheme.font.T1_B
    // Uses the same T1_B style as the displayed Text, which the width comparison depends on; no
    // width limit is passed, so the result is the title's full natural width, and it is measured
    // again on every recomposition.
    val layoutResult = textMeasurer.measure(serviceName, textStyle)
    // Holds the on-screen width recorded after layout; 0 means the Text has not been placed yet.
    val textWidth = remember { mutableIntStateOf(0) }

    // Reports the title's full measured width and the width it actually got on screen
    LaunchedEffect(layoutResult, textWidth.intValue) {
        // Skips the report before the first layout pass, when the shown width is still 0 and every
        // title would look too wide.
        if (textWidth.intValue > 0) {
            onTextLayout(layoutResult.size.width, textWidth.intValue)
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets a short title keep its natural width, while a long one is
        // capped at the space left beside the badge and wraps, so its shown width falls below the
        // measured full width.
        Text(
            serviceName,
            Modifier
                .weight(1f, fill = false)
                .onGloballyPositioned {
                    // Writing this state after each placement restarts the LaunchedEffect whenever
                    // the shown width changes.
                    textWidth.intValue = it.size.width
                },
            color = AppTheme.color.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.font.T1_B
        )
        // The badge's width and height come from the data as dp values, and the badge sits 4dp
        // after the title.
        badge?.let {
            GlideImage(
                badge.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .width(badge.width.dp)
                    .height(badge.height.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Text-only tile whose content column is pinned to exactly 109dp, the same height as the icons in
 * the other tiles, so a long description is cut to two lines with an ellipsis instead of growing
 * the card.
 */
@Composable
fun SquareTile(
    serviceName: String,
    description: String,
    modifier: Modifier = Modifier,
    badge: ImageBadge? = null
) {
    // Same one-way flag as in HorizontalTile, switching the title to the narrower end padding once
    // the title is reported wider than its space.
    val checkTitleTwoLine = remember { mutableStateOf(false) }
    val cornerRadius = 10.dp

    // The caller's modifier comes before the background, so any size or weight it sets also bounds
    // the painted rounded surface.
    Box(Modifier
        .then(modifier)
        .background(AppTheme.color.surfacePrimary, RoundedCornerShape(cornerRadius))
        , contentAlignment = Alignment.TopStart
    ) {
        // The padding comes before heightIn, so the 16dp top gap sits outside the 109dp content
        // area and the column is 125dp tall in all.
        Column(
            modifier = Modifier
                .fillMaxWidth().padding(top = 16.dp)
                .heightIn(109.dp, 109.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ServiceTitle(
                serviceName,
                (if (checkTitleTwoLine.value) Modifier.padding(start =  20.dp, end = cornerRadius) else Modifier.padding(horizontal = 20.dp)).graphicsLayer(clip = false),
                badge,
                onTextLayout = { fullWidth, shownWidth ->
                    if (fullWidth > shownWidth) {
                        checkTitleTwoLine.value = true
                    }
                }
            )
            Spacer(Modifier.height(6.dp))
            // Unlike HorizontalTile, this description is limited to two lines.
            Text(
                description,
                Modifier.padding(horizontal = 20.dp),
                AppTheme.color.textSupport,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.font.Label3_R
            )
        }
    }
}

/**
 * Fills the height its parent gives it, with the icon pinned to the bottom-right corner beneath
 * the text; backgroundColor is painted only behind a still image icon, never behind a Lottie one.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun VerticalTile(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    badge: ImageBadge? = null,
    icon: Icon? = null,
    backgroundColor: Color = Color.Transparent
) {
    val checkTitleTwoLine = remember { mutableStateOf(false) }
    val cornerRadius = 10.dp
    // fillMaxHeight only takes effect when the parent gives a bounded height, as the preview does
    // with IntrinsicSize.Max.
    Box(modifier
        .fillMaxHeight()
        .background(AppTheme.color.surfacePrimary, RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon is emitted before the text column, so in this Box the text is drawn on top of
        // the icon wherever they overlap.
        icon?.let {
            when(it.type){
                IconType.LOTTIE -> {
                    val composition = rememberLottieComposition(
                        LottieCompositionSpec.Url(icon.url)
                    )
                    LottieAnimation(
                        composition.value,
                        Modifier
                            .width(134.dp)
                            .height(109.dp)
                            .align(Alignment.BottomEnd),
                        iterations = LottieConstants.IterateForever
                    )
                }
                else -> {
                    GlideImage(
                        icon.url,
                        null,
                        modifier = Modifier
                            .width(134.dp)
                            .height(109.dp)
                            .background(backgroundColor, RoundedCornerShape(cornerRadius))
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // Unlike SquareTile, there is no fixed height or column padding here; the top gap is on
        // the title modifier and the gap below the title is on the description's top padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp top padding is chained after the start/end choice, so it stays the same
            // whichever branch the flag selects.
            ServiceTitle(
                title,
                (if (checkTitleTwoLine.value) Modifier.padding(start = 20.dp, end = cornerRadius) else Modifier.padding(horizontal = 20.dp)).padding(top = 16.dp),
                badge,
                onTextLayout = { fullWidth, shownWidth ->
                    if (fullWidth > shownWidth) {
                        checkTitleTwoLine.value = true
                    }
                }
            )
            Text(
                description,
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 6.dp),
                AppTheme.color.textSupport,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.font.Label3_R
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VerticalTilePrev() {
    PrinoVoTheme {
        // IntrinsicSize.Max sizes the row to the taller of its two children, which gives
        // VerticalTile's fillMaxHeight a bounded height to fill beside the stacked square tiles.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(AppTheme.color.surfacePrimary)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) on this tile and on the column beside it splits the row width evenly
            // after the 8dp gap.
            VerticalTile(
                title = "멤버십 정기청소",
                description = "주1회 청소서비스와 이용료 10% 할인을 함께 !",
                badge = ImageBadge(
                    "https://assets.example/badge.png",
                    14,
                    14
                ),
                modifier = Modifier.weight(1f),
                icon = Icon(
                    type = IconType.LOTTIE,
                    url = "https://assets.example/regular_banner.json"
                )
            )
            // The two square tiles share this column's width and are stacked 8dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.weight(1f)
            ) {
                SquareTile(
                    "ai로 집 청소 해결, 이사 청소까지!",
                    "ai가 대신 찾아주는 이사/빈집 청소 견적 서비스",
                )
                SquareTile(
                    "에어컨/연동기 케어",
                    "에어컨 청소, 센서 청소까지"
                    )
            }
        }
    }
}
