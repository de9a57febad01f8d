/*
 * Describes shareable content read from JSON: a title, a description, an image URL with width and
 * height, and a Link.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the snake_case key in its annotation, such as image_url into
 * imageUrl.
 */
data class Content(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("image_url") val imageUrl: String,
    @field:SerializedName("image_width") val imageWidth: Int,
    @field:SerializedName("image_height") val imageHeight: Int,
    @field:SerializedName("link") val link: Link
)
