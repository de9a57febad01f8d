/*
 * Gson model of one news post, filled from the JSON keys named in each SerializedName annotation.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only pushData is nullable, so a post may have no push data; Gson fills fields by reflection, so
 * a missing key can still leave a non-null field null.
 */
data class UserHomeNewsContent(
  /** 이미지 URL */
  @field:SerializedName("imageUrl")
  val imageUrl: String,
  /** 카테고리 */
  @field:SerializedName("category")
  val category: String,
  /** 글 타이틀 */
  @field:SerializedName("title")
  val title: String,
  /** 푸시 데이터 */
  @field:SerializedName("pushData")
  val pushData: PushData?,
)
