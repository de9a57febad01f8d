/*
 * Shows a house schedule's paid and free service options in two lists, plus a warning about paid
 * choices. Free options share one adapter that is created with the holder and attached once by
 * setupFreeServiceList from init. Paid options are rebuilt into paidServiceItems and given a new
 * adapter on every updateUi.
 */
package app.reservation.house2

import app.common.newSpannableStringBuilder
import android.view.ViewGroup
import app.databinding.ServiceOptionsBinding
import app.res2.LayoutIds
import app.resources7.ColorResources
import app.res2.StringResources
import app.schedule.ChangeRequestType
import changeschedule.BindingScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

class ServiceOptionsViewHolder(
        private val parentView: ViewGroup,
        onChangeTxtClicked: (ChangeRequestType) -> Unit
) : BindingScheduleViewHolder<ServiceOptionsBinding, HouseSchedule>(parentView, LayoutIds.view_service_options, onChangeTxtClicked) {
    private lateinit var paidServiceOptionListAdapter: ServiceOptionAdapter
    private val freeServiceAdapter = ServiceOptionAdapter(ArrayList())
    private val paidServiceItems = mutableListOf<ServiceItem>()

    init {
        setupFreeServiceList()
    }

    override fun updateUi(data: HouseSchedule) {
        bindPaidServices(data)
        binding.tvSectionTitle.updateSmallTitle(data.status)
        bindFreeServices(data)
    }

    protected fun setupFreeServiceList() {
        binding.rvFreeServiceList.adapter = freeServiceAdapter
        binding.rvFreeServiceList.setHasFixedSize(true)
        binding.tvSectionTitle.setModifyBtnListener(ChangeRequestType.CHANGE_REQUEST_SERVICE_OPTION_TYPE)
    }

    private fun bindPaidServices(data: HouseSchedule) {
        // paidServiceItems is reused across binds, so it is cleared first; without this, each
        // rebind would append the same paid works again.
        paidServiceItems.clear()
        data.paidWorks.forEach {
            paidServiceItems.add(
                ServiceItem(it.title, it.iconUrl, it.summaryIcon, isSelected = it.runYn)
            )
        }
        // Each call sets a fresh adapter over the same list instance, so the RecyclerView replaces
        // its old adapter and binds every row again.
        paidServiceOptionListAdapter = ServiceOptionAdapter(paidServiceItems).also {
            binding.rvPaidServiceList.adapter = it
            binding.rvPaidServiceList.setHasFixedSize(true)
        }
        // After a layout match (matchedLayoutYn true), the plain warning string is used. Otherwise
        // newSpannableStringBuilder gets the warning text, the service-option words and deep_blue,
        // and its result becomes the text.
        binding.tvWarningPaidWorks.text = if (data.matchedLayoutYn) {
            parentView.context.getString(StringResources.warning_paid_choice_after_matched)
        } else {
            newSpannableStringBuilder(
                context = parentView.context,
                srcString =
                parentView.context.getString(StringResources.warning_paid_choice),
                colorId = ColorResources.deep_blue,
                string =
                parentView.context.getString(StringResources.txt_masking_words_service_option)
            )
        }
    }

    private fun bindFreeServices(data: HouseSchedule) {
        // Unlike paid items, free items also carry guide, runYn, type and location. These are
        // passed by position, so the argument order must match ServiceItem's parameter order.
        val freeServiceList = data.freeWorks.mapTo(ArrayList()) {
            ServiceItem(
                it.title,
                it.iconUrl,
                it.summaryIcon,
                it.guide,
                it.runYn,
                it.type,
                it.location
            )
        }
        freeServiceAdapter.addNewList(freeServiceList)
    }
}
