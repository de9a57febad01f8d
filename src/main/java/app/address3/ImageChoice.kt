/*
 * Either a picker entry with selected and maximum counts, or one chosen image URL.
 */
package app.address3

sealed interface ImageChoice{
    data class ChooseImage(val selectedImageSize: Int, val maxImageSize: Int): ImageChoice
    data class SelectedImage(val imageUrl: String): ImageChoice
}
