/*
 * Renders the reason picker of an unregister form from an UnregisterState. It starts with a
 * section title that shows a mandatory-selection message while the UNSELECTED_REASON error is
 * present, then draws one radio row per UnregisterReason. The selected row expands with an
 * animation; for SERVICE_NOT_FOUND and ETC its body is a text area bound to a TextFieldState held
 * in the state. The text lives in those TextFieldState objects, so the change callbacks carry no
 * value and only report that a field was edited. Selection is never changed here: clicks go out
 * through onClick, and the caller must feed the new selectedReason back in state.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState
import kotlinx.coroutines.delay
import sectionfield.trailingcell.preview.TrailingCell
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Each error in state.errors maps to one spot: UNSELECTED_REASON to the title,
 * SERVICE_NOT_FOUND_EMPTY and ETC_REASON_EMPTY to their text areas. Any other error value is not
 * read here, so it shows nothing in this list.
 */
@Composable
fun UnregisterReasonListContent(
    state: UnregisterState,
    onClick: (UnregisterReason) -> Unit,
    onServiceNotFoundReasonChanged: () -> Unit,
    onEtcChanged: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.title_unregister_reason),
                titleType = TitleSize.SMALL,
            )
        ) {
            // The title's trailing slot stays empty unless this error is in the set, so the
            // message appears and disappears as the caller adds or removes the error.
            if (state.errors.contains(UnregisterError.UNSELECTED_REASON)) {
                Text(
                    text = stringResource(StringResources.mandatory_confirm),
                    color = AppTheme.color.textError,
                    style = AppTheme.font.B3_R,
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the declaration order of UnregisterReason.entries. Every entry gets a row,
            // but only SERVICE_NOT_FOUND and ETC have anything to expand.
            for (reason in UnregisterReason.entries) {
                // selected is an equality test against state.selectedReason, so at most one enum
                // entry can be selected. When selectedReason matches no entry, every row stays
                // collapsed.
                UnregisterReasonContent(
                    reason = reason,
                    selected = reason == state.selectedReason,
                    onClick = onClick,
                ) {
                    // Chooses the expanded body per reason. For example, selecting ETC shows the
                    // free-text area, while any reason other than SERVICE_NOT_FOUND or ETC gets an
                    // empty body, so its row expands to nothing.
                    when (reason) {
                        UnregisterReason.SERVICE_NOT_FOUND -> {
                            UnregisterReasonServiceNotFoundExpandContent(
                                serviceNotFoundReason = state.serviceNotFoundReason,
                                isError = state.errors.contains(UnregisterError.SERVICE_NOT_FOUND_EMPTY),
                                onServiceNotFoundReasonChanged = onServiceNotFoundReasonChanged,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        UnregisterReason.ETC -> {
                            UnregisterReasonEtcExpandContent(
                                etcReason = state.etcReason,
                                isError = state.errors.contains(UnregisterError.ETC_REASON_EMPTY),
                                onEtcChanged = onEtcChanged,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * A row plus a collapsible body. The label cell and the radio button both call onClick with the
 * same reason, so a tap on either one reports that reason.
 */
@Composable
private fun UnregisterReasonContent(
    reason: UnregisterReason,
    selected: Boolean,
    onClick: (UnregisterReason) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TrailingCell(
            leadingLabel = stringResource(reason.titleRes),
            modifier = Modifier.fillMaxWidth()
                .noRippleClickable(onClick = { onClick(reason) }),
            leadingLabelTypography = AppTheme.font.Label1_R,
            leadingHorizontalIndent = 16.dp,
            trailingBlock = {
                CDSRadioButton(
                    state = CDSRadioButtonState(
                        isSelected = selected,
                    ),
                    onClick = { onClick(reason) },
                )
            }
        )
        // The body is shown only while selected. When deselected, it shrinks and then leaves
        // composition, so its remembered FocusRequester and its LaunchedEffect start fresh the
        // next time the row is selected.
        AnimatedVisibility(
            visible = selected,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            content()
        }
    }
}

/**
 * Free-text body for ETC. The caller's modifier is applied to the text area itself, ahead of the
 * focus requester and the padding.
 */
@Composable
private fun UnregisterReasonEtcExpandContent(
    etcReason: TextFieldState,
    isError: Boolean,
    onEtcChanged: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // Request focus shortly after the field appears
    LaunchedEffect(Unit) {
        // Focus is requested 300 ms after the body enters composition, while the expand animation
        // runs. Keyed on Unit, the effect runs once per entry into composition, not on
        // recomposition or text changes, so focus is requested each time the row opens.
        delay(300)
        focusRequester.requestFocus()
    }
    // errorText is null unless isError is set, so the required message shows only while the caller
    // keeps the empty-field error in state.
    CDSTextArea(
        state = CDSTextAreaState(
            inputText = etcReason,
            placeholder = stringResource(StringResources.hint_unregister_reason),
            errorText = if (isError) stringResource(StringResources.required) else null,
            hasCounter = true,
        ),
        modifier = modifier.focusRequester(focusRequester)
            .padding(horizontal = 24.dp)
            .padding(top = 8.dp, bottom = 16.dp),
        onTextChanged = { onEtcChanged() },
    )
}

/**
 * Body for SERVICE_NOT_FOUND: a description line above a text area. Unlike the ETC body, the
 * caller's modifier goes on the wrapping Column, and the text area starts from a fresh Modifier.
 */
@Composable
private fun UnregisterReasonServiceNotFoundExpandContent(
    serviceNotFoundReason: TextFieldState,
    isError: Boolean,
    onServiceNotFoundReasonChanged: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // Request focus shortly after the field appears
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources.txt_unregister_desc_service_not_found),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R_A11Y,
        )
        CDSTextArea(
            state = CDSTextAreaState(
                inputText = serviceNotFoundReason,
                placeholder = stringResource(StringResources.txt_unregister_hint_service_not_found),
                errorText = if (isError) stringResource(StringResources.required) else null,
                hasCounter = true,
            ),
            modifier = Modifier.focusRequester(focusRequester)
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            onTextChanged = { onServiceNotFoundReasonChanged() },
        )
    }
}
