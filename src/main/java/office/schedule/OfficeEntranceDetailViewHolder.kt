/*
 * Shows the entrance and exit part of an office schedule, with the title wired at construction to
 * request the necessary-address change type. On each bind, the gate type picks one of three
 * entrance displays: the open-gate memo, the public and private password rows, or an empty notice.
 * Each display hides the other two, and the exit description is set afterwards.
 */
package office.schedule

import app.common.getPassword
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ViewOfficeEntranceDetailInfoBinding
import app.res2.R
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.common.widget.value
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

class OfficeEntranceDetailViewHolder(
    private val parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : ScheduleViewHolder<OfficeSchedule>(parent, R.layout.view_office_entrance_detail_info, onClickChangeListener) {

    init {
        setupModifyButton()
    }

    fun setupModifyButton() {
        binding.run {
            this as ViewOfficeEntranceDetailInfoBinding
            setModifyBtnListener(
                tvSectionTitle,
                ChangeRequestType.CHANGE_REQUEST_NECESSARY_ADDRESS_TYPE
            )
        }
    }

    override fun updateUi(data: OfficeSchedule) {
        binding.run {
            this as ViewOfficeEntranceDetailInfoBinding
            updateSmallTitle(tvSectionTitle, data.status)
            // Any gate type other than OPEN or PASSWORD falls to the empty notice.
            when (data.gateType) {
                GateType.OPEN -> {
                    // 개방형 현관
                    showEntranceDetail(data)
                }
                GateType.PASSWORD -> {
                    // 번호형 현관
                    showPasswordInfo(data)
                }
                else -> {
                    // 현관 방식이 입력되지 않은 경우
                    showEmptyEntranceMemo()
                }
            }

            // ETC shows the free-text exit memo as it is; every other exit type shows its string
            // resource.
            tvExitDesc.text = when (data.exitType) {
                ExitType.ETC -> {
                    data.exitEtcMemo
                }
                else -> parent.context.getString(data.exitType.stringId)
            }
        }
    }

    private fun ViewOfficeEntranceDetailInfoBinding.showEmptyEntranceMemo() {
        tvEmptyEntranceMemo.root.visible()
        openGateEntranceMemo.gone()
        publicPassword.gone()
        privatePassword.gone()
    }

    private fun ViewOfficeEntranceDetailInfoBinding.showPasswordInfo(data: OfficeSchedule) {
        publicPassword.visible()
        privatePassword.visible()

        openGateEntranceMemo.gone()
        tvEmptyEntranceMemo.root.gone()
        // A missing or empty guide reads 미입력 (not entered); otherwise getPassword turns the guide
        // into the shown value.
        publicPassword.value = if (data.publicDoorGuide.isNullOrEmpty()) {
            "미입력"
        } else {
            getPassword(data.publicDoorGuide)
        }
        // A missing or blank guide gets the faded b_0_20 color and a filled one the darker b_0_85,
        // so unset values appear dimmed.
        publicPassword.setValueColor(if (data.publicDoorGuide.isNullOrBlank()) {
            ContextCompat.getColor(parent.context, R.color.b_0_20)
        } else {
            ContextCompat.getColor(parent.context, R.color.b_0_85)
        })
        // The private door guide follows the same text and color rules as the public one.
        privatePassword.value =
            if (data.doorGuide.isNullOrEmpty()) {
                "미입력"
            } else {
                getPassword(data.doorGuide)
            }
        privatePassword.setValueColor(if (data.doorGuide.isNullOrBlank()) {
            ContextCompat.getColor(parent.context, R.color.b_0_20)
        } else {
            ContextCompat.getColor(parent.context, R.color.b_0_85)
        })
    }

    private fun ViewOfficeEntranceDetailInfoBinding.showEntranceDetail(data: OfficeSchedule) {
        openGateEntranceMemo.visible()
        publicPassword.gone()
        privatePassword.gone()
        tvEmptyEntranceMemo.root.gone()
        // MEETING shows the meeting option text, in its one-time wording when callType is ONETIME,
        // and appends any meeting memo after a newline. For example, ONETIME with memo "lobby"
        // gives the one-time text, then "lobby" on the next line.
        openGateEntranceMemo.text = when (data.entranceType) {
            EntranceType.MEETING -> {
                if (data.entranceMeetingMemo.isNullOrEmpty()) {
                    if (data.callType == CallType.ONETIME) {
                        parent.context.getString(R.string.txt_entrance_meeting_option_onetime)
                    } else {
                        parent.context.getString(R.string.txt_entrance_meeting_option)
                    }
                } else {
                    if (data.callType == CallType.ONETIME) {
                        "${parent.context.getString(R.string.txt_entrance_meeting_option_onetime)}\n${data.entranceMeetingMemo}"
                    } else {
                        "${parent.context.getString(R.string.txt_entrance_meeting_option)}\n${data.entranceMeetingMemo}"
                    }
                }
            }
            // ETC shows the free-text entrance memo, a null entrance type shows an empty string,
            // and any other type shows its string resource.
            EntranceType.ETC -> {
                data.entranceEtcMemo
            }
            null -> ""
            else -> parent.context.getString(data.entranceType.stringId)
        }
    }
}
