/*
 * Gson model of a news notice: iconUrl and pushData may be null, and the notice message comes from
 * the JSON "title" key.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class UserHomeNewsNotice(
  /** 아이콘 URL */
  @field:SerializedName("iconUrl")
  val iconUrl: String?,
  /** 공지 메시지 */
  @field:SerializedName("title")
  val title: String,
  /** 푸시 데이터 */
  @field:SerializedName("pushData")
  val pushData: PushData?,
)
