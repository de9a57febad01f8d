/*
 * Refreshes the door guide only when the gate type is "PASSWORD"; a null info skips the refresh.
 */
package address.houseinfo

import kr.co.prinovo.user.network.model.office.OfficeAddInfo

suspend fun OfficeAddressViewModel.passwordGateCheck(
    info: OfficeAddInfo?
) {
    if (info?.gateType == "PASSWORD") {
        refreshDoorGuide()
    }
}
