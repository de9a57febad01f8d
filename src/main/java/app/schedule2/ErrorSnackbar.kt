/*
 * Activity helpers: one observes a view model's error LiveData and shows a generic network error
 * snackbar on the activity's root view for each error, and one sets light or dark status and
 * navigation bar icons.
 */
package app.schedule2

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import app.di.dialog.DialogHelper
import app.res2.R
import app.resources.LiveDataObserver
import util.getRootView
import kr.co.prinovo.common.base.BaseViewModel2

/**
 * The activity must also be a LifecycleOwner or the cast throws.
 */
fun observeSnackBar(activity: Activity, model: BaseViewModel2) {
    model.errorState.observe(
        activity as LifecycleOwner,
        LiveDataObserver<Throwable> {
            showNetworkErrorSnackbar(activity, it)
        }
    )
}

private fun showNetworkErrorSnackbar(activity: Activity, error: Throwable) {
    // The error itself is not shown; every error gives the same message.
    DialogHelper.showSnackbar(activity.getRootView(), activity.getString(R.string.common_error_network))
}

fun setSystemUiTheme(activity: Activity, isLightTheme: Boolean) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).run {
        isAppearanceLightStatusBars = isLightTheme
        isAppearanceLightNavigationBars = isLightTheme
    }
}
