package upload

import json.JsonField

/**
 * Video and thumbnail each carry their own pre-signed and response URL.
 */
data class VideoPreSignedUrl(
    @JsonField("videoPreSignedUrl") val videoPreSignedUrl : String,
    @JsonField("thumbnailPreSignedUrl") val thumbnailPreSignedUrl : String,
    @JsonField("videoResponseUrl") val videoResponseUrl : String,
    @JsonField("thumbnailResponseUrl") val thumbnailResponseUrl : String,
)
