package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * The JSON key "id" fills displayId, so the Kotlin name differs from the wire name.
 */
data class DisplayResponse(
    @JsonField("id")
    val displayId: Long,
    @JsonField("optionItemCompositions")
    val optionItemCompositions: List<OptionItemComposition>,
    @JsonField("extraItemCompositions")
    val extraItemCompositions: List<ExtraOptionItemComposition>,
)
