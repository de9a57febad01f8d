package app.month

/**
 * Visible in this module; equality compares both text and value.
 */
internal data class Month(val text: String, val value: Int)
