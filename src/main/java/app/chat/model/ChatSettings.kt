package app.chat.model

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.SettingInResponse

/**
 * Holds the video and image file limits as a SettingInResponse subtype.
 */
data class ChatSettings(
    @JsonField("videoFileLimit")
    val videoFileLimit: Int,
    @JsonField("imageFileLimit")
    val imageFileLimit: Int,
): SettingInResponse()
