/*
 * Bundles every section of an office address detail into one immutable value, with each section
 * defaulting to an empty instance. It also carries nullable error messages for the entrance open
 * type, password type, CCTV and free parking inputs.
 */
package app.address

data class OfficeAddressDetailData(
    val addressNameData: AddressNameData = AddressNameData(),
    val addressSquareData: AddressSquareData = AddressSquareData(),
    val addressEmployeeData: AddressEmployeeData = AddressEmployeeData(),
    val addressUserData: OfficeAddressUserData = OfficeAddressUserData(),
    val addressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val addressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val entranceOpenTypeErrorMessage: String? = null,
    val entrancePasswordTypeErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null
)
