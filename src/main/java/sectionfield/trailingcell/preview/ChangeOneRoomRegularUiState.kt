package sectionfield.trailingcell.preview

/** The control at the end of a SelectionCell: a checkbox, a radio button or a switch. */
enum class ChangeOneRoomRegularUiState {
    Checkbox,
    Radio,
    Switch,
}
