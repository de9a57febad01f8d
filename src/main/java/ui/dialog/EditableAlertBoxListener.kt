package ui.dialog

/** The host of EditableAlertBoxDialog: its call-manager button goes to the host's call. */
interface EditableAlertBoxListener {
    fun onClickCallToManager()
}
