package app.menu

import app.res2.StringResources
import app.theme.LabelStyle

/** The toolbar's text menu on the office booking intro, which opens the cleaning-scope page. */
val ScreenAction = LabelStyle(textRes = StringResources.cleaning_scope)
