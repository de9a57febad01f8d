/*
 * Three kinds of click on an address row, each carrying the AddressItem that was tapped.
 */
package store.pay

import app.address.ui.AddressSelectView

sealed class StoreAddressAction {
    data class OnClickSelectedAddress(val item: AddressSelectView.AddressItem) : StoreAddressAction()
    data class OnClickAddress(val item: AddressSelectView.AddressItem): StoreAddressAction()
    data class OnClickModification(val item: AddressSelectView.AddressItem): StoreAddressAction()
}
