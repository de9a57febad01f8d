package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * 유저 홈 정보 조회 응답
 */
data class UserHomeResponse(
  /** 블록 목록 */
  @field:SerializedName("blocks")
  val blocks: List<UserHomeBlock>,
)
