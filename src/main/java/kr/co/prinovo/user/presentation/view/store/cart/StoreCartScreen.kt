/*
 * Renders the store cart screen with Jetpack Compose and links it to StoreCartViewModel.
 * StoreCartScreen collects the view model's state and one-off view events, and turns each event
 * into a dialog, a snackbar or a navigation callback. Each user gesture in the content goes back
 * to the view model as a StorageCartAction. StoreCartContent draws only from StoreCartState and
 * its callbacks, so the view model decides every change to selection, edits, deletion and
 * purchase. The rows show one group storage each, with its options, its extra options and per-row
 * edit and direct-purchase buttons, under a collapsing title and a select-all header.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import print.layout.PageMarginType
import print.layout.ScrollUnit
import print.layout.DividerConfig
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import cart.composables.StoreCartButtonContent
import store.cart.StoreCartGroupStorage
import store.cart.StoreCartStorage
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxColor
import designsystem.selectioncontrol.CheckBoxSize
import designsystem.selectioncontrol.CDSCheckBoxState
import app.layout.collapsing.CollapsingTopAreaLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.keyboard.DEFAULT_SNACKBAR_BOTTOM_OFFSET
import app.dialog2.MessageDialog
import print.layout.CDSDivider
import app.compose.noRippleClickable
import app.util.toCommaString
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse
import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest
import app.storecart.StoreCartOptionEditDialog
import resource.R
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import checkout.CheckoutType
import app.store.StoreViewModel
import app.theme2.AppTheme

// Snackbar offset used while the bottom purchase button is shown
private val SnackbarOffset = 104.dp

/**
 * The navigation and price-dialog lambdas come from the caller, and only a view event from the
 * view model makes them run. The scroll, app bar and snackbar states are created here rather than
 * in StoreCartContent so the event handler and the scroll-reset effect can reach them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreCartScreen(
    viewModel: StoreCartViewModel,
    activityViewModel: StoreViewModel,
    navigateToDisplay: (Long) -> Unit,
    navigateToPay: (List<Long>) -> Unit,
    showPriceDetailDialog: (StoreCartPriceResponse, String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state value recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions. The same instance is passed to
    // StoreCartContent, so snackbars raised by events here appear in the host drawn there.
    val snackbarHostState = remember { CDSSnackbarHostState() }
    // Hoisted so the LaunchedEffect below can scroll the same list that StoreCartContent renders.
    val listState = rememberLazyListState()
    // Shared with CollapsingTopAreaLayout. Resetting its heightOffset below expands the collapsed
    // title again.
    val topAppBarState = rememberTopAppBarState()
    // The event lambda is not composable and cannot call stringResource, so it reads strings and
    // builds dialogs through this context.
    val context = LocalContext.current

    // Each event is handled once. The first branch, for example, asks for confirmation before
    // deleting the selected group storages.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is StoreCartAction.ShowDeleteConfirmationAction -> MessageDialog(context).show {
                description(text = context.getString(R.string.store_cart_delete))
                // Only the positive button sends DeleteSelectedGroupStorages, so nothing is
                // deleted until the user confirms. The dialog is dismissed after the action is
                // submitted.
                positiveButton(R.string.common_delete, colorId = R.color.rd_main) {
                    viewModel.submitViewModelAction(StorageCartAction.DeleteSelectedGroupStorages)
                    dismiss()
                }
                // Cancel only closes the dialog and sends no action.
                negativeButton(R.string.common_cancel, R.color.Text_Primary)
                // Back or a tap outside closes the dialog the same way as cancel, without
                // deleting.
                setCancelable(true)
            }

            is StoreCartAction.ShowSnackbarAction -> snackbarHostState.showSnackbar(
                CDSSnackbarState(titleText = event.message)
            )

            is StoreCartAction.DeleteSuccess -> {
                // The shared StoreViewModel is told of the deletion with DELETED_ON_CART before
                // the confirmation snackbar is shown.
                activityViewModel.updateStorage(CheckoutType.DELETED_ON_CART)
                snackbarHostState.showSnackbar(
                    CDSSnackbarState(titleText = context.getString(R.string.store_cart_delete_storage))
                )
            }

            is StoreCartAction.NavigateToDisplayAction -> navigateToDisplay(event.displayId)
            is StoreCartAction.ShowPriceDetailDialogAction -> showPriceDetailDialog(event.price, event.discountGuide)
            is StoreCartAction.NavigateToPayAction -> navigateToPay(event.groupStorageIds)
            is StoreCartAction.ShowPurchaseConfirmDialogAction -> MessageDialog(context).show {
                // Title, content and the purchase callback all come from the event, so the view
                // model decides what confirming does. The callback runs before the dialog is
                // dismissed.
                title(text = event.title)
                description(text = event.content)
                positiveButton(R.string.common_purchase) {
                    event.onPositiveClick()
                    dismiss()
                }
                negativeButton(R.string.common_cancel, R.color.Text_Primary)
                setCancelable(true)
            }
        }
    }

    // Scroll back to the top whenever the first cart item changes
    val firstGroupStorageId = state.groupStorages.firstOrNull()?.id
    // The effect is keyed on the first id, so it restarts only when the head of the list changes.
    // For example, with ids [5, 7], deleting 5 changes the key to 7 and scrolls to the top.
    // Deleting 7 keeps the key at 5 and does nothing.
    LaunchedEffect(firstGroupStorageId) {
        // When the cart becomes empty the key turns null and there is no item 0, so the reset is
        // skipped.
        if (state.groupStorages.isNotEmpty()) {
            // Setting the offset to 0 expands the collapsing title, so it is visible again
            // together with the first row.
            topAppBarState.heightOffset = 0f
            // This call suspends during the animation. If the key changes meanwhile, the effect is
            // cancelled and starts again.
            listState.animateScrollToItem(0)
        }
    }

    // Runs on each resume of the screen, so the view model receives OnScreenResumed every time the
    // user comes back to it.
    OnLifecycleResume {
        viewModel.submitViewModelAction(StorageCartAction.OnScreenResumed)
    }

    // Each callback below wraps one StorageCartAction. Row-level callbacks pass the item or its id
    // on to the view model.
    StoreCartContent(
        state = state,
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        listState = listState,
        topAppBarState = topAppBarState,
        snackbarHostState = snackbarHostState,
        onPriceDetailClick = { viewModel.submitViewModelAction(StorageCartAction.ClickPriceDetail) },
        onPurchaseClick = { viewModel.submitViewModelAction(StorageCartAction.ClickPurchaseFromSelection) },
        onDeleteSelectionClick = { viewModel.submitViewModelAction(StorageCartAction.ClickDeleteSelection) },
        onGroupStorageSelectClick = { viewModel.submitViewModelAction(StorageCartAction.ToggleProductSelection(it)) },
        onGroupStorageImageClick = { viewModel.submitViewModelAction(StorageCartAction.ClickGroupStorageThumbnail(it)) },
        onAllSelectClick = { viewModel.submitViewModelAction(StorageCartAction.ToggleSelectAll) },
        onDirectPurchaseClick = { viewModel.submitViewModelAction(StorageCartAction.ClickDirectPurchase(it)) },
        onStorageDeleteClick = { viewModel.submitViewModelAction(StorageCartAction.DeleteStorage(it)) },
        onEditOptionClick = { viewModel.submitViewModelAction(StorageCartAction.ClickOrderEdit(it)) },
        onEditConfirm = { groupStorageId, request ->
            viewModel.submitViewModelAction(StorageCartAction.ChangeOptions(groupStorageId, request))
        },
        onEditDismiss = { viewModel.submitViewModelAction(StorageCartAction.DismissOrderEdit) },
    )
}

/**
 * Every parameter except state has a default, so the content can be shown with a state alone. The
 * snackbar host and the edit dialog are emitted before the main column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreCartContent(
    state: StoreCartState,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    topAppBarState: TopAppBarState = rememberTopAppBarState(),
    snackbarHostState: CDSSnackbarHostState = remember { CDSSnackbarHostState() },
    onPriceDetailClick: () -> Unit = {},
    onPurchaseClick: () -> Unit = {},
    onDeleteSelectionClick: () -> Unit = {},
    onGroupStorageSelectClick: (StoreCartGroupStorage) -> Unit = {},
    onGroupStorageImageClick: (StoreCartGroupStorage) -> Unit = {},
    onAllSelectClick: () -> Unit = {},
    onDirectPurchaseClick: (Long) -> Unit = {},
    onStorageDeleteClick: (Long) -> Unit = {},
    onEditOptionClick: (Long) -> Unit = {},
    onEditConfirm: (Long, GroupStorageEditRequest) -> Unit = { _, _ -> },
    onEditDismiss: () -> Unit = {},
) {
    // The bottom offset is 104dp while the cart has items and DEFAULT_SNACKBAR_BOTTOM_OFFSET when
    // it is empty, so snackbars clear the bottom bar when there are rows.
    CDSSnackbarHost(
        snackbarHostState,
        if (state.groupStorages.isNotEmpty()) SnackbarOffset else DEFAULT_SNACKBAR_BOTTOM_OFFSET,
    )

    // The edit dialog is shown exactly while the state holds ShowDialog. Its id and initial data
    // come from that state, and confirm or dismiss report to the view model.
    if (state.editDialogState is CartDialogEvent.ShowDialog) {
        StoreCartOptionEditDialog(
            state.editDialogState.groupStorageId,
            state.editDialogState.initData,
            onEditConfirm,
            onEditDismiss,
        )
    }

    // The collapsing area takes weight(1f), so the bottom price bar keeps its natural height below
    // it.
    Column(modifier = modifier) {
        // Arguments in order: title bar, scrolling body, modifier, the shared app bar state, then
        // the trailing lambda for the sticky header.
        CollapsingTopAreaLayout(
            { StoreCartTopBar() },
            {
                // An empty cart shows only a centred message. The header and the bottom bar are
                // also hidden in that case.
                if (state.groupStorages.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.store_cart_empty),
                            color = AppTheme.color.textSupport,
                            textAlign = TextAlign.Center,
                            style = AppTheme.font.B1_R,
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding(),
                    ) {
                        // weight(1f) fills the remaining height. The 70dp bottom content padding
                        // leaves space after the last row.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            state = listState,
                            contentPadding = PaddingValues(bottom = 70.dp),
                        ) {
                            // Keying by id keeps each row's composition tied to its group storage
                            // when rows are removed. Ids must be unique, because a LazyColumn
                            // throws on duplicate keys.
                            itemsIndexed(
                                items = state.groupStorages,
                                key = { _, item -> item.id },
                            ) { index, item ->
                                StoreCartGroupStorageContent(
                                    groupStorageId = item.id,
                                    isSelected = item.isSelected,
                                    isDisabled = item.isDisabled,
                                    storages = item.options,
                                    extraOptions = item.extraOptions,
                                    imageUrl = item.thumbnailUrl,
                                    isPurchaseDisabled = !item.purchaseEnabled,
                                    isEditDisabled = !item.editEnabled,
                                    onImageClick = { onGroupStorageImageClick(item) },
                                    onDirectPurchaseClick = onDirectPurchaseClick,
                                    onStorageDeleteClick = onStorageDeleteClick,
                                    onEditClick = onEditOptionClick,
                                    onCheckClick = { onGroupStorageSelectClick(item) },
                                )
                                // Dividers go only between rows. With three items, lastIndex is 2,
                                // so dividers follow indices 0 and 1.
                                if (index < state.groupStorages.lastIndex) {
                                    CDSDivider(
                                        Modifier,
                                        DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE),
                                    )
                                }
                            }
                        }
                    }
                }
            },
            Modifier
                .fillMaxWidth()
                .weight(1f),
            topAppBarState,
        ) {
            // The select-all header is shown only when there is something to select.
            if (state.groupStorages.isNotEmpty()) {
                Box {
                    StoreCartHeader(
                        isAllSelected = state.isAllSelected,
                        onDeleteSelectionClick = onDeleteSelectionClick,
                        onAllSelectClick = onAllSelectClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Aligned to BottomCenter inside the Box, the divider lies over the header's
                    // bottom edge instead of adding height.
                    CDSDivider(
                        Modifier.align(Alignment.BottomCenter),
                        DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE),
                    )
                }
            }
        }

        // Both checks are needed. The price can be null before it is loaded, and an empty cart
        // hides the bar even if a price is still set.
        if (state.price != null && state.groupStorages.isNotEmpty()) {
            // Shows the count and total from the price response. Purchase here goes through
            // ClickPurchaseFromSelection, unlike the per-row direct purchase.
            StoreCartButtonContent(
                state.price.displayCount,
                state.price.totalPrice,
                Modifier.fillMaxWidth(),
                { onPriceDetailClick() },
                { onPurchaseClick() },
            )
        }
    }
}

/**
 * The checkbox holds no local state. Its checked value is always isAllSelected from the state, and
 * clicks only report ToggleSelectAll upward.
 */
