/*
 * Lists the one-time events the garbage edit screen receives from its view model. Each subtype's
 * toString gives a short label that drops the Effect suffix, for example
 * ShowSnackbar(message=Saved).
 */
package garbage.edit.effect

sealed interface ViewEffect {
    data object ExitEffect: ViewEffect {
        override fun toString(): String {
            return "Exit"
        }
    }
    data class ShowSnackbarEffect(val message: String): ViewEffect {
        override fun toString(): String {
            return "ShowSnackbar(message=$message)"
        }
    }
    /**
     * The URL may be null, and the screen opens nothing when it is null or blank.
     */
    data class ShowExcludeServiceEffect(val url: String?): ViewEffect {
        override fun toString(): String {
            return "ShowExcludeService(url=$url)"
        }
    }
    data object ShowAskExitPopupEffect: ViewEffect {
        override fun toString(): String {
            return "ShowAskExitPopup"
        }
    }
}
