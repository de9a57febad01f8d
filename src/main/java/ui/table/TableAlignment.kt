package ui.table

/** Where a table cell sits vertically in its row. */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM,
}

/** Which side of its column a table cell sits on. */
enum class HorizontalAlignment {
    LEFT,
    RIGHT,
}
