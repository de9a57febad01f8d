package kr.co.prinovo.user.network.model.home

import json.JsonField

/**
 * 유저 홈 정보 조회 응답
 */
data class UserHomeResponse(
  /** 블록 목록 */
  @field:JsonField("blocks")
  val blocks: List<UserHomeBlock>,
)
