package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ItemChatButtonBinding
import app.chat.model.ChatbotNodeButton
import app.common.onDebouncedClick

/**
 * The buttons of a chatbot message.
 */
class ButtonAdapter(
    private val onClick: (ChatbotNodeButton) -> Unit,
) : RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {
    private var buttons: List<ChatbotNodeButton> = emptyList()

    fun setButtonList(list: List<ChatbotNodeButton>) {
        buttons = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ButtonViewHolder(ItemChatButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = buttons[position]
        holder.binding.button.text = button.text
        holder.binding.button.onDebouncedClick { onClick(button) }
    }

    class ButtonViewHolder(val binding: ItemChatButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
