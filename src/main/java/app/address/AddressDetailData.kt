/*
 * Holds the state of an address detail form by combining its part data classes with per-field
 * error messages. The form is valid only when the name, phone and entrance parts pass their own
 * checks and five of the error messages are null.
 */
package app.address

data class AddressDetailData(
    val addressNameData: AddressNameData = AddressNameData(),
    val addressSquareData: AddressSquareData = AddressSquareData(),
    val addressPhoneData: AddressPhoneData = AddressPhoneData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
    val guideTypeErrorMessage: String? = null,
    val guideCommentErrorMessage: String? = null,
    val passwordErrorMessage: String? = null,
) : Validatable {
    override fun isValid(): Boolean {
        // Any field outside these checks cannot change the result, including the square,
        // information and extra parts and the guide type, guide comment and password messages.
        return addressNameData.isValid() && addressPhoneData.isValid() &&
            addressEntranceData.isValid() &&
            petErrorMessage == null && babyErrorMessage == null && cctvErrorMessage == null &&
            freeParkingErrorMessage == null && freeParkingGuideErrorMessage == null
    }

}
