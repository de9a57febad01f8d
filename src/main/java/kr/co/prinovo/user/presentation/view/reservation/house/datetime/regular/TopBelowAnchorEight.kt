/*
 * Constraint block that links a composable's top to the anchor's bottom with no margin; horizontal
 * placement is left to other constraints.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowAnchorEight(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(anchor.bottom)
    }
}
