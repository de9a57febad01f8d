package discountcode.ui

/**
 * Actions the manager discount code screen sends to its view model.
 */
sealed interface ManagerDiscountCodeViewModelAction {
    data object ScreenViewed : ManagerDiscountCodeViewModelAction
}
