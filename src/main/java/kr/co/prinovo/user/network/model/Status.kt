package kr.co.prinovo.user.network.model

import json.JsonField
import java.io.Serializable

data class Status(
    @JsonField("scheduleActionCount") val scheduleActionCount: Int = 0,
    @JsonField("isNeedPushToken") val needPushTokenYn: Boolean = false,
    @JsonField("isNewbiePopup") val newbiePopupYn: Boolean = false,
    @JsonField("isOfficeRegistration") val officeRegistrationYn: Boolean = false,
) : Serializable {
    /**
     * Only scheduleActionCount and newbiePopupYn appear in the text; the other two flags are left
     * out.
     */
    override fun toString(): String =
        "scheduleActionCount : $scheduleActionCount, newbiePopupYn : $newbiePopupYn"
}
