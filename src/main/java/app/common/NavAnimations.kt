/*
 * Builds NavOptions that pair enter, exit and pop animations from app resources, each optionally
 * popping the back stack up to a destination.
 */
package app.common

import androidx.navigation.NavOptions
import app.resources.R

/** Simple animation combos generating [NavOptions]. */
object NavAnimations {

    /**
     * setPopUpTo is applied only when both popUpToId and popUpToInclusive are given. Passing just
     * one of them is ignored, so no popping happens.
     */
    fun setSlideAnimSlideInLeft(popUpToId: Int? = null, popUpToInclusive: Boolean? = null) = NavOptions.Builder().apply {
        if (popUpToId != null && popUpToInclusive != null)
            this.setPopUpTo(popUpToId, popUpToInclusive)

        this.setEnterAnim(R.anim.f_slide_in_left)
        this.setExitAnim(R.anim.f_slide_out_left)
        this.setPopEnterAnim(R.anim.pull_in_right)
        this.setPopExitAnim(R.anim.push_out_left)
    }.build()

    fun setSlideAnimPullInRight(popUpToId: Int? = null, popUpToInclusive: Boolean? = null) = NavOptions.Builder().apply {
        if (popUpToId != null && popUpToInclusive != null)
            this.setPopUpTo(popUpToId, popUpToInclusive)

        this.setEnterAnim(R.anim.pull_in_right)
        this.setExitAnim(R.anim.push_out_left)
        this.setPopEnterAnim(R.anim.pull_in_left)
        this.setPopExitAnim(R.anim.push_out_right)
    }.build()

    /**
     * Unlike the slide variants, this sets no pop-enter animation, so the destination revealed on
     * back appears without one.
     */
    fun setPullAnim(popUpToId: Int? = null, popUpToInclusive: Boolean? = null) = NavOptions.Builder().apply {
        if (popUpToId != null && popUpToInclusive != null)
            this.setPopUpTo(popUpToId, popUpToInclusive)

        this.setEnterAnim(R.anim.pull_enter_in_up)
        this.setExitAnim(R.anim.pull_enter_out_up)
        this.setPopExitAnim(R.anim.pull_exit_out_down)
    }.build()

    /**
     * Both arguments are required here, and the result carries only the pop-up-to rule with no
     * animations.
     */
    fun setPopUpToInclusiveWithNoAnim(popUpToId: Int, popUpToInclusive: Boolean) =
        NavOptions.Builder()
            .setPopUpTo(popUpToId, popUpToInclusive)
            .build()
}
