/*
 * Gson maps a tab's display name and its service key from snake_case JSON fields.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleCompletedExtraTab(
    /**
     * 안내 텍스트
     */
    @SerializedName("tab_name")
    val tabName: String,

    /**
     * 활용할 서비스 키
     */
    @SerializedName("service_key")
    val serviceKey: String,
)
