/*
 * Shows the account-info title in a padded row and, when requested, a small badge beside it. The
 * badge holds a tinted check icon and the txt_identity_verification_completed string on a rounded
 * accent background.
 */
package account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import app.theme2.AppTheme

@Composable
fun AccountTitle(showBadge: Boolean) {
    // The two padding calls add up: 4dp on top, 24dp on the left and right, and nothing at the
    // bottom. Children are spaced 16dp apart.
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.title_account_info), style = AppTheme.font.HD4_B)
        // When showBadge is false the badge is left out entirely, so the row keeps no 16dp gap
        // after the title.
        if (showBadge) {
            AccountIdentityVerificationBadge()
        }
    }
}

/**
 * The background comes before the padding, so the rounded 4dp fill also covers the 10dp by 5dp
 * inset around the icon and text.
 */
@Composable
private fun AccountIdentityVerificationBadge() {
    Row(
        modifier = Modifier
            .background(AppTheme.color.surfaceAccentSubtle, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The contentDescription is null because the text next to the icon already carries the
        // meaning. The icon uses the same subdued tint as the text.
        Icon(
            painter = painterResource(R.drawable.ic_checkbox_small_s10),
            contentDescription = null,
            tint = AppTheme.color.surfaceAccentSubdued
        )
        Text(
            text = stringResource(R.string.txt_identity_verification_completed),
            color = AppTheme.color.surfaceAccentSubdued,
            style = AppTheme.font.Label5_SB
        )
    }
}
