/*
 * Holds a manager record read by Gson from JSON keys such as img_url and last_start_at, and
 * converts it into a ManagerInfo. afterType is not filled from the constructor, so callers set it
 * before calling toManager, which reads it to choose the after-type.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import app.house.manager.ManagerInfo
import java.io.Serializable
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.network.model.ManagerAfterType

data class ManagerForHome(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("img_url")
    val imgUrl: String?,

    @SerializedName("last_start_at")
    val lastStartAt: String,

    @SerializedName("target_available_yn")
    val targetAvailableYn: Boolean,

    ) : Serializable {
    // 현재 매니저 서치 유형/ 재매칭요청/ 매니저연결취소 구분
    var afterType: ScheduleData.AfterType? = null

    /**
     * afterType is a body property, so copy(), equals and hashCode ignore it, and a copy starts
     * with null. Only AFTER_REMATCHING carries across; null or any other value becomes
     * AFTER_CANCEL.
     */
    fun toManager(): ManagerInfo = ManagerInfo(
        id,
        name,
        imgUrl,
        lastStartAt,
        targetAvailableYn,
        if(afterType == ScheduleData.AfterType.AFTER_REMATCHING) ManagerAfterType.AFTER_REMATCHING
        else ManagerAfterType.AFTER_CANCEL
    )
}
