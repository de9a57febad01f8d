package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import app.house.manager.RoomFacility
import java.io.Serializable

/**
 * 스케줄 일부분 청소
 */
data class SchedulePartialCleaning(
    @SerializedName("service_type") val serviceType: RoomFacility, // 스케줄의 일부분 청소 타입
    @SerializedName("service_count") val serviceCount: Int, // 스케줄의 일부분 청소 카운트
) : Serializable
