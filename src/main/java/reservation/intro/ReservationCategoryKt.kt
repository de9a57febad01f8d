/*
 * Renders a scrollable category screen. The screen composable collects the view model's category
 * state and passes it to a stateless content composable. That composable draws a large title, an
 * optional description, then one row per list item. Each item kind becomes a spacer, a section
 * title or a tappable service row. Taps forward the item's push data to the caller's callback and
 * do nothing when that data is null.
 */
package reservation.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.AppTheme
import app.ui.sectionfield.SectionTitle
import app.ui.sectionfield.SectionTitleType
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.largetitle.CDSLargeTitle
import kr.co.prinovo.common.api.commonmodel.PushData

@Composable
fun ReservationCategoryScreen(
    viewModel: CategoryViewModel,
    onPushDataClick: (PushData) -> Unit = {},
) {
    // `collectAsStateWithLifecycle` pauses collection while the lifecycle is below STARTED, so a
    // backgrounded screen stops recomposing; the `by` delegate reads the current value.
    val intro by viewModel.category.collectAsStateWithLifecycle()

    ReservationCategoryContent(
        categoryUi = intro,
        onPushDataClick = onPushDataClick,
    )
}

@Composable
fun ReservationCategoryContent(
    categoryUi: CategoryUiState,
    modifier: Modifier = Modifier,
    onPushDataClick: (PushData) -> Unit = {},
) {
    // Remembered so the scroll position survives recomposition; `verticalScroll` scrolls the whole
    // Column, title included.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = categoryUi.title,
            )
        )

        // When `desc` is null the Text is skipped entirely, so its 12dp top padding disappears
        // too.
        categoryUi.desc?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 12.dp),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B2_R,
            )
        }

        Spacer(Modifier.height(24.dp))
        for (item in categoryUi.serviceUiList) {
            // Keying by `item.key` lets Compose move a row's remembered state with its item when
            // items are inserted, removed or reordered.
            key(item.key) {
                when (item) {
                    is IntroItem.Space -> {
                        Spacer(Modifier.height(8.dp))
                    }

                    is IntroItem.SmallTitle -> {
                        SectionTitle(
                            type = SectionTitleType.B3,
                            title = item.title,
                            color = AppTheme.color.textSupport,
                        )
                    }

                    is IntroItem.ServiceType -> {
                        val title = item.title
                        val subtitle = item.subtitle
                        val imageBadge = item.imageBadge
                        val iconUrl = item.iconUrl

                        TrailingButtonSection(
                            title = title,
                            subtitle = subtitle,
                            badge = imageBadge,
                            onClick = {
                                item.pushData?.let(onPushDataClick)
                            },
                            icon = iconUrl,
                        )
                    }
                }
            }
        }
    }
}
