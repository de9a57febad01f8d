/*
 * Binds an OfficeSchedule into the garbage-and-request section of a schedule screen. The
 * constructor wires the modify button and the recycler view once. Each updateUi call then
 * refreshes the section title, the extra-garbage guide, the caution memo and the list of garbage
 * options. Every method casts binding to OfficeGarbageRequestBinding, so the layout given to the
 * base class must produce that binding type.
 */
package office.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OfficeGarbageRequestBinding
import app.res2.LayoutIds
import app.reservation.house2.ServiceItem
import app.reservation.house2.ServiceOptionAdapter
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule

class OfficeGarbageAndRequestViewHolder(
    private val parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : ScheduleViewHolder<Any>(parent, LayoutIds.view_office_garbage_and_request, onClickChangeListener) {

    /**
     * Created once per holder and attached in setupViews; each update feeds new contents into it
     * through addNewList instead of building a new adapter.
     */
    private val garbageAdapter = ServiceOptionAdapter(mutableListOf())

    init {
        // Runs at construction so the list and the modify button are set up before the first
        // updateUi call.
        setupViews()
    }

    private fun bindCautionMemo(schedule: OfficeSchedule) {
        with(binding as OfficeGarbageRequestBinding) {
            // A null or empty memo hides the caution text and shows the empty-guide message; any
            // non-empty memo does the reverse.
            if (schedule.cautionMemo.isNullOrEmpty()) {
                tvCaution.gone()
                tvEmptyGuideMsg.rootView.visible()
            } else {
                tvCaution.visible()
                tvCaution.text = schedule.cautionMemo
                tvEmptyGuideMsg.rootView.gone()
            }
        }
    }

    private fun bindGarbageGuide(schedule: OfficeSchedule) {
        with(binding as OfficeGarbageRequestBinding) {
            var hasExtraGarbage = false
            // Only whether some item has runYn set matters, so the loop stops at the first match.
            // A list whose second item runs shows the guide with garbageMemo, while an empty list
            // or one with no running items hides both views.
            for (select in schedule.garbageList) {
                if (select.runYn) {
                    tvGarbageGuide.visible()
                    tvGarbageGuideTitle.visible()
                    hasExtraGarbage = true
                    break
                }
            }

            if (hasExtraGarbage) {
                tvGarbageGuide.text = schedule.garbageMemo
            } else {
                tvGarbageGuide.gone()
                tvGarbageGuideTitle.gone()
            }
        }
    }

    fun setupViews() {
        with(binding as OfficeGarbageRequestBinding) {
            setModifyBtnListener(tvSectionTitle, ChangeRequestType.CHANGE_REQUEST_GARBAGE_MEMO_TYPE)
            rvGarbageList.layoutManager = LinearLayoutManager(parent.context)
            rvGarbageList.adapter = garbageAdapter
        }
    }

    /**
     * The base class passes untyped data, and any value that is not an OfficeSchedule makes this
     * cast throw ClassCastException.
     */
    override fun updateUi(data: Any) {
        updateUi(data as OfficeSchedule)
    }

    fun updateUi(data: OfficeSchedule) {
        with(binding as OfficeGarbageRequestBinding) {
            updateSmallTitle(tvSectionTitle, data.status)

            bindGarbageGuide(data)

            bindCautionMemo(data)

            // Each garbage entry becomes a ServiceItem whose selected state mirrors runYn, so
            // running items show as selected.
            garbageAdapter.addNewList(
                data.garbageList.map {
                    ServiceItem(
                        it.title,
                        it.iconUrl,
                        it.summaryIconUrl,
                        isSelected = it.runYn,
                        type = it.type
                    )
                }
            )
        }
    }
}
