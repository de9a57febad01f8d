/*
 * Builds a screen for entering a manager discount code, either by typing it or by picking it from
 * a list of managers. ManagerDiscountCodeScreen collects the view model's UI state and passes it
 * to the stateless ManagerDiscountCodeContent, along with callbacks that lead back into the view
 * model. The content stacks a title, a description and an input field above a weighted area, where
 * the list of managers sits under a gradient overlay and a bottom-anchored validate button. The
 * private handlers log an analytics event before each view model call, and the text field logs one
 * when it gains focus.
 */
package discountcode.ui

import analytics.AnalyticsManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address3.ManagerDiscountCode
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.component.button.TopGradientSingleButton
import app.keyboard.Outcome
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import component.fill.FilledBasicTextField
import component.fill.TextLength
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.OnLifecycleResume

/**
 * Holds no state of its own beyond the scroll requester: everything it shows comes from uiState,
 * and every user action leaves through the callbacks.
 */
@Composable
fun ManagerDiscountCodeContent(
    uiState: ManagerDiscountCodeUiState,
    modifier: Modifier = Modifier,
    onManagerClicked: (ManagerDiscountCode) -> Unit,
    onInputChanged: (String) -> Unit,
    onButtonClicked: () -> Unit,
    clearFocus: () -> Unit
) {
    // Remembered so the same requester survives recomposition, and attached to the text field
    // through the bringIntoViewRequester modifier; without that modifier, bringIntoView would have
    // nothing to scroll to.
    val bringIntoView = remember { BringIntoViewRequester() }

    // Scroll the input field into view when focus is requested, then reset the request
    LaunchedEffect(uiState.focusInputField) {
        if (uiState.focusInputField) {
            bringIntoView.bringIntoView()
        }
        // Runs every time the effect starts, even when the flag is false, so it also fires on
        // first composition; the effect restarts only when focusInputField changes value, so a
        // flag that stays true does not scroll twice.
        clearFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_manager_discount_code_selection)
            )
        )
        Text(
            text = uiState.managerDiscountCodeList.titleDescription,
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R
        )
        // Input is capped at 8 characters; clearable adds a clear action that presumably reports
        // the new value through onValueChange.
        FilledBasicTextField(
            textLength = TextLength.SHORT,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
                .bringIntoViewRequester(bringIntoView),
            value = uiState.inputtedCode,
            maxLength = 8,
            textStyle = AppTheme.font.Label1_R,
            hint = stringResource(StringResources.hint_manager_discount_code),
            errorText = uiState.errorMessage ?: "",
            outcome = if (uiState.errorMessage != null && !uiState.errorMessage.isBlank()) {
                Outcome.ERROR
            } else {
                Outcome.NORMAL
            },
            clearable = true,
            onValueChange = onInputChanged,
            onFocusChange = { onFocusChanged(it) }
        )

        // Takes all the height left under the text field; its children are drawn in order, so the
        // gradient and the button paint over the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 76dp bottom padding keeps the list's end from being laid out fully under the
            // bottom button.
            ManagerDiscountCodeList(
                uiState = uiState,
                onManagerClicked = onManagerClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 76.dp)
            )

            // Placed after the list so the 4dp surface strip and the gradient image cover the
            // list's top edge as rows scroll beneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(AppTheme.color.surfacePrimary)
                )
                Image(
                    painter = painterResource(DrawableRes.bg_top_gradient),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Drawn last and aligned to the bottom, so it floats above the list rather than taking
            // space in the layout.
            TopGradientSingleButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                size = ButtonSize.LARGE,
                text = stringResource(StringResources.txt_manager_discount_code_validation),
                onClick = onButtonClicked
            )
        }
    }

}

