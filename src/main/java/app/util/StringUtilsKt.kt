/*
 * Small string helpers for defaults, searching, phone formatting and parsing.
 */
package app.util

import app.common.PhoneNumbers

fun orDefault(nullOrBlank: String?, default: String): String {
    return if (nullOrBlank.isNullOrBlank()) {
        default
    } else nullOrBlank
}

/**
 * Matches may overlap because each search restarts one character after the last match: "aaa" with
 * "aa" gives [0, 1].
 */
fun String.findAllIndices(substring: String): List<Int> {
    val indices = mutableListOf<Int>()
    var pos = this.indexOf(substring, 0)

    while (pos >= 0) {
        indices.add(pos)

        pos = if (pos + 1 < this.length) this.indexOf(substring, startIndex = pos + 1) else -1
    }

    return indices
}

fun String.getFormattedPhoneNumber(): String {
    return PhoneNumbers.getFormattedPhone(this)
}

fun getOrBlank(text: String?): String {
    return text ?: ""
}

/**
 * Takes the first four characters. A string shorter than four makes substring throw, which yields
 * null.
 */
fun String.getYear(): String? {
    return try {
        substring(0, 4)
    } catch (e: Exception) {
        null
    }
}

/**
 * Throws NumberFormatException when the string is not a plain integer.
 */
fun String.toInt(): Int {
    return Integer.parseInt(this)
}

/**
 * Removes hyphens only. Spaces and other separators stay.
 */
fun String.getPurePhoneNumber(): String {
    return replace("-", "")
}

fun String.useNonBreakingSpace(): String {
    // Stops a line from wrapping at these spaces.
    return this.replace(' ', '\u00A0')
}
