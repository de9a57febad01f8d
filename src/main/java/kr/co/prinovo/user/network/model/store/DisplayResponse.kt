/*
 * Gson model of one display, which keeps its option item compositions and extra item compositions
 * as two separate lists.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" is read into displayId.
 */
data class DisplayResponse(
    @SerializedName("id")
    val displayId: Long,
    @SerializedName("optionItemCompositions")
    val optionItemCompositions: List<OptionItemComposition>,
    @SerializedName("extraItemCompositions")
    val extraItemCompositions: List<ExtraOptionItemComposition>,
)
