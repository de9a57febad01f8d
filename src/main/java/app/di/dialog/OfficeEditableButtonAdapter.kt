/*
 * Shows each OfficeEditableButton as a list row with its title, colored by its type, and passes a
 * debounced tap on the row to an optional callback. The list is fixed when the adapter is built,
 * so the item count and positions come straight from it.
 */
package app.di.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.ItemScheduleModifierBinding
import app.resources.ColorResources
import app.util.setSimpleTextColor
import android.widget.TextView
import kr.co.prinovo.user.network.model.office.OfficeEditableButton
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType

class OfficeEditableButtonAdapter(
    private val modifierItems: List<OfficeEditableButton>,
    private val onButtonClick: ((OfficeEditableButton) -> Unit)? = null
) : RecyclerView.Adapter<ButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        return ItemScheduleModifierBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { ButtonViewHolder(it) }
    }

    override fun getItemCount(): Int = modifierItems.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = modifierItems[position]

        holder.binding.tvItem.apply {
            text = button.title
            setSimpleTextColor(
                when (OfficeEditableButtonType.typeValueOf(button.type)) {
                    OfficeEditableButtonType.DISABLE_CHANGE,
                    OfficeEditableButtonType.CHANGE_DATETIME,
                    OfficeEditableButtonType.DISABLE_MANAGER_CHANGE,
                    OfficeEditableButtonType.MANAGER_CHANGE,
                    OfficeEditableButtonType.REBOOK -> ColorResources.b_0_85
                    else -> ColorResources.rd_main
                }
            )
        }

        // The tap passes the item captured at bind time, not a position looked up later.
        holder.binding.root.onDebouncedClick { onButtonClicked(button, it) }
    }

    private fun onButtonClicked(
        button: OfficeEditableButton,
        view: android.view.View
    ) {
        // If no callback was given, the tap does nothing.
        onButtonClick?.invoke(button)
    }
}
