/*
 * Shows a scrollable list of reservation services built from a view model's state. The screen
 * collects that state and hands it to a stateless content composable. The content draws a large
 * title and an optional subtitle, then walks the state's list in order. Each Title entry becomes a
 * section heading and each Service entry becomes a tappable row. Tapping a row passes that
 * service's push data to the caller's callback. The preview renders the content from hand-built
 * sample state.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.Alignment
import androidx.compose.foundation.Image
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.api.commonmodel.PushData
import kotlinx.collections.immutable.persistentListOf
import reservation.ReservationServiceListState
import reservation.intro.CategoryIcon

@Composable
fun ReservationServiceListScreen(
    viewModel: ReservationServiceListViewModel,
    onPushClick: (PushData) -> Unit = {}
) {
    // Collection follows the lifecycle, so state updates are not gathered while the owner is
    // stopped, and each new value recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keeping the drawing in a state-only composable lets the preview render it without a view
    // model.
    ReservationServiceListContent(
        state = state,
        onPushClick = onPushClick
    )
}

@Composable
internal fun ReservationServiceListContent(
    state: ReservationServiceListState,
    modifier: Modifier = Modifier,
    onPushClick: (PushData) -> Unit = {}
) {
    // navigationBarsPadding comes after verticalScroll, so the inset is added inside the scrolled
    // content. The last row can therefore scroll clear of the navigation bar instead of the
    // viewport being shortened.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = state.title
            )
        )
        // When subTitle is null, neither the text nor its 12dp top padding is drawn, but the 8dp
        // spacer below still follows the large title.
        state.subTitle?.let { subTitle ->
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 12.dp),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B2_R
            )
        }
        Spacer(Modifier.height(8.dp))
        // Grouping comes only from position: every Service entry sits visually under the nearest
        // Title entry before it. A Service placed before any Title appears with no heading.
        state.list.forEach { item ->
            when (item) {
                is ReservationServiceItem.Title -> {
                    CDSSectionTitle(
                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                        state = CDSSectionTitleState(
                            titleText = item.title,
                            titleType = TitleSize.MEDIUM
                        )
                    )
                }

                is ReservationServiceItem.Service -> {
                    ReservationServiceItem(
                        service = item,
                        onPushClick = onPushClick
                    )
                }
            }
        }
        // Trailing 32dp gap so the last row is not flush with the bottom of the scrolled content.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * GlideImage is an experimental Glide Compose API, so the opt-in is needed for the badge image.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationServiceItem(
    service: ReservationServiceItem.Service,
    modifier: Modifier = Modifier,
    onPushClick: (PushData) -> Unit = {}
) {
    // Padding is applied before the click handler, so only the area inside the 20dp/11dp padding
    // reacts to taps. A service whose pushData is null ignores taps.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 11.dp)
            .noRippleClickable { service.pushData?.let(onPushClick) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconUrl may be null, as every sample row in the preview passes.
        CategoryIcon(32.dp, 24.dp, 10.dp, imageUrl = service.iconUrl)
        // weight(1f) gives the title all width left over by the icon, badge and arrow, which
        // pushes those two to the end edge.
        Text(
            text = service.title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = AppTheme.font.Label2_SB
        )
        // Optional image badge shown before the arrow
        service.imagerBadge?.let { badge ->
            GlideImage(
                model = badge.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .height(badge.height.dp)
                    .width(badge.width.dp)
            )
            // The 6dp gap exists only when a badge is drawn, so a row without a badge has the
            // arrow right after the title.
            Spacer(Modifier.width(6.dp))
        }
        // The arrow is drawn on every row, tinted with the theme's support-icon color and marked
        // decorative with a null description.
        Image(
            painter = painterResource(DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(AppTheme.color.textSupportIcon)
        )
    }
}

/**
 * Preview sample: two Title entries, each followed by Service rows, and a null subTitle, so the
 * subtitle branch is skipped.
 */
@Preview
@Composable
fun ReservationServiceListContentPrev() {
    PrinoVoTheme {
        // Every sample row carries PushData built from an empty map, so a tap would forward that
        // empty payload.
        ReservationServiceListContent(
            state = ReservationServiceListState(
                title = "예약 하려는 서비스를\n알려주세요",
                subTitle = null,
                list = persistentListOf(
                    ReservationServiceItem.Title(
                        title = "아파트"
                    ),
                    ReservationServiceItem.Service(
                        title = "정기 가사 서비스",
                        pushData = PushData(emptyMap()),
                        iconUrl = null,
                        imagerBadge = null
                    ),
                    ReservationServiceItem.Service(
                        title = "정기 가사 서비스",
                        pushData = PushData(emptyMap()),
                        iconUrl = null,
                        imagerBadge = null
                    ),
                    ReservationServiceItem.Service(
                        title = "정기 가사 서비스",
                        pushData = PushData(emptyMap()),
                        iconUrl = null,
                        imagerBadge = null
                    ),
                    ReservationServiceItem.Title(
                        title = "원룸 빌라"
                    ),
                    ReservationServiceItem.Service(
                        title = "정기 원룸 서비스",
                        pushData = PushData(emptyMap()),
                        iconUrl = null,
                        imagerBadge = null
                    ),
                    ReservationServiceItem.Service(
                        title = "정기 원룸 서비스",
                        pushData = PushData(emptyMap()),
                        iconUrl = null,
                        imagerBadge = null
                    )
                )
            )
        )
    }
}
