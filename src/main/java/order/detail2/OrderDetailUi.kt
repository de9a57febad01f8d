package order.detail2

import kr.co.prinovo.user.network.model.store.CustomerSection
import kr.co.prinovo.user.network.model.store.OrderDetailHeaderData
import kr.co.prinovo.user.network.model.store.ShippingAddressSection

// 2. 주문 상세 전체 정보 (최상위)
data class OrderDetailUi(
    val orderCode: String,
    val orderDetailHeaderData: OrderDetailHeaderData,
    val itemCompositionSection: ItemCompositionSectionUi,
    val customerSection: CustomerSection,
    val shippingAddressSection: ShippingAddressSection,
    val isClaimAvailable: Boolean,
    val isCancelAvailable: Boolean
)
