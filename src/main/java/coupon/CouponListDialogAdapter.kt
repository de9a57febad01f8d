/*
 * Shows a selectable list of coupons. The adapter holds the rows and creates a compose-backed view
 * holder for each one, and that holder renders CouponListSummaryItem. The pre-selected coupon and
 * the click listener are fixed at construction and passed to every bound row. Tapping a row or its
 * radio button sends the listener the coupon with the opposite of its current selection. No
 * selection state is kept here, so what is drawn follows only the item data and the pre-selected
 * coupon.
 */
package coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.compose.noRippleClickable
import app.coupon.model.BaseCoupon
import app.theme2.AppTheme
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState

class CouponListDialogAdapter(
    private val selectedCoupon: BaseCoupon?,
    private val clickListener: (BaseCoupon, Boolean) -> Unit,
) : RecyclerView.Adapter<CouponItemViewHolder>() {

    /**
     * This list is owned by the adapter and replaced as a whole by setData.
     */
    private val items = mutableListOf<CouponListItem>()

    override fun getItemCount(): Int = items.size

    fun setData(data: List<CouponListItem>) {
        items.clear()
        items.addAll(data)
        // No per-item diff is computed, so every visible row is rebound and recomposed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CouponItemViewHolder, position: Int) {
        // Every row gets the same pre-selected coupon; a non-null isSelected on the item overrides
        // it in the view holder.
        holder.onBind(items[position], selectedCoupon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponItemViewHolder {
        val binding =
            LayoutComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponItemViewHolder(binding, clickListener)
    }
}

@Composable
fun CouponListSummaryItem(
    coupon: BaseCoupon,
    selected: Boolean,
    onCouponClick: (BaseCoupon, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // An unavailable coupon disables the row click and is drawn with muted text colours and a
    // disabled radio button.
    val enabled = coupon.availableYn

    Row(
        modifier =
            modifier
                .noRippleClickable(enabled = enabled) {
                    // Reports the toggled state; for example, tapping a selected coupon calls the
                    // listener with false.
                    toggleRow(onCouponClick, coupon, selected)
                }
                .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = coupon.name,
                color =
                    if (enabled) AppTheme.color.textPrimary else AppTheme.color.textSupportIcon,
                style = AppTheme.font.Label2_R
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = coupon.discountLabel,
                color =
                    if (enabled) AppTheme.color.textPrimary else AppTheme.color.textSupportIcon,
                style = AppTheme.font.HD5_B
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = coupon.combineExpireLabelAndConditionLabel(),
                color =
                    if (enabled) AppTheme.color.textSupport else AppTheme.color.textDisabledSubtle,
                style = AppTheme.font.Label4_R
            )
        }

        val disabled = !coupon.availableYn

        CDSRadioButton(
            state = CDSRadioButtonState(
                isDisabled = disabled,
                isSelected = selected
            ),
            onClick = {
                toggleRadio(onCouponClick, coupon, selected)
            }
        )
    }
}

private fun toggleRow(
    onCouponClick: (BaseCoupon, Boolean) -> Unit,
    coupon: BaseCoupon,
    selected: Boolean,
) {
    // Only the inverted flag is reported, and the drawn selection changes only when the row is
    // rebound with new data.
    val flag = !selected
    onCouponClick(coupon, flag)
}

private fun toggleRadio(
    onCouponClick: (BaseCoupon, Boolean) -> Unit,
    coupon: BaseCoupon,
    selected: Boolean,
) {
    // Uses the same inversion as the row click, so both tap targets report the same value.
    val flag = !selected
    onCouponClick(coupon, flag)
}
