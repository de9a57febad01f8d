package kr.co.prinovo.user.presentation.view.store.cart

import store.cart.StoreCartGroupStorage

/**
 * 장바구니 화면에서 발생하는 사용자 액션을 표현하는 인터페이스
 */
sealed interface CartAction {

    /**
     * 특정 Group + Storage 정보를 삭제하라는 요청 액션
     *
     * @property deleteGroupStorageIds 삭제 대상 그룹-스토리지 ID 리스트
     * @property previousGroupStorages 삭제 직전의 전체 데이터
     *
     */
    data class DeleteGroupStorages(
        val deleteGroupStorageIds: List<Long>,
        val previousGroupStorages: List<StoreCartGroupStorage>
    ) : CartAction

    /**
     * 특정 Option Storage 삭제 요청
     *
     * @property deleteOptionStorageId 삭제 대상 optionStorageId
     * @property selectableStorageIds 선택 가능한 Storage ID들
     * @property previousGroupStorages 삭제 전 전체 상태
     */
    data class DeleteOptionStorages(
        val deleteOptionStorageId: Long,
        val selectableStorageIds: List<Long>,
        val previousGroupStorages: List<StoreCartGroupStorage>
    ) : CartAction

    /**
     * 항목을 선택 또는 선택 해제하는 액션
     *
     * @property selectedGroupStorageIds 현재 선택 상태인 Group + Storage 리스트
     * @property previousGroupStorages 선택 변경이 있기 전의 전체 상태
     *
     */
    data class Selection(
        val selectedGroupStorageIds: List<Long>,
        val previousGroupStorages: List<StoreCartGroupStorage>
    ) : CartAction

}
