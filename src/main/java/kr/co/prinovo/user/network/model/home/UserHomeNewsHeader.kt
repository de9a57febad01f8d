/*
 * Gson model of a news header image, whose pushData may be null when there is no push data.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class UserHomeNewsHeader(
  /** 이미지 URL */
  @field:SerializedName("imageUrl")
  val imageUrl: String,
  /** 푸시 데이터 */
  @field:SerializedName("pushData")
  val pushData: PushData?,
)
