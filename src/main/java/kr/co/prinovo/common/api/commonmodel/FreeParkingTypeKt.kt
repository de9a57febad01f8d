/*
 * Converts a constant name like "POSSIBLE" to FreeParkingType; the match is case-sensitive, and
 * any other string gives UNKNOWN.
 */
@file:JvmName("FreeParkingTypeKt")

package kr.co.prinovo.common.api.commonmodel

fun String.toFreeParkingType(): FreeParkingType = when (this) {
    "POSSIBLE" -> FreeParkingType.POSSIBLE
    "IMPOSSIBLE" -> FreeParkingType.IMPOSSIBLE
    else -> FreeParkingType.UNKNOWN
}
