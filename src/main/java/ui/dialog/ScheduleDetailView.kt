package ui.dialog

/** A schedule detail screen as TitleMessageDialog sees its host: the dialog's question button asks it. */
interface ScheduleDetailView {
    fun onClickAsk()
}
