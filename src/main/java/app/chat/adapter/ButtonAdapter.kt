/*
 * A generic RecyclerView adapter turns any item list into labelled buttons through two lambdas,
 * one for the text and one for the click. ButtonAdapter fixes the item type to ChatbotNodeButton
 * and takes its label from text.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ItemChatButtonBinding
import app.chat.model.ChatbotNodeButton
import app.common.onDebouncedClick

/**
 * A row of chat buttons: each shows its item's label and hands the item to [onClick].
 */
open class LabeledButtonAdapter<T>(
    private val onClick: (T) -> Unit,
    private val labelOf: (T) -> String,
) : RecyclerView.Adapter<LabeledButtonAdapter.ButtonViewHolder>() {
    private var buttons: List<T> = emptyList()

    /**
     * The list reference is stored as given and every row is redrawn; no per-item diff is
     * computed.
     */
    fun setButtonList(list: List<T>) {
        buttons = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ButtonViewHolder(ItemChatButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = buttons[position]
        holder.binding.button.text = labelOf(button)
        // The click lambda captures the item at this position, so a recycled holder reports the
        // item it was last bound to.
        holder.binding.button.onDebouncedClick { onClick(button) }
    }

    class ButtonViewHolder(val binding: ItemChatButtonBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * The buttons of a chatbot message.
 */
class ButtonAdapter(onClick: (ChatbotNodeButton) -> Unit) :
    LabeledButtonAdapter<ChatbotNodeButton>(onClick, ChatbotNodeButton::text)
