/*
 * Renders a notice section: a small section title above the given precaution strings, shown as a
 * bulleted list. OfficePurchaseInfoPrecautionContent lays out the title and the list.
 * OfficePurchaseInfoPrecautionList turns each string into a bullet item and passes them to
 * BulletItemList. The preview draws the section inside the app theme.
 */
package office.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.PrinoVoTheme
import component.text.BulletItemData
import component.text.BulletItemList

@Composable
fun OfficePurchaseInfoPrecautionContent(precautions: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_notice),
                titleType = TitleSize.SMALL
            )
        )
        // The list is indented 24dp on each side and sits 4dp below the title.
        OfficePurchaseInfoPrecautionList(
            precautions,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp)
        )
    }
}

@Preview
@Composable
fun OfficePurchaseInfoPrecautionContentPrev() {
    PrinoVoTheme {
        // No precautions are supplied here, so the preview draws the section with no precaution
        // items.
        OfficePurchaseInfoPrecautionContent(precautions = emptyList())
    }
}

@Composable
fun OfficePurchaseInfoPrecautionList(
    precautions: List<String>,
    modifier: Modifier = Modifier
) {
    // The mapping keeps the input order and count, and wraps each string as an AnnotatedString
    // with no styling.
    val itemList = precautions.map {
        BulletItemData(text = AnnotatedString(it))
    }
    BulletItemList(
        modifier = modifier,
        items = itemList,
    )
}
