/*
 * View events: open the claim apply screen with item ids, or show a dialog whose confirm action
 * continues.
 */
package store.claim

sealed interface StoreClaimEvent {
    data class MoveToStoreClaimApplyScreen(
        val orderCode: String,
        val itemCompositionIds: List<Long>,
    ) : StoreClaimEvent

    data class ShowClaimConfirmDialog(
        val message: String,
        val onConfirm: () -> Unit,
    ) : StoreClaimEvent
}
