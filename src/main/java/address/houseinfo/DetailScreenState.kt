/*
 * Screen state that holds either nothing (Empty) or loaded AddressDetailData (Success).
 */
package address.houseinfo

import app.address.AddressDetailData

sealed interface DetailScreenState {
    object Empty : DetailScreenState
    data class Success(val detailData: AddressDetailData) : DetailScreenState
}
