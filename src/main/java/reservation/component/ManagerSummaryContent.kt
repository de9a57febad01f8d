/*
 * Renders a one-row summary of the manager picked for a reservation, with a text column on the
 * left and a circular 64dp image on the right. Each part branches on whether the selection is a
 * VisitedManager. That case shows a title with the manager's name, an optional after-type label
 * and the remote profile image. Any other selection shows the smart-matching title and a bundled
 * default drawable.
 */
package reservation.component

import app.house.manager.ManagerSelection
import app.house.manager.ManagerSelection.VisitedManager
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.material3.Text

/**
 * The opt-in is required because GlideImage and placeholder are marked experimental in Glide's
 * Compose integration.
 */
@OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
@Composable
fun ManagerSummaryContent(
    managerUi: ManagerSelection,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all width left after the 64dp image and the 24dp gap, so
        // long text wraps rather than squeezing the image.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The is-check smart-casts managerUi, which lets the manager's name be passed as the
            // format argument.
            val title = if (managerUi is VisitedManager) {
                stringResource(StringResources.txt_reserve_with_manager, managerUi.manager.name)
            } else {
                stringResource(StringResources.with_smart_matching)
            }

            Text(
                text = title,
                style = AppTheme.font.Label1_R,
                color = AppTheme.color.textSecondary,
            )

            if (managerUi is VisitedManager) {
                // getLabel is called without a safe call, so this relies on Kotlin smart-casting
                // the property after the null check.
                if (managerUi.manager.managerAfterType != null) {
                    val context = LocalContext.current
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = managerUi.manager.managerAfterType.getLabel(context),
                        style = AppTheme.font.Label3_R,
                        color = AppTheme.color.textAccentSubdued,
                    )
                }
            }


        }

        // If the URL fails to load, the failure placeholder falls back to the same default
        // drawable. A null contentDescription makes accessibility services skip the image.
        GlideImage(
            model = if (managerUi is VisitedManager) {
                managerUi.manager.profileImageUrl
            } else {
                DrawableRes.profile_managerbefore
            },
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape),
            failure = placeholder(DrawableRes.profile_managerbefore),
        )
    }
}
