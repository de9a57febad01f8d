/*
 * Shows Monday to Sunday as day buttons and highlights each day whose dayOfWeek value is in the
 * selected list. setSelectedWeekList replaces that list and rebinds every row. A tap only passes
 * the day's value to onClickEvent, so the highlight changes only when the caller supplies a new
 * list. maxSelectable caps how many days can be picked, and 0 means there is no cap.
 */
package app.servicetime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReservationWeekBinding
import app.resources7.ColorResources
import app.util.KoreanDayOfWeek
import app.util.setSimpleTextColor

/**
 * 요일을 보여주기 위한 RecyclerView.Adapter이다.
 *
 * @property maxSelectable 최대 선택 개수
 * @property onClickEvent 클릭 이벤트 핸들러
 * @see KoreanDayOfWeek
 */
class DayOfWeekAdapter(
    private val maxSelectable: Int = 0,
    private val onClickEvent: (dayOfWeek: Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * 한 주간의 요일 목록이다.
     *
     * @see KoreanDayOfWeek
     */
    private val days =
        listOf(
            KoreanDayOfWeek.MONDAY,
            KoreanDayOfWeek.TUESDAY,
            KoreanDayOfWeek.WEDNESDAY,
            KoreanDayOfWeek.THURSDAY,
            KoreanDayOfWeek.FRIDAY,
            KoreanDayOfWeek.SATURDAY,
            KoreanDayOfWeek.SUNDAY,
        )

    /** 예약 선택된 요일 목록이다. */
    private var selectedWeekList: List<Int> = emptyList()

    override fun getItemCount() = days.size

    /**
     * 예약 선택된 요일 목록을 설정한다.
     *
     * @param weekList 예약 선택된 요일 목록이다.
     */
    fun setSelectedWeekList(weekList: List<Int>) {
        selectedWeekList = weekList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        binding.root.text = days[position].dayOfWeekString
        val selected = selectedWeekList.contains(days[position].dayOfWeek)
        // The first branch applies while the cap is unused (0) or not yet reached. For example,
        // with maxSelectable 2 and two days selected, 2 > 2 fails. An unselected day then falls to
        // the disabled branch, while a selected day stays clickable.
        if ((maxSelectable == 0) || (maxSelectable > selectedWeekList.size)) {
            // The captured position stays valid because days never changes and every update
            // rebinds all rows.
            holder.binding.root.setOnClickListener { dispatchDayClick(position) }
            holder.binding.root.isEnabled = true
        } else if (selected) {
            holder.binding.root.setOnClickListener { dispatchSelectedDayClick(position) }
            holder.binding.root.isEnabled = true
        } else {
            // A listener set in an earlier bind stays attached, but a disabled view does not
            // deliver taps.
            holder.binding.root.isEnabled = false
        }
        with(binding.root) {
            // The main tint marks a selected day and the faint tint an unselected one. The text
            // color below follows the same flag.
            backgroundTintList =
                when (selected) {
                    true -> ContextCompat.getColorStateList(context, ColorResources.bl_main)
                    else -> ContextCompat.getColorStateList(context, ColorResources.b_0_5)
                }
            setSimpleTextColor(if (selected) ColorResources.white else ColorResources.b_0_85)
        }
    }

    private fun dispatchDayClick(position: Int) {
        onClickEvent(days[position].dayOfWeek)
    }

    private fun dispatchSelectedDayClick(position: Int) {
        onClickEvent(days[position].dayOfWeek)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        val binding =
            ItemReservationWeekBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return BindingViewHolder(binding)
    }
}
