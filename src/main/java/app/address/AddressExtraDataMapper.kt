package app.address

import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * Null guides and sample texts become empty strings; isChecked mirrors sampleWantYn.
 */
fun AddressSummary.mapperToAddressExtraData(): AddressExtraData = AddressExtraData(
    dalroTorGuide = p0.p(homeInfo.cleaningGuide ?: ""),
    addressGuide = p0.p(homeInfo.addressGuide ?: ""),
    isChecked = homeInfo.sampleWantYn,
    sampleTitle = sampleTitle ?: "",
    sampleDescription = sampleDescription ?: ""
)
