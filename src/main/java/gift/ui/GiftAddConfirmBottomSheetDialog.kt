/*
 * Shows a modal bottom sheet that asks the user to confirm registering a gift. The sheet holds a
 * rounded summary card with product name, count and price, then a bulleted list of notes, then a
 * full-width register button. The public composable logs a view event and stacks the two private
 * composables inside PrinoVoBottomSheet with fixed spacers between them. Dismissal and the
 * register tap are passed back to the caller through callbacks; the sheet changes no state of its
 * own. The type argument decides whether the price reads as points or as money.
 */
package gift.ui

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.formattedPrice
import bottomsheet.PrinoVoBottomSheet
import cds.list.BulletListItemSize
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kotlinx.collections.immutable.ImmutableList
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * sheetState defaults to a new remembered state at each call site. Pass one in to show or hide the
 * sheet from outside. Tapping register does not close the sheet, because onClickResgiter only
 * forwards the click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftAddConfirmBottomSheetDialog(
    productName: String,
    count: Int,
    price: Int,
    type: String?,
    list: ImmutableList<String>,
    onDismissRequest: () -> Unit,
    onClickResgiter: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState()
) {
    // Log the confirm sheet view once when it is shown
    LaunchedEffect(Unit) {
        // The Unit key means the event fires on first composition only. Recomposing with new
        // arguments does not log again, but leaving composition and coming back does.
        AnalyticsManager.addEvent(
            TrackData(
                "view_halfModal_registerConfirm",
                "registerConfirm",
                "기타",
            )
        )
    }

    PrinoVoBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        Column(modifier = Modifier) {
            // This 20dp horizontal padding matches the description below so both line up at the
            // sheet edges. The card also pads its own rows by 20dp inside its background.
            GiftAddConfirmContent(
                productName = productName,
                count = count,
                price = price,
                type = type,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            Spacer(modifier = Modifier.height(19.dp))
            GiftAddConfirmDescription(
                list = list,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The CLEAR container holds one button that fills the width. Its label comes from the
            // common_register string resource.
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    containerType = ContainerType.CLEAR,
                    contentArea = {
                        CDSFillButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClickResgiter,
                            state = ButtonState(
                                buttonType = ButtonType.FixedLgRect,
                                labelText = stringResource(id = StringResources.common_register),
                            )
                        )
                    }
                )
            )
        }
    }
}

@Composable
private fun GiftAddConfirmContent(
    productName: String,
    count: Int,
    price: Int,
    type: String?,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the rounded surface also covers the 20dp
    // vertical padding. Swapping the order would shrink the colored area to fit tightly around the
    // rows.
    Column(
        modifier = modifier
            .background(
                color = AppTheme.color.surfaceSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(vertical = 20.dp)
    ) {
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The name and count rows have no spacer between them, so they stack directly. In each
            // row the label sits 12dp left of its value.
            Text(
                text = stringResource(StringResources.product_name),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label1_R_A11Y
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = productName,
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.B1_R_A11Y
            )
        }

        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            Text(
                text = stringResource(StringResources.product_count),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label1_R_A11Y
            )
            Spacer(modifier = Modifier.width(12.dp))
            // txt_count is a format resource that takes count as its argument. For example, a
            // count of 3 fills its placeholder with 3.
            Text(
                text = stringResource(id = StringResources.txt_count, count),
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.B1_R_A11Y
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        CDSDivider(config = DividerConfig(scrollUnit = ScrollUnit.LINE, pageMarginType = PageMarginType.CARD))
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The check is exact and case-sensitive. Any other value, including null or "point",
            // shows title_gift_price.
            Text(
                text = if (type == "POINT") {
                    stringResource(StringResources.total_point)
                } else {
                    stringResource(StringResources.title_gift_price)
                },
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label1_R_A11Y
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The same type check picks both the label above and this unit resource, so change
            // them together or they will disagree. price.formattedPrice() is passed as the format
            // argument of the chosen resource.
            Text(
                text = stringResource(
                    id = if (type == "POINT") {
                       StringResources.txt_point
                    } else {
                        StringResources.text_money
                    },
                    price.formattedPrice()
                ),
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.B1_SB
            )
        }
    }
}

@Composable
private fun GiftAddConfirmDescription(
    list: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // Bullets are spaced 4dp apart. An empty list gives an empty column, but the 19dp and 16dp
    // spacers around it still take up space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each string is wrapped in a plain AnnotatedString with no span styles. Items render in
        // list order at MEDIUM size.
        list.forEach { text ->
            CDSBulletListItem(
                state = CDSBulletListItemState(
                    text = AnnotatedString(text),
                    size = BulletListItemSize.MEDIUM,
                )
            )
        }
    }
}
