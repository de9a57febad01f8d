/*
 * Binds one slide by loading its image URL through Glide as a bitmap and showing it in a
 * subsampling image view. A debounced tap on the image is reported as a request to toggle the
 * bars. bind returns the Glide target, which Glide can use to clear that request.
 */
package kr.co.prinovo.media.ui.slide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import app.common.onDebouncedClick
import app.imagepreview.databinding.ItemImagePreviewBinding
import media.image.Image

class SlideViewHolder(
    private val binding: ItemImagePreviewBinding,
    private val clickListener: (SlideAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.imgPicture.onDebouncedClick {
            clickListener(SlideAction.ToggleBars)
        }
    }

    /**
     * Each call starts a new Glide request into a fresh BitmapTarget tied to this holder's
     * binding.
     */
    fun bind(image: Image): CustomTarget<Bitmap> {
        val target = Glide.with(binding.imgPicture.context)
            .asBitmap()
            .load(image.imageUrl)
            .into(BitmapTarget(binding))
        return target
    }

    private class BitmapTarget(private val binding: ItemImagePreviewBinding) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // cachedBitmap marks the bitmap as not owned by the view, so the view will not recycle
            // it.
            binding.imgPicture.setImage(ImageSource.cachedBitmap(resource))
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

}
