/*
 * Three free-parking answers, each with a display label, an enabled flag and a saved string.
 */
package kr.co.prinovo.common.api.commonmodel

enum class FreeParkingType(
    val label: String,
    val enable: Boolean,
    val valueForSaving: String
) {
    POSSIBLE("가능", true, "true"),
    IMPOSSIBLE("불가능", false, "false"),
    UNKNOWN("모름", false, "NA");

    companion object {
        /**
         * Matches the label exactly, otherwise returns UNKNOWN.
         */
        fun getFreeParkingInfoByLabel(label: String): FreeParkingType =
            entries.firstOrNull { it.label == label } ?: UNKNOWN
    }

    /**
     * UNKNOWN gives null, unlike IMPOSSIBLE's false.
     */
    fun toNullableBoolean(): Boolean? = when (this) {
        POSSIBLE -> true
        IMPOSSIBLE -> false
        else -> null
    }
}
