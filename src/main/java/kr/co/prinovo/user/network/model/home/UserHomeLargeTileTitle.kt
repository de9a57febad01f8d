package kr.co.prinovo.user.network.model.home

import json.JsonField

/**
 * 큰 타일의 타이틀
 */
data class UserHomeLargeTileTitle(
  /** 텍스트 */
  @field:JsonField("text")
  val text: String,
  /** 텍스트 색상 */
  @field:JsonField("colorCode")
  val colorCode: String,
)
