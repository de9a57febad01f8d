/*
 * Holds the store address currently chosen, or null when none is.
 */
package store.address

import kr.co.prinovo.user.network.model.store.StoreAddress

data class SelectedAddressState(
    val address: StoreAddress?
)
