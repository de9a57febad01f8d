/*
 * Pairs an address item with a flag saying whether it is selected.
 */
package store.pay

import app.address.ui.AddressSelectView
import kr.co.prinovo.user.network.model.store.StoreAddress

data class StoreSelectableAddress(
    val addressItem: AddressSelectView.AddressItem,
    val selected: Boolean = false
) {
    companion object {
        /**
         * The StoreAddress itself serves as the address item, and its selectedYn value sets
         * selected.
         */
        fun createBy(storeAddress: StoreAddress) = StoreSelectableAddress(storeAddress, storeAddress.selectedYn)
    }
}
