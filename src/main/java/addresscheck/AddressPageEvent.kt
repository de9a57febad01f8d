/*
 * Actions for the confirm view model: one carries a loaded address summary, and three
 * parameterless objects cover logging and buttons.
 */
package addresscheck

import kr.co.prinovo.user.network.model.address.AddressSummary

sealed class AddressPageEvent {

    data class UpdateAddressSummary(val addressSummary: AddressSummary) : AddressPageEvent()

    object LogViewPage : AddressPageEvent()

    object SkipButtonClicked : AddressPageEvent()

    object ModifyButtonClicked : AddressPageEvent()

}
