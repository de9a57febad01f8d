/*
 * Loads images into an ImageView in several variants, mostly through Glide, differing in
 * placeholder, error drawable, cropping, resizing and thumbnail handling. Several variants call
 * visible() before loading and return early on a blank URL, leaving the view unchanged. setCheck
 * and setSimpleDrawable set local drawables directly.
 */
package app.util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun ImageView.loadImage(resId: Int) {
    // A resId of -1 skips the call entirely, so the view keeps its current image and visibility.
    when (resId) {
        -1 -> return
    }
    visible()
    setImageResource(resId)
}

fun ImageView.loadImage(url: String?, resId: Int) {
    // A null or blank URL still goes through Glide, loading resId with resId as its own
    // placeholder; neither branch sets an error drawable.
    if (url.isNullOrBlank()) Glide.with(context)
        .load(resId)
        .placeholder(resId)
        .centerCrop()
        .into(this)
    else Glide.with(context)
        .load(url)
        .placeholder(resId)
        .centerCrop()
        .into(this)
}

fun ImageView.loadImage(imgUrl: String) {
    // A blank URL returns before visible(), so the view keeps its old image and visibility.
    if (imgUrl.isBlank()) return
    this.visible()
    Glide.with(context)
        .load(imgUrl)
        .centerCrop()
        .into(this)

}

fun ImageView.loadImage(
    imgUrl: String,
    sizeMultiplier: Float = 1f / 4f,
    errorResId: Int? = null,
    isCenterCrop: Boolean = true
) {
    if (imgUrl.isBlank()) return

    // Thumbnail request for the same URL at a fraction of full size; with the default 1/4 a
    // 400-pixel-wide target first shows a 100-pixel-wide version, then cross-fades to the full
    // image.
    val thumbnail = Glide.with(context)
        .asDrawable()
        .load(imgUrl)
        .sizeMultiplier(sizeMultiplier)

    visible()
    var request = Glide.with(context)
        .load(imgUrl)
        .run {
            // When errorResId is given it is used only as the placeholder while loading; otherwise
            // the builder passes through unchanged.
            if (errorResId != null) this.placeholder(errorResId) else this
        }.thumbnail(thumbnail)
        .transition(DrawableTransitionOptions.withCrossFade())

    // Glide's builders return a request, so the result is reassigned to keep centerCrop.
    if (isCenterCrop)
        request = request.centerCrop()
    request.into(this)
}

/**
 * Switches the view's background between the selected and unselected checkbox drawables.
 */
fun ImageView.setCheck(isCheck: Boolean) {
    if (isCheck)
        setBackgroundResource(DrawableIds.checkbox_1_cycle_enabled_selected_s_28)
    else
        setBackgroundResource(DrawableIds.checkbox_2_cycle_enabled_unselected_s_28)
}

fun ImageView.setSimpleDrawable(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    setImageDrawable(drawable)
}

/**
 * A blank url clears any pending load and sets resId directly. A failed url load also falls back
 * to resId.
 */
fun ImageView.loadImageOrDefault(url: String?, resId: Int) {
    if (url.isNullOrBlank()) {
        Glide.with(context).clear(this)
        setImageResource(resId)
    } else {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .error(resId)
            .placeholder(resId)
            .into(this)
    }
}

fun ImageView.loadImageWithOutCenterCrop(imgUrl: String) {
    if (imgUrl.isBlank()) return
    this.visible()
    Glide.with(context)
        .load(imgUrl)
        .into(this)
}

fun ImageView.loadImageWithSize(
    width: Int,
    height: Int,
    url: String,
    placeHolder: Int = 0,
    isCenterCrop: Boolean = true
) {
    // override makes Glide decode at exactly width by height instead of the view's measured size.
    var reqOption = Glide.with(context)
        .load(url)
        .override(width, height)

    if (isCenterCrop)
        reqOption = reqOption.centerCrop()
    // The same placeHolder id is shown while loading and again if the load fails.
    reqOption.placeholder(placeHolder)
        .error(placeHolder)
        .into(this)
}

fun ImageView.loadImageWithBitmapAndSize(image: Bitmap, width: Int, height: Int) {
    // The bitmap is first shown at half size as a thumbnail, then at width by height.
    val thumbnail = Glide.with(context).asDrawable().load(image).sizeMultiplier(0.5f)
    Glide.with(context)
        .load(image)
        .override(width, height)
        .thumbnail(thumbnail)
        .into(this)
}
