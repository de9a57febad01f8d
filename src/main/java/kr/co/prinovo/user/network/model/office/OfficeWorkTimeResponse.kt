/*
 * Lists the available work time options with their prices and display texts.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeWorkTimeResponse(
    @SerializedName("available_worktimes") val availableWorkTimes: List<WorkTimePriceText>
)
