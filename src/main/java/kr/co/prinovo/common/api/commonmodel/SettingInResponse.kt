/*
 * Holds settings returned by the server: revision numbers, the version code, ask and call-center
 * fields, availableSidoGugun, ironing minutes, friend recommendation and manager-extra values.
 * Gson sets each field from its snake_case key. The class is open, and every field is mutable and
 * keeps its zero or null default when its key is absent.
 */
package kr.co.prinovo.common.api.commonmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class SettingInResponse {

    @SerializedName("revision")
    var revision: Long = 0

    @SerializedName("revision_notice")
    var revisonNotice: Long = 0

    @SerializedName("version_code")
    var versionCode: Int = 0

    @SerializedName("ask_id")
    var askId: String? = null

    @SerializedName("call_center_number")
    var callCenterNumber: String? = null

    @SerializedName("available_sido_gugun")
    var availableSidoGugun: String? = null

    @SerializedName("ironing_minutes")
    var ironingMinutes: Int = 0

    /**
     * The Boolean? fields stay null when the key is missing. Callers therefore see null, false and
     * true as three separate states.
     */
    @SerializedName("friend_recommendation_yn")
    var isFriendRecommendation: Boolean? = null

    @SerializedName("manager_extra")
    var managerExtra: Boolean? = null

    @SerializedName("manager_extra_revision")
    var managerExtraRevision: Long = 0

    @SerializedName("manager_extra_title")
    var managerExtraTitle: String? = null


    /**
     * Lists revision through ironingMinutes and prints null for unset strings.
     * isFriendRecommendation and the three manager-extra fields are not included in the output.
     */
    override fun toString(): String {
        return "SettingInResponse{" +
                "revision=" + revision +
                ", revisonNotice=" + revisonNotice +
                ", versionCode=" + versionCode +
                ", callCenterNumber='" + callCenterNumber + '\'' +
                ", askId='" + askId + '\'' +
                ", availableSidoGugun='" + availableSidoGugun + '\'' +
                ", ironingMinutes='" + ironingMinutes + '\'' +
                '}'
    }
}
