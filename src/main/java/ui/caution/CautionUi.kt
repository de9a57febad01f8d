/*
 * Supplies content for caution screens: a fixed list of three pet caution entries, each pairing an
 * icon with a title and subtitle string resource, and a TextView extension that fills in a
 * two-part message and shows the view.
 */
package ui.caution

import caution.CautionItem
import android.widget.TextView
import app.common.newBoldStringBuilder
import app.res2.DrawableRes
import app.res2.StringResources
import app.util.visible

/**
 * A new list is built on each call, with entries in the declared order.
 */
fun petCautionList() = listOf(
    CautionItem(
        iconDrawableRes    = DrawableRes.ic_safetygate_s5648,
        titleStringId      = StringResources.content_pet_safetygate,
        subTitleStringId   = StringResources.sub_content_pet_safetygate
    ),
    CautionItem(
        iconDrawableRes    = DrawableRes.ic_collars_s5648,
        titleStringId      = StringResources.content_pet_callars,
        subTitleStringId   = StringResources.sub_content_pet_callars
    ),
    CautionItem(
        iconDrawableRes    = DrawableRes.ic_note_s5648,
        titleStringId      = StringResources.content_pet_note,
        subTitleStringId   = StringResources.sub_content_pet_note
    )
)

fun TextView.setUiOfImpossibleChangeSquare() {

    val noTime = context.getString(StringResources.impossible_change_square)
    val forceSquare = context.getString(StringResources.impossible_change_square_force)

    // Both strings are resolved from the view's own context before newBoldStringBuilder combines
    // them; visible() runs only after the text is set.
    text = newBoldStringBuilder(noTime, forceSquare)

    visible()
}
