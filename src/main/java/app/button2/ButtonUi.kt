package app.button2

sealed interface ButtonUi {

    val enabled: Boolean

    val label: String

    val isVisible: Boolean

    data class PriceDetailButtonUI(
        override val enabled: Boolean = true,
        override val label: String = "다음",
        override val isVisible: Boolean = true,
    ) : ButtonUi

    data class FilledButtonUI(
        override val enabled: Boolean = true,
        override val label: String = "다음",
        override val isVisible: Boolean = true,
    ) : ButtonUi

    /**
     * None still reports enabled as true; only isVisible being false and the empty label mark it
     * as no button.
     */
    data object None : ButtonUi {
        override val enabled: Boolean = true
        override val label: String = ""
        override val isVisible: Boolean = false
    }
}
