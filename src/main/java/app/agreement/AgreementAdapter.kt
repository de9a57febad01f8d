package app.agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgreementItemBinding
import kr.co.prinovo.user.network.model.CommonAgreementItem

/**
 * 이용약관의 목록을 보여주기 위한 RecyclerView.Adapter이다.
 */
class AgreementAdapter(
    private val clickListener: (CommonAgreementItem, AgreementAction) -> Unit,
) : RecyclerView.Adapter<AgreementViewHolder>() {
    /** 이용약관 목록이다. */
    private var items: List<CommonAgreementItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * 이용약관 목록을 업데이트한다.
     *
     * @param items 이용약관 목록
     */
    fun updateItems(items: List<CommonAgreementItem>) {
        this.items = items
        // Every row is rebound because the list is swapped wholesale with no diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: AgreementViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AgreementViewHolder {
        // Inflated with the parent but not attached, so the item root's layout params are resolved against the
        // RecyclerView.
        val itemBinding = AgreementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementViewHolder(itemBinding, clickListener)
    }
}
