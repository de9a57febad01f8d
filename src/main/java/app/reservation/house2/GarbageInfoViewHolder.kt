/*
 * Shows the garbage section of a house schedule: a selectable option list fed to a
 * ServiceOptionAdapter, a section title that switches on data.isKitchen, and a guide text with an
 * empty-state message. The constructor runs setupGarbageList once to attach the adapter and the
 * modify-button type. Each updateUi call rebuilds the list and decides again which guide views to
 * show.
 */
package app.reservation.house2

import android.view.ViewGroup
import app.databinding.GarbageInfoBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.BindingScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

class GarbageInfoViewHolder(
        parent: ViewGroup,
        onChangeTxtClicked: (ChangeRequestType) -> Unit
) : BindingScheduleViewHolder<GarbageInfoBinding, HouseSchedule>(parent, LayoutIds.view_garbage_info, onChangeTxtClicked) {
    private val garbageAdapter = ServiceOptionAdapter(ArrayList())
    private val garbageTitle: String = parent.context.getString(StringResources.title_garbage)
    private val kitchenGarbageTitle: String = parent.context.getString(StringResources.txt_kitchen_garbage_title)

    /**
     * This block runs after the property initializers above it, so garbageAdapter already exists
     * when setupGarbageList attaches it; moving the block above them would attach an unset
     * adapter.
     */
    init {
        setupGarbageList()
    }

    override fun updateUi(data: HouseSchedule) {
        binding.tvSectionTitle.setTitle(if (data.isKitchen) kitchenGarbageTitle else garbageTitle)
        binding.tvSectionTitle.updateSmallTitle(data.status)
        bindGarbageInfo(data)
    }

    protected fun setupGarbageList() {
        binding.rvtvGarbageList.adapter = garbageAdapter
        binding.rvtvGarbageList.setHasFixedSize(true)
        binding.tvSectionTitle.setModifyBtnListener(ChangeRequestType.CHANGE_REQUEST_GARBAGE_MEMO_TYPE)
    }

    private fun bindGarbageInfo(data: HouseSchedule) {
        val garbageListItems = data.garbageList.mapTo(ArrayList()) {
            ServiceItem(
                it.title,
                it.iconUrl,
                it.summaryIconUrl,
                isSelected = it.isSelected
            )
        }
        garbageAdapter.addNewList(garbageListItems)
        if (data.garbageGuide.isNullOrEmpty()) {
            binding.tvContent.gone()
            binding.tvEmptyGuideMsg.rootView.visible()
        } else {
            binding.tvContent.visible()
            binding.tvContent.text = data.garbageGuide
            binding.tvEmptyGuideMsg.rootView.gone()
        }
        // This check runs after the guide branch and overrides it. With no selected item, all
        // three guide views get gone() whatever garbageGuide holds. For example, a guide of ""
        // with one selected item leaves the empty message and tvGarbageGuide visible.
        garbageListItems.find { item ->
            item.isSelected
        }?.let {
            binding.tvGarbageGuide.visible()
        } ?: run {
            binding.tvGarbageGuide.gone()
            binding.tvEmptyGuideMsg.rootView.gone()
            binding.tvContent.gone()
        }
    }
}
