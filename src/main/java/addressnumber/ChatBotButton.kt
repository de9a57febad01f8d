package addressnumber

/**
 * The texts and limits of the number input sheet for one input type: its title, unit, the
 * placeholder ([label]), the guide under the field ([hint]) and its [error] text, the first length
 * that is too long, and whether the square metres are shown.
 */
data class ChatBotButton(
    val title: String,
    val unit: String,
    val label: String,
    val hint: String,
    val error: String,
    val limitDigit: Int,
    val squareMeter: Boolean,
)
