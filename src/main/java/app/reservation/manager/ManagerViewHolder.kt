/*
 * Binds one row of a list for picking a manager. A tap passes the row's ManagerInfo to the
 * caller's callback. The passed selected manager decides the row's caption and its colors. A
 * selected row shows the after-type label or a fixed "selected" text in accent colors. Any other
 * row shows the last visit day in neutral colors. The image and the name are set the same way in
 * both cases.
 */
package app.reservation.manager

import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.ItemManagerToPickBinding
import app.house.manager.ManagerInfo
import app.resources7.ColorResources
import app.res2.DrawableRes as DRc
import app.res2.StringResources as SRc
import app.util.loadImageOrDefault
import app.util.maybeSetSimpleBackground
import app.util.setSimpleTextColor
import app.util.visible

class ManagerViewHolder(val binding: ItemManagerToPickBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must run on every bind, because the listener and all styles are set again each time the
     * holder is recycled.
     */
    fun onBind(item: ManagerInfo, selected: ManagerInfo?, onClickItem: (ManagerInfo) -> Unit) {
        // The lambda captures this bind's item, so a recycled row reports its current manager and
        // not an earlier one.
        binding.btnSelection.onDebouncedClick { onClickItem(item) }
        bindSelectionState(item, selected)
    }

    private fun bindSelectionState(item: ManagerInfo, selected: ManagerInfo?) {
        with(binding) {
            imgLeft.visible()
            // Rows are matched by id, not by equality, so a selected copy whose other fields
            // differ still matches. A null selection leaves every row unselected.
            if (selected != null && selected.id == item.id) {
                // The label comes from selected, which shares the row's id. When it has no
                // managerAfterType, the fixed string is used.
                tvMessageForB3.text =
                    selected.managerAfterType?.getLabel(root.context)
                        ?: root.context.getString(SRc.txt_selected_manager)
                // Each branch sets all three styles, so a recycled row never keeps the other
                // branch's colors.
                tvMessageForB3.setSimpleTextColor(ColorResources.Text_AccentSubdued)
                btnSelection.maybeSetSimpleBackground(ColorResources.Surface_AccentSubtle)
                btnSelection.setSimpleTextColor(ColorResources.Text_Accent)
            } else {
                tvMessageForB3.text = populateManagerVisitDate(item.lastStartAt)

                tvMessageForB3.setSimpleTextColor(ColorResources.Text_Support)
                btnSelection.maybeSetSimpleBackground(ColorResources.Indicator_InactiveSecondary)
                btnSelection.setSimpleTextColor(ColorResources.Text_Primary)
            }
            // Shown in both branches, even when the caption is empty.
            tvMessageForB3.visible()
            // 이미지
            imgLeft.loadImageOrDefault(
                item.profileImageUrl,
                DRc.profile_managerbefore
            )

            // 매니저 이름
            tvTitle.text = root.context.getString(SRc.fmt_manager_ser, item.name)
        }
    }

    /** The row's caption: the day of the manager's last visit (yyyy-MM-dd of lastStartAt), blank when unknown. */
    private fun populateManagerVisitDate(lastStartAt: String?): String = lastStartAt?.take(10).orEmpty()
}
