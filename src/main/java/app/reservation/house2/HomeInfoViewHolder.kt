/*
 * Binds the address part of a house schedule: a data-binding layout gets status and address, and
 * several TitleValueView rows get texts built here from the address flags. setupViews runs once
 * from init to wire the one-shot expand button and the address modify-button type. On each bind,
 * updateUi refreshes the small title and then calls bindAddressInfo.
 */
package app.reservation.house2

import android.telephony.PhoneNumberUtils
import android.view.ViewGroup
import analytics.AnalyticsManager
import app.databinding.ViewHomeInfoBinding
import app.res2.LayoutIds
import app.schedule.ChangeRequestType
import app.util.getOrBlank
import app.util.gone
import app.util.visible
import changeschedule.BindingScheduleViewHolder
import kr.co.prinovo.common.widget.TitleValueView
import kr.co.prinovo.user.network.model.ScheduleAddress
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import java.util.Locale

class HomeInfoViewHolder(
    parent: ViewGroup,
    onChangeTxtClicked: (ChangeRequestType) -> Unit
) : BindingScheduleViewHolder<ViewHomeInfoBinding, HouseSchedule>(parent, LayoutIds.view_home_info, onChangeTxtClicked) {

    init {
        setupViews()
    }

    private fun bindExpandButton() {
        // This is one-shot: the click expands the detail block and calls gone() on the button, and
        // nothing in updateUi restores the button on later binds.
        binding.btnExpand.setOnClickListener {
            AnalyticsManager.addEvent("집정보 전체보기 버튼")
            binding.expandDetailInfo.expand()
            binding.btnExpand.gone()
        }
    }

    private fun bindAddressInfo(
        status: ScheduleStatus,
        address: ScheduleAddress
    ) {
        binding.status = status
        binding.address = address
        TitleValueView.setTitleAndValue(
            binding.addressTitleTextView,
            value = "${getOrBlank(address.roadAddress)} ${getOrBlank(address.detail)}"
        )
        TitleValueView.setTitleAndValue(
            binding.addressTitlePhone,
            value = PhoneNumberUtils.formatNumber(
                address.phone,
                Locale.getDefault().country
            )
        )
        // Forces the status and address binding expressions set just above to be evaluated now
        // rather than waiting for the next frame.
        binding.executePendingBindings()
        TitleValueView.setTitleAndValue(
            binding.freeParkingTitle,
            value = when (address.freeParkingYn) {
                true -> "가능"
                false -> "불가능"
                else -> "모름"
            }
        )
        // A separator is added only after an earlier true flag, so dog false, cat true and etc
        // true gives "고양이 있음, 기타동물 있음"; petYn true with all three flags false yields an empty
        // value.
        TitleValueView.setTitleAndValue(binding.petTitle, value = if (address.petYn) {
            StringBuilder().apply {
                if (address.dogYn) {
                    append("강아지 있음")
                }
                if (address.catYn) {
                    if (address.dogYn) append(", ")
                    append("고양이 있음")
                }
                if (address.etcYn) {
                    if (address.dogYn || address.catYn) append(", ")
                    append("기타동물 있음")
                }
            }
        } else {
            "없음"
        })
        // Each branch makes exactly one of the home guide, password row and empty entrance guide
        // visible: true shows the home guide, false shows the password row, and null shows the
        // empty guide.
        when (address.stayAtHomeYn) {
            true -> {
                binding.homeGuide.visible()
                binding.llPassword.gone()
                binding.emptyEntranceGuide.gone()
            }
            false -> {
                binding.homeGuide.gone()
                binding.llPassword.visible()
                binding.emptyEntranceGuide.gone()
            }
            else -> {
                binding.homeGuide.gone()
                binding.llPassword.gone()
                binding.emptyEntranceGuide.visible()
            }
        }
    }

    override fun updateUi(data: HouseSchedule) {
        binding.tvSectionTitle.updateSmallTitle(data.status)
        bindAddressInfo(data.status, data.address)
    }

    protected fun setupViews() {
        bindExpandButton()
        binding.tvSectionTitle.setModifyBtnListener(
            ChangeRequestType.CHANGE_REQUEST_ADDRESS_TYPE
        )
    }

    companion object
}
