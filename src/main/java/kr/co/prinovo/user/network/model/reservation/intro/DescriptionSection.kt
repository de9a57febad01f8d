/*
 * Gson-mapped intro section with a title, a description and a button label. buttonPushData is
 * nullable, so a button may come without PushData.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class DescriptionSection(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("buttonText")
    val buttonText: String,
    @field:SerializedName("buttonPushData")
    val buttonPushData: PushData?
)
