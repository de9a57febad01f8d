package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

data class Manager (
    @c_2("id")
    val id: Int = 0,
    @c_2("name")
    val name: String = "",
    @c_2("img_url")
    val profileImageUrl: String? = "",
    @c_2("last_start_at")
    val lastStartAt: String?,
    @c_2("target_available_yn") // 담당자를 지정할 수 있는지 여부
    val targetAvailableYn: Boolean = true // 담당자 타겟 가능 여부
) : Serializable {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var managerAfterType: ManagerAfterType? = null
}
