/*
 * Holds the video and image file limits from a settings response; it extends SettingInResponse, so
 * it fits wherever that base type is expected.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.SettingInResponse

data class ChatSettings(
    @SerializedName("videoFileLimit")
    val videoFileLimit: Int,
    @SerializedName("imageFileLimit")
    val imageFileLimit: Int,
): SettingInResponse()
