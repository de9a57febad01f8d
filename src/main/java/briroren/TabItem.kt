/*
 * Holds the title text that each tab shows as its label.
 */
package briroren

data class TabItem(
	val title: String,
)
