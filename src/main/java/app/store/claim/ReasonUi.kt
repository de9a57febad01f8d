/*
 * Holds one claim reason, its required inputs, and selection state.
 */
package app.store.claim

data class ReasonUi(
    val id: Long,
    val name: String,
    val isDetailRequired: Boolean,
    val isImageRequired: Boolean,
    val isSelected: Boolean = false
)
