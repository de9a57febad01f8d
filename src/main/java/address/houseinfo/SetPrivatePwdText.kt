/*
 * Returns a copy of the detail where only the private password text is set anew.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetPrivatePwdText {
    operator fun invoke(detail: AddressDetailData, privatePwdText: String): AddressDetailData {
        return detail.copy(privatePwdText = privatePwdText)
    }
}
