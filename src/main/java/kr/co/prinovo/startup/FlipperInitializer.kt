/*
 * A startup initializer with no dependencies whose create method does no work.
 */
package kr.co.prinovo.startup

import android.content.Context
import androidx.startup.Initializer

class FlipperInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Intentionally does nothing.
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
