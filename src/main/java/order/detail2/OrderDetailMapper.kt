/*
 * Converts an order detail network response into its UI model. Each network item group becomes an
 * OrderDetailGroupStorageUi with immutable option and extra lists, in the same order. The order
 * code, header, customer and shipping sections and both flags are passed through as is.
 */
package order.detail2

import kotlinx.collections.immutable.toImmutableList

import kr.co.prinovo.user.network.model.store.OrderDetailResponse

fun OrderDetailResponse.mapperToUi(): OrderDetailUi {
    // 1. 네트워크 그룹을 UI 그룹으로 변환
    val optionItemsUiList =
        itemCompositionSection.itemCompositions.map { groupNetwork ->
            OrderDetailGroupStorageUi(
                optionStorages = groupNetwork.optionStorages.toImmutableList(),
                extraStorages = groupNetwork.extraStorages.toImmutableList()
            )
        }

    // The mapped List is converted to ImmutableList because ItemCompositionSectionUi requires that
    // type; an empty response list gives an empty section.
    val optionStoragesUiList = optionItemsUiList.toImmutableList()

    val itemCompositionSectionUi =
        ItemCompositionSectionUi(itemCompositions = optionStoragesUiList)

    // 2. 주문 상세 최상단 모델로 조립
    return OrderDetailUi(
        orderCode = this.orderCode,
        orderDetailHeaderData = this.orderDetailHeaderData,
        itemCompositionSection = itemCompositionSectionUi,
        customerSection = this.customerSection,
        shippingAddressSection = this.shippingAddressSection,
        isClaimAvailable = this.isClaimAvailable,
        isCancelAvailable = this.isCancelAvailable
    )
}
