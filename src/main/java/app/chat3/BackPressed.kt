package app.chat3

/** App event for a back press that the chat list answers with a refresh. */
object BackPressed
