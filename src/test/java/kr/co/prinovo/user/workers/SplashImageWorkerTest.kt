package kr.co.prinovo.user.workers

import android.graphics.Bitmap
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import java.io.ByteArrayOutputStream
import java.io.File
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShellRoutes

/** The splash image work the app enqueues at start downloads the server's new splash image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SplashImageWorkerTest {
    @Test
    fun theStartsWorkSavesTheServersNewSplashImage() {
        val shell = StandIn.server.area<ShellRoutes>()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2D6BFF.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shell.images["splash"] = png
        shell.setSplash(StandIn.server.url("img/splash"))
        try {
            // Robolectric's job scheduler never runs the work: it gets its turn here, as the system would give it.
            val workManager = WorkManagerImpl.getInstance(AppStart.app)
            val work = workManager.getWorkInfosForUniqueWork("splash_downloader_once").get().single()
            workManager.workTaskExecutor.executeOnTaskThread {
                workManager.processor.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))
            }
            assertTrue(AppStart.settle { workManager.getWorkInfoById(work.id).get()!!.state.isFinished })
            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()!!.state)

            // WorkManager is one per JVM, bound to the first test's application: the worker saves under that one's files.
            val saved = File(workManager.applicationContext.filesDir, "splash").listFiles().orEmpty().toList()
            assertEquals(saved.toString(), 1, saved.size)
            assertArrayEquals(png, saved.single().readBytes())
            // Named by a new UUID and, where the URL names no extension, .png.
            assertTrue(saved.single().name, Regex("[0-9a-f-]{36}\\.png").matches(saved.single().name))
        } finally {
            shell.setSplash(null)
        }
    }
}
