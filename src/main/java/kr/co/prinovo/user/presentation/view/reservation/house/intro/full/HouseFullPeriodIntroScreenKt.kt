/*
 * Renders the house reservation intro for the full period. The screen composable collects period
 * UI state from FullIntroViewModel and listens for one-off view events; a service-range event
 * opens a web view activity. The content composable takes only plain state and a selection
 * callback. It draws the title, the subtitle, the selectable period rows and a horizontal pager of
 * FAQ cards. The pager's cards share one remembered height, so each card stretches to the tallest
 * card measured so far.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.full

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.toColor
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.largetitle.CDSLargeTitle
import house.intro.injection.HouseReservationPeriodUi
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.RegularFaq
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import reservation.component.ReservationPeriodItem

@Composable
fun HouseFullPeriodIntroScreen(
    viewModel: FullIntroViewModel
) {
    // The collected state pauses when the lifecycle drops below STARTED and resumes afterwards, so
    // the UI always shows the view model's latest value.
    val periodUi by viewModel.periodUi.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Because the key is Unit, the collector starts once when the screen enters composition and
    // runs until it leaves. Recompositions never start a second collector, so each event is
    // handled a single time.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect { event ->
            when (event) {
                is PeriodIntroEffect.ShowServiceRangeScreen -> {
                    // The activity starts from the composition's context, with the URL carried by
                    // the event.
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(context = context, url = event.url)
                    )
                }
            }
        }
    }

    // The view model's method reference is the only link back to it, so the content depends only
    // on HouseReservationPeriodUi and a callback.
    HouseFullPeriodIntroContent(
        periodUi = periodUi,
        onSelectOption = viewModel::onSelectOption,
    )
}

@Composable
fun HouseFullPeriodIntroContent(
    periodUi: HouseReservationPeriodUi,
    modifier: Modifier = Modifier,
    onSelectOption: (CallType) -> Unit = {},
) {
    // The whole column scrolls vertically, and the FAQ pager inside it scrolls horizontally, so
    // the two gestures do not compete.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = periodUi.title,
            )
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = periodUi.subTitle,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R,
        )
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(
                    StringResources.title_service_period
                ),
                titleType = TitleSize.MEDIUM,
            )
        )
        Spacer(Modifier.height(8.dp))
        // Keying by title ties each row's composition to its entry rather than to its position. A
        // row is checked when its period equals periodUi.selected, so two entries with the same
        // period would both show as checked.
        periodUi.servicePeriodList.forEach { entry ->
            key(entry.title) {
                // The row keeps no selection of its own. A click only reports the period, and the
                // check mark moves once the view model emits new state with an updated selected
                // value.
                ReservationPeriodItem(
                    label = entry.title,
                    badge = entry.imageBadge,
                    checked = periodUi.selected == entry.period,

                    onClick = {
                        onSelectOption(entry.period)
                    }
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        CDSDivider(config = DividerConfig(
            scrollUnit = ScrollUnit.SECTION,
            pageMarginType = PageMarginType.FULL,
        ))
        /* FAQ List */
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = periodUi.faqTitle,
                titleType = TitleSize.MEDIUM,
            )
        )
        Spacer(Modifier.height(12.dp))
        // The page count lambda reads the list size on each use, so the pager follows list
        // changes. An empty FAQ list gives zero pages and draws no cards.
        val pagerState = rememberPagerState(pageCount = { periodUi.regularFaq.size })
        // FAQ 카드 높이 계산을 위한 상태
        var cardHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // Setting beyondViewportPageCount to the page count composes every page, even off-screen
        // ones. That way every card is measured and cardHeight reaches the tallest height before
        // the user swipes.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 24.dp),
            pageSize = PageSize.Fixed(320.dp),
            beyondViewportPageCount = pagerState.pageCount,
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val faq = periodUi.regularFaq.getOrNull(page)
            // getOrNull skips any page index that no longer has an item, for example when the list
            // has just shrunk. Such a page stays empty instead of throwing.
            if (faq != null) {
                RegularFaqCard(
                    index = page,
                    item = faq,
                    modifier = Modifier
                        .heightIn(min = cardHeight)
                        .onSizeChanged { size ->
                            val currentHeight = with(density) { size.height.toDp() }
                            // The shared height only ever grows. With cards measuring 200dp and
                            // 240dp, the first card sets 200dp and the second raises it to 240dp.
                            // Recomposition then lifts the first card's minimum to 240dp as well.
                            // Content that later shrinks never lowers the value.
                            if (currentHeight > cardHeight) {
                                cardHeight = currentHeight
                            }
                        }
                )
            }
        }
        Spacer(Modifier.height(20.dp))
    }
}

@Composable
fun RegularFaqCard(
    index: Int,
    item: RegularFaq,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the pager's minimum height applies before the
    // background is drawn, and the colour covers the stretched area. Odd indices (1, 3, …) use the
    // fixed hex colour, while even indices (0, 2, …) use the theme accent.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (index % 2 == 1) {
                    "#E9EDF8".toColor()
                } else {
                    AppTheme.color.surfaceAccentSubtle
                },
                RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription makes accessibility services skip this decorative icon.
            Image(
                painter = painterResource(DrawableRes.ic_q_s28),
                contentDescription = null,
            )
            Spacer(Modifier.height(16.dp))
            // The minimum height keeps short titles from pulling the divider and description
            // upward, so cards line up across pages.
            Text(
                modifier = Modifier.heightIn(min = 66.dp),
                text = item.title,
                textAlign = TextAlign.Start,
                style = AppTheme.font.T2_SB,
            )
            Spacer(Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .width(24.dp)
                    .height(2.dp)
                    .background(AppTheme.color.textPrimary),
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = item.desc,
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B3_R_A11Y,
            )
        }
    }
}
