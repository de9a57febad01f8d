package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * Ids here are Int, unlike the Long ids in GroupStorageResponse; Long.toInt() truncates.
 */
data class GroupStorage(
    @c_2("id")
    val id: Int,
    @c_2("mainStorage")
    val mainStorage: Storage,
    @c_2("optionStorages")
    val optionStorages: List<Storage>
)
