package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

/**
 * SerializedName carries the lowercase key "worktime", which differs from the property name.
 */
data class OfficeOnetimeWorkTimeResponse(
    @field:SerializedName("worktime")
    val workTime: Int,
) {
}
