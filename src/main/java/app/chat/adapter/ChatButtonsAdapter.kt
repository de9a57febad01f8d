package app.chat.adapter

import app.chat.model.CTalkButton

/**
 * The buttons of a notice or marketing card.
 */
class ChatButtonsAdapter(onClick: (CTalkButton) -> Unit) :
    LabeledButtonAdapter<CTalkButton>(onClick, CTalkButton::text)
