/*
 * Gives each store detail row one shared way to set up its floating bottom button from an
 * AddressState. Subclasses supply the content view and the button layout through the two abstract
 * properties, and call bindFloatingBottomButton on every bind so the button matches the item's
 * current state.
 */
package store.detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address3.AddressState
import app.res2.DrawableRes
import app.res2.StringResources
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout

abstract class BaseDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val childView: View
    abstract val layoutFloatingBottomButton: FloatingBottomButtonLayout

    /**
     * Empty uses the up arrow with the less text and anchors to the child bottom. Loading uses the
     * down arrow with the more text and anchors to the parent bottom. Done only hides the button,
     * so its icon and text stay as they were.
     */
    fun bindFloatingBottomButton(displayFloatingButton: AddressState) {
        when (displayFloatingButton) {
            AddressState.EmptyAddressState -> {
                layoutFloatingBottomButton.showButton()
                layoutFloatingBottomButton.setButtonIcon(DrawableRes.ic_arrow_up_s16)
                layoutFloatingBottomButton.setButtonText(
                    itemView.context.getString(StringResources.txt_less_button_of_store_detail),
                )
                layoutFloatingBottomButton.moveButtonToChildBottom()
            }

            AddressState.LoadingAddressState -> {
                layoutFloatingBottomButton.showButton()
                layoutFloatingBottomButton.setButtonIcon(DrawableRes.ic_arrow_down_s16)
                layoutFloatingBottomButton.setButtonText(
                    itemView.context.getString(StringResources.txt_more_button_of_store_detail),
                )
                layoutFloatingBottomButton.moveButtonToParentBottom()
            }

            AddressState.DoneAddressState -> {
                layoutFloatingBottomButton.hideButton()
            }
        }
    }
}
