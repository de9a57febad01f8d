/*
 * Shows a bottom sheet for editing the options of one stored cart group, backed by a Hilt view
 * model. On first composition it sends the group id and initial selections to the view model, then
 * the full option data. User taps become ConfiguratorAction values, and the view model's state is
 * rendered by StoreCartOptionEditContent. One-off OptionEditEffect events hide the sheet before
 * reporting a change or a dismissal, or show a snackbar. The dialog owns the snackbar host state
 * and shares it with both the effect handler and the content.
 */
package app.storecart

import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.layout.collapsing.BottomActionViewLayout
import app.option.StoreOptionSelectionData
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import app.store.option.StoreOptionSelectionContent
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.store.detail.SNACKBAR_BOTTOM_OFFSET
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.InitData
import product.option.OptionCollapsingGroup
import product.option.OptionVariation
import app.res2.StringResources
/**
 * Stateful entry point: callers get results only through onOptionChanged, which receives the group
 * id and edit request from the view model, or through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreCartOptionEditDialog(
    groupStorageId: Long,
    initData: InitData,
    onOptionChanged: (Long, GroupStorageEditRequest) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    viewModel: StoreCartOptionEditViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet redraws from the latest
    // state when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered here, not inside the content, so the effect handler below and the snackbar host
    // draw on the same instance across recompositions.
    val snackbarState = remember { CDSSnackbarHostState() }

    // Keyed on Unit, so this runs once when the dialog enters composition; later changes to
    // groupStorageId or initData do not resend either action.
    LaunchedEffect(Unit) {
        launch {
            // Both actions are sent one after another in a single coroutine, so
            // InitSelectedOptionGroups always reaches the view model before Init.
            viewModel.submitViewModelAction(
                ConfiguratorAction.InitSelectedOptionGroups(
                    groupStorageId,
                    initData.selectedOptionGroups,
                    initData.selectedExtraGroups,
                ),
            )
            // Builds a new InitData from the five fields of the argument and does not pass the
            // argument object itself.
            viewModel.submitViewModelAction(
                ConfiguratorAction.Init(
                    InitData(
                        optionCombinations = initData.optionCombinations,
                        optionGroups = initData.optionGroups,
                        extraOptionGroups = initData.extraOptionGroups,
                        selectedOptionGroups = initData.selectedOptionGroups,
                        selectedExtraGroups = initData.selectedExtraGroups,
                    ),
                ),
            )
        }
    }
    // Each event is handled once as it arrives, separate from the state flow, so a recomposition
    // does not replay a snackbar or a close.
    collectViewEvent(viewModel.viewEvent) { sideEffect ->
        when (sideEffect) {
            is OptionEditEffect.ChangeOptions -> {
                // hide suspends until the sheet's closing animation ends, so the caller is told of
                // the change only after the sheet is out of view.
                sheetState.hide()
                onOptionChanged(sideEffect.groupStorageId, sideEffect.request)
            }

            is OptionEditEffect.ShowSnackbar -> {
                // The message comes from the view model as text, so no string resource lookup
                // happens here.
                snackbarState.showSnackbar(CDSSnackbarState(titleText = sideEffect.message))
            }

            is OptionEditEffect.Dismiss -> {
                // Same order as ChangeOptions: the sheet finishes hiding before onDismiss lets the
                // caller remove the dialog.
                sheetState.hide()
                onDismiss()
            }
        }
    }

    // Every callback only wraps its argument in a ConfiguratorAction for the view model, and no
    // state changes here, so selection rules stay in the view model.
    StoreCartOptionEditContent(
        optionSelectionState = state.storeOptionSelectionData,
        modifier = modifier,
        sheetState = sheetState,
        onItemClick = {
            viewModel.submitViewModelAction(ConfiguratorAction.ToggleCollapsingOption(it))
        },
        onOptionVariationClick = { groupId, variation ->
            viewModel.submitViewModelAction(
                ConfiguratorAction.OptionVariationClick(
                    groupId,
                    variation,
                ),
            )
        },
        onExtraItemClick = {
            viewModel.submitViewModelAction(ConfiguratorAction.ToggleCollapsingExtraOption(it))
        },
        onVariationClick = {
            viewModel.submitViewModelAction(ConfiguratorAction.ExtraOptionVariationClick(it))
        },
        onProductClick = {
            viewModel.submitViewModelAction(ConfiguratorAction.DeleteConfiguredProduct(it))
        },
        onProductRemove = {
            viewModel.submitViewModelAction(ConfiguratorAction.PlusConfiguredProduct(it))
        },
        onProductIncrease = {
            viewModel.submitViewModelAction(ConfiguratorAction.MinusConfiguredProduct(it))
        },
        onDismiss = onDismiss,
        onSubmit = {
            viewModel.submitViewModelAction(ConfiguratorAction.EditGroupStorage)
        },
        snackbarHostState = snackbarState,
    )
}

/**
 * Stateless renderer: every callback defaults to a no-op and the snackbar host has its own
 * fallback, so it can be composed from a StoreOptionSelectionData alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreCartOptionEditContent(
    optionSelectionState: StoreOptionSelectionData,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onItemClick: (OptionCollapsingGroup) -> Unit = {},
    onOptionVariationClick: (groupIndex: Int, OptionVariation) -> Unit = { _, _ -> },
    onExtraItemClick: (ExtraOptionCollapsingGroup) -> Unit = {},
    onVariationClick: (ExtraOptionVariation) -> Unit = {},
    onProductClick: (ConfiguredProduct) -> Unit = { _ -> },
    onProductRemove: (ConfiguredProduct) -> Unit = { _ -> },
    onProductIncrease: (ConfiguredProduct) -> Unit = {},
    onDismiss: () -> Unit = {},
    onSubmit: () -> Unit = {},
    snackbarHostState: CDSSnackbarHostState = remember { CDSSnackbarHostState() },
) {
    // A swipe or scrim tap calls onDismiss directly. That skips the view model and the
    // hide-then-dismiss order used by the Dismiss effect.
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // Bottom-center alignment places the snackbar host, drawn second, over the lower part of
        // the layout.
        Box(contentAlignment = Alignment.BottomCenter) {
            // The option list has weight 1 with fill false, so it fills no more than the space
            // left above the bottom action and shrinks when its content is shorter. The complete
            // button calls onSubmit, which the dialog turns into EditGroupStorage.
            BottomActionViewLayout(
                content = {
                    StoreOptionSelectionContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f, fill = false),
                        state = optionSelectionState,
                        onOptionGroupClick = onItemClick,
                        onOptionVariationClick = onOptionVariationClick,
                        onExtraOptionGroupClick = onExtraItemClick,
                        onExtraOptionVariationClick = onVariationClick,
                        onDeleteConfiguredProduct = onProductClick,
                        onPlusConfiguredProduct = onProductRemove,
                        onMinusConfiguredProduct = onProductIncrease,
                    )
                },
                bottomAction = {
                    CDSBottomActionView(
                        state = CDSBottomActionViewState(
                            contentArea = {
                                CDSFillButton(
                                    onClick = onSubmit,
                                    state = ButtonState(
                                        labelText = stringResource(StringResources.common_complete),
                                        buttonType = ButtonType.WrapLgRect,
                                        normalColor = ButtonVariant.Tertiary,
                                        selectedColor = ButtonVariant.Tertiary,
                                    ),
                                )
                            },
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // Drawn after the layout, so snackbars sit above the bottom action view, lifted by
            // SNACKBAR_BOTTOM_OFFSET.
            CDSSnackbarHost(
                snackbarHostState,
                SNACKBAR_BOTTOM_OFFSET,
            )
        }
    }
}
