package kr.co.prinovo.user.network.model.store.detail

import dd.c_2

/**
 * Pairs a package id with a count; quantity has no range check here.
 */
data class StoreCartAddPackage(
    @c_2(value = "id") val id : Long,
    @c_2(value = "quantity") val quantity : Int
)
