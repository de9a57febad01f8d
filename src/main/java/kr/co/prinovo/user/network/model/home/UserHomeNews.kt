package kr.co.prinovo.user.network.model.home

import json.JsonField

/**
 * News block with a title, an optional notice and a board that must be present.
 */
data class UserHomeNews(
  /** 타이틀 */
  @field:JsonField("title")
  val title: String,
  /** 공지 */
  @field:JsonField("notice")
  val notice: UserHomeNewsNotice?,
  /** 게시판 */
  @field:JsonField("board")
  val board: UssrHomeNewsBoard,
)