/**
 * Shows either a centred empty message or one row per manager, each with a photo, name, code, an
 * optional visit note and an input button or a check mark.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ManagerDiscountCodeList(
    uiState: ManagerDiscountCodeUiState,
    onManagerClicked: (ManagerDiscountCode) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .let {
                // An empty list fills the height, so the weighted Box below gets bounded space to
                // centre its text; only a non-empty list scrolls, since a weighted child needs a
                // bounded height, which a verticalScroll column does not give.
                if (uiState.managerDiscountCodeList.list.isEmpty()) {
                    it.fillMaxHeight()
                } else {
                    it.verticalScroll(rememberScrollState())
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = uiState.managerDiscountCodeList.subTitle,
                titleType = TitleSize.SMALL
            )
        )
        if (uiState.managerDiscountCodeList.list.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(StringResources.txt_empty_discount_code_list),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.color.textSupportIcon,
                    style = AppTheme.font.Label2_R,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            Spacer(modifier = Modifier.height(4.dp))
            uiState.managerDiscountCodeList.list.forEach {
                // Each row's composition is tied to its code rather than its position, so
                // remembered state inside a row follows the manager when the list order changes.
                key(it.code) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 18.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null URL uses the bundled profile drawable without a circular clip; a
                        // URL loads through Glide, cropped to a circle, and falls back to the same
                        // drawable on failure.
                        if (it.imgUrl == null) {
                            Image(
                                painter = painterResource(DrawableRes.img_manager_profile),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(64.dp)
                            )
                        } else {
                            GlideImage(
                                model = it.imgUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(64.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop,
                                failure = placeholder(DrawableRes.img_manager_profile)
                            )
                        }
                        Column (
                            modifier = Modifier.weight(1f)
                        ){
                            Text(
                                text = it.name,
                                style = AppTheme.font.Label1_R
                            )
                            Text(
                                text = stringResource(StringResources.txt_manager_discount_code_value, it.code),
                                modifier = Modifier.padding(top = 2.dp),
                                color = AppTheme.color.textSupport,
                                style = AppTheme.font.Label3_R
                            )
                            // The visit line is left out entirely when there is no description, so
                            // such rows are shorter.
                            if (it.visitedAtDescription != null) {
                                Text(
                                    text = it.visitedAtDescription,
                                    color = AppTheme.color.textSupport,
                                    style = AppTheme.font.Label3_R,
                                )
                            }
                        }
                        // Exact, case-sensitive string match with the current input: if the input
                        // is "AB12CD34" and this row's code is the same, a check icon in a fixed
                        // 58x40 box replaces the button; editing one character brings the button
                        // back.
                        if (it.code == uiState.inputtedCode) {
                            Box(
                                modifier = Modifier
                                    .size(58.dp, 40.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Icon(
                                    painter = painterResource(DrawableRes.ic_check_s16),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = AppTheme.color.textSupport
                                )
                            }
                        } else {
                            PrinovoButton(
                                size = ButtonSize.SMALL,
                                text = stringResource(StringResources.common_input),
                                style = ButtonStyle.SECONDARY,
                                onClick = { onManagerClicked(it) }
                            )
                        }
                    }
                }
            }
            // Extra 96dp at the end lets the last row scroll up past the overlaid button.
            Spacer(modifier = Modifier.height(96.dp))
        }

    }
}

/**
 * Connects the view model to the content, wrapping the selection and apply callbacks with
 * analytics logging.
 */
@Composable
fun ManagerDiscountCodeScreen(
    viewModel: ManagerDiscountCodeViewModel,
    modifier: Modifier = Modifier
) {
    // Collected with lifecycle awareness, so state updates are gathered only while the lifecycle
    // is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    OnLifecycleResume {
        // The ScreenViewed action is submitted from the OnLifecycleResume block rather than on
        // composition.
        viewModel.submitViewModelAction(ManagerDiscountCodeViewModelAction.ScreenViewed)
    }
    ManagerDiscountCodeContent(
        uiState = uiState,
        modifier = modifier,
        onManagerClicked = { handleRecentManagerSelected(viewModel, it) },
        onInputChanged = { viewModel.inputCode(it) },
        onButtonClicked = { handleApplyClicked(viewModel) },
        clearFocus = { viewModel.clearFocus() }
    )
}

/**
 * Logs the direct-input event only on gaining focus; losing focus does nothing.
 */
private fun onFocusChanged(focus: Boolean) {
    if (focus) {
        AnalyticsManager.addEvent("초이스할인코드_직접입력")
    }
}

private fun handleRecentManagerSelected(viewModel: ManagerDiscountCodeViewModel, manager: ManagerDiscountCode) {
    // The event is logged before the view model call, so it is recorded even if the selection
    // itself fails.
    AnalyticsManager.addEvent("초이스할인코드_버튼입력")
    viewModel.selectRecentManager(manager)
}

private fun handleApplyClicked(viewModel: ManagerDiscountCodeViewModel) {
    // Logs the apply event, then asks the view model to check the code; any result comes back
    // through uiState, for example as errorMessage.
    AnalyticsManager.addEvent("초이스할인코드_적용")
    viewModel.checkCode()
}
