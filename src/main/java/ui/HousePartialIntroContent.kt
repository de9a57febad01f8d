/*
 * Lays out the partial-cleaning intro as one scrolling column and keeps no selection state. The
 * outlined row is worked out on each recomposition from selectedOptionIndex. A tap only reports an
 * index, so the caller has to pass a new selectedOptionIndex back for the outline to move.
 * PartialOptionRow draws each option, and its border width and colour depend on whether it is
 * selected.
 */
package ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.SectionCardType
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import house.intro.HousePartialIntroOption
import kotlinx.collections.immutable.ImmutableList
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * The partial-cleaning intro page: title, description, picture, the coverage title with one row
 * per option (the one at [selectedOptionIndex] outlined in the accent colour), then the
 * precautions. A tap on a row reports its index through [onOptionClicked].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HousePartialIntroContent(
    title: String,
    desc: String,
    imageUrl: String,
    serviceCoverageTitle: String,
    cautionList: ImmutableList<String>,
    optionList: ImmutableList<HousePartialIntroOption>,
    selectedOptionIndex: Int,
    modifier: Modifier = Modifier,
    onOptionClicked: (Int) -> Unit = {},
) {
    // The whole page scrolls as one column rather than a lazy list, so every option and caution is
    // composed at once. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(titleText = title),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = desc,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R
        )
        // The picture is cropped to a 16:9 box with rounded corners. Glide takes an Android
        // drawable as its loading placeholder, so the theme colour is converted to ARGB for a
        // ColorDrawable.
        GlideImage(
            model = imageUrl,
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
            loading = placeholder(ColorDrawable(AppTheme.color.BGSecondary.toArgb())),
        )
        Spacer(Modifier.height(20.dp))
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = serviceCoverageTitle,
                titleType = TitleSize.MEDIUM
            ),
        )
        // The 8dp spacing separates the option rows; horizontal padding here insets all of them
        // together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Selection is a plain index comparison. With three options and selectedOptionIndex 1,
            // only the second row is outlined; an index such as -1 or 3 outlines none. Each lambda
            // captures its own index for onOptionClicked.
            optionList.forEachIndexed { index, option ->
                PartialOptionRow(
                    option = option,
                    isSelected = index == selectedOptionIndex,
                    onClick = { onOptionClicked(index) },
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        // Separates the coverage options from the precautions section across the full page width.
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
        // Unlike the options column, horizontal padding is put on each bullet item instead of on
        // the column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            cautionList.forEach {
                // Each caution is wrapped as an AnnotatedString with no styling, since the bullet
                // item state takes annotated text. An empty cautionList still shows the precaution
                // title with nothing under it.
                CDSBulletListItem(
                    state = CDSBulletListItemState(text = AnnotatedString(it)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                )
            }
        }
        // Leaves room below the last caution at the end of the scroll.
        Spacer(Modifier.height(40.dp))
    }
}

@Composable
private fun PartialOptionRow(
    option: HousePartialIntroOption,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters: the border comes before the click and the padding, so it is drawn on
    // the outer edge and the tap area includes the padding. A selected row gets a 2dp accent
    // border, and the others get a 1dp divider-coloured border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) AppTheme.color.textAccent else AppTheme.color.surfaceDivider,
                shape = RoundedCornerShape(10.dp)
            )
            .noRippleClickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // SpaceBetween pushes the title to the start and timeDesc to the end of the row.
        Text(text = option.title, style = AppTheme.font.Label2_SB)
        Text(text = option.timeDesc, color = AppTheme.color.textSupport, style = AppTheme.font.Label3_R)
    }
}
