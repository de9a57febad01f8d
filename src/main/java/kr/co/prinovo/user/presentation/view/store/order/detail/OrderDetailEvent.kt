package kr.co.prinovo.user.presentation.view.store.order.detail

import store.claim.StoreClaimItemUi

/**
 * Sealed, so an exhaustive when over these events must cover every case, and adding a new event
 * breaks such a when until it handles it.
 */
sealed interface OrderDetailEvent {

    /**
     * 스낵바로 메시지를 표시하는 이벤트.
     */
    data class ShowSnackbar(val message: String) : OrderDetailEvent

    /**
     * 반품 상품 선택 화면으로 이동.
     */
    data class MoveToReturnSelection(
        val orderCode: String,
        val claimItemList: List<StoreClaimItemUi>,
    ) : OrderDetailEvent

    /**
     * 교환 상품 선택 화면으로 이동.
     */
    data class MoveToExchangeSelection(
        val orderCode: String,
        val claimItemList: List<StoreClaimItemUi>,
    ) : OrderDetailEvent

    /**
     * 목록 맨 위로 스크롤하라는 이벤트.
     */
    data object ScrollToTop : OrderDetailEvent
}
