/*
 * Renders a coupon-code entry form driven by AddCouponViewModel's couponAddUiState.
 * CouponAddScreen collects that state and passes it, with the view model's text-change and add
 * handlers, to the stateless CouponAddContent. Keystrokes go to onCouponTextChanged, the button
 * calls addCoupon, and the resulting code and error come back as new state.
 */
package app.coupon.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.keyboard.Outcome
import app.res2.StringResources
import androidx.compose.ui.res.stringResource
import component.fill.TextLength
import component.fill.FilledBasicTextField
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.largetitle.CDSLargeTitle
import kr.co.prinovo.common.base.OnLifecycleResume
import app.component.button.PrinovoButton

@Composable
fun CouponAddScreen(
    viewModel: AddCouponViewModel
) {
    // Collects only while the lifecycle is at least STARTED, and reading state.value below makes
    // the content recompose on each new state.
    val state = viewModel.couponAddUiState.collectAsStateWithLifecycle()
    OnLifecycleResume {
        viewModel.onScreenResumed()
    }
    CouponAddContent(
        uiState = state.value,
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        onCodeChange = viewModel::onCouponTextChanged,
        onAddClick = viewModel::addCoupon
    )
}

@Composable
fun CouponAddContent(
    uiState: CouponAddUiState,
    modifier: Modifier = Modifier,
    onCodeChange: (String) -> Unit = { },
    onAddClick: () -> Unit = { },
) {
    // Remembered so the same requester survives recomposition and stays linked to the field it is
    // attached to.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.add_coupon)
            )
        )
        // A null or blank error, including the default empty string, gives the NORMAL outcome, and
        // any other text switches the field to ERROR and shows that text.
        FilledBasicTextField(
            textLength = TextLength.SHORT,
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(top = 16.dp)
                .padding(horizontal = 24.dp),
            value = uiState.code,
            maxLength = 100,
            informationText = stringResource(StringResources.error_coupon_add),
            errorText = uiState.error,
            outcome = if (uiState.error.isNullOrBlank()) Outcome.NORMAL else Outcome.ERROR,
            onValueChange = onCodeChange,
        )
        // Takes the leftover height, so the button is pushed to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled once the code is non-empty, and whitespace alone counts because isNotEmpty does
        // not trim.
        PrinovoButton(
            size = ButtonSize.LARGE,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(vertical = 20.dp),
            text = stringResource(StringResources.common_add),
            enabled = uiState.code.isNotEmpty(),
            onClick = onAddClick
        )
    }
    // Keyed on Unit, so focus is requested once on entering composition, after the focusRequester
    // modifier is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
