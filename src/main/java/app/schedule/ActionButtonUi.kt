/*
 * Applies a ScheduleActionType's label, optional tinted icon, optional background and title color
 * to a RoundIconButton.
 */
package app.schedule

import androidx.core.content.res.ResourcesCompat
import kr.co.prinovo.common.widget.RoundIconButton

fun ScheduleActionType.setUi(view: RoundIconButton) {
    with(view) {
        setTitle(label)
        setLeftIcon(
            iconRes?.let { ResourcesCompat.getDrawable(context.resources, it, null) },
            iconTintRes
        )
        // A null backgroundRes leaves the button's existing background untouched.
        backgroundRes?.let {
            setRootBackground(ResourcesCompat.getDrawable(context.resources, it, null))
        }
        setTitleColor(titleColor)
    }
}
