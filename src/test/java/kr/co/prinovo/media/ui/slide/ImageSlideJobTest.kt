/*
 * Opens the image slide activity on a list of two server images, with index 1 chosen. It then
 * waits until the slider's adapter holds both images and the item at position 1 is on screen.
 */
package kr.co.prinovo.media.ui.slide

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import media.image.ImageViewState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The image viewer opened on a list of images (ImageSlideActivity.newIntent) pages through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ImageSlideJobTest {
    @Test
    fun opensOnTheChosenImageOfTheList() {
        // A new server user's token is stored before the activity starts.
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val images = listOf(StandIn.server.url("files/a.png"), StandIn.server.url("files/b.png"))
        // The index is zero-based, so 1 picks b.png, the second image.
        val intent = ImageSlideActivity.newIntent(AppStart.app, ImageViewState.ListType(images, 1))
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val slider = AppStart.activityOf(scenario).findViewById<RecyclerView>(R.id.rvImageSlider)!!
            assertTrue("both images paged, the second shown", AppStart.settle {
                // Both conditions must hold together: two items in the adapter and a shown view at
                // position 1.
                slider.adapter?.itemCount == 2 && slider.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true
            })
        }
    }
}
