/*
 * Pins a composable at the anchor's top end corner: its bottom links to the anchor's top with -20
 * dp, overlapping it, and its end sits 20 dp inside the anchor's end.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomAboveAnchorEndAligned(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(anchor.top, margin = (-20).dp)
        constraints.end.linkTo(anchor.end, margin = 20.dp)
    }
}
