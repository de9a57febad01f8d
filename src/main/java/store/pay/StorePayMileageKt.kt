/*
 * Renders the mileage part of a store payment screen: a section title, a numeric input with a
 * max-use button, and a caption showing the maximum usable mileage and the remaining balance.
 * StorePayMileageContent adds the title and spacing, then hands everything to
 * StoreMileageApplyContent. That composable reads all values from MileageUiState and reports
 * changes back through callbacks. Each edit is sent out at once as a nullable Int, but the value
 * is only committed through updateMileage when the field loses focus after having had it. Closing
 * the soft keyboard clears focus, and that loss of focus is what triggers the commit.
 */
package store.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.OpenClosedState
import app.common.keyboardAsState
import app.common2.CommaNumberFilter
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import keyboard.KeyboardType
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.util.toCommaString
import component.fill.FilledBasicTextField
import component.fill.TextLength
import androidx.compose.material3.Text
import model.ReasonFocusState

@Composable
fun StoreMileageApplyContent(
    mileageUiState: MileageUiState,
    onMileageChange: (Int?) -> Unit,
    updateMileage: () -> Unit,
    onMaxButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val keyboardStatus by keyboardAsState()
    // Local state that records focus changes, so that only a change from focused to unfocused
    // counts as LOST; an unfocus callback that arrives before any focus stays NONE.
    var focusState by remember { mutableStateOf(ReasonFocusState.NONE) }

    // This effect restarts on each keyboard open or close; clearing focus when the keyboard closes
    // makes the field lose focus, so hiding the keyboard also commits the entered mileage.
    LaunchedEffect(keyboardStatus) {
        if (keyboardStatus == OpenClosedState.CLOSED) {
            focusManager.clearFocus()
        }
    }

    // Applies the entered mileage once the field loses focus
    LaunchedEffect(focusState) {
        // Because the effect is keyed on focusState, updateMileage runs once for each move into
        // LOST, not on every recomposition.
        if (focusState == ReasonFocusState.LOST) {
            updateMileage()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null mileage is shown as an empty field, and toIntOrNull turns empty or
            // non-numeric text into null, so "1500" gives 1500 and "" gives null; maxLength 7 caps
            // input at 9,999,999, which fits in an Int.
            FilledBasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                textStyle = AppTheme.font.Label1_R,
                textLength = TextLength.SHORT,
                value = mileageUiState.inputtedMileage?.toString() ?: "",
                maxLength = 7,
                onValueChange = { onMileageChange.invoke(it.toIntOrNull()) },
                keyboardType = KeyboardType.NUMBER,
                enabled = !mileageUiState.inputFieldDisabled,
                onFocusChange = {
                    focusState = if (it) {
                        ReasonFocusState.FOCUSED
                    } else if (focusState == ReasonFocusState.FOCUSED) {
                        // Gaining focus always gives FOCUSED, while losing it gives LOST only
                        // straight after FOCUSED; for example NONE, focus to FOCUSED, blur to LOST
                        // (commit), then a second blur to NONE with no second commit.
                        ReasonFocusState.LOST
                    } else {
                        ReasonFocusState.NONE
                    }
                },
                visualTransformation = CommaNumberFilter(),
            )
            // onMaxButtonClick runs before focus is cleared, so if the field was focused, the LOST
            // change and its updateMileage call come after the max value has been requested.
            PrinovoButton(
                modifier = Modifier.fillMaxHeight(),
                text = stringResource(id = StringResources.txt_mileage_max_use),
                size = ButtonSize.MEDIUM,
                onClick = {
                    onMaxButtonClick.invoke()
                    focusManager.clearFocus()
                },
                enabled = mileageUiState.maxButtonEnabled
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The caption shows the comma-formatted maximum mileage in the accent color, a slash,
            // and then the remaining amount in the support color.
            Text(
                text = stringResource(
                    id = StringResources.caption_mileage_highlight,
                    mileageUiState.maxMileage.toCommaString()
                ),
                color = AppTheme.color.textAccentSubdued,
                style = AppTheme.font.Label3_R,
            )
            Text(
                text = "/",
                modifier = Modifier.padding(horizontal = 6.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label3_R,
            )
            Text(
                text = stringResource(
                    id = StringResources.txt_shop_remain_mileage,
                    mileageUiState.remainAmount.toCommaString()
                ),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label3_R,
            )
        }
    }
}

/**
 * Fills the available width and places a medium section title above the input block, passing every
 * callback through unchanged and adding an 8dp top gap.
 */
@Composable
fun StorePayMileageContent(
    uiState: MileageUiState,
    onMileageChange: (Int?) -> Unit,
    updateMileage: () -> Unit,
    onMaxButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.title_store_pay_mileage),
                titleType = TitleSize.MEDIUM
            )
        )
        StoreMileageApplyContent(
            mileageUiState = uiState,
            onMileageChange = onMileageChange,
            onMaxButtonClick = onMaxButtonClick,
            updateMileage = updateMileage,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
