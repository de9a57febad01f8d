/*
 * Constraint block that pins a reference's bottom to an anchor's top and its end 24dp inside the
 * anchor's end.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BottomAboveAnchorFarConstraint(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // At -20dp the bottom edge reaches 20dp into the anchor, which is twice the overlap
            // that BottomAboveAnchorConstraint uses.
            bottom.linkTo(anchor.top, margin = (-20).dp)
            end.linkTo(anchor.end, margin = 24.dp)
        }
    }
}
