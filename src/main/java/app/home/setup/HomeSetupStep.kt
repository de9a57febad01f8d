/*
 * Lists setup steps and lets them travel in a Parcel by name, rebuilt with valueOf on the other
 * side. The companion maps a stored string back to a step and maps a step to a fixed log label.
 */
package app.home.setup

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

enum class HomeSetupStep : Parcelable {
    INIT_HOME,
    INIT_OFFICE,
    SETTING_HOME_ADDRESS,
    SETTING_OFFICE_ADDRESS,
    SCHEDULE_HOME,
    SCHEDULE_OFFICE,
    COMMERCE_INIT,
    SETTING_OFFICE_PAYMENT_LIST;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<HomeSetupStep> {
        override fun createFromParcel(parcel: Parcel): HomeSetupStep {
            // Throws if the parcel holds null or a name that no entry has.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeSetupStep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSetupStep> = ParcelCreator()

        fun getUsage(usage: String?): HomeSetupStep {
            for (step in entries) {
                // TextUtils.equals never matches null against a name, so null or unknown input
                // falls through to INIT_HOME; matching is case-sensitive.
                if (TextUtils.equals(usage, step.name)) {
                    return step
                }
            }
            return INIT_HOME
        }

        /**
         * Home and office variants share one label; SETTING_OFFICE_PAYMENT_LIST and null give an
         * empty string.
         */
        fun getLogParam(step: HomeSetupStep?): String = when (step) {
            INIT_HOME -> "예약첫화면"
            INIT_OFFICE -> "예약첫화면"
            SETTING_HOME_ADDRESS -> "더보기_주소관리"
            SETTING_OFFICE_ADDRESS -> "더보기_주소관리"
            SCHEDULE_HOME -> "스케줄상세화면"
            SCHEDULE_OFFICE -> "스케줄상세화면"
            COMMERCE_INIT -> "스토어_주소생성"
            else -> ""
        }
    }
}
