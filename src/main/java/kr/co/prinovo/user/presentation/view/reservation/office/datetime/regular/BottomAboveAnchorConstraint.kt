/*
 * Constraint block that pins a reference's bottom to an anchor's top and its end to the anchor's
 * end, 24dp inside it.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BottomAboveAnchorConstraint(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The negative margin lets the bottom edge reach 10dp into the anchor instead of
            // leaving a gap above it.
            bottom.linkTo(anchor.top, margin = (-10).dp)
            end.linkTo(anchor.end, margin = 24.dp)
        }
    }
}
