package kr.co.prinovo.startup

import android.content.Context
import e3.a_2

/**
 * Does no work and declares no dependencies.
 */
class FlipperInitializer : a_2<Unit> {
    override fun create(context: Context) {
        // Intentionally does nothing.
    }

    override fun dependencies(): List<Class<out a_2<*>>> = emptyList()
}
