/*
 * findBusinessTypeByName maps the four named constants and returns null otherwise, including for
 * "UNKNOWN". logName gives Korean log labels for HOUSE, STORE and OFFICE, and null for SENIOR and
 * UNKNOWN.
 */
@file:JvmName("BusinessTypeKt")

package kr.co.prinovo.common.api.commonmodel

fun String.findBusinessTypeByName(): BusinessType? {
    return when(this) {
        "HOUSE" -> BusinessType.HOUSE
        "STORE" -> BusinessType.STORE
        "OFFICE" -> BusinessType.OFFICE
        "SENIOR" -> BusinessType.SENIOR
        else -> null
    }
}

val BusinessType.logName: String?
    get() {
        return when(this) {
            BusinessType.HOUSE -> "가정집"
            BusinessType.STORE -> "커머스"
            BusinessType.OFFICE -> "사무실"
            else -> null
        }
    }
