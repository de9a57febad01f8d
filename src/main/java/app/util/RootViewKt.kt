package app.util

import android.app.Activity
import android.view.View

/** The activity's content root, in the call form the screens use. */
fun Activity.getRootView(): View = rootView
