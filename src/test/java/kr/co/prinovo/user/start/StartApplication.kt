package kr.co.prinovo.user.start

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import app.common.ForegroundDetector
import com.google.mlkit.common.sdkinternal.MlKitContext
import kr.co.prinovo.user.LazyApplication
import kr.co.prinovo.user.global.UserDataStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The app as the start command and the start tests run it: LazyApplication itself, with the
 * stand-in server's address saved as the debug host before onCreate builds the network layer.
 */
class StartApplication : LazyApplication() {
    override fun onCreate() {
        UserDataStore(this).apply {
            debugHost = StandIn.server.url
            debugWebHost = StandIn.server.url
        }
        // Robolectric hands bound services a null binder; Firebase Sessions' client would send to it
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        // Each test has its own application, while the foreground detector is a JVM-wide singleton bound to the first
        ForegroundDetector::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps each authority's roots JVM-wide, from the first test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Android starts the manifest's content providers before onCreate; Robolectric starts none (ML Kit's start-up provider is one,
        // and the context it starts is a JVM-wide singleton, bound to the first test's application like the detector above)
        MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        super.onCreate()
    }
}

/** The stand-in server of this run, started on first use. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().start() }
}
