/*
 * Combines four separately loaded parts (name, square, employee and user data) into one
 * OfficeAddressDetailData; the extra-info, entrance and error-message fields are set afterwards by
 * the copy-based updaters in this package.
 */
package address.houseinfo

import app.address.AddressEmployeeData
import app.address.AddressNameData
import app.address.AddressSquareData
import app.address.OfficeAddressDetailData
import app.address.OfficeAddressUserData

suspend fun detailDataAssembler(
    addressNameData: AddressNameData,
    addressSquareData: AddressSquareData,
    addressEmployeeData: AddressEmployeeData,
    addressUserData: OfficeAddressUserData
): OfficeAddressDetailData = OfficeAddressDetailData(
    addressNameData = addressNameData,
    addressSquareData = addressSquareData,
    addressEmployeeData = addressEmployeeData,
    addressUserData = addressUserData
)
