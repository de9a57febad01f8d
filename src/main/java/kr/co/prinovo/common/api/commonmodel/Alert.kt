package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * message and okPushData are the only fields allowed to be null.
 */
data class Alert(
    @JsonField("cancelable_yn")
    val cancelableYn: Boolean,
    @JsonField("title")
    val title: String,
    @JsonField("message")
    val message: String?,
    @JsonField("ok_text")
    val okText: String,
    @JsonField("ok_push_data")
    val okPushData: PushData?
)
