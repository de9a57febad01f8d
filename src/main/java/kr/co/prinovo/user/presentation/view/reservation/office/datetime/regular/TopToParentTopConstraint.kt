/*
 * Constraint block that links a reference's top to the parent's top with no margin. It holds no
 * state, so this one object serves every use.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.constraintlayout.compose.ConstrainScope

private object TopToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
        }
    }
}
