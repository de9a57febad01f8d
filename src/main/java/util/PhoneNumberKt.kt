package util

/**
 * A mobile number as the receiver field takes it: hyphens are ignored, and the rest must be 10 or 11
 * digits starting with 01 (for example 010-1234-5678).
 */
fun isPhoneNumberValid(phoneNumber: String): Boolean {
    val digits = phoneNumber.replace("-", "")
    return digits.length in 10..11 && digits.startsWith("01") && digits.all { it.isDigit() }
}
