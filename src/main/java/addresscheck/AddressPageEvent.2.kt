package addresscheck

import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * Sealed, so a `when` over these events must cover every case.
 */
sealed interface AddressPageEvent {
    data object SkipButtonClicked : AddressPageEvent
    data object ModifyButtonClicked : AddressPageEvent
    data class UpdateAddressSummary(val addressSummary: AddressSummary) : AddressPageEvent
    data object LogViewPage : AddressPageEvent
}
