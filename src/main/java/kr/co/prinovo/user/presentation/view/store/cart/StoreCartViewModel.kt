/*
 * Holds the store cart screen state and turns user actions into repository calls, state updates
 * and one-off view events. Every StorageCartAction goes through reduceState, which returns the
 * next StoreCartState. Network work is started with cleaningScopeLaunch, and its results come back
 * as further submitted actions such as UpdateGroupStorages and UpdateCartPrice. Selection changes
 * and deletions are emitted into selectionFlow instead, debounced, and handed to
 * CartStateCollector, which runs the internal handlers one at a time. Loading starts from init,
 * and isLoaded with hasPendingReload holds back the page-view log until the first list has
 * arrived.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest
import product.option.InitData
import app.res2.StringResources
import store.cart.StoreCartGroupStorage
import store.cart.StoreCartStorage
import app.common.runSuspendCatching

class StoreCartViewModel(
    private val storeRepository: StoreRepository,
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<StoreCartState, StorageCartAction, StoreCartAction>(
    initialState = StoreCartState()
) {

    /**
     * Set to true only at the end of loadStorageList; OnScreenResumed checks it before logging.
     */
    private var isLoaded: Boolean = false
    /**
     * Records an OnScreenResumed that came in before the first load finished, so loadStorageList
     * can replay it once.
     */
    private var hasPendingReload: Boolean = false

    /*
     * Cart actions go through a shared flow. Selection changes are debounced (500ms),
     * other actions pass through at once.
     */
    private val selectionFlow = MutableSharedFlow<CartAction>()

    /**
     * The collector is started before RequestStorage is submitted, so selectionFlow already has a
     * subscriber when later actions emit into it.
     */
    init {
        observeSelectionChanges()
        submitViewModelAction(StorageCartAction.RequestStorage)
    }

    @OptIn(FlowPreview::class)
    private fun observeSelectionChanges() = cleaningScopeLaunch(defaultDispatcher, showLoading = false) {
        // A Selection waits 500 ms and is replaced by any newer value that arrives in that time,
        // so rapid toggles cost one request. Deletions get a zero timeout and are passed on at
        // once.
        selectionFlow.debounce {
            if (it is CartAction.Selection) COMMON_DELAY else ZERO
        }.flowOn(defaultDispatcher).collect(CartStateCollector(this@StoreCartViewModel))
    }

    /**
     * Works from the state snapshot taken when RequestStorage was reduced. It asks for every group
     * when the cart is still empty or all groups are selected, and otherwise only for the selected
     * ids.
     */
    private fun loadStorageList(current: StoreCartState) = cleaningScopeLaunch(defaultDispatcher) {
        val response = storeRepository.getStorageList(
            groupStorageIds = current.groupStorages.selectedGroupStorageIds(),
            all = current.groupStorages.isEmpty() || current.isAllSelected
        )
        submitViewModelAction(StorageCartAction.UpdateDiscountGuide(response.discountGuide))

        // Maps server groups into UI models. A group already on screen keeps its selection, while
        // a new one starts selected. isDisabled is true only when the group is neither editable
        // nor buyable: editable=false with buyable=true gives isDisabled=false and
        // purchaseEnabled=true.
        val cartStorageGroups = response.groupStorageList.map { item ->
            val currentGroup = current.groupStorages.find { it.id == item.id }
            StoreCartGroupStorage(
                id = item.id,
                displayId = item.displayId,
                thumbnailUrl = item.thumbnailUrl,
                options = item.options.map { server ->
                    StoreCartStorage(
                        id = server.id,
                        packageId = server.packageId,
                        statusText = server.statusText,
                        name = server.title,
                        desc = server.description,
                        price = server.price,
                        originalPrice = server.originalPrice,
                        isDisable = server.isDisabled,
                    )
                }.toImmutableList(),
                extraOptions = item.extras.map { server ->
                    StoreCartStorage(
                        id = server.id,
                        packageId = server.packageId,
                        statusText = server.statusText,
                        name = server.title,
                        desc = server.description,
                        price = server.price,
                        originalPrice = server.originalPrice,
                        isDisable = server.isDisabled,
                    )
                }.toImmutableList(),
                isSelected = currentGroup?.isSelected ?: true,
                isDisabled = !item.editableYn && !item.buyableYn,
                purchaseEnabled = item.buyableYn,
                editEnabled = item.editableYn
            )
        }

        // Groups are submitted before the price; the reducer recomputes isAllSelected from the new
        // list.
        submitViewModelAction(StorageCartAction.UpdateGroupStorages(cartStorageGroups))
        submitViewModelAction(StorageCartAction.UpdateCartPrice(response.price))

        // If the screen resumed while this load was running, the deferred page-view log is
        // replayed here with the freshly loaded state.
        isLoaded = true
        if (hasPendingReload) {
            hasPendingReload = false
            submitViewModelAction(StorageCartAction.OnScreenResumed)
        }
    }

    /**
     * Called from CartStateCollector. On success, the groups are taken from the snapshot stored in
     * the action rather than re-fetched, and the price comes from the delete response. Failures go
     * to handleError and leave the state as it was.
     */
    internal suspend fun deleteSelectedGroupStorages(action: CartAction.DeleteGroupStorages) {
        runSuspendCatching {
            storeRepository.deleteGroupStorages(action.deleteGroupStorageIds)
        }.onSuccess { response ->
            emitViewEvent(
                StoreCartAction.ShowSnackbarAction(
                    context.getString(StringResources.store_cart_delete_storage)
                )
            )
            // Drops every group whose id was sent for deletion; all other groups keep their
            // selection flags.
            val leftGroups = action.previousGroupStorages.filterNot {
                action.deleteGroupStorageIds.contains(it.id)
            }

            submitViewModelAction(StorageCartAction.UpdateGroupStorages(leftGroups))
            submitViewModelAction(StorageCartAction.UpdateCartPrice(response.price))
        }.onFailure { handleError(it) }
    }

    /**
     * Deletes one option and sends the currently selected group ids along, so the returned price
     * reflects the remaining selection.
     */
    internal suspend fun deleteOption(action: CartAction.DeleteOptionStorages) {
        // On success, the id is removed from both options and extraOptions of every group. A group
        // left with no options is dropped even if it still has extras: a group with option A and
        // extra B loses the whole group when A is deleted.
        runSuspendCatching {
            storeRepository.deleteStorage(
                storageId = action.deleteOptionStorageId,
                groupStorageIds = action.selectableStorageIds
            )
        }.onSuccess { response ->
            val updatedGroupStorages = action.previousGroupStorages.map { groupStorage ->
                groupStorage.copy(
                    options = groupStorage.options.filterNot { it.id == action.deleteOptionStorageId }
                        .toImmutableList(),
                    extraOptions = groupStorage.extraOptions.filterNot { it.id == action.deleteOptionStorageId }
                        .toImmutableList()
                )
            }.filter { it.options.isNotEmpty() }

            emitViewEvent(
                StoreCartAction.ShowSnackbarAction(
                    context.getString(StringResources.store_cart_delete_storage)
                )
            )
            submitViewModelAction(StorageCartAction.UpdateGroupStorages(updatedGroupStorages))
            submitViewModelAction(StorageCartAction.UpdateCartPrice(response.price))
        }.onFailure { handleError(it) }
    }

    /**
     * Only the price is refreshed here, because the selection flags were already changed by the
     * reducer before the Selection action was emitted.
     */
    internal suspend fun reloadStorageList(action: CartAction.Selection) {
        runSuspendCatching {
            storeRepository.getStorageList(
                groupStorageIds = action.selectedGroupStorageIds,
                all = false
            )
        }.onSuccess { response ->
            submitViewModelAction(StorageCartAction.UpdateCartPrice(response.price))
        }.onFailure {
            // Restores the group list from before the toggle, which undoes the optimistic
            // selection change when the price request fails.
            submitViewModelAction(StorageCartAction.UpdateGroupStorages(action.previousGroupStorages))
            handleError(it)
        }
    }
    /* Actions flow END */

    /* user interactions flow */
    override suspend fun reduceState(
        current: StoreCartState,
        action: StorageCartAction
    ): StoreCartState { return when (action) {
        is StorageCartAction.ToggleProductSelection -> {
            // Flips the selection of the group with the tapped id. An id not in the list leaves
            // the list unchanged.
            val updateGroups = current.groupStorages.toMutableList().apply {
                this.indexOfFirst { it.id == action.product.id }.takeIf { it != -1 }?.let { index ->
                    this[index] = this[index].copy(isSelected = !this[index].isSelected)
                }
            }

            // isAllSelected is derived with all, which is also true for an empty list.
            current.copy(
                groupStorages = updateGroups.toImmutableList(),
                isAllSelected = updateGroups.all { it.isSelected }
            ).also {
                // The previous list goes along with the new selection so reloadStorageList can
                // roll back if the price request fails.
                selectionFlow.emit(
                    CartAction.Selection(
                        it.groupStorages.selectedGroupStorageIds(),
                        current.groupStorages
                    )
                )
            }
        }

        is StorageCartAction.ToggleSelectAll -> {
            // Leaves the state unchanged here and lets SetSelectAll apply the inverse of the
            // current flag.
            submitViewModelAction(StorageCartAction.SetSelectAll(!current.isAllSelected))
            current
        }

        // Bulk Action - Delete selected
        is StorageCartAction.DeleteSelectedGroupStorages -> {
            // The list is not changed yet; deleteSelectedGroupStorages updates it only after the
            // server confirms the deletion.
            selectionFlow.emit(
                CartAction.DeleteGroupStorages(
                    deleteGroupStorageIds = current.groupStorages.selectedGroupStorageIds(),
                    previousGroupStorages = current.groupStorages,
                )
            )
            current
        }

        // UX Flow - Select All
        is StorageCartAction.SetSelectAll -> {
            val groups = current.groupStorages
            // With no groups, there is nothing to select and no price request is sent.
            if (groups.isEmpty()) return current

            val updatedGroups = groups.map { it.copy(isSelected = action.isSelectAll) }
            current.copy(
                groupStorages = updatedGroups.toImmutableList(),
                isAllSelected = action.isSelectAll
            ).also {
                selectionFlow.emit(
                    CartAction.Selection(
                        it.groupStorages.selectedGroupStorageIds(),
                        current.groupStorages
                    )
                )
            }
        }

        // UI State Updates
        is StorageCartAction.UpdateGroupStorages -> current.copy(
            groupStorages = action.groupStorageList.toImmutableList(),
            isAllSelected = action.groupStorageList.all { it.isSelected },
        )

        is StorageCartAction.UpdateCartPrice -> current.copy(
            price = action.price
        )

        is StorageCartAction.UpdateDiscountGuide -> current.copy(
            discountGuide = action.discountGuide
        )

        /* View Detail Flow */
        // Clicking on a thumbnail navigates to its display page
        is StorageCartAction.ClickGroupStorageThumbnail -> {
            // Besides navigating, this also resets every group to selected, which in turn emits a
            // Selection and refreshes the price.
            emitViewEvent(StoreCartAction.NavigateToDisplayAction(action.groupStorage.displayId))
            submitViewModelAction(StorageCartAction.SetSelectAll(true))
            current
        }

        // Loads the storage list
        is StorageCartAction.RequestStorage -> {
            // Loading runs in its own coroutine, so the current state is returned unchanged and
            // the results arrive later as UpdateGroupStorages and UpdateCartPrice.
            loadStorageList(current)
            current
        }
        /* View Detail Flow END */

        /* Update Price Flow */
        // Opens the price detail dialog
        is StorageCartAction.ClickPriceDetail -> {
            // Without a price there is nothing to show, and nothing is logged.
            if (current.price == null) return current
            val logData = mapOf(
                "page_name" to PAGE_NAME_STORAGE_CART,
                "business_type" to BusinessType.STORE.logName,
                "total_value_commerce" to totalPrice(current),
                "object_info" to mapOf("name" to "자세히")
            )
            // The click is logged before the selection checks, so it is recorded even when a
            // snackbar is shown instead of the dialog.
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = LOG_EVENT_NAME_CLICK_BTN_PRICE_DETAIL,
                    eventParam = logData
                )
            )
            // The dialog needs at least one selected group, and among the selected groups at least
            // one whose purchaseEnabled is true.
            if (current.groupStorages.selectedGroupStorageIds().isEmpty()) {
                emitViewEvent(StoreCartAction.ShowSnackbarAction(context.getString(StringResources.error_empty_selected_storages)))
                return current
            }

            if (!current.hasPurchasableSelection()) {
                emitViewEvent(StoreCartAction.ShowSnackbarAction(context.getString(StringResources.error_empty_buyable_storages)))
                return current
            }

            emitViewEvent(
                StoreCartAction.ShowPriceDetailDialogAction(current.price, current.discountGuide)
            )
            current
        }
        /* Update Price Flow END */

        /* Order Edit Flow */
        is StorageCartAction.ClickOrderEdit -> {
            // The detail is fetched in the background and comes back as SetGroupStorageDetail,
            // which opens the edit dialog.
            loadGroupStorageDetail(action.groupStorageId)
            current
        }

        is StorageCartAction.SetGroupStorageDetail -> {
            val response = action.response
            // Converts the detail response into the immutable lists that the option edit dialog
            // starts from.
            val initData = InitData(
                optionGroups = response.optionGroups.toImmutableList(),
                extraOptionGroups = response.extraGroups.toImmutableList(),
                optionCombinations = response.optionCombinations.toImmutableList(),
                selectedOptionGroups = response.selectedOptionGroups.toImmutableList(),
                selectedExtraGroups = response.selectedExtraGroups.toImmutableList()
            )

            current.copy(
                editDialogState = CartDialogEvent.ShowDialog(
                    groupStorageId = action.groupStorageId,
                    initData = initData
                )
            )
        }

        is StorageCartAction.ChangeOptions -> {
            // start the edit and close the dialog
            editGroupStorage(action.groupStorageId, action.request)
            // The dialog closes at once, without waiting for the edit request; the list is
            // reloaded only after that request completes.
            current.copy(editDialogState = CartDialogEvent.Dismiss)
        }

        is StorageCartAction.DismissOrderEdit -> {
            current.copy(editDialogState = CartDialogEvent.Dismiss)
        }
        /* Order Edit Flow END */


        is StorageCartAction.ClickDirectPurchase ->
            checkGroupStoragePurchase(listOf(action.groupStorageId)).let { current }

        is StorageCartAction.ClickPurchaseFromSelection -> {
            val logData = mapOf(
                "page_name" to PAGE_NAME_STORAGE_CART,
                "business_type" to BusinessType.STORE.logName,
                "total_value_commerce" to totalPrice(current),
                "object_info" to mapOf("name" to "결제")
            )
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = LOG_EVENT_NAME_CLICK_BTN_PAYMENT,
                    eventParam = logData
                )
            )
            // The same two checks as for the price detail are applied before asking the server
            // whether the selection can be bought.
            val selectedIds = current.groupStorages.selectedGroupStorageIds()

            if (selectedIds.isEmpty()) {
                emitViewEvent(StoreCartAction.ShowSnackbarAction(context.getString(StringResources.error_empty_selected_storages)))
                return current
            }

            if (!current.hasPurchasableSelection()) {
                emitViewEvent(StoreCartAction.ShowSnackbarAction(context.getString(StringResources.error_empty_buyable_storages)))
                return current
            }

            checkGroupStoragePurchase(selectedIds).let { current }
        }

        is StorageCartAction.ClickDeleteSelection -> {
            // The event is logged on every click, but the confirmation is shown only when at least
            // one group is selected.
            AnalyticsManager.addEvent("스토어_장바구니_전체삭제")
            if (current.groupStorages.any { it.isSelected })
                emitViewEvent(StoreCartAction.ShowDeleteConfirmationAction)
            current
        }

        is StorageCartAction.DeleteStorage -> {
            // Sends the selected ids along so the server can return the price for what stays
            // selected after the option is removed.
            selectionFlow.emit(
                CartAction.DeleteOptionStorages(
                    deleteOptionStorageId = action.storageId,
                    selectableStorageIds = current.groupStorages.selectedGroupStorageIds(),
                    previousGroupStorages = current.groupStorages
                )
            )
            current
        }

        is StorageCartAction.OnScreenResumed -> {
            // The page view is logged once the first load has finished
            if (!isLoaded) {
                // The page view is logged from loadStorageList once the first list has arrived, so
                // the log carries real ids and prices.
                hasPendingReload = true
                return current
            }

            // item_count is the number of distinct package ids, not the number of groups.
            val packageIds = collectPackageIds(current)
            val logData = mapOf(
                "page_name" to PAGE_NAME_STORAGE_CART,
                "business_type" to BusinessType.STORE.logName,
                "display_id" to current.groupStorages.map { it.displayId },
                "package_id" to packageIds,
                "item_count" to packageIds.size,
                "total_value_commerce" to totalPrice(current)
            )

            trackHandler.addTrackEvent(
                TrackData(
                    eventName = LOG_EVENT_NAME_VIEW_PAGE,
                    eventParam = logData
                )
            )
            current
        }
    } }
    /* user interactions flow END */

    /* extensions */

    private fun checkGroupStoragePurchase(list: List<Long>) =
        cleaningScopeLaunch {
            // The server decides which of the requested groups can be bought; navigation always
            // uses its availableGroupStorageIds, which may be fewer than were requested.
            val response = storeRepository.checkGroupStoragePurchase(list)

            val title = response.title
            val content = response.content

            // Both a title and a content are needed to show the confirmation dialog; if either is
            // missing or blank, the screen goes straight to payment.
            if (title.isNullOrBlank() || content.isNullOrBlank()) {
                // Nothing to display, move to Pay
                emitViewEvent(StoreCartAction.NavigateToPayAction(response.availableGroupStorageIds))
            } else {
                // Show a confirmation dialog before moving to Pay
                emitViewEvent(
                    StoreCartAction.ShowPurchaseConfirmDialogAction(
                        title = title,
                        content = content,
                        onPositiveClick = {
                            emitViewEvent(StoreCartAction.NavigateToPayAction(response.availableGroupStorageIds))
                        }
                    ))
            }
        }

    private fun loadGroupStorageDetail(groupStorageId: Long) =
        cleaningScopeLaunch {
            val response = storeRepository.getGroupStorageDetail(groupStorageId)
            submitViewModelAction(
                StorageCartAction.SetGroupStorageDetail(
                    groupStorageId = groupStorageId,
                    response = response,
                )
            )
        }

    /**
     * After a successful edit, RequestStorage reloads the list using the state as it is when that
     * action is reduced, and the success snackbar follows.
     */
    private fun editGroupStorage(
        groupStorageId: Long,
        request: GroupStorageEditRequest
    ) = cleaningScopeLaunch {
        storeRepository.postGroupStorageEdit(groupStorageId, request)
        submitViewModelAction(StorageCartAction.RequestStorage)

        emitViewEvent(
            StoreCartAction.ShowSnackbarAction(context.getString(StringResources.txt_order_edit_success))
        )
    }

    /**
     * True when at least one group is both selected and purchasable.
     */
    private fun StoreCartState.hasPurchasableSelection(): Boolean =
        groupStorages.any { it.isSelected && it.purchaseEnabled }

    /* extensions END */

    /* misc */
    private fun ImmutableList<StoreCartGroupStorage>.selectedGroupStorageIds() =
        filter { it.isSelected }.map { it.id }

    // Package ids of all options followed by those of all extra options, without duplicates
    private fun collectPackageIds(current: StoreCartState): List<Long> =
        (current.groupStorages.flatMap { storage -> storage.options.map { option -> option.packageId } } +
                current.groupStorages.flatMap { storage -> storage.extraOptions.map { option -> option.packageId } })
            .distinct()

    /**
     * A missing price is logged as 0.
     */
    private fun totalPrice(current: StoreCartState) = current.price?.totalPrice ?: 0

    companion object {
        /**
         * Debounce timeouts in milliseconds: COMMON_DELAY is used for Selection actions and ZERO
         * for everything else.
         */
        private const val COMMON_DELAY = 500L
        private const val ZERO = 0L

        // basic information
        private const val PAGE_NAME_STORAGE_CART = "cart"
        private const val LOG_EVENT_NAME_VIEW_PAGE = "view_page_cart"
        // event to log
        private const val LOG_EVENT_NAME_CLICK_BTN_PRICE_DETAIL = "click_btn_priceDetail"
        private const val LOG_EVENT_NAME_CLICK_BTN_PAYMENT = "click_btn_payment"
    }

    /* misc END */
}
