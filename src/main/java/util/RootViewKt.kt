package util

import android.app.Activity
import android.view.View

/** The activity's content root (`android.R.id.content`): where screens attach insets listeners and snackbars. */
fun Activity.getRootView(): View = requireNotNull(findViewById<View>(android.R.id.content))
