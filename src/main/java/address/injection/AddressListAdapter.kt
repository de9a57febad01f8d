/*
 * Shows address search results in a RecyclerView list, with one data-bound row per Address. The
 * list is either replaced or appended to, and each call also records the search word that every
 * row then highlights. Each row highlights that word in both the old and road address texts. A
 * "not available" label appears when the address's availableYn is false. A tap on a row hands that
 * row's Address to the injected ClickListener.
 */
package address.injection

import app.common.newSpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchAddressBinding
import app.resources.ColorResources
import kr.co.prinovo.common.api.commonmodel.Address
import listener.ClickListener

class AddressListAdapter (
    private val callback: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows, so rows bound after a later call show the newer word.
     */
    private var currentSearchWord = ""
    private val addresses = ArrayList<Address>()

    class AddressViewHolder(val viewDataBinding: SearchAddressBinding) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * The id is just the adapter position, so it follows the row's place in the list and not the
     * Address itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            holder.viewDataBinding.apply {
                val address = addresses[position]
                // Marks currentSearchWord in the text with the bl_main color.
                this.tvOldAddress.text = newSpannableStringBuilder(holder.viewDataBinding.root.context, address.oldAddress, ColorResources.bl_main, currentSearchWord)
                this.tvRoadAddress.text = newSpannableStringBuilder(holder.viewDataBinding.root.context, address.roadAddress, ColorResources.bl_main, currentSearchWord)
                this.tvNotAvailable.visibility = if (address.availableYn) View.GONE else View.VISIBLE

                root.setOnClickListener {
                    callback.onClick(address)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    /**
     * Appends a page of results and notifies only the new range, which starts at the old size. For
     * example, with 20 rows held and 20 more added, rows 20 to 39 are announced.
     */
    fun addAddressList(searchWord: String, result: List<Address>) {
        currentSearchWord = searchWord
        val itemCount = addresses.size
        addresses.addAll(result)
        notifyItemRangeInserted(itemCount, result.size)
    }

    /**
     * Drops all earlier rows and redraws the whole list, which fits a fresh search that starts
     * again at page 1.
     */
    fun setAddressList(searchWord: String, result: List<Address>) {
        currentSearchWord = searchWord
        addresses.clear()
        addresses.addAll(result)
        notifyDataSetChanged()
    }
}
