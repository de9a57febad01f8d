package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * options and extras share StorageResponse; editableYn and buyableYn are separate, non-null flags.
 */
data class GroupStorageResponse(
    @c_2("id")
    val id: Long,
    @c_2("displayId")
    val displayId: Long,
    @c_2("thumbnailUrl")
    val thumbnailUrl: String,
    @c_2("options")
    val options: List<StorageResponse>,
    @c_2("extras")
    val extras: List<StorageResponse>,
    @c_2("editableYn")
    val editableYn: Boolean,
    @c_2("buyableYn")
    val buyableYn: Boolean
)
