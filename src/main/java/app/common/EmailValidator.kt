/*
 * Checks whether a string has the shape of an email address, using one case-insensitive regular
 * expression.
 */
package app.common

object EmailValidator {

    private val EMAIL_PATTERN = Regex(
            pattern = "^[A-Z\\d._%+-]+@[A-Z\\d.-]+\\.[A-Z]{2,6}$",
            option = RegexOption.IGNORE_CASE
    )

    fun checkEmailValidation(input:String):Boolean{

        return input.matches(EMAIL_PATTERN)
    }

}
