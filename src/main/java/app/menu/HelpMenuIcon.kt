package app.menu

import app.res2.DrawableRes
import app.theme.LabelStyle

/** The toolbar's help icon on the one-room booking intro, which opens the service coverage page. */
val HelpMenuIcon = LabelStyle(leftIconRes = DrawableRes.ic_info_s16)
