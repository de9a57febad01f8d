/*
 * Converts a network gift record into the gift display model, copying its fields and choosing the
 * image and warning text from its status.
 */
package gift.ui

import android.content.Context
import app.res2.StringResources
import kr.co.prinovo.user.network.model.GiftAvailable
import kr.co.prinovo.user.network.model.GiftStatus

fun GiftAvailable.toUiModel(
    giftType: String,
    context: Context,
): GiftAvailableUi {
    return GiftAvailableUi(
        id = id,
        code = code,
        itemName = itemName,
        amount = amount,
        imgUrl =
            when (status) {
                // Enrolled or canceled gifts show the disabled image; every other status keeps the
                // normal image.
                GiftStatus.ENROLLED, GiftStatus.CANCELED -> this.disabledImgUrl
                else -> this.imgUrl
            },
        status = status,
        warningText =
            when (status) {
                // Only the exact string "POINT" gets the gift wording; any other type gets the
                // coupon wording, and other statuses get no warning.
                GiftStatus.ENROLLED -> if (giftType == "POINT") context.getString(StringResources.error_already_used_gift) else context.getString(StringResources.error_already_used_coupon)
                GiftStatus.CANCELED -> if (giftType == "POINT") context.getString(StringResources.error_cancelled_gift) else context.getString(StringResources.error_cancelled_coupon)
                else -> null
            },
    )
}
