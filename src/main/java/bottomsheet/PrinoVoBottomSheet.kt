/*
 * Builds a modal bottom sheet that wraps caller content in a themed column with rounded top
 * corners and a height cap of 85% of the screen, plus an optional title and close-icon row.
 * PrinoVoBottomSheet passes dismissal and sheet state to ModalBottomSheet. It drops the bottom
 * window inset, so the column adds navigation-bar space itself after the content. BottomSheetSize
 * sets the header padding, title color and title font. The close icon hides the sheet in a
 * remembered coroutine scope before calling onDismissRequest. BottomSheetHandleBar draws a
 * separate themed pill shape.
 */
package bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.keyboard.DrawableIds
import app.theme2.AppTheme
import kotlinx.coroutines.launch

@Composable
fun BottomSheetHandleBar(modifier: Modifier = Modifier) {
    // Draws a 52 by 6 dp pill with an 8 dp gap below it. The 9 dp corner radius is more than half
    // the height, so both ends come out fully round. Modifiers from the caller are applied before
    // these.
    Box(
        modifier = modifier
            .padding(bottom = 8.dp)
            .width(52.dp)
            .height(6.dp)
            .background(
                color = AppTheme.color.surfacePrimary,
                shape = RoundedCornerShape(9.dp)
            )
    )
}

/**
 * By default, skipPartiallyExpanded is true, so the sheet opens straight to full height. The stock
 * drag handle is hidden and the close icon is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinoVoBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    size: BottomSheetSize = BottomSheetSize.LARGE,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    showDragHandle: Boolean = false,
    showCloseIcon: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A scope is needed because sheetState.hide() is a suspend call, and the click handler cannot
    // suspend.
    val scope = rememberCoroutineScope()
    // Sets the height cap below. For example, an 800 dp screen gives the column a maximum height
    // of 680 dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val density = LocalDensity.current
    @OptIn(ExperimentalMaterial3Api::class)
    val layoutDirection = LocalLayoutDirection.current
    // The container is transparent, so the only visible surface is the Column's rounded themed
    // background.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = if (showDragHandle) {
            {
                // When showDragHandle is false, passing null removes the handle slot completely
                // instead of leaving empty space.
                BottomSheetDefaults.DragHandle()
            }
        } else
            null,
        // Keep the caller's insets except the bottom one, which the content pads itself
        contentWindowInsets = {
            WindowInsets(
                left = windowInsets.getLeft(density, layoutDirection),
                top = windowInsets.getTop(density),
                right = windowInsets.getRight(density, layoutDirection),
                bottom = 0
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeightDp * 0.85f)
                .background(
                    AppTheme.color.surfacePrimary,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes from size.paddingValues. SpaceBetween keeps the title at the start
            // edge and the close icon at the end edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(size.paddingValues),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank or whitespace-only title counts as no title. A weighted spacer then
                // pushes the close icon to the end.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        color = when (size) {
                            // LARGE uses the primary text color with the T3_SB font. SMALL uses
                            // the supporting color with the Label3_R font.
                            BottomSheetSize.LARGE -> AppTheme.color.textPrimary
                            BottomSheetSize.SMALL -> AppTheme.color.textSupport
                        },
                        style = when (size) {
                            BottomSheetSize.LARGE -> AppTheme.font.T3_SB
                            BottomSheetSize.SMALL -> AppTheme.font.Label3_R
                        }
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                if (showCloseIcon) {
                    Image(
                        painter = painterResource(
                            DrawableIds.ic_dismissaction_s24
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .noRippleClickable {
                                // The hide animation finishes before the caller is told to
                                // dismiss. If hide() is cancelled, onDismissRequest is not
                                // reached.
                                scope.launch {
                                    sheetState.hide()
                                    onDismissRequest()
                                }
                            },
                    )
                }
            }
            // Caller content runs in ColumnScope, so it can use Column modifiers such as weight
            // under the height cap.
            content()
            // This spacer adds the bottom inset removed above, so the last content stays clear of
            // the navigation bar.
            androidx.compose.foundation.layout.Spacer(
                modifier =
                Modifier.navigationBarsPadding()
            )
        }
    }
}
