/*
 * Builds the option-selection bottom sheet on a store detail screen and connects it to
 * StoreOptionViewModel. StoreDetailOptionSelectionContent only draws the sheet and reports user
 * input through callbacks. StoreDetailOptionSelectionDialog supplies those callbacks, and each one
 * submits a ProductConfigAction to the view model. The view model's state flows back in as
 * storeOptionSelectionData, and its one-off view events become host callbacks, snackbars or
 * message dialogs. The Init action is sent once, when the dialog first enters composition, and
 * OnScreenResumed is sent on each lifecycle resume.
 */
package app.storedetail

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.dialog2.MessageDialog
import app.layout.collapsing.BottomActionViewLayout
import app.res2.R
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import app.option.StoreOptionSelectionData
import app.store.option.StoreOptionSelectionContent
import analytics.AnalyticsManager
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.store.detail.SNACKBAR_BOTTOM_OFFSET
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.InitData
import product.option.OptionCollapsingGroup
import product.option.OptionVariation

/**
 * Holds no state of its own, so the caller must pass both the selection data and the snackbar host
 * state. Every callback defaults to a no-op. The three configured-product callbacks are forwarded
 * under different names: onProductSelect becomes the delete handler, onProductDetailClick the plus
 * handler and onProductQuantityClick the minus handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailOptionSelectionContent(
    optionSelectionState: StoreOptionSelectionData,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    snackbarHostState: CDSSnackbarHostState,
    onOptionGroupClick: (OptionCollapsingGroup) -> Unit = {},
    onOptionVariationClick: (detailOptionPosition: Int, optionVariation: OptionVariation) -> Unit = { _, _ -> },
    onExtraOptionGroupClick: (ExtraOptionCollapsingGroup) -> Unit = {},
    onExtraOptionVariationClick: (optionVariation: ExtraOptionVariation) -> Unit = {},
    onProductSelect: (configuredProduct: ConfiguredProduct) -> Unit = {},
    onProductDetailClick: (configuredProduct: ConfiguredProduct) -> Unit = {},
    onProductQuantityClick: (configuredProduct: ConfiguredProduct) -> Unit = {},
    onDismiss: () -> Unit = {},
    onAddToStorageClick: () -> Unit = {},
    onDirectPurchaseClick: () -> Unit = {}
) {
    // Closing the sheet by swipe or scrim goes straight to onDismiss, with no extra work in
    // between.
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // The Box aligns its children to the bottom centre, so the snackbar host drawn after the
        // layout sits over the bottom of the sheet.
        Box(contentAlignment = Alignment.BottomCenter) {
            // Takes two slots in order: the scrollable option content first, then the bottom
            // action bar.
            BottomActionViewLayout(
                {
                    // The weight modifier comes from the slot's receiver scope. With fill = false,
                    // the list can shrink to its own height instead of being stretched, and it
                    // still leaves room for the action bar.
                    StoreOptionSelectionContent(
                        state = optionSelectionState,
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
                        onOptionGroupClick = onOptionGroupClick,
                        onOptionVariationClick = onOptionVariationClick,
                        onExtraOptionGroupClick = onExtraOptionGroupClick,
                        onExtraOptionVariationClick = onExtraOptionVariationClick,
                        onDeleteConfiguredProduct = onProductSelect,
                        onPlusConfiguredProduct = onProductDetailClick,
                        onMinusConfiguredProduct = onProductQuantityClick
                    )
                },
                {
                    // The two handlers passed to the button group match the two ButtonStates by
                    // position. Add-to-storage comes first and uses the outlined secondary look;
                    // direct purchase comes second and uses the default look.
                    CDSBottomActionView(
                        CDSBottomActionViewState({
                            CDSHorizontalButtonGroup(
                                onAddToStorageClick,
                                onDirectPurchaseClick,
                                config = HorizontalButtonGroupConfig(
                                    ButtonState(
                                        buttonType = ButtonType.WrapLgRect,
                                        normalColor = ButtonVariant.OutlinedSecondary,
                                        labelText = stringResource(R.string.txt_add_to_storage)
                                    ),
                                    ButtonState(
                                        buttonType = ButtonType.WrapLgRect,
                                        labelText = stringResource(R.string.store_direct_purchase)
                                    )
                                )
                            )
                        }),
                        Modifier.fillMaxWidth()
                    )
                },
                Modifier.fillMaxWidth()
            )
            // Placed last in the Box so snackbars draw above the option list and the buttons,
            // offset upward by SNACKBAR_BOTTOM_OFFSET.
            CDSSnackbarHost(snackbarHostState, SNACKBAR_BOTTOM_OFFSET)
        }
    }
}


/**
 * Stateful wrapper around StoreDetailOptionSelectionContent. Dismissing the sheet submits
 * AllCollapseGroups, then ClearSelectedDetailOption, and only then calls the host's onDismiss, so
 * the view model resets the group and option selection before the host reacts. The plus handler
 * also logs an analytics event before submitting its action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailOptionSelectionDialog(
    viewModel: StoreOptionViewModel,
    discountGuide: String?,
    displayId: Long,
    initData: InitData,
    hasCoupon: Boolean,
    hasChoiceDiscount: Boolean,
    onSuccessAddToCart: () -> Unit,
    onSuccessDirectPurchase: (groupStorageId: Long) -> Unit,
    onDismiss: () -> Unit,
    onSaveStoreOptionSelectionData: (configuredProductList: List<ConfiguredProduct>) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Collecting with the lifecycle stops updates while the screen is below the started state.
    // Each new state recomposes the sheet with fresh storeOptionSelectionData.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so that the same host survives recomposition. The content composable and the
    // ShowSnackbarEvent handler share this one instance.
    val snackbarHostState = remember { CDSSnackbarHostState() }

    /* Start: Event Listener */
    val context = LocalContext.current

    // Keyed on Unit, so Init is sent only once per entry into composition. If discountGuide,
    // initData or the other arguments change later, they are not sent to the view model again.
    LaunchedEffect(key1 = Unit) {
        viewModel.submitViewModelAction(
            ProductConfigAction.Init(
                discountGuide = discountGuide,
                initData = initData,
                displayId = displayId,
                hasCoupon = hasCoupon,
                hasChoiceDiscount = hasChoiceDiscount
            )
        )
    }

    // Sends OnScreenResumed on every resume, including the first, so the view model can refresh
    // after the user returns from another screen.
    OnLifecycleResume(
        onResumed = {
            viewModel.submitViewModelAction(ProductConfigAction.OnScreenResumed)
        }
    )

    // Maps each CartEvent to exactly one reaction. Success, pay and dismiss events leave the
    // decision to the host, while snackbar and error events are shown right here.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            // A successful add-to-cart only tells the host. The sheet itself is not closed here.
            CartEvent.SuccessAddToCartEvent -> onSuccessAddToCart()
            is CartEvent.MoveToPayEvent -> onSuccessDirectPurchase(viewEvent.groupStorageId)
            CartEvent.DismissEvent -> onDismiss()
            is CartEvent.ShowSnackbarEvent -> snackbarHostState.showSnackbar(CDSSnackbarState(titleText = viewEvent.message))
            is CartEvent.ShowErrorOfAddToCartEvent -> {
                // Error dialog with only a confirm button, which closes the dialog and does
                // nothing else.
                MessageDialog(context).show {
                    description(message = viewEvent.errorMessage)
                    positiveButton(onClick = {
                        dismiss()
                    })
                }
            }
            is CartEvent.ShowErrorCartAddNotAllowedEvent -> {
                // Shown when adding to the cart is refused. It offers direct purchase as the
                // positive choice, plus a negative button to back out.
                MessageDialog(context).show {
                    description(message = viewEvent.errorMessage)
                    // Runs the callback carried inside the event first and then closes the dialog.
                    // The event itself decides what direct purchase means in this case.
                    positiveButton(R.string.store_direct_purchase, onClick = {
                        viewEvent.onDirectPurchaseClick()
                        dismiss()
                    })
                    negativeButton()
                }
            }
            is CartEvent.SaveConfiguredProductEvent -> {
                // Hands the configured product list up to the host, which decides how to keep it.
                onSaveStoreOptionSelectionData(viewEvent.configuredProductList)
            }
        }
    }

    /* End: Event Listener */
    StoreDetailOptionSelectionContent(
        optionSelectionState = state.storeOptionSelectionData,
        modifier = modifier,
        sheetState = sheetState,
        snackbarHostState = snackbarHostState,
        onOptionGroupClick = {
            viewModel.submitViewModelAction(ProductConfigAction.ToggleCollapsingDetailOption(it))
        },
        onOptionVariationClick = { position, option ->
            viewModel.submitViewModelAction(ProductConfigAction.DetailOptionVariationClick(position, option))
        },
        onExtraOptionGroupClick = {
            viewModel.submitViewModelAction(ProductConfigAction.ToggleCollapsingExtraDetailOption(it))
        },
        onExtraOptionVariationClick = {
            viewModel.submitViewModelAction(ProductConfigAction.ExtraDetailOptionVariationClick(it))
        },
        onProductSelect = {
            viewModel.submitViewModelAction(ProductConfigAction.DeleteConfiguredProduct(it))
        },
        onProductDetailClick = {
            AnalyticsManager.addEvent("스토어_상세수량조정버튼")
            viewModel.submitViewModelAction(ProductConfigAction.PlusConfiguredProduct(it))
        },
        onProductQuantityClick = {
            viewModel.submitViewModelAction(ProductConfigAction.MinusConfiguredProduct(it))
        },
        onDismiss = {
            viewModel.submitViewModelAction(ProductConfigAction.AllCollapseGroups)
            viewModel.submitViewModelAction(ProductConfigAction.ClearSelectedDetailOption)
            onDismiss()
        },
        onAddToStorageClick = {
            viewModel.submitViewModelAction(ProductConfigAction.ClickAddToCart)
        },
        onDirectPurchaseClick = {
            viewModel.submitViewModelAction(ProductConfigAction.ClickDirectPurchase)
        }
    )
}
