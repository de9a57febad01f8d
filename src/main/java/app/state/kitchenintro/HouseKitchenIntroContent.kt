/*
 * Builds a vertically scrolling Compose intro screen for a kitchen service: a large title, a
 * description, a 16:9 cropped image, a service-coverage section, a divider and a bulleted caution
 * list. HouseKitchenIntroContent lays out the column and, only when box is non-null, passes its
 * imageBadgeUrl and workTimeDescription to the private HoodOptionContent row. Selection is not
 * held here: isSelected and onClick come from the caller, so the row only draws a checked or plus
 * image and reports taps. To make the image change, the caller must recompose with a new
 * isSelected value.
 */
package app.state.kitchenintro

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.reservation.intro.HoodBox
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize

/**
 * Stateless entry point. If onClick is left out, it defaults to doNothing, so tapping the hood
 * option's trailing image has no effect.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HouseKitchenIntroContent(
    title: String,
    desc: String,
    imageUrl: String,
    serviceCoverageTitle: String,
    cautionList: ImmutableList<String>,
    isSelected: Boolean,
    box: HoodBox?,
    modifier: Modifier = Modifier,
    onClick:()->Unit = ::doNothing
) {
    // The whole screen sits in one scrolling column, and rememberScrollState keeps the scroll
    // offset across recompositions of this call.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = title
            ),
            modifier = Modifier.fillMaxWidth()
        )
        // The chained padding calls add up to 24dp on each side, 12dp above and 16dp below the
        // description.
        Text(modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
            , text = desc, color = AppTheme.color.textSecondary, style = AppTheme.font.B2_R)
        // Padding comes before aspectRatio, so the 16:9 ratio applies to the width left after the
        // 24dp insets. For example, a 360dp-wide column gives an image 312dp wide and 175.5dp
        // tall. While the image loads, a BGSecondary-coloured drawable fills that area.
        GlideImage(
            model = imageUrl,
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
            loading
            = placeholder(ColorDrawable(AppTheme.color.BGSecondary.toArgb())),
        )
        Spacer(Modifier.height(20.dp))
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = serviceCoverageTitle,
                titleType = TitleSize.MEDIUM
            ),
        )
        // When box is null, the hood row is skipped, but the 24dp spacer and the divider below
        // still render, so the coverage title sits directly above the divider.
        box?.let {
            HoodOptionContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp),
                title = stringResource(StringResources.txt_hood_option),
                imageUrl = it.imageBadgeUrl,
                description = it.workTimeDescription,
                isSelected = isSelected,
                onClick = onClick
            )
        }
        Spacer(Modifier.height(24.dp))
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.title_service_precaution),
                titleType = TitleSize.MEDIUM
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // Caution items are spaced 12dp apart. An empty cautionList leaves an empty column that
        // still carries its 8dp top padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            cautionList.forEach {
                CDSBulletListItem(
                    state = CDSBulletListItemState(text = AnnotatedString(it)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                )
            }
        }
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Draws one bordered option row: a fixed hood icon, a weighted middle column with the title, an
 * optional badge and the description, and then a trailing image that reflects isSelected.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun HoodOptionContent(
    title: String,
    imageUrl: String?,
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so it encloses the 14dp vertical, 10dp start and
    // 20dp end insets around the content.
    Row(
        modifier = modifier
            .border(1.dp, AppTheme.color.surfaceDivider, RoundedCornerShape(10.dp))
            .padding(vertical = 14.dp)
            .padding(start = 10.dp, end = 20.dp)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(DrawableRes.ic_kitchenhood_s48),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives this column all the width left after the icon and spacer, which keeps
        // the trailing image pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(text = title, style = AppTheme.font.Label1_R)
                // A null imageUrl drops both the 6dp gap and the badge. The badge gets no size
                // modifier, so its size comes from GlideImage and the loaded image.
                imageUrl?.let {
                    Spacer(Modifier.width(6.dp))
                    GlideImage(model = it, contentDescription = null)
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(text = description, color = AppTheme.color.textSupport, style = AppTheme.font.B3_R)
        }
        // Checked box when selected, plus icon otherwise
        val painter: Painter = if (isSelected) {
            painterResource(DrawableRes.checkbox_enabled_selected_bu_s28)
        } else {
            painterResource(DrawableRes.qp_plus_enabled_s28)
        }
        // Only this trailing image takes taps; the rest of the bordered row does not respond to
        // clicks.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onClick() }
        )
    }
}

/**
 * Serves as the default onClick, so callers that only display the screen need not pass a handler.
 */
private fun doNothing() {}
