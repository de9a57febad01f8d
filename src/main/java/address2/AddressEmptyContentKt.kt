/*
 * Shows the centered placeholder for when no address exists yet. The title depends on the setup
 * step, the description is fixed, and a small outlined button passes its click back to the caller
 * through addAddress.
 */
package address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.setup.HomeSetupStep
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton

@Composable
fun AddressEmptyContent(
    addressUsageState: HomeSetupStep,
    addAddress : () -> Unit = { }
) {
    // Filling both width and height gives Arrangement.Center all of the available space, so the
    // group sits in the middle of the parent rather than at its top.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = when(addressUsageState) {
                // Only INIT_HOME picks the house wording; every other HomeSetupStep value falls
                // through to the office wording.
                HomeSetupStep.INIT_HOME -> stringResource(StringResources.title_empty_house_address_content)
                else -> stringResource(StringResources.title_empty_office_address_content)
            },
            color = AppTheme.color.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = AppTheme.font.T2_SB,
        )

        Text(
            text = stringResource(StringResources.description_empty_address_content),
            modifier = Modifier.padding(top = 8.dp),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B2_R,
        )

        PrinovoButton(
            size = ButtonSize.SMALL,
            modifier = Modifier.padding(top = 16.dp),
            onClick = addAddress,
            leadingIcon = DrawableRes.ic_plusthin_s16,
            text = stringResource(StringResources.title_add_address_btn),
            enabled = true,
            style = ButtonStyle.LINED_SECONDARY
        )

        // The 24dp spacer counts toward the centered group's height, so the visible text and
        // button sit about 12dp above true center.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
