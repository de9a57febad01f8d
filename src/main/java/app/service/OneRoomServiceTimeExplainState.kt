/*
 * Holds the explanation text shown by the dialog, empty until loaded.
 */
package app.service

data class OneRoomServiceTimeExplainState(
    val content: String = ""
)
