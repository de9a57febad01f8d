/*
 * Actions the gift-code view model reduces: register, text edit, error update, reset and page-view
 * logging.
 */
package gift3

sealed interface GiftAddAction {
    data object OnClickRegister : GiftAddAction
    data object OnTextChanged : GiftAddAction
    data class UpdateErrorState(val errorText: String) : GiftAddAction
    data object Clear : GiftAddAction
    data object LogViewPage : GiftAddAction
}
