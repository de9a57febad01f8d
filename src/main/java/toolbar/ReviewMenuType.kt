package toolbar

import app.res2.DrawableRes
import app.theme.LabelStyle
import design.IconSize

/** The toolbar's more icon on the review detail, which opens the review's delete sheet. */
val ReviewMenuType = LabelStyle(leftIconType = IconSize.SIZE_24, leftIconRes = DrawableRes.ic_more_s24)
