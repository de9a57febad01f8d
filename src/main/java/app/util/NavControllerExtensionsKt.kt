/*
 * Changes a navigation graph's start destination and reinstalls the graph on the controller, with
 * a wrapper taking the controller as an argument.
 */
package app.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph

fun NavController.setStartDestination(@IdRes destinationId: Int, graph: NavGraph?, bundle: Bundle? = null) {
    // A negative id or a missing graph makes the call a no-op.
    if (destinationId < 0 || graph == null) return

    graph.setStartDestination(destinationId)
    // setGraph is what applies the new start destination, opening it with bundle as its arguments.
    setGraph(graph, bundle)
}

/** The same, called with the controller as its first argument. */
@JvmName("setStartDestinationOf")
fun setStartDestination(navController: NavController, @IdRes startDestinationId: Int, navGraph: NavGraph?, args: Bundle?) =
    navController.setStartDestination(startDestinationId, navGraph, args)
