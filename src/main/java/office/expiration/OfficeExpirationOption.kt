/*
 * Immutable choice row, so selecting means producing a new copy.
 */
package office.expiration

data class OfficeExpirationOption(val text: String, val isSelected: Boolean = false)
