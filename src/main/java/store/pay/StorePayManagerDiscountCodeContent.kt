/*
 * Draws the manager discount code section: a title, then a row with an icon, the applied code's
 * text and an action link, then bottom spacing. All display state comes from
 * ManagerDiscountCodeUiState. While a code is applied, the link calls onClearClicked, otherwise
 * onInputClicked. The link also receives isEnabled, and it is shown in the inactive colour when
 * the field is disabled.
 */
package store.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.ui.sectionfield.SectionTitle
import app.ui.sectionfield.SectionTitleType

@Composable
fun StorePayManagerDiscountCodeContent(
    uiState: ManagerDiscountCodeUiState,
    onInputClicked: () -> Unit,
    onClearClicked: () -> Unit,
    modifier: Modifier = Modifier,
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(
            type = SectionTitleType.T2,
            title = stringResource(StringResources.txt_manager_discount_code),
            trailingContent = {},
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_salecode_s4024),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 40.dp, height = 24.dp),
            )

            // weight(1f) gives this label only the width left after the 40x24dp icon and the link,
            // so long discount text cannot push the link out of the row.
            Text(
                text = if (uiState.availableCode == null) {
                    // availableCode is null both when no code is set and when the field is
                    // disabled, so a disabled field shows the none-applied label even if a code
                    // exists.
                    stringResource(StringResources.txt_none_apply)
                } else {
                    // With a code applied but no discount text, the label is empty.
                    uiState.managerDiscountText ?: ""
                },
                modifier = Modifier
                    .padding(start = 12.dp, end = 20.dp)
                    .weight(1f),
                style = AppTheme.font.Label1_SB,
            )

            // The link reads clear while enabled with a code, and input otherwise. Its click
            // handler follows availableCode, which is non-null under the same condition.
            Text(
                text = if (uiState.isEnabled && uiState.code != null) {
                    stringResource(StringResources.txt_discount_code_clear)
                } else {
                    stringResource(StringResources.common_input)
                },
                modifier = Modifier.noRippleClickable(
                    enabled = uiState.isEnabled,
                    onClick = if (uiState.availableCode != null) onClearClicked else onInputClicked,
                ),
                color = when {
                    // Enabled with no code uses the accent colour, and enabled with a code uses
                    // the support colour. Disabled uses the inactive colour whether or not a code
                    // is set.
                    uiState.isEnabled && uiState.code == null -> AppTheme.color.textAccent
                    uiState.isEnabled && uiState.code != null -> AppTheme.color.textSupport
                    else -> AppTheme.color.textInactive
                },
                style = AppTheme.font.Label2_SB,
                textDecoration = if (uiState.isEnabled && uiState.code != null) {
                    // Only the clear action is underlined; the input label stays plain.
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
            )
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(24.dp),
        )
    }
