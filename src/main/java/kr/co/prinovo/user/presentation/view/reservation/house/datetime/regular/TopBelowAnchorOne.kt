/*
 * Constraint block linking a composable's top to the anchor's bottom, no margin, so it sits right
 * beneath the anchor.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowAnchorOne(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(anchor.bottom)
    }
}
