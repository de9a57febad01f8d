/*
 * Shows the address part of an office schedule. The section title is wired at construction to
 * request the address change type. updateUi writes the alias, the full address and the formatted
 * phone number from the schedule's address.
 */
package office.schedule

import android.view.ViewGroup
import app.databinding.OfficeAddressInfoBinding
import app.res2.R
import app.schedule.ChangeRequestType
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.common.widget.value
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule

class OfficeAddressInfoViewHolder(
    parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : ScheduleViewHolder<OfficeSchedule>(parent, R.layout.view_office_address_info, onClickChangeListener) {

    init {
        setupModifyButton()
    }

    fun setupModifyButton() {
        binding.run {
            this as OfficeAddressInfoBinding
            setModifyBtnListener(tvSectionTitle, ChangeRequestType.CHANGE_REQUEST_ADDRESS_TYPE)
        }
    }

    override fun updateUi(data: OfficeSchedule) {
        binding.run {
            this as OfficeAddressInfoBinding
            updateSmallTitle(tvSectionTitle, data.status)
            aliasTitle.value = data.scheduleAddress.alias
            // Road address and detail are joined by one space, e.g. "A-ro 1" and "101" give "A-ro
            // 1 101".
            addressTitle.value = "${data.scheduleAddress.roadAddress} ${data.scheduleAddress.detail}"
            phoneTitle.value = data.scheduleAddress.getFormattedPhoneNumber()
        }
    }
}
