package textfield

/** A filled text field's look: NORMAL, or ERROR (drawn with an error border). */
enum class State {
    NORMAL,
    ERROR,
}
