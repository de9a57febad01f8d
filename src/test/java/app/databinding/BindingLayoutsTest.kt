/*
 * A single Robolectric test inflates every view-binding class that the test classpath holds in
 * four packages. It finds the classes by listing each package directory on the class loader,
 * keeping those named with a "Binding.class" suffix that implement ViewBinding and declare
 * inflate. Each binding is inflated into a fresh FrameLayout with the inflater of a real Hilt
 * activity. The root cause of every failure is collected and the whole list is reported at once.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every binding class inflates its layout: no view it binds is missing, and a data-binding layout maps to its binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BindingLayoutsTest {
    /**
     * These are the generated binding packages whose layouts are checked.
     */
    private val packages = listOf("app.databinding", "app.binding", "app.chat.binding", "app.imagepreview.databinding")

    /**
     * Each resource is opened as a File, which requires the package to be a directory on the
     * classpath, not an entry in a jar. distinct drops a class name that appears under more than
     * one root.
     */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct().map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }.filter { type -> ViewBinding::class.java.isAssignableFrom(type) && type.declaredMethods.any { it.name == "inflate" } }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Inside one of the app's Hilt activities, as the screens inflate them: Hilt views and navigation hosts need one.
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).create().get()
        val inflater = activity.layoutInflater
        val classes = bindingClasses()
        val failures = classes.mapNotNull { type ->
            runCatching {
                val parent = FrameLayout(activity)
                // A binding for a <merge> layout has only inflate(LayoutInflater, ViewGroup),
                // since it must attach to the parent; the other bindings are called with
                // attachToParent true.
                val merge = type.declaredMethods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 && it.parameterTypes[1] == ViewGroup::class.java }
                if (merge != null) merge.invoke(null, inflater, parent) // a <merge> layout's view binding
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE).invoke(null, inflater, parent, true)
            }.exceptionOrNull()?.let { e -> "${type.simpleName}: ${generateSequence(e) { it.cause }.last()}" }
        }
        println("[bindings] ${classes.size} inflated, ${failures.size} failed")
        // The message lists every failing binding, one per line, so a single run shows all of
        // them.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
