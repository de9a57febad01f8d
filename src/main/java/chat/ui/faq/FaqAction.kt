package chat.ui.faq

import app.chat.model.FaqItem

/** Host of the FAQ sheet: receives the FAQ the user tapped. */
interface FaqAction {
    fun onClick(faq: FaqItem)
}
