/*
 * Turns service-type strings into RoomFacility values and gives some facilities a Korean title for
 * their garbage guide, with an object wrapper for the string conversion.
 */
package app.house.manager

/**
 * Matching is exact and case-sensitive, so any other text, such as "kitchen", yields null.
 */
fun String.convertServiceType(): RoomFacility? {
    return when (this) {
        "REFRIGERATOR" -> RoomFacility.REFRIGERATOR
        "KITCHEN" -> RoomFacility.KITCHEN
        "FULL" -> RoomFacility.FULL
        "RESTROOM" -> RoomFacility.RESTROOM
        else -> null
    }
}

fun RoomFacility.getGarbageTitle(): String {
    return when (this) {
        RoomFacility.RESTROOM -> "화장실 쓰레기 배출방법"
        RoomFacility.REFRIGERATOR -> "냉장실 쓰레기 배출방법"
        else -> ""
    }
}

/** The GarbageTypeConverter.x(...) form that callers use for the conversion above. */
object GarbageTypeConverter {
    fun convertServiceType(serviceType: String) = serviceType.convertServiceType()
}
