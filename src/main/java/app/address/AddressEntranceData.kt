/*
 * Models how a courier gets into a building: by staying at home, where a guide says how to be
 * reached, or by door passwords. Derived getters and validation read the entrance type together
 * with the guide or password fields. The guide text is read from a Compose text field state.
 */
package app.address

import android.content.Context
import androidx.annotation.StringRes
import app.res2.StringResources

data class AddressEntranceData(
    val entranceType: EntranceType = EntranceType.UNKNOWN,
    val selectedStayHomeGuideType: EntranceGuideType? = null,
    val entranceHomeGuide: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
    val privatePwd: String? = null,
    val publicPwd: String? = null,
) : Validatable {

    /**
     * A stored password is hidden as null unless the type is PWD, so switching away from PWD keeps
     * the values without exposing them.
     */
    val entrancePrivatePwd: String?
        get() = if (entranceType == EntranceType.PWD) privatePwd else null

    val entrancePublicPwd: String?
        get() = if (entranceType == EntranceType.PWD) publicPwd else null

    /**
     * ETC returns the typed text even when blank. BELL or CALL returns its localized title, and
     * null is returned when no guide is chosen.
     */
    fun getEntranceGuide(context: Context): String? {
        return if (selectedStayHomeGuideType == EntranceGuideType.ETC) {
            entranceHomeGuide.text.toString()
        } else {
            selectedStayHomeGuideType?.titleRes?.let { context.getString(it) }
        }
    }

    override fun isValid(): Boolean {
        // A stay-at-home entrance fails until a guide type is picked.
        val isGuideCommentErrorEnabled = entranceType == EntranceType.STAY_AT_HOME &&
            selectedStayHomeGuideType == null
        val isGuideCommentEditErrorEnabled =
            entranceType == EntranceType.STAY_AT_HOME && selectedStayHomeGuideType == EntranceGuideType.ETC && entranceHomeGuide.text.isBlank()
        // Only an error when both passwords are missing
        val isPasswordErrorViewEnabled =
            entranceType == EntranceType.PWD && (publicPwd.isNullOrBlank() && privatePwd.isNullOrBlank())

        return !isGuideCommentErrorEnabled && !isGuideCommentEditErrorEnabled && !isPasswordErrorViewEnabled
    }

    enum class EntranceType {
        STAY_AT_HOME, PWD, UNKNOWN;

        /**
         * Maps to a nullable flag in the same way the mapper reads stayAtHomeYn, so UNKNOWN stands
         * for null.
         */
        fun isStayAtHome(): Boolean? = when (this) {
            STAY_AT_HOME -> true
            PWD -> false
            UNKNOWN -> null
        }
    }

    enum class EntranceGuideType(@StringRes val titleRes: Int) {
        BELL(StringResources.entrance_bell),
        CALL(StringResources.entrance_call),
        ETC(StringResources.entrance_etc),
    }

}
