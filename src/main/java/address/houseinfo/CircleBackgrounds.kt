/*
 * Picks a circle background for a LinearLayout: the filled blue drawable when selected, otherwise
 * the grey one.
 */
package address.houseinfo

import android.widget.LinearLayout
import app.res2.DrawableRes

fun LinearLayout.setCheckableBackgroundWithFullGrey(isSelected: Boolean) {
    val bgRes = when (isSelected) {
        true -> DrawableRes.bg_blue_filled_circle_2
        false -> DrawableRes.bg_grey_circle_20
    }
    setBackgroundResource(bgRes)
}
