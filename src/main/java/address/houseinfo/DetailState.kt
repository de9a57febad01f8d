/*
 * Office-specific state: Empty, or Success carrying OfficeAddressDetailData; DetailFlowMapper
 * produces only Success.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

sealed interface DetailState {
    object Empty : DetailState
    data class Success(val detailData: OfficeAddressDetailData) : DetailState
}
