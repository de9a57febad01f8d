/*
 * Gson model of a home spacer whose only value is an integer height.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UserHomeSpacer(
  /** 높이 */
  @field:SerializedName("height")
  val height: Int,
)
