/*
 * Claim address read from JSON and made Parcelable, filling the fields BaseAddress declares.
 */
package kr.co.prinovo.user.network.model.store.claim

import address.BaseAddress

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only roadAddress may be null, and zipcode is an extra field that is not part of BaseAddress.
 */
@Parcelize
data class ClaimAddress(
    @SerializedName("address")
    override val address: String,
    @SerializedName("roadAddress")
    override val roadAddress: String?,
    @SerializedName("detail")
    override val detail: String,
    @SerializedName("zipcode")
    val zipcode: String,
) : BaseAddress(), Parcelable
