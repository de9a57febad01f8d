/*
 * Turns order history responses into immutable UI models: each order becomes an OrderUi, each
 * display becomes an OrderHistoryDisplayUi, and option, extra and claim items go through their own
 * mapperToUi extensions. Nested lists become immutable lists, and a missing claim status stays
 * null.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.collections.immutable.toImmutableList
import date.toDate
import date.toString

fun OrderResponse.mapperToUi(): OrderUi {
    // The order time is read with the full timestamp pattern and written as year.month.day, with
    // no time and no leading zeros; if parsing gives null, the field becomes an empty string.
    return OrderUi(
        orderCode = orderCode,
        orderedAt =
            this.orderedAt.toDate("yyyy-MM-dd HH:mm:ss")?.toString("yyyy.M.d") ?: "",
        displays = displayResponses.map { displayResponse ->
            OrderHistoryDisplayUi(
                displayResponse.displayId,
                optionItemCompositions = displayResponse.optionItemCompositions.map { optionItemComposition ->
                    optionItemComposition.mapperToUi()
                }.toImmutableList(),
                extraItemCompositions = displayResponse.extraItemCompositions.map { extraOptionItemComposition ->
                    extraOptionItemComposition.mapperToUi()
                }.toImmutableList()
            )
        }.toImmutableList()
    )
}

/**
 * Each field is copied one to one; only the return and exchange statuses are mapped, and only when
 * present.
 */
fun OptionItemComposition.mapperToUi(): OrderHistoryOptionItemCompositionUi {
    return OrderHistoryOptionItemCompositionUi(
        id = this.id,
        orderItemCompositionId = this.orderItemCompositionId,
        statusText = this.statusText,
        statusTextColor = this.statusTextColor,
        statusDescription = this.statusDescription,
        name = this.name,
        price = this.price,
        description = this.description,
        imageUrl = this.imageUrl,
        isConfirmAvailable = this.isConfirmAvailable,
        isReviewAvailable = this.isReviewAvailable,
        isStorageAvailable = this.isStorageAvailable,
        returnStatus = this.returnStatus?.mapperToUi(),
        exchangeStatus = this.exchangeStatus?.mapperToUi()
    )
}

/**
 * claimOrderIcId is renamed to claimId, and the status list is copied into an immutable list.
 */
fun ClaimStatus.mapperToUi(): ClaimStatusUi {
    return ClaimStatusUi(
        claimId = claimOrderIcId,
        statuses = statuses.toImmutableList()
    )
}

/**
 * Extra items have no image URL or review and storage flags, and confirmAvailable is renamed to
 * isConfirmAvailable.
 */
fun ExtraOptionItemComposition.mapperToUi(): OrderHistoryExtraItemCompositionUi {
    return OrderHistoryExtraItemCompositionUi(
        id = this.id,
        orderItemCompositionId = this.orderItemCompositionId,
        statusText = this.statusText,
        statusTextColor = this.statusTextColor,
        statusDescription = this.statusDescription,
        name = this.name,
        description = this.description,
        price = this.price,
        isConfirmAvailable = this.confirmAvailable,
        returnStatus = this.returnStatus?.mapperToUi(),
        exchangeStatus = this.exchangeStatus?.mapperToUi()
    )
}
