/*
 * Closes the current screen by popping the navigation back stack when a NavHostFragment with a
 * current destination is found, and finishes the activity otherwise.
 */
package app.common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    fun closeScreen(activity: Activity) {
        if (activity is AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            val navHost = findNavHostFragment(fragmentManager)
            val controller = navHost?.navController

            // popBackStack returns false when nothing is left to pop, for example at the start
            // destination, so the whole activity is finished instead.
            if (controller?.currentDestination != null) {
                val didPop = controller.popBackStack()
                if (!didPop) {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }

    /**
     * Searches depth-first: each fragment is checked before its children, so the first
     * NavHostFragment in the manager's fragment order wins. Returns null if there is none.
     */
    fun findNavHostFragment(fragmentManager: androidx.fragment.app.FragmentManager): NavHostFragment? {
        for (fragment in fragmentManager.fragments) {
            if (fragment is NavHostFragment) {
                return fragment
            }
            val navHost = findNavHostFragment(fragment.childFragmentManager)
            if (navHost != null) {
                return navHost
            }
        }
        return null
    }
}
