/*
 * Provides a catalog entry point that takes a context and performs no action.
 */
package app.catalog

import android.content.Context

object CatalogNavigator {
    fun showCatalogApp(context: Context) {
        // Intentionally does nothing.
    }
}
