package app.ui

import androidx.annotation.AnimRes
import app.resources.R

/**
 * Activity transition pairs: enterIn/enterOut when a screen opens, exitIn/exitOut when it closes.
 * 0 leaves that side without an animation.
 */
enum class AnimationType(
    @AnimRes val enterIn: Int,
    @AnimRes val enterOut: Int,
    @AnimRes val exitIn: Int,
    @AnimRes val exitOut: Int,
) {
    DEFAULT(0, 0, 0, 0),

    /** Slides up over the current screen and back down when closed. */
    PULL(R.anim.pull_enter_in_up, R.anim.pull_enter_out_up, 0, R.anim.pull_exit_out_down),

    /** Pushes the current screen to the left and slides back to the right when closed. */
    SLIDE(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right),

    /** Comes in from the left, as when going back. */
    POP_BACK(R.anim.f_slide_in_left, R.anim.f_slide_out_left, R.anim.pull_in_right, R.anim.push_out_left),

    /** Opens behind the current screen, which slides away to the right. */
    BEHIND_BACK(0, R.anim.push_out_right, R.anim.pull_in_left, R.anim.push_out_right),

    /** Opens behind the current screen, which drops away downwards. */
    BEHIND_CLOSE(0, R.anim.f_pull_out_bottom, 0, R.anim.pull_exit_out_down),
}
