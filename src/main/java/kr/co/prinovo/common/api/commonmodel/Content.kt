package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * All fields are required and non-null, including the image size and link.
 */
data class Content(
    @field:JsonField("title") val title: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("image_url") val imageUrl: String,
    @field:JsonField("image_width") val imageWidth: Int,
    @field:JsonField("image_height") val imageHeight: Int,
    @field:JsonField("link") val link: Link
)
