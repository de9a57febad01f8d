/*
 * Renders the body of a permission-guide dialog: a title, a scrolling list of permissions, an
 * explanatory note and an OK text that calls the caller's callback. PermissionGuideScreen passes
 * each AppPermission to PermissionGuideItem, which draws its icon next to its title and
 * description. Nothing is remembered between compositions, so the list always reflects the list
 * passed in.
 */
package agreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun PermissionGuideItem(appPermission: AppPermission) {
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description leaves the icon out of accessibility announcements; the title
        // and description text carry the meaning.
        Image(painterResource(appPermission.iconRes), null, modifier = Modifier.size(36.dp))
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(appPermission.title, color = AppTheme.color.textPrimary, style = AppTheme.font.Label4_SB)
            Text(appPermission.desc, color = AppTheme.color.textPrimary, style = AppTheme.font.Label5_R)
        }
    }
}

@Composable
fun PermissionGuideScreen(appPermissionList: List<AppPermission>, onClick: () -> Unit = {}) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            stringResource(StringResources.title_permission_guide_dialog),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label1_SB
        )

        // The list grows with its items up to 200dp and then scrolls inside itself, so a long list
        // doesn't stretch the dialog.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(0.dp, 200.dp)
                .padding(top = 16.dp, bottom = 16.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Titles are used as item keys, so every title in the list must be unique; LazyColumn
            // rejects duplicate keys.
            items(appPermissionList, key = { it.title }) {
                PermissionGuideItem(it)
            }
        }

        Text(
            stringResource(StringResources.desc_permission_guide_dialog),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label5_R
        )

        // Modifier order matters here: the first padding is outside the clickable area, so the
        // 20dp gap above is not tappable, while the 12dp by 8dp padding after it enlarges the
        // touch target. With the default onClick, tapping does nothing.
        Text(
            stringResource(app.res2.StringResources.common_ok),
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 20.dp)
                .noRippleClickable(onClick = onClick)
                .padding( 12.dp,  8.dp),
            color = AppTheme.color.textAccent,
            style = AppTheme.font.Label1_SB
        )
    }
}
