package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.Badge
import java.io.Serializable

/**
 * @param badges 선택 가능한 전체 뱃지 목록
 * @param selectedBadgeIds 선택한 뱃지들의 id
 * @param toManager 매니저에게 전하는 메시지
 * @param toCompany 업체에게 전하는 메시지
 * @param ratingAt 평가 일시
 * @param blockVisibleYn 해당 예약의 블록 여부
 * @param editableYn 수정 가능 여부
 * @param onetimeYn 원타임 여부
 */
data class Rating(
    @SerializedName("badges") val badges: List<Badge> = emptyList(),
    @SerializedName("selected_badge_ids") val selectedBadgeIds: List<Int> = emptyList(),
    @SerializedName("to_manager") val toManager: String = "",
    @SerializedName("to_company") val toCompany: String = "",
    @SerializedName("block_yn") val blockYn: Boolean = false,
    @SerializedName("onetime_yn") val onetimeYn: Boolean,
    @SerializedName("rating_at") val ratingAt: String?,
    @SerializedName("editable_yn") val editableYn: Boolean = true,
    @SerializedName("block_visible_yn") val blockVisibleYn: Boolean
) : Serializable {
    /**
     * 매니저 변경 가능 여부
     * true 정기서비스 AND 블록예약 X
     * false 원타임 OR 블록에약
     */
    val isEnableChangeManager: Boolean
        get() = !onetimeYn && !blockVisibleYn
}
