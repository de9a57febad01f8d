/*
 * Serializable Gson wrapper whose nested detail is null when its key is missing.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditableAlertBox(
    @SerializedName("editable_alert_box")
    val editableAlertBoxDetail: EditableAlertBoxDetail?
) : Serializable
