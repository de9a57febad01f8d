package upload

import json.JsonField

/**
 * Property names and JSON keys are identical, so keep them paired.
 */
data class ImagePreSignedUrl(
    @JsonField("imagePreSignedUrl") val imagePreSignedUrl : String,
    @JsonField("imageResponseUrl") val imageResponseUrl : String,
)
