package app.common

/** The number in its display form (see [PhoneNumbers.getFormattedPhone]). */
fun String.getFormattedPhone(): String = PhoneNumbers.getFormattedPhone(this)
