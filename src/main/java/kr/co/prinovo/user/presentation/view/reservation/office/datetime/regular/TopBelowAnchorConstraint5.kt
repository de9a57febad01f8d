/*
 * Constraint block that links a reference's top to an anchor's bottom without a margin. Horizontal
 * placement is not set here.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopBelowAnchorConstraint5(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor.bottom)
        }
    }
}
