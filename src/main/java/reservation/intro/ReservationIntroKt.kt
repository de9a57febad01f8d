/*
 * Renders the reservation intro screen: a header with a dismiss icon and an "all" link, a category
 * tile grid, a banner list, a four-column shortcut grid and an optional bottom banner.
 * ReservationIntroScreen collects IntroUi from the view model's flow and passes it to
 * ReservationIntroContent, which draws everything from that one value and keeps no state of its
 * own apart from the scroll position. Category and shortcut taps hand their PushData to the
 * caller's onClickCategory. Banner taps skip the caller and pass non-null PushData straight to
 * process with the current Context. The private click helpers only forward their arguments, and
 * the default callbacks do nothing.
 */
package reservation.intro

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import print.layout.CDSDivider
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.reservation.intro.Banner
import kr.co.prinovo.user.network.model.reservation.intro.Category
import app.compose.noRippleClickable
import resources.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import melsavel.CDSMelsaVel
import melsavel.CDSMelsaVelState

/**
 * Stateless body of the screen, drawn entirely from introUi. The defaults for onClickCategory and
 * onClickAllItems ignore taps, so the content can be placed without handlers. onDismiss has no
 * default and is wired to the header's left icon.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun ReservationIntroContent(
    introUi: IntroUi,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onClickCategory: (PushData?) -> Unit = { ignorePushClick(it) },
    onClickAllItems: () -> Unit = { noopAction() }
) {
    // The header sits outside the scrolling column below it, so it stays in place while the
    // content scrolls.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is set before statusBarsPadding, so the secondary colour also fills the
        // area behind the status bar.
        Box(modifier = Modifier
            .background(AppTheme.color.BGSecondary)
            .statusBarsPadding()) {
            CDSMelsaVel(
                state = CDSMelsaVelState(
                    containerColor = AppTheme.color.BGSecondary,
                    leftIconImg = R.drawable.ic_dismissaction_s24,
                ),
                onLeftIconClick = onDismiss,
                trailingContent = {
                    Row(
                        modifier = Modifier.noRippleClickable { onClickAllItems() },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.all),
                            color = AppTheme.color.textSupport,
                            style = AppTheme.font.Label3_SB
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrowrightsmall_s16),
                            contentDescription = null,
                            tint = AppTheme.color.textSupport,
                        )
                    }
                }
            )
        }
        // navigationBarsPadding comes after verticalScroll, so the padding is added to the
        // scrolled content and the last items can scroll clear of the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            // The tile section needs at least three categories. With zero to two, this section and
            // its spacers are skipped entirely. Categories after the fourth are never shown here.
            if (introUi.categoryList.size > 2) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.color.BGSecondary)
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // With more than three categories the first one is shown as a wide tile above the grid
                    if (introUi.categoryList.size > 3) {
                        // This branch runs only when the size is above three, so the result is not
                        // null. The empty-string and null fallbacks below never take effect here.
                        val category = introUi.categoryList.firstOrNull()
                        HorizontalTile(
                            serviceName = category?.title ?: "",
                            description = category?.subTitle ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .noRippleClickable {
                                    onFirstCategoryClick(onClickCategory, category)
                                },
                            badge = category?.imageBadge,
                            icon = category?.icon
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // Each child has weight 1f, so the tall tile and the column of square tiles
                    // split the row width equally inside the 230dp height.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .height(230.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top

                    ) {
                        // The index shifts by one when the wide tile has taken the first category.
                        // With 3 categories this picks index 0; with 4 or more it picks index 1.
                        introUi.categoryList[if (introUi.categoryList.size > 3) 1 else 0].let {
                            VerticalTile(
                                title = it.title,
                                description = it.subTitle,
                                modifier = Modifier
                                    .weight(1f)
                                    .noRippleClickable {
                                        onOptionalCategoryClick(
                                            onClickCategory,
                                            it
                                        )
                                    },
                                badge = it.imageBadge,
                                icon = it.icon
                            )
                        }
                        // The two square tiles share the height by weight. With a 230dp minimum
                        // and 12dp spacing, each gets (230 - 12) / 2 = 109dp.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(min = 230.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Index 1 for exactly three categories, index 2 otherwise, so the
                            // square tiles always follow the tall tile in list order.
                            introUi.categoryList[if (introUi.categoryList.size > 3) 2 else 1].let {
                                SquareTile(
                                    serviceName = it.title,
                                    description = it.subTitle,
                                    modifier = Modifier
                                        .weight(1f)
                                        .noRippleClickable {
                                            onSecondCategoryClick(
                                                onClickCategory,
                                                it
                                            )
                                        },
                                    badge = it.imageBadge
                                )
                            }
                            // Index 2 for three categories or 3 for more. Either way this is the
                            // last category the grid shows, so lists above four are cut off.
                            introUi.categoryList[if (introUi.categoryList.size > 3) 3 else 2].let {
                                SquareTile(
                                    serviceName = it.title,
                                    description = it.subTitle,
                                    modifier = Modifier
                                        .weight(1f)
                                        .noRippleClickable {
                                            onThirdCategoryClick(
                                                onClickCategory,
                                                it
                                            )
                                        },
                                    badge = it.imageBadge
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Read once here and captured by both the banner list's handler and the bottom
            // banner's click lambda.
            val context = LocalContext.current
            // Banner taps do not go through onClickCategory. handlePushClick passes the banner's
            // push data to process directly, and null push data is ignored.
            ReservationBannersView(
                bannerList = introUi.bannerList,
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                onPushClick = { handlePushClick(context, it) }
            )
            Spacer(modifier = Modifier.height(12.dp))
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = introUi.shortcutTitle,
                    titleType = TitleSize.MEDIUM
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Row width is screen width minus 8dp on each side. On a 360dp screen, (360 - 16 - 1)
            // / 4 = 85.75dp per item, so four items take 343dp of the 344dp available. The extra
            // 1dp keeps the fourth item from wrapping to a new row.
            val padding = 8.dp
            // Four shortcut items per row
            val width = (LocalConfiguration.current.screenWidthDp.dp - padding * 2 - 1.dp) / 4
            // There is no horizontal arrangement, so items pack from the start and wrap after
            // four. Rows are 14dp apart.
            FlowRow(
                Modifier.fillMaxWidth().padding(horizontal = padding),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // An empty shortcut list leaves the FlowRow empty. Each tap forwards the
                // shortcut's push data, which may be null, to the caller.
                introUi.shortcutList.forEach { shortcut ->
                    ReservationItem(
                        modifier = Modifier
                            .width(width)
                            .noRippleClickable {
                                onClickCategory(shortcut.pushData)
                            },
                        label = shortcut.title,
                        imageUrl = shortcut.iconUrl,
                        badge = shortcut.imageBadge
                    )
                }
            }
            Spacer(modifier = Modifier.height(50.dp))
            // With no bottom banner, the divider and image are skipped and the 50dp spacer ends
            // the content.
            introUi.bottomBanner?.let {
                Spacer(modifier = Modifier.weight(1f))
                CDSDivider()
                // FillWidth scales the image to the full width, so its height follows the image's
                // aspect ratio.
                GlideImage(
                    model = it.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().noRippleClickable {
                        onBottomBannerClick(
                            it,
                            context
                        )
                    },
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

@Composable
fun ReservationIntroScreen(
    viewModel: ReservationEntranceViewModel,
    onClickCategory: (PushData?) -> Unit,
    onClickAllItems: () -> Unit,
    onDismiss: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // IntroUi recomposes the content.
    val introUi by viewModel.introUiFlow.collectAsStateWithLifecycle()

    ReservationIntroContent(
        introUi = introUi,
        onDismiss = onDismiss,
        onClickCategory = onClickCategory,
        onClickAllItems = onClickAllItems
    )
}

/**
 * The analytics event is recorded on every tap, even when the banner has no push data and nothing
 * else happens.
 */
