/*
 * Shows a modal bottom sheet that confirms a recognized card, with its number and expiry date in
 * two label and value rows above a two-button action bar. The sheet state and a coroutine scope
 * are remembered together so that the retry button can animate the sheet closed before reporting
 * dismissal through onDismiss. The next button calls moveToNextScreen directly and leaves the
 * sheet state unchanged. System bar insets are handled at both edges: the sheet takes the status
 * bar inset at the top, and a spacer matches the navigation bar at the bottom.
 */
package app.recognition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import kotlinx.coroutines.launch
import kr.co.prinovo.user.model.CardInfo

/**
 * onDismiss is reached in two ways: through the sheet's own dismiss request, and after the retry
 * button finishes hiding the sheet. moveToNextScreen never hides the sheet, so it stays shown
 * until the caller stops composing this dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardRecognitionSuccessDialog(
    cardInfo: CardInfo,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    moveToNextScreen: () -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet has no half-height stop. It opens fully, and hide
    // goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide is a suspend function and click handlers are not coroutines, so the retry handler needs
    // this scope to call it. The scope is tied to this composition, so a launched job is cancelled
    // if the dialog leaves composition.
    val scope = rememberCoroutineScope()
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = modifier,
        title = stringResource(StringResources.txt_title_card_recognition_success_dialog),
        windowInsets = WindowInsets.statusBars,
    ) {
        Column {
            CardRecognitionTrailingCell(
                title = stringResource(StringResources.txt_card_number),
                value = cardInfo.cardNumberString
            )
            CardRecognitionTrailingCell(
                title = stringResource(StringResources.txt_card_expire_date),
                value = cardInfo.cardDate,
            )
            Spacer(Modifier.height(14.dp))
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        val buttonConfig = HorizontalButtonGroupConfig(
                            leftButton = ButtonState(
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.OutlinedSecondary,
                                labelText = stringResource(StringResources.txt_retry_scan),
                                leftIconRes = DrawableRes.ic_refresh_s16,
                            ),
                            rightButton = ButtonState(
                                labelText = stringResource(StringResources.common_next),
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.Primary,
                            )
                        )
                        CDSHorizontalButtonGroup(
                            onClickLeftButton = {
                                // Hide the sheet first, then dismiss
                                scope.launch {
                                    // hide suspends until the exit animation ends, so onDismiss
                                    // runs only once the sheet is off screen. If onDismiss ran
                                    // first, the caller could remove the sheet before its
                                    // animation played.
                                    sheetState.hide()
                                    onDismiss()
                                }
                            },
                            onClickRightButton = moveToNextScreen,
                            config = buttonConfig
                        )
                    },
                    containerType = ContainerType.CLEAR
                )
            )
            // This spacer's height equals the navigation bar inset, which keeps the buttons from
            // being drawn beneath that bar. Where there is no such inset, its height is zero.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Lays out one full-width row with the title in the support color above the value in the primary
 * color, 6dp apart. The row is padded 24dp on the sides and 22dp above and below.
 */
@Composable
private fun CardRecognitionTrailingCell(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 22.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label3_R_A11Y
        )
        Text(
            text = value,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label1_R_A11Y
        )
    }
}
