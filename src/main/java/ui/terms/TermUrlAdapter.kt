/*
 * Lists terms entries. Each row shows a title, and tapping it opens UserCommonWebViewActivity with
 * that term's URL. The holder reports the position it was bound with, and openTerm uses that
 * position to look up the entry in the list.
 */
package ui.terms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingItemBinding
import kr.co.prinovo.user.network.model.TermUrl
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

class TermUrlAdapter(val context: Context, val list: ArrayList<TermUrl>) :
    RecyclerView.Adapter<TermUrlViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermUrlViewHolder {
        val binding =
            SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermUrlViewHolder(binding, ::openTerm)
    }

    /**
     * The activity is started with the context passed to the adapter, not the row view's context.
     */
    private fun openTerm(position: Int) {
        context.startActivity(
            UserCommonWebViewActivity.newIntent(context, list[position].url)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: TermUrlViewHolder, position: Int) {
        holder.bind(position, list[position])
    }
}
