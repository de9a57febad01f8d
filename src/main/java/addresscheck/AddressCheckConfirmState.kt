/*
 * Holds the HomeInfo that the confirm screen shows, using a default HomeInfo until an address
 * loads.
 */
package addresscheck

import kr.co.prinovo.user.network.model.address.HomeInfo

data class AddressCheckConfirmState(
    val homeInfo: HomeInfo = HomeInfo()
)
