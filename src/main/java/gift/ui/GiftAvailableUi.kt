/*
 * Display-ready gift entry with its chosen image and optional warning text.
 */
package gift.ui

import kr.co.prinovo.user.network.model.GiftStatus

data class GiftAvailableUi(
    val id: Int,
    val code: String,
    val itemName: String,
    val amount: Int,
    val imgUrl: String,
    val status: GiftStatus,
    val warningText: String?,
)
