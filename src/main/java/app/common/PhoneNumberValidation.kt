package app.common

/** Whether this text is a valid mobile number, by [PhoneNumbers.isPhoneNumberValid]. */
fun String.isPhoneNumberValid(): Boolean = PhoneNumbers.isPhoneNumberValid(this)
