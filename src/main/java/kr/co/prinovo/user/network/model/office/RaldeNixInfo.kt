/*
 * Gson-mapped office contact details.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

/**
 * JSON keys id, name and phone become officeId, officeName and contactNumber; Gson bypasses Kotlin
 * null checks, so missing strings arrive as null.
 */
data class RaldeNixInfo(
    @field:SerializedName("id")
    val officeId: Int,
    @field:SerializedName("name")
    val officeName: String,
    @field:SerializedName("contact_name")
    val contactName: String,
    @field:SerializedName("business_number")
    val businessNumber: String,
    @field:SerializedName("phone")
    val contactNumber: String,
)