@Composable
private fun StoreCartHeader(
    isAllSelected: Boolean,
    onDeleteSelectionClick: () -> Unit,
    onAllSelectClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CDSCheckBox(
            CDSCheckBoxState(CDSCheckBoxColor.TERTIARY, CheckBoxSize.MEDIUM, isAllSelected),
            { onAllSelectClick() },
        )
        // weight(1f) takes the free width and pushes the delete-selection label to the right end.
        Text(
            text = stringResource(R.string.txt_all_select),
            modifier = Modifier.weight(1f),
            style = AppTheme.font.T3_SB,
        )
        // Tapping this sends ClickDeleteSelection. The view model answers with the confirmation
        // dialog handled in StoreCartScreen.
        Text(
            text = stringResource(R.string.txt_delete_selection),
            modifier = Modifier.noRippleClickable(onClick = onDeleteSelectionClick),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label3_R,
        )
    }
}

/**
 * Draws one purchasable line: an optional status, the name, the description, the price and a close
 * icon. Group options and extra options both use it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun StoreCartStorageContent(
    name: String,
    desc: String,
    price: Int,
    originalPrice: Int?,
    isDisable: Boolean,
    statusText: String?,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Row(modifier = modifier) {
        // weight(1f) lets the text column take the width left over after the close icon and its
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            // A null, empty or whitespace-only status hides both the warning text and its 2dp
            // spacer.
            if (!statusText.isNullOrBlank()) {
                Text(
                    text = statusText,
                    color = AppTheme.color.textWarning,
                    style = AppTheme.font.Label4_SB,
                )
                Spacer(modifier = Modifier.height(2.dp))
            }
            // isDisable greys the name, the description and the sale price. The struck original
            // price is always grey.
            Text(
                text = name,
                color = if (isDisable) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                style = AppTheme.font.Label3_SB,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = desc,
                color = if (isDisable) AppTheme.color.textDisabled else AppTheme.color.textSecondary,
                style = AppTheme.font.Label3_R,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // FlowRow moves the struck-through original price to the next line when it does not
            // fit beside the sale price.
            FlowRow {
                // The price is formatted by toCommaString and inserted into the text_money string.
                Text(
                    text = stringResource(R.string.text_money, price.toCommaString()),
                    color = if (isDisable) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                    style = AppTheme.font.Label1_B,
                )
                // The original price is only shown when it differs from the sale price
                if (originalPrice != null && originalPrice != price) {
                    Spacer(modifier = Modifier.width(6.dp))
                    // Drawn only when the prices differ. For example, price 9000 with
                    // originalPrice 12000 shows both amounts, while 9000 with 9000 shows one.
                    Text(
                        text = stringResource(R.string.text_money, originalPrice.toCommaString()),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = AppTheme.color.textDisabled,
                        textDecoration = TextDecoration.LineThrough,
                        style = AppTheme.font.Label3_R,
                    )
                }
            }
        }
        // The close icon reports deletion of this line through onCloseClick. It has no content
        // description.
        Spacer(modifier = Modifier.width(10.dp))
        Icon(
            painter = painterResource(R.drawable.ic_closesmall_s16),
            contentDescription = null,
            modifier = Modifier.noRippleClickable(onClick = onCloseClick),
            tint = AppTheme.color.textSupportIcon,
        )
    }
}

/**
 * The same content as a storage line, indented behind a narrow coloured bar that marks it as an
 * extra option.
 */
