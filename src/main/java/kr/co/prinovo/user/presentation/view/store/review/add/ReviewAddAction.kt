/*
 * Sealed action for review adding; GetPhoto carries a photo count.
 */
package kr.co.prinovo.user.presentation.view.store.review.add

internal sealed class ReviewAddAction {
    data class GetPhoto(
        val count: Int,
    ): ReviewAddAction()
}
