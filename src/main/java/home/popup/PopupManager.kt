package home.popup

/** The name the main screen and the popups use for the view model that queues the popups. */
typealias PopupManager = popup.PopupViewModel
