/*
 * Serializable sealed state choosing between a list of images and an abstract single-image state.
 */
package media.image

import java.io.Serializable

sealed class ImageViewState : Serializable {
    data class ListType(
        val imageList: List<String>,
        val initPosition: Int
    ) : ImageViewState()

    abstract class SingleImageState : ImageViewState() {
        abstract val currentImageId: String
    }
}
