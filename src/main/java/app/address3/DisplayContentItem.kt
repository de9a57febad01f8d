/*
 * Sealed set of list entries: an image entry with its type, URL, height and floating-button state,
 * or a guide entry with delivery and benefit text and nullable info rows.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.detail.DetailImageType
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.store.detail.PrimaryInfoResponse

sealed class DisplayContentItem {
    data class DisplayContent(
        val detailImageType: DetailImageType,
        val url: String,
        val height: Int,
        val displayFloatingButton: AddressState,
    ) : DisplayContentItem()

    data class Guide(
        val deliveryGuide: String,
        val benefitGuide: String,
        val primaryInfo: ImmutableList<PrimaryInfoResponse.Row>?
    ) : DisplayContentItem()
}
