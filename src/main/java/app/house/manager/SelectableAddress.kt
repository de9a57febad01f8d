/*
 * Pairs an address with whether it is selected, which defaults to unselected.
 */
package app.house.manager

import kr.co.prinovo.user.network.model.address.CommonAddress

data class SelectableAddress(
    val unionAddress: CommonAddress,
    val selected: Boolean = false
)
