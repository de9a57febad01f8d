/*
 * Shows a bottom sheet where the user agrees to a list of terms, one row each, and confirms. Every
 * gesture goes to CiTermsViewModel as a CiTermsAction, and the sheet redraws from the CiTermsState
 * it sends back. One-off effects from the view model go to CiTermsEventCollector, which can close
 * the sheet or open a terms detail through the activity-result launcher. An agreed result from
 * that detail screen comes back here as a CheckTerms action.
 */
package app.ui.citerms

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.user.CiTerms

/**
 * The caller owns the terms list and the two callbacks, while the view model owns the checked
 * state and decides when agreement is complete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CiTermsDialog(
    ciTerms: ImmutableList<CiTerms>,
    onAgreeTerms: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: CiTermsViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded the sheet opens straight to full height. The collector gets this
    // same state object, so its hide() closes this sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Only an agreed result with a terms id marks that terms as checked
    val launcher = rememberLauncherForActivityResult(
        contract = CiTermsContract(),
        onResult = { (id, agree) ->
            if (id != null && agree) {
                // Only the id is sent on, so the view model has to match it against the terms it
                // got from InitTerms.
                viewModel.submitViewModelAction(CiTermsAction.CheckTerms(id))
            }
        },
    )

    // Keyed on ciTerms, so it runs on first composition and again each time a list that is not
    // equal to the last one is passed. Each run sends InitTerms again.
    LaunchedEffect(ciTerms) {
        viewModel.submitViewModelAction(CiTermsAction.InitTerms(ciTerms))
    }

    // Keyed on Unit, so collection starts once and is cancelled when the dialog leaves
    // composition. The collector keeps the onAgreeTerms and launcher from that first run, so later
    // lambdas passed in are not seen.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect(
            CiTermsEventCollector(
                sheetState = sheetState,
                onAgreeTerms = onAgreeTerms,
                launcher = launcher,
            ),
        )
    }

    // Swiping down or tapping the scrim only calls onDismiss; no action goes to the view model.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = AppTheme.color.surfacePrimary,
    ) {
        // The content holds no state of its own. Each callback turns one gesture into exactly one
        // action.
        CiTermsContent(
            state,
            onCheckAllTerms = {
                viewModel.submitViewModelAction(CiTermsAction.CheckAllTerms)
            },
            onConfirm = {
                viewModel.submitViewModelAction(CiTermsAction.ClickConfirm)
            },
            onTermsClick = {
                viewModel.submitViewModelAction(CiTermsAction.ClickTerms(it))
            },
            onToggleTerms = {
                viewModel.submitViewModelAction(CiTermsAction.ToggleTerms(it))
            },
        )
    }
}

@Composable
private fun CiTermsContent(
    state: CiTermsState,
    onCheckAllTerms: () -> Unit,
    onConfirm: () -> Unit,
    onTermsClick: (item: CheckableCiTerms) -> Unit,
    onToggleTerms: (item: CheckableCiTerms) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The row shows state.allChecked, but a click always sends the same CheckAllTerms, so
        // whether it sets or clears the checks is up to the view model.
        CiTermsAgreeAllTerms(
            checked = state.allChecked,
            onClick = onCheckAllTerms,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(20.dp))
        CiTermsItemCheckList(
            terms = state.checkableCiTerms,
            onItemClick = onTermsClick,
            onCheckClick = onToggleTerms,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The confirm button only sends ClickConfirm. It is greyed out while state.buttonEnabled
        // is false.
        CDSBottomActionView(
            state = CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        onClick = onConfirm,
                        state = ButtonState(
                            isDisabled = !state.buttonEnabled,
                            buttonType = ButtonType.FixedLgRect,
                            labelText = stringResource(StringResources.common_ok),
                        ),
                    )
                }
            )
        )
    }
}

@Composable
private fun CiTermsAgreeAllTerms(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // noRippleClickable comes before border and padding, so the tap area covers the whole padded,
    // bordered row and not just the text.
    Row(
        modifier = modifier
            .noRippleClickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = AppTheme.color.surfaceBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 24.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // weight(1f) takes the width left over, which pushes the checkbox to the end of the row.
        Text(
            text = stringResource(StringResources.txt_all_terms_agree),
            modifier = Modifier.weight(1f),
            style = AppTheme.font.Label2_SB,
        )
        // The checkbox gets the same onClick as the row, so a tap on the box or anywhere else in
        // the row does the same thing.
        CDSCheckBox(
            state = CDSCheckBoxState(
                isSelected = checked
            ),
            onClick = onClick
        )
    }
}

@Composable
private fun CiTermsItemCheckList(
    terms: ImmutableList<CheckableCiTerms>,
    onItemClick: (item: CheckableCiTerms) -> Unit,
    onCheckClick: (item: CheckableCiTerms) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are emitted in list order with no key, so Compose matches each row to its slot by
        // position.
        for (t in terms) {
            CiTermsCheckableItem(
                terms = t,
                onItemClick = onItemClick,
                onCheckClick = onCheckClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun CiTermsCheckableItem(
    terms: CheckableCiTerms,
    onItemClick: (item: CheckableCiTerms) -> Unit,
    onCheckClick: (item: CheckableCiTerms) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This 8.dp of padding adds to the 24.dp the list already gets from CiTermsContent.
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Tapping the title opens the terms, tapping the icon toggles the check
        Text(
            text = terms.terms.title,
            modifier = Modifier
                .weight(1f)
                .noRippleClickable {
                    onItemClick(terms)
                },
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label2_R,
        )
        // The same check icon is drawn for both states; only its tint shows whether the item is
        // checked. With a null contentDescription, accessibility services get no label for it.
        Icon(
            painter = painterResource(id = DrawableRes.ic_check_s16),
            contentDescription = null,
            modifier = Modifier.noRippleClickable {
                onCheckClick(terms)
            },
            tint = if (terms.checked) {
                AppTheme.color.textAccent
            } else {
                AppTheme.color.textSupportIcon
            },
        )
    }
}
