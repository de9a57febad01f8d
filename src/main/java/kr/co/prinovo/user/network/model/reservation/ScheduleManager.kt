package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * The defaults differ: name defaults to null, but profileImageUrl defaults to an empty string.
 */
data class ScheduleManager(
    @c_2("id") val id: Int = 0, // 매니저 id
    @c_2("name") val name: String? = null, // 매니저 이름
    @c_2("img_url") val profileImageUrl: String? = "" // 프로필이미지
): Serializable
