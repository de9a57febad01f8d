/*
 * Walks a finished visit's review into a negative complaint: change manager, confirm, pick the
 * "청소가 덜 됐어요" badge, then open the complaint section. The photo is written to the app's capture
 * uri and handed straight to ReviewImprovementsFragment.onTakePhoto, as a camera result would be.
 * The test waits for one new entry in the chat upload store. Completing without a comment must
 * keep the screen open, and completing with one finishes it. The rating the server stores must
 * then hold the type, badge, text and one image whose file name is among the uploads.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.util.getCacheFileProviderImageUri
import java.time.Duration
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import media.image.MediaData
import media.image.MediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ChatRoutes
import stubs.server.ScheduleRoutes

/** The review's complaint: a finished visit's review turns negative, with a photo through the upload endpoint and the comment a photo needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the app decodes the photo with ImageDecoder, which the legacy shadows can't do
class ComplaintJobTest {
    /**
     * Reads an app string by resource id, so the checks follow the strings the screens show.
     */
    private fun text(id: Int) = AppStart.app.getString(id)

    @Test
    fun aComplaintWithAPhotoNeedsItsCommentAndReachesTheServer() {
        // Books a visit 22 days ahead and marks it finished on the server, so its detail offers
        // the review.
        val id = ScheduleJobs.book(daysAhead = 22)
        StandIn.server.area<ScheduleRoutes>().finish(id)
        // The detail is closed by use once the review intent it started has been taken. The review
        // is then launched on its own.
        val review = ScheduleJobs.openDetail(id, "청소가 끝났어요").use { ScheduleJobs.nextStarted() }
        ActivityScenario.launch<Activity>(review).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { text(StringResources.title_changing_manager) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.title_changing_manager)))
            assertTrue(AppStart.settle { text(StringResources.common_ok) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.common_ok)))
            assertTrue(AppStart.settle { "청소가 덜 됐어요" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("청소가 덜 됐어요"))
            // The complaint section (comment and photos) opens from its title.
            assertTrue(AppStart.click(text(StringResources.title_review_complaints)))
            assertTrue(AppStart.settle { text(StringResources.hint_review_file_complaints) in AppStart.visibleTexts() })
            // The camera's shot: a JPEG written to the app's own capture address, handed to the screen as the camera does.
            val photo = AppStart.app.getCacheFileProviderImageUri()
            AppStart.app.contentResolver.openOutputStream(photo)!!.use {
                // A 40 by 30 image of one colour, compressed as JPEG at quality 90 into the
                // capture uri's stream.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The fragment is found one level down, among each top fragment's child fragments.
            // first() throws if no such fragment is there.
            val screen = (activity as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReviewImprovementsFragment>().first()
            val uploads = StandIn.server.area<ChatRoutes>().uploads
            // Counting from the size before the photo makes the check independent of uploads made
            // earlier.
            val before = uploads.size
            screen.onTakePhoto(MediaData(photo, MediaSource.CAMERA))
            assertTrue(AppStart.settle { uploads.size == before + 1 })
            // The condition is never true, so this just waits the full 600 ms and ignores the
            // result.
            AppStart.settle(Duration.ofMillis(600)) { false }
            // A photo without a comment is held back.
            assertTrue(AppStart.click(text(StringResources.common_complete)))
            assertTrue(AppStart.settle { text(StringResources.subtitle_review_file_complaints) in AppStart.visibleTexts() })
            assertFalse(activity.isFinishing)
            // Types into the first Compose node that offers a SetText action.
            AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString("욕실이 그대로예요"))
            AppStart.settle(Duration.ofMillis(600)) { false }
            assertTrue(AppStart.click(text(StringResources.common_complete)))
            assertTrue(AppStart.settle { activity.isFinishing })
        }
        // The rating must exist, or !! fails here.
        val rating = StandIn.server.area<ScheduleRoutes>().extra(id).rating!!
        // The three fields are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf("NEGATIVE", listOf(11), "욕실이 그대로예요"), listOf(rating.type, rating.badgeIds, rating.text))
        assertEquals(1, rating.images.size)
        // The image reference's part after the last slash must be a key of the upload store, so
        // the stored image is the one this test uploaded.
        assertTrue(StandIn.server.area<ChatRoutes>().uploads.containsKey(rating.images.single().substringAfterLast('/')))
    }
}
