/*
 * Customer name and phone parsed from JSON, with no email field.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class CustomerSection(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
)
