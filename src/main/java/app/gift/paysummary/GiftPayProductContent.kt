/*
 * Renders the gift-product section of a pay summary: a section title above a row with the gift's
 * name, price and count on the left and its card image on the right. GiftPayProductContent adds
 * the title and the row's spacing, then passes every value unchanged to GiftPayProduct. Neither
 * composable holds state; the caller supplies all values, including whether the image shows as
 * selected.
 */
package app.gift.paysummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gift.GiftCardImage
import app.resources.ColorResources
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.toCommaString

@Composable
fun GiftPayProduct(
	modifier: Modifier = Modifier,
	giftName: String,
	price: Int,
	count: Int,
	imageUrl: String?,
	selected: Boolean,
) {
	// SpaceBetween pushes the text to the start and the image to the end only when the row is
	// wider than its content, as with the fillMaxWidth passed in below.
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.SpaceBetween
	) {
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Text(text = giftName, style = AppTheme.font.B1_R)
			// Price, separator and count are joined into one annotated string on a single line.
			// The separator's span color b_0_20 overrides the b_0_40 set on the whole Text.
			Text(
				text = buildAnnotatedString {
					append(stringResource(StringResources.text_money, price.toCommaString()))
					withStyle(
						style = SpanStyle(color = colorResource(id = ColorResources.b_0_20))
					) {
						append(stringResource(id = StringResources.txt_dot))
					}
					append(stringResource(StringResources.txt_count, count))
				},
				modifier = Modifier.padding(top = 4.dp),
				style = AppTheme.font.B2_R,
				color = colorResource(id = ColorResources.b_0_40)
			)
		}
		// The fixed 80 by 50 dp size and the 3 dp clip keep the image the same size however long
		// the text is.
		GiftCardImage(
			url = imageUrl,
			modifier = Modifier
				.size(width = 80.dp, height = 50.dp)
				.clip(RoundedCornerShape(3.dp)),
			selected = selected
		)
	}
}

@Composable
fun GiftPayProductContent(
	modifier: Modifier = Modifier,
	giftName: String,
	price: Int,
	count: Int,
	imageUrl: String?,
	selected: Boolean,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		CDSSectionTitle(
			modifier = Modifier.padding(top = 36.dp),
			state = CDSSectionTitleState(
				titleText = stringResource(id = StringResources.gift_product),
				titleType = TitleSize.MEDIUM
			)
		)
		// fillMaxWidth comes before the paddings, so the row spans the full width while its
		// content is inset 24 dp on each side.
		GiftPayProduct(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 24.dp, bottom = 28.dp)
				.padding(horizontal = 24.dp),
			giftName = giftName,
			price = price,
			count = count,
			imageUrl = imageUrl,
			selected = selected
		)
	}
}

@Composable
@Preview(showBackground = true)
fun GiftPayProductContentPrev() {
	PrinoVoTheme {
		// Sample values for the design preview.
		GiftPayProductContent(
			giftName = "기프트카드",
			price = 11000,
			count = 2,
			imageUrl = "",
			selected = true
		)
	}
}
