/*
 * Shows a list of bullet labels in a RecyclerView, one inflated row per label. Binding styles the
 * bullet icon from the shared BulletUi and the text from each label. Text marked spannable is
 * shown as given; any other text is parsed as HTML.
 */
package app.bullet

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBulletTextBinding
import app.util.gone
import app.util.setSimpleTextColor
import app.util.toPx
import app.util.visible

class BulletListAdapter(
    private val bulletList: List<BulletLabel>,
    private val bulletUi: BulletUi = BulletUi()
) : RecyclerView.Adapter<BulletListAdapter.BulletViewHolder>() {
    override fun getItemCount(): Int = bulletList.size

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        holder.bindBulletImage(bulletUi, bulletList.size == 1)
        holder.bindBulletText(bulletList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        val binding = ItemBulletTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletViewHolder(binding)
    }

    class BulletViewHolder(private val viewBinding: ItemBulletTextBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bindBulletImage(bulletUi: BulletUi, isSingleBullet: Boolean) {
            viewBinding.ivBullet.apply {
                // A single entry is shown without a bullet
                if (isSingleBullet) gone() else {
                    visible()
                    imageTintList = ResourcesCompat.getColorStateList(itemView.context.resources, bulletUi.bulletColorRes, null)
                }

                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    // The margin is set even when the bullet is hidden. The dp value is converted
                    // to pixels, and assigning the params back makes the view lay out again with
                    // the new margin.
                    marginEnd = bulletUi.bulletRightMarginDp.toPx(context)
                    layoutParams = this
                }
            }
        }

        fun bindBulletText(bulletLabel: BulletLabel) {
            viewBinding.tvBullet.run { 
                // The appearance is applied before the color, so the label's color replaces any
                // color the style sets.
                setTextAppearance(bulletLabel.textFontStyle)
                setSimpleTextColor(bulletLabel.labelColorRes)
                text = if (bulletLabel.isSpannable) bulletLabel.label  else {
                    // From API 24 up the mode flag is passed; older versions use the
                    // single-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(bulletLabel.label.toString(), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(bulletLabel.label.toString())
                    }
                }
                // Set on every bind so that links in the text respond to taps.
                movementMethod = LinkMovementMethod()
            }
        }
    }

}
