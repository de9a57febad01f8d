package app.month

/**
 * Visible only in this file; equality compares both text and value.
 */
private data class Month(val text: String, val value: Int)
