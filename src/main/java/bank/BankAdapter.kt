/*
 * Shows Bank entries as item_bank_list rows. Each bind sets the name, the logo background, a tint
 * parsed from the bank's colour string and the logo image, then points a tap at onClick. List
 * updates pass through DIFF, which matches rows by bank code and redraws a row only when its Bank
 * no longer equals the old one.
 */
package bank

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBankListBinding
import app.util.loadImage
import kr.co.prinovo.user.network.model.landavo.Bank

/** The banks of the account registration (item_bank_list); a tap hands the bank to [onClick]. */
class BankAdapter(
    private val onClick: (Bank) -> Unit,
) : ListAdapter<Bank, BankAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBankListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bank = getItem(position)
        with(holder.binding) {
            tvBankName.text = bank.name
            ivBankLogo.background = bank.getBackgroundDrawable()
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so
            // getImageColor has to return a form such as #RRGGBB.
            ivBankLogo.setColorFilter(Color.parseColor(bank.getImageColor()))
            ivBankLogo.loadImage(bank.imgUrl, 0)
            // The listener is set again on every bind, so a recycled row hands over the bank it
            // shows now and not the one it showed before.
            root.setOnClickListener { onClick(bank) }
        }
    }

    class ViewHolder(val binding: ItemBankListBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Bank>() {
            // Rows are matched by code alone, so a bank whose name or logo changes is updated in
            // place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: Bank, newItem: Bank) = oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: Bank, newItem: Bank) = oldItem == newItem
        }
    }
}
