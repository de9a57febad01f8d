/*
 * Shows a fixed list of recommended displays in a RecyclerView. Each holder gets the click
 * callback when created and its position and display when bound, so the callback can report a
 * position and an id.
 */
package app.store.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreRecommendationItemBinding
import di.RecommendViewHolder
import kr.co.prinovo.user.network.model.store.detail.RecommendDisplay

class RecommendAdapter(
    private val displays : List<RecommendDisplay>,
    val onClick: (position: Int, id: Long) -> Unit
): RecyclerView.Adapter<RecommendViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        return RecommendViewHolder(StoreRecommendationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
    }

    override fun getItemCount(): Int {
        return displays.size
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(position, displays[position])
    }

}
