/*
 * Gson model of a home news section, holding a title, a notice that may be null and a
 * UssrHomeNewsBoard board.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UserHomeNews(
  /** 타이틀 */
  @field:SerializedName("title")
  val title: String,
  /** 공지 */
  @field:SerializedName("notice")
  val notice: UserHomeNewsNotice?,
  /** 게시판 */
  @field:SerializedName("board")
  val board: UssrHomeNewsBoard,
)
