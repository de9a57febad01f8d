/*
 * Pet kinds with display labels; lookup by label falls back to NONE for unmatched text.
 */
package app.address

enum class PetType(val label: String) {

    DOG("강아지"), CAT("고양이"), ETC("기타"), NONE("없음");

    companion object {
        @Suppress("unused")
        fun getPetByLabel(label: String) =
            values().firstOrNull { it.label == label } ?: NONE
    }
}
