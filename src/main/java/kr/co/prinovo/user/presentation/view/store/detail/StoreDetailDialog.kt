/*
 * A dialog is either hidden or shows an optional title and description.
 */
package kr.co.prinovo.user.presentation.view.store.detail

sealed class StoreDetailDialog {
    object Hidden : StoreDetailDialog()
    /**
     * Content is a plain class, so two instances with equal text compare unequal.
     */
    class Content(
        val title: CharSequence? = null,
        val description: CharSequence? = null
    ) : StoreDetailDialog()
}
