package ui.dialog

/** A schedule detail screen that answers the dialogs' question button. */
interface ScheduleDetailView {
    fun onClickAsk()
}
