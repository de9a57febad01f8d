/*
 * Keeps a row's binding so the adapter can fill its views.
 */
package dalrotor.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalroTorViewBinding

class DalroTorViewHolder(
    val viewBinding: DalroTorViewBinding,
) : RecyclerView.ViewHolder(viewBinding.root)
