/*
 * Renders the mileage home page from a view model's LiveData. MileageHomeScreen draws nothing
 * until a MileageHome value arrives, then hands it to MileageHomeContent. That content stacks a
 * fixed title header above a scrolling area with the balance card, a notice heading and one bullet
 * per caution, and it pins a store button to the bottom on top of that area. The button writes its
 * measured height into state that the caution list reads as bottom padding. MileageCard shows the
 * balance formatted by toCommaString, and tapping its question-mark icon fires the popup callback.
 */
package app.mileage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.cleaningShadow
import app.compose.noRippleClickable
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.TopGradientSingleButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.util.toCommaString
import component.text.BulletItem
import component.text.BulletItemData
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.user.network.model.store.mileage.MileageHome
import kr.co.prinovo.user.network.model.store.mileage.MileageHomePopup

@Composable
fun MileageHomeScreen(
    viewModel: MileageHomeViewModel,
    modifier: Modifier = Modifier,
    onPopupClick: (MileageHomePopup) -> Unit = {},
    onMoveToStore: () -> Unit = {},
) {
    // observeAsState with no initial value yields null until the LiveData first emits, and it
    // recomposes on each later emission.
    val mileageHome by viewModel.mileageHome.observeAsState()
    // While the value is null, nothing is emitted at all, not even the themed background, so the
    // screen stays blank until the first load.
    mileageHome?.also {
        MileageHomeContent(
            mileageHome = it,
            modifier = modifier,
            onPopupClick = onPopupClick,
            onMoveToStore = onMoveToStore,
        )
    }
}

@Composable
fun MileageHomeContent(
    mileageHome: MileageHome,
    modifier: Modifier = Modifier,
    onPopupClick: (MileageHomePopup) -> Unit = {},
    onMoveToStore: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(AppTheme.color.BGSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(AppTheme.color.surfacePrimary)
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CDSLargeTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSLargeTitleViewState(
                    titleText = stringResource(id = StringResources.title_store_pay_mileage),
                )
            )
        }
        // weight(1f) gives this box all the height left under the header, so the list scrolls
        // within it and the button can align to its bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Height of the bottom button, used as bottom padding of the notice list
            val bottomHeight = remember { mutableStateOf(0.dp) }
            // Reading the state here makes the scrolling column recompose when the button reports
            // its height. On the first frame it is 0.dp, so the last bullets can sit under the
            // button until the first layout pass finishes.
            val bottom = bottomHeight.value
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The click lambda captures the current popup, but the card only wires it to its
                // question-mark icon and not to the whole surface.
                MileageCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp, bottom = 8.dp),
                    remainMileage = mileageHome.remainMileage,
                    description = mileageHome.description,
                    onClick = { onPopupClick.invoke(mileageHome.popup) }
                )
                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(id = StringResources.txt_notice),
                        titleType = TitleSize.SMALL,
                    ),
                )
                // Bottom padding equal to the button height lets the last caution scroll clear of
                // the overlaid button. For example, a button measured at 168 px on a density of
                // 2.0 gives 84.dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = bottom),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // An empty cautions list leaves this column empty, while the notice heading
                    // above still shows.
                    mileageHome.cautions.forEach { caution ->
                        BulletItem(
                            data = BulletItemData(AnnotatedString(caution)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                        )
                    }
                }
                // navigationBarsPadding adds the system navigation-bar inset on top of the fixed
                // 40dp at the end of the scroll content.
                Spacer(modifier = Modifier
                    .height(40.dp)
                    .navigationBarsPadding()
                )
            }
            // Density is read during composition because the onGloballyPositioned callback runs
            // outside composition and cannot read a CompositionLocal.
            val density = LocalDensity.current
            TopGradientSingleButton(
                text = stringResource(id = StringResources.txt_move_to_store_home),
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .onGloballyPositioned {
                        // The size is in pixels, so it is converted to dp. Because this modifier
                        // comes after navigationBarsPadding, the height excludes the inset, and
                        // the trailing Spacer covers that inset instead. A mutableStateOf write
                        // with an unchanged value does not trigger another recomposition.
                        bottomHeight.value = density.run { it.size.height.toDp() }
                    }
                    .align(Alignment.BottomCenter),
                size = ButtonSize.LARGE,
                backgroundColor = AppTheme.color.surfaceSecondary,
                style = ButtonStyle.TERTIARY,
                onClick = onMoveToStore,
            )
        }
    }
}

@Composable
fun MileageCard(
    remainMileage: Int,
    description: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // One shape instance feeds both the shadow and the background so their rounded corners line
    // up.
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier = modifier
            .cleaningShadow(shape)
            .background(AppTheme.color.surfacePrimary, shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = remainMileage.toCommaString(),
                style = AppTheme.font.DP_B,
            )
            Text(
                text = stringResource(id = StringResources.txt_mileage_unit),
                style = AppTheme.font.DP_R,
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.color.surfaceDivider,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only description is skipped. With SpaceBetween and a
            // single child, the icon then sits at the start of the row instead of the end.
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.Label3_SB,
                )
            }
            // The clickable is applied before the padding, so the tap target includes the 16dp
            // start padding as well as the 16dp icon. A null contentDescription leaves the icon
            // without a spoken label.
            Icon(
                painter = key(DrawableRes.ic_qmark_s16) {
                    painterResource(id = DrawableRes.ic_qmark_s16)
                },
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(onClick = onClick)
                    .padding(start = 16.dp)
                    .size(16.dp),
                tint = AppTheme.color.textSupport,
            )
        }
    }
}
