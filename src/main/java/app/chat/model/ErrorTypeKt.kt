/*
 * Finds the ErrorType by its exact name; null or unknown input gives NONE.
 */
package app.chat.model

fun getErrorTypeFromString(type: String?): ErrorType {
    return ErrorType.entries.find {
        it.name == type
    } ?: ErrorType.NONE
}
