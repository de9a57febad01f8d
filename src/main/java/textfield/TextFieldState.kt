/*
 * Pairs a field's color category with its helper text, as produced by TextFieldPolicy.
 */
package textfield

data class TextFieldState(
	val cdsTextFieldColor: TextFieldColor,
	val helperText: String?
) {
	override fun toString(): String = "TextFieldPolicy(cdsTextFieldColor=$cdsTextFieldColor, helperText=$helperText)"
}
