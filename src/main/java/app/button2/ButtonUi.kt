/*
 * Models button state as a sealed set of three variants that share enabled, label and visibility,
 * so a when over ButtonUi must cover every case.
 */
package app.button2

sealed interface ButtonUi {

    val enabled: Boolean

    val label: String

    val isVisible: Boolean

    data class PriceDetailButtonUi(
        override val enabled: Boolean = true,
        override val label: String = "다음",
        override val isVisible: Boolean = true,
    ) : ButtonUi

    data class FilledButtonUi(
        override val enabled: Boolean = true,
        override val label: String = "다음",
        override val isVisible: Boolean = true,
    ) : ButtonUi

    /**
     * Singleton state that is never visible and has an empty label.
     */
    data object NoneButtonUi : ButtonUi {
        override val enabled: Boolean = true
        override val label: String = ""
        override val isVisible: Boolean = false
    }
}
