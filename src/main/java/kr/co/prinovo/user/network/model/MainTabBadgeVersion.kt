package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * 매장소식(스토어)탭 뱃지 갱신여부를 체크하기 위한 응답값
 */
data class MainTabBadgeVersion(
    // 이 값이 이전 버전값에서 변경되었으면 pot이 있음을 의미한다
    @SerializedName("store_badge_version")
    val storeBadgeVersion: Int
)
