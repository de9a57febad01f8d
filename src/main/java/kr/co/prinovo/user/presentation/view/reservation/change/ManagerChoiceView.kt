/*
 * Shows two choices, the given manager and another manager, and reports the pick to a callback the
 * caller supplies. setData must run first: it stores the manager and listener, then setUi fills in
 * the name and photo and wires up both rows' clicks. A tap restyles both rows so that one looks
 * selected. It then passes the manager to the callback, or null when the other row is picked.
 * setUi applies no selection style, so until the first tap both rows keep the look their layout
 * gives them.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.onDebouncedClick
import app.databinding.ManagerChoiceBinding
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.FontResourceIds
import app.res2.StringResources
import app.util.loadImageOrDefault
import app.util.setDpPadding
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor
import kr.co.prinovo.user.network.model.reservation.ScheduleManager

class ManagerChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ManagerChoiceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setData runs. This is the value handed back when the manager row is tapped.
     */
    private var selectedManager: ScheduleManager? = null
    private var onManagerSelected: ((ScheduleManager?) -> Unit)? = null

    init {
        setDpPadding(24, 0, 24, 16)
    }

    fun setData(manager: ScheduleManager, listener: (ScheduleManager?) -> Unit) {
        selectedManager = manager
        onManagerSelected = listener
        setUi()
    }

    fun setUi(): Unit = with(binding) {
        tvManagerName.text = context.getString(StringResources.fmt_manager_ser, selectedManager?.name)
        ivManager.loadImageOrDefault(
            url = selectedManager?.profileImageUrl,
            resId = DrawableRes.profile_managerbefore
        )

        managerLayout.onDebouncedClick {
            updateSelection(isChoosingManager = true)
        }

        otherManagerLayout.onDebouncedClick {
            updateSelection(isChoosingManager = false)
        }
    }

    /**
     * Both rows are restyled together with opposite flags. For example, tapping the other-manager
     * row sets the manager row to the unchecked box and regular font, and the other row to the
     * checked box and semibold font.
     */
    private fun updateSelection(isChoosingManager: Boolean): Unit = with(binding) {
        // 담당매니저 선택 상태 업데이트
        applySelectionStyle(
            isSelected = isChoosingManager,
            layout = managerLayout,
            nameView = tvManagerName
        )

        // 다른 매니저 선택 상태 업데이트
        applySelectionStyle(
            isSelected = !isChoosingManager,
            layout = otherManagerLayout,
            nameView = tvOtherManager
        )

        // 선택 변경 콜백 호출 (다른 매니저 선택시 null 전달)
        onManagerSelected?.invoke(if (isChoosingManager) selectedManager else null)
    }

    /**
     * Background drawable, text color and font change together. Selected uses the checked box,
     * bl_main and semibold, while unselected uses the unchecked box, b_0_40 and regular.
     */
    private fun applySelectionStyle(
        isSelected: Boolean,
        layout: ViewGroup,
        nameView: TextView
    ) {
        layout.setBackgroundResource(
            if (isSelected) DrawableRes.bg_change_time_manager_box
            else DrawableRes.bg_change_time_manager_box_unchecked
        )
        nameView.setSimpleTextColor(
            if (isSelected) ColorResources.bl_main
            else ColorResources.b_0_40
        )
        nameView.setSimpleFontFamily(
            if (isSelected) FontResourceIds.pretendard_semibold
            else FontResourceIds.pretendard_regular
        )
    }
}
