package app.imageupload

import serialization.JsonField

/**
 * Built from the request's query parameters; all three fields are required.
 */
data class ImageUploadRequestData(
    @JsonField("type")
    val type: String,
    @JsonField("maxCount")
    val maxCount: Int,
    @JsonField("compressSize")
    val compressSize: Int,
)
