/*
 * Gson model of one manager from the network, Serializable so it can be passed between Android
 * components.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Manager (
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("img_url")
    val profileImageUrl: String? = "",
    @SerializedName("last_start_at")
    val lastStartAt: String?,
    @SerializedName("target_available_yn") // 담당자를 지정할 수 있는지 여부
    val targetAvailableYn: Boolean = true // 담당자 타겟 가능 여부
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var managerAfterType: ManagerAfterType? = null
}
