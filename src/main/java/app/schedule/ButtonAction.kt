package app.schedule

/** What a schedule header button runs when it is clicked. */
typealias ButtonAction = () -> Unit
