package tool

/** A cleaning tool or product as the tool lists show it: a name under an image. */
interface CleaningToolItem {
    val imageUrl: String
    val name: String
}
