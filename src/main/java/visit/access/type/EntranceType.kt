/*
 * Turns a stored entrance option name into an EntranceType and picks the string resource to show
 * for it, where only MEETING varies by reservation type.
 */
package visit.access.type

import androidx.annotation.StringRes
import app.house.manager.ReservationType
import app.res2.StringResources

enum class EntranceType(
    @StringRes val stringId: Int
) {
    BEFORE(StringResources.txt_entrance_call_option),
    AFTER(StringResources.txt_entrance_after_option),
    BELL(StringResources.txt_entrance_bell_option),
    MEETING(StringResources.txt_entrance_meeting_option),
    ETC(StringResources.common_self_input);

    /**
     * 일회성 오피스 예약의 MEETING 항목만 별도 문구를 사용한다.
     * @return 화면에서 사용할 문구의 string Id를 반환
     */
    fun getStringId(reservationType: ReservationType = ReservationType.OFFICE_REGULAR): Int =
        when (this) {
            // Because the parameter defaults to OFFICE_REGULAR, callers that omit it get the
            // regular meeting text.
            MEETING -> if (reservationType == ReservationType.OFFICE_ONETIME)
                StringResources.txt_entrance_meeting_option_onetime
            else
                stringId

            else -> stringId
        }

    companion object {
        /**
         * Matches names exactly and case-sensitively, so "BELL" gives BELL, while "bell" or any
         * unknown name falls back to ETC.
         */
        fun toEntranceType(value: String): EntranceType =
            EntranceType.values().lastOrNull { it.name == value } ?: ETC
    }
}
