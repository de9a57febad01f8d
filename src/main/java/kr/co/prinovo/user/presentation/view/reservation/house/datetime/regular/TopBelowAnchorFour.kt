/*
 * Stacks a composable right under the given anchor by linking its top to the anchor's bottom; only
 * the vertical top edge is constrained.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowAnchorFour(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(anchor.bottom)
    }
}
