/*
 * These functions turn a network Claim response into the ClaimUi tree. Claim.mapperToUi reformats
 * the claim date, then walks each display and hands each option item and extra item to the two
 * item mappers below. Those mappers copy fields across and convert any nested status through the
 * imported ClaimStatusUi mapper. Each list is made immutable.
 */
package claim.ui

import app.common.DateUtils

import kotlinx.collections.immutable.toImmutableList

import kr.co.prinovo.user.network.model.store.mapperToUi
import kr.co.prinovo.user.network.model.store.claim.Claim
import kr.co.prinovo.user.network.model.store.claim.StoreClaimExtraItemCompositionResponse
import kr.co.prinovo.user.network.model.store.claim.StoreClaimOptionItemCompositionResponse

/**
 * claimedAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and printed again as "yyyy.M.d". The
 * time is dropped, and months and days lose their leading zeros.
 */
fun Claim.mapperToUi(): ClaimUi {
    return ClaimUi(
        claimCode = claimCode,
        claimedAt = DateUtils.toString(
            DateUtils.toDate(
                claimedAt,
                "yyyy-MM-dd HH:mm:ss",
            ),
            "yyyy.M.d",
        ),
        displays = displays.map { display ->
            StoreClaimDisplayUi(
                id = display.id,
                claimOptionItemCompositions = display.claimOptionItemCompositions.map { it.mapperToUi() }.toImmutableList(),
                claimExtraItemCompositions = display.claimExtraItemCompositions.map { it.mapperToUi() }.toImmutableList(),
            )
        }.toImmutableList(),
    )
}

/**
 * Copies fields one to one. A null returnStatus or exchangeStatus stays null, and a present one is
 * converted.
 */
fun StoreClaimOptionItemCompositionResponse.mapperToUi(): ClaimOptionItemCompositionUi {
    return ClaimOptionItemCompositionUi(
        id = id,
        statusText = statusText,
        statusTextColor = statusTextColor,
        statusDescription = statusDescription,
        name = name,
        description = description,
        price = price,
        imageUrl = imageUrl,
        isStorageAvailable = isStorageAvailable,
        returnStatus = returnStatus?.mapperToUi(),
        exchangeStatus = exchangeStatus?.mapperToUi(),
    )
}

/**
 * Works like the option mapper but without imageUrl and isStorageAvailable. orderItemCompositionId
 * and isConfirmAvailable are never set here, so they keep their defaults of null and true.
 */
fun StoreClaimExtraItemCompositionResponse.mapperToUi(): ClaimExtraItemCompositionUi {
    return ClaimExtraItemCompositionUi(
        id = id,
        statusText = statusText,
        statusTextColor = statusTextColor,
        statusDescription = statusDescription,
        name = name,
        description = description,
        price = price,
        returnStatus = returnStatus?.mapperToUi(),
        exchangeStatus = exchangeStatus?.mapperToUi(),
    )
}
