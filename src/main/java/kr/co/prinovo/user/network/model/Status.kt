/*
 * Holds status flags and a schedule action count read by Gson from JSON keys that differ from the
 * Kotlin property names; each field declares a default.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Status(
    @SerializedName("scheduleActionCount") val scheduleActionCount: Int = 0,
    @SerializedName("isNeedPushToken") val needPushTokenYn: Boolean = false,
    @SerializedName("isNewbiePopup") val newbiePopupYn: Boolean = false,
    @SerializedName("isOfficeRegistration") val officeRegistrationYn: Boolean = false,
) : Serializable {
    /**
     * Only the count and the newbie popup flag are printed; the push token and office registration
     * flags are left out.
     */
    override fun toString(): String =
        "scheduleActionCount : $scheduleActionCount, newbiePopupYn : $newbiePopupYn"
}