@Composable
private fun StoreCartExtraOptionContent(
    isDisable: Boolean,
    statusText: String?,
    name: String,
    desc: String,
    price: Int,
    originalPrice: Int?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min fixes the row height to its content, so the bar's fillMaxHeight matches
    // the text height and not the incoming maximum.
    Row(modifier = modifier.height(IntrinsicSize.Min)) {
        // An 8dp bar in surfaceSecondary that spans the full height of the row.
        Spacer(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
                .background(AppTheme.color.surfaceSecondary),
        )
        Spacer(modifier = Modifier.width(10.dp))
        StoreCartStorageContent(
            name = name,
            desc = desc,
            price = price,
            originalPrice = originalPrice,
            isDisable = isDisable,
            statusText = statusText,
            onCloseClick = onCloseClick,
        )
    }
}

/**
 * One cart row: the selection checkbox, a thumbnail, the option lines, any extra options and the
 * edit and direct-purchase buttons. Clicks report groupStorageId or a storage id.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun StoreCartGroupStorageContent(
    groupStorageId: Long,
    isSelected: Boolean,
    isDisabled: Boolean,
    storages: ImmutableList<StoreCartStorage>,
    extraOptions: ImmutableList<StoreCartStorage>,
    imageUrl: String,
    isPurchaseDisabled: Boolean,
    isEditDisabled: Boolean,
    modifier: Modifier = Modifier,
    onImageClick: () -> Unit = {},
    onDirectPurchaseClick: (Long) -> Unit = {},
    onStorageDeleteClick: (Long) -> Unit = {},
    onEditClick: (Long) -> Unit = {},
    onCheckClick: () -> Unit = {},
) {
    Column {
        Row(
            modifier = modifier
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
        ) {
            // The checkbox stays clickable even when the group is disabled. Only the thumbnail
            // click checks isDisabled.
            CDSCheckBox(
                CDSCheckBoxState(CDSCheckBoxColor.TERTIARY, CheckBoxSize.MEDIUM, isSelected),
                { onCheckClick() },
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The Box clips both the image and the optional dim overlay to the same 8dp
                    // rounded 100dp square.
                    Box(
                        modifier = Modifier
                            .size(100.dp)
                            .clip(RoundedCornerShape(8.dp)),
                    ) {
                        // When isDisabled is true the click is turned off, so a disabled group's
                        // thumbnail sends no ClickGroupStorageThumbnail.
                        GlideImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(100.dp)
                                .noRippleClickable(enabled = !isDisabled, onClick = onImageClick)
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        // Dim the image of a disabled group storage
                        if (isDisabled) {
                            // The overlay is 30% black over the whole 100dp image.
                            Box(
                                modifier = Modifier
                                    .size(100.dp)
                                    .background(Color.Black.copy(alpha = 0.3f)),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(20.dp))
                    // Options are spaced 24dp apart. Each close icon deletes that single storage
                    // id through DeleteStorage.
                    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                        storages.forEach { storage ->
                            StoreCartStorageContent(
                                name = storage.name,
                                desc = storage.desc,
                                price = storage.price,
                                originalPrice = storage.originalPrice,
                                isDisable = storage.isDisable,
                                statusText = storage.statusText,
                                onCloseClick = { onStorageDeleteClick(storage.id) },
                            )
                        }
                    }
                }
            }
        }

        // The section, with its title and trailing 5dp spacer, appears only when the group has at
        // least one extra option.
        if (extraOptions.isNotEmpty()) {
            Text(
                text = stringResource(R.string.title_store_additional_packages),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 58.dp, top = 20.dp, end = 24.dp, bottom = 5.dp),
                style = AppTheme.font.Label4_SB,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The 58dp start padding matches the button row below, so extra options and buttons
            // share one left edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 58.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Extra options use the same delete callback as the main options, keyed by each
                // option's own id.
                extraOptions.forEach { option ->
                    StoreCartExtraOptionContent(
                        isDisable = option.isDisable,
                        statusText = option.statusText,
                        name = option.name,
                        desc = option.desc,
                        price = option.price,
                        originalPrice = option.originalPrice,
                        onCloseClick = { onStorageDeleteClick(option.id) },
                    )
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
        }

        // Both buttons act on this group alone, by groupStorageId, and do not depend on the
        // checkbox selection.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 58.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
        ) {
            // Disabled when the item's editEnabled is false. A click sends ClickOrderEdit for this
            // group.
            CDSFillButton(
                onClick = { onEditClick(groupStorageId) },
                state = ButtonState(
                    isDisabled = isEditDisabled,
                    buttonType = ButtonType.FixedSmRect,
                    normalColor = ButtonVariant.Secondary,
                    selectedColor = ButtonVariant.Primary,
                    labelText = stringResource(R.string.store_order_edit),
                ),
            )
            // Disabled when the item's purchaseEnabled is false. A click sends ClickDirectPurchase
            // for only this group.
            CDSFillButton(
                onClick = { onDirectPurchaseClick(groupStorageId) },
                state = ButtonState(
                    isDisabled = isPurchaseDisabled,
                    buttonType = ButtonType.FixedSmRect,
                    normalColor = ButtonVariant.Primary,
                    selectedColor = ButtonVariant.Primary,
                    labelText = stringResource(R.string.store_direct_purchase),
                ),
            )
        }
    }
}

/** The cart's large title, with a 10dp gap below it. */
@Composable
private fun StoreCartTopBar() {
    Column {
        // The title text is read from the title_cart resource.
        CDSLargeTitle(state = CDSLargeTitleViewState(titleText = stringResource(R.string.title_cart)))
        Spacer(modifier = Modifier.height(10.dp))
    }
}
