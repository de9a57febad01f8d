/*
 * Bundles separately held name, square and phone data into one AddressDetailData; every other
 * field of that type keeps its constructor default.
 */
package address.houseinfo

import app.address.AddressDetailData
import app.address.AddressNameData
import app.address.AddressPhoneData
import app.address.AddressSquareData

class CombinePetParts {
    operator fun invoke(
        nameData: AddressNameData,
        squareData: AddressSquareData,
        phoneData: AddressPhoneData
    ): AddressDetailData {
        return AddressDetailData(
            addressNameData = nameData,
            addressSquareData = squareData,
            addressPhoneData = phoneData
        )
    }
}
