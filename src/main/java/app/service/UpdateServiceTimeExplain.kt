/*
 * Sealed type whose only shown case wraps a plain text content string.
 */
package app.service

sealed interface UpdateServiceTimeExplain {
    data class UpdateServiceTimeExplainContent(val content: String) : UpdateServiceTimeExplain
}
