/*
 * Shows gift contacts in a RecyclerView, one row per contact with its name and formatted phone
 * number. Tapping a row passes that contact to the listener given at construction, through a
 * debounced click handler.
 */
package gift.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.getFormattedPhoneNumber
import app.common.onDebouncedClick
import app.databinding.GiftRecentItemBinding
import kr.co.prinovo.user.network.model.GiftContact

class GiftContactAdapter(
    val list: List<GiftContact>,
    val listener: (GiftContact) -> Unit,
) : RecyclerView.Adapter<GiftContactViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: GiftContactViewHolder, position: Int) {
        val contact = list[position]

        holder.viewBinding.apply {
            txtName.text = contact.receiverName
            txtPhone.text = contact.receiverPhone.getFormattedPhoneNumber()
            // The click handler is set again on every bind, so a recycled row always reports the
            // contact now at its position rather than an earlier one.
            layoutRoot.onDebouncedClick { layout ->
                onContactClicked(contact, layout)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftContactViewHolder = GiftContactViewHolder(
        GiftRecentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun onContactClicked(contact: GiftContact, layout: LinearLayout) {
        listener.invoke(contact)
    }
}
