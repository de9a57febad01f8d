package app.main.repository

import media.image.Image
import media.image.ImageViewState

/**
 * Pages the images of an image viewer: the first page around the opened image, then the next and
 * previous pages around a given image id.
 */
interface ImageRepository {
    suspend fun getCurrentImages(singleImageState: ImageViewState.SingleImageState): List<Image>

    suspend fun getNextImages(currentImageMessageId: String, singleImageState: ImageViewState.SingleImageState): List<Image>

    suspend fun getPrevImages(currentImageMessageId: String, singleImageState: ImageViewState.SingleImageState): List<Image>
}
