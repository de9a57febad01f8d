/*
 * A RecyclerView holder that binds a StoreAddress into an AddressSelectView and passes along the
 * listener that receives StoreAddressAction values.
 */
package store.pay

import androidx.recyclerview.widget.RecyclerView
import app.address.ui.AddressSelectView
import kr.co.prinovo.user.network.model.store.StoreAddress

class StoreAddressViewHolder(
    val view: AddressSelectView,
    val clickListener: (StoreAddressAction) -> Unit
) : RecyclerView.ViewHolder(view) {
    fun onBind(data: StoreAddress) {
        view.setAddressData(StoreSelectableAddress.createBy(data), clickListener)
    }
}
