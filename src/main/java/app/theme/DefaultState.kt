package app.theme

/** The toolbar menu's default look: a LabelStyle with every field at its default. */
val DefaultState = LabelStyle()
