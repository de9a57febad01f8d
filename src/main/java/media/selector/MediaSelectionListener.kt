package media.selector

import media.image.MediaData

/**
 * Receives what the user picked in [MediaSelectorDialog]: gallery items, or a new photo or video.
 */
interface MediaSelectionListener {
    fun onSelectedMedia(selectedMediaDataList: Set<MediaData>)

    fun onTakePhoto(photoData: MediaData)

    fun onTakeVideo(videoData: MediaData)
}
