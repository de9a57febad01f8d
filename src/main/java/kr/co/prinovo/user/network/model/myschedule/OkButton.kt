/*
 * Gson maps the JSON for a button into this model, and Parcelable lets it be passed between
 * Android components; only the text is non-nullable.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.co.prinovo.common.api.commonmodel.PushData

@Parcelize
data class OkButton(
    /**
     * 메세지 텍스트
     */
    @SerializedName("text")
    val text: String,

    /**
     * 하이라이트 텍스트
     */
    @SerializedName("highlight_text")
    val highlightText: String?,

    /**
     * 하이라이트 색상
     * e.g #832CE1
     */
    @SerializedName("highlight_color")
    val highlightColor: String?,

    /**
     * 클릭 시 처리할 링크
     */
    @SerializedName("push_data")
    val pushData: PushData?,
) : Parcelable
