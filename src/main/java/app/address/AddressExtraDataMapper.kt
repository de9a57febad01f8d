/*
 * Builds the extra-field state from an address summary. Each text state starts from the server
 * value, or from an empty string when that value is null.
 */
package app.address

import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * isChecked is copied straight from sampleWantYn with no null fallback.
 */
fun AddressSummary.mapperToAddressExtraData(): AddressExtraData = AddressExtraData(
    dalroTorGuide = androidx.compose.foundation.text.input.TextFieldState(homeInfo.cleaningGuide ?: ""),
    addressGuide = androidx.compose.foundation.text.input.TextFieldState(homeInfo.addressGuide ?: ""),
    isChecked = homeInfo.sampleWantYn,
    sampleTitle = sampleTitle ?: "",
    sampleDescription = sampleDescription ?: ""
)
