/*
 * Shows a modal bottom sheet where the user enters a gift code and taps register, with
 * GiftAddViewModel driving the work. The composable reads the view model's state for the field's
 * text and helper text. It forwards a page-view log, text changes and the register tap to the view
 * model as actions. On a RegisterSuccess view event it hides the sheet, dismisses, posts
 * GiftAddRegisteredEvent and shows a confirmation dialog. The sheet's own dismiss request goes
 * through dismissSheet, which also sends Clear.
 */
package gift3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.dialog2.DialogContent
import app.di.dialog.DialogHelper
import app.event.AppEventBus
import app.layout.collapsing.BottomActionViewLayout
import app.res2.StringResources
import app.schedule2.GiftAddRegisteredEvent
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kr.co.prinovo.common.base.collectViewEvent
import textfield.CDSTextField
import textfield.CDSTextFieldState

/**
 * OptIn is required because rememberModalBottomSheetState and SheetValue are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftAddBottomSheetDialog(
    onDismissRequest: () -> Unit,
    viewModel: GiftAddViewModel = hiltViewModel()
) {
    // Collected as Compose state, so each new value from the view model recomposes the text field
    // with the current code and error text.
    val bottomSheetState = viewModel.state.collectAsState()
    // Skipping the partial state means an open sheet settles directly in Expanded, which is the
    // value the focus effect below waits for.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // Remembered so the same requester survives recomposition; it is attached to the text field
    // through the focusRequester modifier.
    val focusRequester = remember { FocusRequester() }

    // Keyed on currentValue, so the effect restarts each time the sheet settles in a new value.
    // Focus is requested only once the sheet is fully expanded.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Expanded) {
            focusRequester.requestFocus()
        }
    }

    // The Unit key runs this once each time the dialog enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitViewModelAction(GiftAddAction.LogViewPage)
    }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            GiftAddEvent.RegisterSuccess -> {
                // hide() suspends until the closing animation ends, so the dismiss callback and
                // the event post run only after the sheet has closed.
                sheetState.hide()
                // The success path calls onDismissRequest directly rather than dismissSheet, so no
                // Clear action is sent here.
                onDismissRequest()
                // Lets listeners elsewhere in the app learn that a gift was registered.
                AppEventBus.post(GiftAddRegisteredEvent)
                // Uses the context captured from LocalContext during composition. The positive
                // button closes only this dialog.
                DialogHelper.showCommon(
                    context = context,
                    content = DialogContent(
                        titleRes = StringResources.gift_add_success,
                        descriptionRes = StringResources.txt_gift_register_success_dialog_description
                    ),
                    onPositive = {
                        it.dismiss()
                    }
                )
            }
        }
    }

    PrinoVoBottomSheet(
        onDismissRequest = { dismissSheet(onDismissRequest, viewModel) },
        title = stringResource(StringResources.txt_gift_add_title),
        sheetState = sheetState,
        content = {
            BottomActionViewLayout(
                content = {
                    CDSTextField(
                        state = CDSTextFieldState(
                            placeholder = stringResource(StringResources.txt_gift_add_placeholder),
                            inputText = bottomSheetState.value.code,
                            helperText = bottomSheetState.value.errorText,
                            maxLength = 40,
                        ),
                        singleLine = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .padding(horizontal = 20.dp)
                            .padding(top = 8.dp, bottom = 52.dp),
                        onTextChanged = {
                            viewModel.submitViewModelAction(GiftAddAction.OnTextChanged)
                        }
                    )
                },
                bottomAction = {
                    CDSBottomActionView(
                        state = CDSBottomActionViewState(
                            contentArea = {
                                CDSFillButton(
                                    state = ButtonState(
                                        buttonType = ButtonType.FixedLgRect,
                                        labelText = stringResource(StringResources.common_register)
                                    ),
                                    onClick = {
                                        viewModel.submitViewModelAction(GiftAddAction.OnClickRegister)
                                    }
                                )
                            },
                            containerType=ContainerType.CLEAR
                        )
                    )
                }
            )
        }
    )
}

/**
 * Notifies the caller first, then sends Clear to the view model. Both the sheet's dismiss request
 * and any other caller get this same order.
 */
private fun dismissSheet(onDismissRequest: () -> Unit, viewModel: GiftAddViewModel) {
    onDismissRequest()

    viewModel.submitViewModelAction(GiftAddAction.Clear)
}
