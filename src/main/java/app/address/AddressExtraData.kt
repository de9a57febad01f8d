package app.address

/**
 * Defaults give empty guides and sample texts, with the checkbox unchecked.
 */
data class AddressExtraData(
    val dalroTorGuide: p0.p = p0.p(),
    val addressGuide: p0.p = p0.p(),
    val isChecked: Boolean = false, // 체크박스 값
    val sampleTitle: String = "",
    val sampleDescription: String = "",
)
