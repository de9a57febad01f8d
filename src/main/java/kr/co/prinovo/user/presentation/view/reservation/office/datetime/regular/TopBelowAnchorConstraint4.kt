/*
 * Constraint block that stacks a reference beneath an anchor by tying its top to the anchor's
 * bottom, with no gap between them.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopBelowAnchorConstraint4(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor.bottom)
        }
    }
}
