/*
 * Copies the detail with the pet guide text replaced, nothing else.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetPetGuideText {
    operator fun invoke(detail: AddressDetailData, petGuideText: String): AddressDetailData {
        return detail.copy(petGuideText = petGuideText)
    }
}
