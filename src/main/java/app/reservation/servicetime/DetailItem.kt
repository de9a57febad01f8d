/*
 * Builds a row view that shows one labeled name and value pair for a details list.
 */
package app.reservation.servicetime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.ItemChangeListBinding

class DetailItem(val context: Context, val name: String, val value: String) {
    /**
     * Each read inflates a fresh binding without a parent, so every access returns a new view.
     */
    val view: View
        get() = ItemChangeListBinding.inflate(LayoutInflater.from(context))
            .apply {
                tvName.setText(name)
                tvValue.setText(value)
            }.root
}
