/*
 * Gson-mapped store display that pairs one main item composition with its option compositions and
 * converts itself into the order-history UI model.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class Display(
    @SerializedName("id")
    val displayId: Long,
    @SerializedName("mainItemComposition")
    val mainItemComposition: MainItemComposition,
    @SerializedName("optionItemCompositions")
    val optionItemCompositions: List<OptionItemComposition>
) {
    /**
     * Each part goes through its own converter, and the options keep their order; an empty option
     * list gives an empty list.
     */
    fun toOrderHistoryDisplayUi(): OrderHistoryDisplayUi {
        return OrderHistoryDisplayUi(
            displayId,
            mainItemComposition.toOrderHistoryMainItemCompositionUi(),
            optionItemCompositions.map { it.toOrderHistoryOptionItemCompositionUi() },
        )
    }
}
