package order.detail2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.store.OrderDetailItemComposition

// UI 모델
// 1. 주문 상세 그룹 정보 (네트워크 모델 구조와 비슷하게)
data class OrderDetailGroupStorageUi(
    val optionStorages: ImmutableList<OrderDetailItemComposition> = persistentListOf(),
    val extraStorages: ImmutableList<OrderDetailItemComposition> = persistentListOf()
)
