package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * 큰 타일의 서브타이틀 텍스트 및 아이콘 색상
 */
data class UserHomeLargeTileSubTitle(
  /** 텍스트 */
  @field:SerializedName("text")
  val text: String,
  /** 텍스트 색상 코드 */
  @field:SerializedName("colorCode")
  val colorCode: String,
  /** 아이콘 색상 코드 */
  @field:SerializedName("iconColorCode")
  val iconColorCode: String,
)
