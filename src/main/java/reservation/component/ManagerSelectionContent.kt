/*
 * Renders a reservation header row that shows which manager, if any, the booking will use, as a
 * line of text, an action link and a circular profile image. The caller supplies the
 * ManagerSelection state and two callbacks; the state alone picks every string, style, click
 * target and image, and the composable keeps no state of its own. NoneManager is the special case:
 * its link calls the education callback, gets muted styling with an arrow icon, and a badge is
 * drawn over the photo.
 */
package reservation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.house.manager.ManagerSelection
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ManagerSelectContent(
    managerUi: ManagerSelection,
    onManagerSelectClicked: () -> Unit,
    onManagerEducationClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box rather than a plain Row so the NoneManager badge can be layered over the row at a fixed
    // offset.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 23.dp, bottom = 21.dp),
        ) {
            // weight(1f) gives the text column all the width left after the 64dp image and the
            // 24dp gap, so a long manager name wraps instead of pushing the image off the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The when has no else branch, so it must cover every ManagerSelection case, and a
                // new case would need a branch here. Only VisitedManager inserts a value, the
                // manager's name, into its format string.
                val txtManagerName = when (managerUi) {
                    ManagerSelection.NoneManager -> stringResource(StringResources.desc_un_selected_manager)
                    ManagerSelection.UnSelectedManager -> stringResource(StringResources.ask_manager_to_pick)
                    ManagerSelection.SmartMatching -> stringResource(StringResources.with_smart_matching)
                    is ManagerSelection.VisitedManager -> stringResource(StringResources.txt_reserve_with_manager, managerUi.manager.name)
                }

                Text(
                    text = txtManagerName,
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.B1_R,
                )

                // Only this link row is clickable. NoneManager sends the tap to
                // onManagerEducationClicked, and every other state sends it to
                // onManagerSelectClicked.
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .noRippleClickable(
                            onClick = if (managerUi == ManagerSelection.NoneManager) onManagerEducationClicked else onManagerSelectClicked,
                        ),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // SmartMatching and VisitedManager both fall to else and share the
                    // change-manager label.
                    val txtDesc = when (managerUi) {
                        ManagerSelection.NoneManager -> stringResource(StringResources.which_education_for_manager)
                        ManagerSelection.UnSelectedManager -> stringResource(StringResources.txt_select_manager)
                        else -> {
                            stringResource(StringResources.txt_change_manager)
                        }
                    }

                    // For NoneManager the three conditionals give a plain hint in the inactive
                    // color. Every other state looks like an underlined accent link.
                    Text(
                        text = txtDesc,
                        style = if (managerUi == ManagerSelection.NoneManager) AppTheme.font.Label2_R else AppTheme.font.Label1_SB,
                        textDecoration = if (managerUi == ManagerSelection.NoneManager) TextDecoration.None else TextDecoration.Underline,
                        color = if (managerUi == ManagerSelection.NoneManager) AppTheme.color.textInactive else AppTheme.color.textAccentSubdued,
                    )
                    // The arrow icon appears only for NoneManager, in place of the underline the
                    // other states get.
                    if (managerUi is ManagerSelection.NoneManager) {
                        Icon(
                            painter = painterResource(DrawableRes.ic_arrowrightsmall_s16),
                            contentDescription = null,
                            tint = AppTheme.color.textDisabled,
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .size(16.dp),
                        )
                    }
                }
            }

            // States other than VisitedManager show the bundled default picture. For
            // VisitedManager the profile URL is loaded, and the same default picture is shown if
            // loading fails.
            GlideImage(
                model = if (managerUi is ManagerSelection.VisitedManager) managerUi.manager.profileImageUrl else DrawableRes.profile_managerbefore,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                failure = placeholder(DrawableRes.profile_managerbefore),
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape),
            )
        }

        // The 56dp top and 40dp end offsets put the 24dp badge inside the image's horizontal span,
        // 24dp to 88dp from the end. When the image sets the row's height (23dp top padding plus
        // 64dp, so the image ends at 87dp), the badge sits over the image's lower part.
        if (managerUi is ManagerSelection.NoneManager) {
            Image(
                painter = painterResource(DrawableRes.ic_badge_s24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 56.dp, end = 40.dp)
                    .size(24.dp),
            )
        }
    }
}
