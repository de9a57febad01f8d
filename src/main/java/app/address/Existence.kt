/*
 * Yes/no flag with display labels, convertible to and from nullable booleans and label strings.
 */
package app.address

enum class Existence(val label: String) {
    YES("있음"),
    NO("없음");

    fun toBoolean(): Boolean {
        return this == YES
    }

    companion object {
        fun getExistByBoolean(existance: Boolean?): Existence? {
            return when(existance) {
                true -> YES
                false -> NO
                else -> null
            }
        }

        fun getExistByLabel(label: String): Existence {
            // Any label matching neither entry falls back to NO.
            return values().firstOrNull { it.label == label } ?: NO
        }
    }
}
