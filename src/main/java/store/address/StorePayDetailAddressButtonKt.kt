/*
 * Draws a padded column of full-width large buttons for an address form: a primary button labelled
 * by isEdit, and an optional lined secondary delete button below it. Both click handlers default
 * to no-ops.
 */
package store.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.res2.StringResources
@Composable
fun StorePayDetailAddressButtonContent(
    showDelete: Boolean,
    isEdit: Boolean,
    modifier: Modifier = Modifier,
    primaryAction: () -> Unit = {},
    deleteAction: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is picked on each recomposition: isEdit true shows common_modification and
        // false shows common_save.
        PrinovoButton(
            size = ButtonSize.LARGE,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                if (isEdit) StringResources.common_modification else StringResources.common_save
            ),
            onClick = primaryAction
        )

        // When showDelete is false the delete button is left out entirely, so deleteAction cannot
        // be triggered.
        if (showDelete) {
            // The 14dp top padding spaces this button from the primary one, because the column's
            // Top arrangement adds no gap.
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                text = stringResource(StringResources.common_delete),
                onClick = deleteAction,
                style = ButtonStyle.LINED_SECONDARY
            )
        }
    }
}
