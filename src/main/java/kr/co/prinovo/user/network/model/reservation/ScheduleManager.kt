/*
 * Names a schedule's manager, with Kotlin defaults of id 0, a null name and an empty image URL.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduleManager(
    @SerializedName("id") val id: Int = 0, // 매니저 id
    @SerializedName("name") val name: String? = null, // 매니저 이름
    @SerializedName("img_url") val profileImageUrl: String? = "" // 프로필이미지
): Serializable
