/*
 * Constraint block placing a composable's top directly at the anchor's bottom, zero margin, and
 * setting no start, end or bottom link.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowAnchorFive(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(anchor.bottom)
    }
}
