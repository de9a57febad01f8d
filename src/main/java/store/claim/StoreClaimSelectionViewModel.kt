/*
 * Drives the claim item selection screen. The order code and item list come from SavedStateHandle,
 * and reduceState turns each action into a new state after logging an analytics event for the
 * claim type. Toggling one item or all items recomputes the derived flags. The next action, when
 * enabled, passes the selected ids to launchClaimCheck. That call asks the repository, then either
 * emits navigation to the apply screen or first shows a confirm dialog whose callback emits that
 * navigation.
 */
package store.claim

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import checkout.ClaimType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository

/**
 * Missing saved-state entries fall back to an empty order code and an empty list, so the derived
 * flags start false.
 */
class StoreClaimSelectionViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<StoreClaimSelectionState, StoreClaimViewModelAction, StoreClaimEvent>(
    StoreClaimSelectionState(
        orderCode = savedStateHandle["EXTRA_STORE_ORDER_ID"] ?: "",
        itemCompositions =
            savedStateHandle.get<List<StoreClaimItemUi>>("EXTRA_STORE_CLAIM_SELECTION_LIST")
                ?.toImmutableList()
                ?: persistentListOf(),
    ),
) {
    override suspend fun reduceState(
        current: StoreClaimSelectionState,
        action: StoreClaimViewModelAction,
    ): StoreClaimSelectionState {
        when (action) {
            is StoreClaimViewModelAction.SubmitItemSelected -> {
                when (action.claimType) {
                    ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_개별선택")
                    ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_개별선택")
                }

                // Copies to a mutable list so that only the clicked entry is replaced.
                val newItemCompositions = current.itemCompositions.toMutableList()
                val clickedItemIndex =
                    newItemCompositions.indexOfFirst { it.itemCompositionId == action.itemCompositionId }

                // An id that is not in the list leaves every item unchanged, but the flags below
                // are still recomputed.
                if (clickedItemIndex != -1) {
                    val clickedItem = newItemCompositions[clickedItemIndex]
                    newItemCompositions[clickedItemIndex] = clickedItem.copy(isSelected = !clickedItem.isSelected)
                }

                val newItems = newItemCompositions.toImmutableList()
                // Example: three items with two selected give isSelectedAll false, selectedCount 2
                // and buttonEnabled true. all() on an empty list returns true.
                val isSelectedAll = newItems.all { it.isSelected }
                val selectedCount = newItems.count { it.isSelected }
                val buttonEnabled = newItems.any { it.isSelected }

                return current.copy(
                    itemCompositions = newItems,
                    isSelectedAll = isSelectedAll,
                    selectedCount = selectedCount,
                    buttonEnabled = buttonEnabled,
                )
            }
            is StoreClaimViewModelAction.SubmitSelectAll -> {
                when (action.claimType) {
                    ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_전체선택")
                    ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_전체선택")
                }

                // Toggles from the stored flag, not from the items. If every item was selected one
                // by one, isSelectedAll is already true, so this press clears them all.
                val isSelectedAll = !current.isSelectedAll
                val updatedItems =
                    current.itemCompositions.map { it.copy(isSelected = isSelectedAll) }.toImmutableList()
                return current.copy(
                    isSelectedAll = isSelectedAll,
                    selectedCount = if (isSelectedAll) current.itemCompositions.size else 0,
                    itemCompositions = updatedItems,
                    buttonEnabled = isSelectedAll && updatedItems.isNotEmpty(),
                )
            }

            is StoreClaimViewModelAction.SubmitNextClicked -> {
                when (action.claimType) {
                    ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_다음_클릭")
                    ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_다음_클릭")
                }

                // Ignores the click when nothing is selected; the analytics event above has still
                // been logged.
                if (!current.buttonEnabled) return current

                val selectedItemIds =
                    current.itemCompositions.filter { it.isSelected }.map { it.itemCompositionId }

                launchClaimCheck(
                    orderCode = current.orderCode,
                    claimType = action.claimType,
                    itemCompositionIds = selectedItemIds,
                )
                // The state is unchanged here; the outcome arrives later as view events from
                // launchClaimCheck.
                return current
            }
        }
    }

    /**
     * 클레임 진행 시 확인
     */
    private fun launchClaimCheck(
        orderCode: String,
        claimType: ClaimType,
        itemCompositionIds: List<Long>,
    ) = cleaningScopeLaunch {
        // Both navigation paths use result.orderItemCompositionIds from the response, not the
        // itemCompositionIds that were sent.
        val result = storeRepository.checkClaim(itemCompositionIds, claimType)
        // A non-blank message means the user must confirm first. The dialog's onConfirm emits the
        // same navigation event as the else branch, so nothing moves until it is invoked.
        if (result.message.isNullOrBlank().not()) {
            emitViewEvent(
                StoreClaimEvent.ShowClaimConfirmDialog(
                    message = result.message!!,
                    onConfirm = {
                        emitViewEvent(
                            StoreClaimEvent.MoveToStoreClaimApplyScreen(
                                orderCode = orderCode,
                                itemCompositionIds = result.orderItemCompositionIds,
                            ),
                        )
                    },
                ),
            )
        } else {
            // Without a message, the flow goes straight to the apply screen.
            emitViewEvent(
                StoreClaimEvent.MoveToStoreClaimApplyScreen(
                    orderCode = orderCode,
                    itemCompositionIds = result.orderItemCompositionIds,
                ),
            )
        }
    }
}
