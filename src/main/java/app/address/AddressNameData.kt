package app.address

data class AddressNameData(
    val roadAddress: String = "",
    val oldAddress: String = "",
    val addressDetail: p0.p = p0.p(),
    val addressDetailErrorMessage: String? = null, // 상세 주소 에러 텍스트
    val addressAlias: p0.p = p0.p(), // 주소 별칭
    val addressName: String? = null,
) : Validatable {
    /**
     * Valid when there is no error message or it is blank.
     */
    override fun isValid(): Boolean = addressDetailErrorMessage?.let { it.isBlank() } ?: true
}
