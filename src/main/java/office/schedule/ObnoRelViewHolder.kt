/*
 * Shows the extra-information part of an office schedule. The section title is wired once, at
 * construction, to request the extra-info change type. Each updateUi call then fills the CCTV,
 * free parking and memo rows from the bound schedule.
 */
package office.schedule

import android.view.ViewGroup
import app.databinding.ViewObnoRelBinding
import app.res2.R
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.common.widget.value
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule

class ObnoRelViewHolder(
    parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : ScheduleViewHolder<OfficeSchedule>(parent, R.layout.view_office_extra_info, onClickChangeListener) {

    init {
        setupModifyButton()
    }

    fun setupModifyButton() {
        binding.run {
            this as ViewObnoRelBinding
            setModifyBtnListener(tvSectionTitle, ChangeRequestType.CHANGE_REQUEST_EXTRA_TYPE)
        }
    }

    override fun updateUi(data: OfficeSchedule) {
        binding.run {
            this as ViewObnoRelBinding
            updateSmallTitle(tvSectionTitle, data.status)
            updateCctv(data)
            updateFreeParking(data)
            updateEtcMemo(data)
        }
    }

    private fun ViewObnoRelBinding.updateEtcMemo(data: OfficeSchedule) {
        // A null, empty or whitespace-only memo hides the memo and shows the empty guide;
        // otherwise the reverse. Both branches set both views, so neither keeps the visibility of
        // an earlier bind.
        if (data.etcMemo.isNullOrBlank()) {
            tvEtcMemo.gone()
            tvEmptyGuideMsg.root.visible()
        } else {
            tvEtcMemo.visible()
            tvEtcMemo.text = data.etcMemo
            tvEmptyGuideMsg.root.gone()
        }
    }

    private fun ViewObnoRelBinding.updateFreeParking(data: OfficeSchedule) {
        freeParking.value = data.freeParkingType.label
    }

    private fun ViewObnoRelBinding.updateCctv(data: OfficeSchedule) {
        // cctvYn is shown as Korean text for yes (있음) or no (없음).
        cctv.value = if (data.cctvYn) "있음" else "없음"
    }
}