private fun onBottomBannerClick(banner: Banner, context: Context) {
    AnalyticsManager.addEvent("예약하기_하단_배너")
    banner.pushData?.let {
        process(it, context)
    }
}

/**
 * Null push data is dropped silently; otherwise process handles it with the composition's Context.
 */
private fun handlePushClick(context: Context, pushData: PushData?) {
    pushData?.let {
        process(it, context)
    }
}

/**
 * The category is nullable here, so a missing category reaches onClickCategory as null instead of
 * failing.
 */
private fun onFirstCategoryClick(onClickCategory: (PushData?) -> Unit, category: Category?) {
    onClickCategory(category?.pushData)
}

/**
 * Same forwarding as the third and optional handlers, but for the top square tile.
 */
private fun onSecondCategoryClick(onClickCategory: (PushData?) -> Unit, category: Category) {
    onClickCategory(category.pushData)
}
private fun onThirdCategoryClick(onClickCategory: (PushData?) -> Unit, category: Category) {
    onClickCategory(category.pushData)
}

/**
 * Handler for the tall tile, which holds the first category when there are three and the second
 * when there are more.
 */
private fun onOptionalCategoryClick(onClickCategory: (PushData?) -> Unit, category: Category) {
    onClickCategory(category.pushData)
}

/**
 * Default for onClickCategory; it accepts the push data and discards it.
 */
private fun ignorePushClick(pushData: PushData?) = Unit

private fun noopAction() = Unit
