/*
 * Defines the closed set of storage cart actions as a sealed interface, so a `when` over
 * StorageCartAction must cover every case or supply an else branch. Actions without data are data
 * objects, each a single instance, while actions carrying data are data classes that compare equal
 * by their fields.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse
import kr.co.prinovo.user.network.model.store.storage.GroupStorageDetailResponse
import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest
import store.cart.StoreCartGroupStorage

sealed interface StorageCartAction {
    /**
     * Carries the whole StoreCartGroupStorage, so two instances are equal only when every field of
     * that item matches.
     */
    data class ToggleProductSelection(val product: StoreCartGroupStorage): StorageCartAction

    data class DeleteStorage(val storageId: Long) : StorageCartAction

    data object RequestStorage : StorageCartAction

    data class UpdateGroupStorages(val groupStorageList: List<StoreCartGroupStorage>) : StorageCartAction

    data class UpdateCartPrice(val price: StoreCartPriceResponse) : StorageCartAction

    data class UpdateDiscountGuide(val discountGuide: String) : StorageCartAction

    data object ClickPriceDetail : StorageCartAction

    data object ToggleSelectAll : StorageCartAction

    /**
     * Unlike ToggleSelectAll, which carries nothing, this holds the target selection state
     * explicitly.
     */
    data class SetSelectAll(val isSelectAll: Boolean) : StorageCartAction

    data object OnScreenResumed : StorageCartAction

    data class ClickGroupStorageThumbnail(
        val groupStorage: StoreCartGroupStorage
    ) : StorageCartAction

    data object ClickDeleteSelection : StorageCartAction

    data object ClickPurchaseFromSelection : StorageCartAction

    // 주문 수정
    data class ClickOrderEdit(val groupStorageId: Long) : StorageCartAction

    /**
     * Pairs the edit request with the id of the group storage it applies to.
     */
    data class ChangeOptions(
        val groupStorageId: Long,
        val request: GroupStorageEditRequest,
    ) : StorageCartAction

    data object DismissOrderEdit : StorageCartAction

    /**
     * Keeps the detail response together with the id it belongs to.
     */
    data class SetGroupStorageDetail(
        val groupStorageId: Long,
        val response: GroupStorageDetailResponse,
    ) : StorageCartAction

    data object DeleteSelectedGroupStorages : StorageCartAction

    data class ClickDirectPurchase(val groupStorageId: Long) : StorageCartAction
}
