/*
 * Holds an office's entrance and exit settings, split by gate type into open-access fields and
 * password fields. It turns them into network entrance and exit models and into summary text.
 * gateType decides which group of fields each method reads.
 */
package app.address

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.common.getPassword
import app.house.manager.ReservationType
import app.res2.StringResources
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType
import visit.access.type.toExitTypeStringId

data class OfficeAddressEntranceData(
    val gateType: GateType? = null,
    val openEntranceType: EntranceType? = null,
    val openEntranceGuide: String? = null,
    val openEntranceMeetingMessage: String? = null,
    val openExitType: ExitType? = null,
    val openExitGuide: String? = null,
    val privatePwd: String? = null,
    val publicPwd: String? = null,
    val pwdExitType: ExitType? = null,
    val pwdExitGuide: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState()
) {
    /**
     * Built from the open-access fields whatever gateType is.
     */
    fun getOfficeEntranceDetail() = OfficeEntranceDetail(openEntranceType, openEntranceGuide, openEntranceMeetingMessage)

    /**
     * OPEN reads the open fields. Any other gateType, including null, reads the password fields,
     * taking the guide from the text field's current text.
     */
    fun getOfficeExitDetail() = OfficeExitDetail(
        exitType = if(gateType == GateType.OPEN) openExitType else pwdExitType,
        exitDesc = if(gateType == GateType.OPEN) openExitGuide else pwdExitGuide.text.toString()
    )


    /**
     * Returns null when gateType is null, or when it is OPEN with no entrance type set.
     */
    fun getSummaryEntranceInfo(context: Context, scheduleType: ReservationType): String? {
        // 현관 정보 노출 - 공개출입 / 현관비밀번호
        return when(gateType) {
            GateType.OPEN -> openEntranceType?.let { entranceType ->
                when (entranceType) {
                    EntranceType.MEETING -> {
                        // MEETING uses the reservation-specific label and adds the meeting message
                        // on a second line only when that message is non-empty.
                        if (openEntranceMeetingMessage.isNullOrEmpty()) {
                            context.getString(entranceType.getStringId(scheduleType))
                        } else "${context.getString(entranceType.getStringId(scheduleType))}\n$openEntranceMeetingMessage"
                    }
                    // ETC shows the free-text guide as entered, which may be null.
                    EntranceType.ETC -> openEntranceGuide
                    else -> context.getString(entranceType.getStringId())
                }
            }
            GateType.PASSWORD -> {
                when {
                    // With both passwords non-empty, the public line comes first and the office
                    // line follows. With only the private one, just the office line is shown.
                    // Otherwise the public line is built even when publicPwd is null or empty.
                    !privatePwd.isNullOrEmpty() -> {
                        if (!publicPwd.isNullOrEmpty()) {
                            "${context.getString(StringResources.title_pass_public_entrance)} ${getPassword(publicPwd)}" +
                                    "\n${context.getString(StringResources.title_pass_office_entrance)} ${getPassword(privatePwd)}"
                        } else {
                            "${context.getString(StringResources.title_pass_office_entrance)} ${getPassword(privatePwd)}"
                        }
                    }
                    else -> "${context.getString(StringResources.title_pass_public_entrance)} ${getPassword(publicPwd)}"
                }
            }
            else -> null
        }
    }

    /**
     * It is Composable because stringResource needs composition. ETC returns the typed guide,
     * other exit types map their enum name to a string id, and a null type or id yields null.
     */
    @Composable
    fun getSummaryExitInfo(): String? {
        // 퇴실 정보: 기타(ETC)는 입력한 안내 문구, 그 외는 퇴실 유형 문자열
        // 1. 공개출입
        // 2. 비밀번호
        return when(gateType) {
            GateType.OPEN -> {
                if (openExitType == ExitType.ETC) {
                    openExitGuide
                } else {
                    openExitType?.name?.toExitTypeStringId()?.let { stringResource(it) }
                }
            }
            GateType.PASSWORD -> {
                if (pwdExitType == ExitType.ETC) {
                    pwdExitGuide.text.toString()
                } else {
                    pwdExitType?.name?.toExitTypeStringId()?.let { stringResource(it) }
                }
            }
            else -> null
        }
    }
}
