/*
 * Shows a house schedule's garbage memo in a schedule list row. The section title comes from the
 * partial-cleaning service type, the small title comes from the schedule status, and the body
 * shows either the guide text or an empty-guide view. The modify button is wired once at
 * construction, so each updateUi call only refreshes content.
 */
package app.reservation.house2

import app.databinding.MemoViewBinding
import app.house.manager.getGarbageTitle
import app.res2.LayoutIds
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import android.view.ViewGroup
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

class GarbageMemoView(parent: ViewGroup, onChangeTxtClicked: (ChangeRequestType) -> Unit) :
    ScheduleViewHolder<HouseSchedule>(
        parent,
        LayoutIds.memo_view,
        onChangeTxtClicked
    ) {

    init {
        // Done in init so the garbage-memo change request is tied to the section title once per
        // holder, not again on every bind.
        this.bindModifyButton()
    }

    fun bindModifyButton() {
        setModifyBtnListener(
            (binding as MemoViewBinding).tvSectionTitle,
            ChangeRequestType.CHANGE_REQUEST_GARBAGE_MEMO_TYPE
        )
    }

    override fun updateUi(data: HouseSchedule) {
        showGarbageTitle(data)
        updateSmallTitle((binding as MemoViewBinding).tvSectionTitle, data.status)
        showGarbageGuide(data)
    }

    private fun showGarbageGuide(schedule: HouseSchedule) {
        // Only a null or empty guide shows the empty-guide view, so a guide of just spaces still
        // counts as content and is shown.
        if (!schedule.garbageGuide.isNullOrEmpty()) {
            (binding as MemoViewBinding).tvContent.visible()
            (binding as MemoViewBinding).tvContent.text = schedule.garbageGuide
            (binding as MemoViewBinding).tvEmptyGuideMsg.rootView.gone()
        } else {
            (binding as MemoViewBinding).tvContent.gone()
            (binding as MemoViewBinding).tvEmptyGuideMsg.rootView.visible()
        }
    }

    /**
     * The title is derived through getGarbageTitle from the service type of the current
     * partial-cleaning schedule.
     */
    private fun showGarbageTitle(schedule: HouseSchedule) {
        (binding as MemoViewBinding).tvSectionTitle
            .setTitle(schedule.currentSchedulePartialCleaning.serviceType.getGarbageTitle())

    }
}
