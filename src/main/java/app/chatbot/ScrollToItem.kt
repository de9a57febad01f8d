/*
 * Names the list item to scroll to by its id; middle defaults to false.
 */
package app.chatbot

data class ScrollToItem(
    val itemId: String,
    val middle: Boolean = false,
)
