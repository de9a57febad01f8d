/*
 * Maps a network Gift to a PellaVelItem, copying fields as they are, except that imageUrl fills
 * giftImageUrl.
 */
package gift.choice

import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.Gift

fun Gift.toPellaVelItem(): PellaVelItem = PellaVelItem(
    title = title,
    description = description,
    badge = badge,
    amount = amount,
    giftListId = giftListId,
    giftImageUrl = imageUrl,
    warning = warning?.let {
        // A null warning stays null; otherwise its descriptions are copied into an immutable list.
        PellaVelWarningItem(
            title = it.title,
            descriptions = it.descriptions.toImmutableList(),
        )
    },
    selfGiftAvailableYn = selfGiftAvailableYn,
    giftButtonText = giftButtonText,
    selectButtonText = selectButtonText,
)
