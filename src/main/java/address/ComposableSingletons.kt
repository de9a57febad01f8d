/*
 * Holds prebuilt composable lambdas as object properties, so each lambda is created once and the
 * same instance can be handed out wherever a content slot is needed. One draws a section divider,
 * one lays out a single caution item as a text-and-icon row, and one shows address information
 * content with default data inside a vertical scroll.
 */
package address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.AddressInformationData
import caution.CautionItem
import app.theme2.AppTheme
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

object ComposableSingletons {

    /**
     * The divider uses the SECTION scroll unit and the FULL page margin.
     */
    val dividerLambda: @Composable () -> Unit = {
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL
            ),
        )
    }
    /**
     * The (index, item) shape fits an indexed item renderer. The index is ignored, so every item
     * gets the same layout at a fixed 180dp height.
     */
    val petPrecautionLambda: @Composable (index: Int, item: CautionItem) -> Unit = { _, item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the width left after the icon. For example, in
            // a 360dp row the icon takes 56dp plus 16dp end padding, so the column gets 288dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 24.dp, start = 24.dp),
                    text = stringResource(id = item.titleStringId),
                    style = AppTheme.font.T1_SB,
                    color = AppTheme.color.textPrimary
                )
                // The subtitle sits 4dp below the title and keeps the same 24dp start inset, so
                // both lines align on the left.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp, start = 24.dp),
                    text = stringResource(id = item.subTitleStringId),
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.B3_R
                )
            }
            // With contentDescription null, accessibility services treat the icon as decorative.
            // The icon is pinned to the top end at 56 by 48dp.
            Image(
                painter = painterResource(id = item.iconDrawableRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp, end = 16.dp)
                    .size(width = 56.dp, height = 48.dp)
            )
        }
    }
    /**
     * Default AddressInformationData is passed with five null positional arguments. The scroll
     * state is remembered where this lambda is composed, so it persists across recompositions at
     * that place.
     */
    val addressInformationLambda: @Composable () -> Unit = {
        AddressInformationContent(
            addressInformationData = AddressInformationData(),
            null, null, null, null, null,
            modifier = Modifier.verticalScroll(rememberScrollState())
        )
    }
}
