/*
 * Lists every cleaning tool of one DalroTorInfo as a row, showing a two-digit sequence number, the
 * tool's image loaded by URL and its title. The info is fixed when the adapter is built, so the
 * row count and contents come only from that object.
 */
package dalrotor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalroTorViewBinding
import app.util.loadImage
import kr.co.prinovo.user.network.model.reservation.DalroTorInfo

class DalroTorAdapter(
    private val dalroTorInfo: DalroTorInfo
) : RecyclerView.Adapter<DalroTorViewHolder>(){

    /**
     * The count follows cleaningTools, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dalroTorInfo.cleaningTools.size
    }

    override fun onBindViewHolder(holder: DalroTorViewHolder, position: Int) {
        val currentItem = dalroTorInfo.cleaningTools[position]
        // Numbers are one-based and zero-padded: position 0 shows "01", position 9 shows "10", and
        // 100 or more shows every digit.
        holder.viewBinding.tvCount.text = String.format("%02d", position + 1)
        holder.viewBinding.ivIcon.loadImage(currentItem.imgUrl)
        holder.viewBinding.tvName.text = currentItem.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DalroTorViewHolder {
        return DalroTorViewHolder(
            DalroTorViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
