package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * 큰 타일의 타이틀
 */
data class UserHomeLargeTileTitle(
  /** 텍스트 */
  @field:SerializedName("text")
  val text: String,
  /** 텍스트 색상 */
  @field:SerializedName("colorCode")
  val colorCode: String,
)
