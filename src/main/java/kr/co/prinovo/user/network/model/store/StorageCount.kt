/*
 * Reads storage_count from JSON; count takes min with 99, so 150 yields 99 and 7 stays 7.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName
import kotlin.math.min

data class StorageCount(
    @SerializedName("storage_count")
    val storageCount: Int
) {
    // Storage count capped at 99
    val count get() = min(storageCount, 99)
}
