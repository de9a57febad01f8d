/*
 * Events raised by review image tiles: a tap on the add tile, and preview or removal of a selected
 * image, each carrying that image.
 */
package store.review

import app.address3.ImageChoice

sealed interface ReviewImageEvent {
    /** 이미지 추가하기 */
    object AddImageClick : ReviewImageEvent

    /** 이미지 미리보기 */
    data class PreviewImage(val clickedImage: ImageChoice.SelectedImage) : ReviewImageEvent

    /** 이미지 제거하기 */
    data class RemoveImage(val removeImage: ImageChoice.SelectedImage) : ReviewImageEvent
}
