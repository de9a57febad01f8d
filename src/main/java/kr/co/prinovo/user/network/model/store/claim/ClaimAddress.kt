package kr.co.prinovo.user.network.model.store.claim

import address.Address

import X6.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Overrides Address's members; roadAddress alone may be null, and zipcode is extra.
 */
@Parcelize
data class ClaimAddress(
    @c_2("address")
    override val address: String,
    @c_2("roadAddress")
    override val roadAddress: String?,
    @c_2("detail")
    override val detail: String,
    @c_2("zipcode")
    val zipcode: String,
) : Address(), Parcelable
