/*
 * Adds the size, format and resize mode to an image URL as query parameters, then loads the
 * resulting URL into the ImageView.
 */
package media

import android.net.Uri
import android.widget.ImageView
import app.util.loadImage
import app.util.setQueryParameter
import media.image.ImageResizeType

fun ImageView.loadAwsS3Image(
    url: String,
    width: Int,
    height: Int,
    resizeType: ImageResizeType = ImageResizeType.COVER
) {
    var imgUrl = url
    // For width 200 and height 100, "s" becomes "200x100", "f" is "jpeg" and "t" takes the resize
    // type's value.
    imgUrl = Uri.parse(imgUrl).buildUpon()
        .setQueryParameter("s", width.toString() + "x" + height)
        .setQueryParameter("f", "jpeg")
        .setQueryParameter("t", resizeType.typeValue).build().toString()
    loadImage(imgUrl)
}
