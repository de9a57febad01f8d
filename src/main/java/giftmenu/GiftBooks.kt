package giftmenu

import app.res2.DrawableRes
import app.res2.StringResources
import app.resources.ColorResources
import app.theme.LabelStyle
import design.LabelType

/** The gift screen's toolbar menu: the gift box, which opens the gift history. */
val GiftBooks = LabelStyle(
    labelType = LabelType.B3,
    textRes = StringResources.gift_box,
    textColorRes = ColorResources.Text_Support,
    leftIconRes = DrawableRes.ic_giftbox_s16,
    leftIconTint = ColorResources.Text_Support,
)
