package co.kr.prinovo.chat.ui.room

import android.app.Activity
import android.Manifest
import androidx.lifecycle.Lifecycle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import co.kr.prinovo.chat.ui.video.VideoSubmitActivity
import co.kr.prinovo.chat.worker.SendVideoWorker
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import kr.co.prinovo.common.permission.PermissionActivity
import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.chat.viewholder.ImageMessageViewHolder
import app.util.getCacheFileProviderImageUri
import app.chat.model.ChatImagePagingType
import app.chatbot.MessageItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes

/**
 * The chat in the room the chat list opens (ChatRoomActivity.newIntent): the room subscribes to its socket,
 * a typed message goes to the chat host, and it and a counsellor's reply show in the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatRoomJobTest {
    @Test
    fun aSentMessageAndTheCounsellorsReplyShowInTheRoom() {
        // The server is reached through StandIn.server in every test, so a new user keeps this
        // test's room and logs apart from other tests.
        val room = roomOfNewUser()

        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // The input and buttons are looked up by id on the real activity, so a renamed id in
            // the layout fails here.
            val input = activity.findViewById<EditText>(R.id.inputText)!!
            // One subscriber means the room's socket subscription reached the host; the input is
            // only enabled after that, so typing earlier could be lost.
            assertTrue("subscribed and open for input", AppStart.settle { chat.subscriberCount(room.chatId) == 1 && input.isEnabled })
            assertTrue("the chatbot's greeting shows", AppStart.settle { "무엇을 도와드릴까요?" in AppStart.visibleTexts() })

            // The text is typed into the field and sent with the enter button, as a user would.
            input.setText("청소 시간을 바꾸고 싶어요")
            activity.findViewById<android.view.View>(R.id.btnEnter)!!.performClick()
            // room.logs is what the host stored. A USER entry with the text proves the REST send
            // arrived before the counsellor replies.
            assertTrue("the chat host holds it", AppStart.settle { room.logs.any { it.msg == "청소 시간을 바꾸고 싶어요" && it.userType == "USER" } })
            chat.adminSays(room.chatId, "네, 바꿔 드릴게요")

            // The reply reaches the screen only by socket, so seeing both texts shows the
            // subscription delivers messages.
            assertTrue("both show", AppStart.settle { AppStart.visibleTexts().containsAll(listOf("청소 시간을 바꾸고 싶어요", "네, 바꿔 드릴게요")) })
            // The field is cleared after a send.
            assertEquals("", input.text.toString())
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the room decodes the photo (ImageDecoder) before it uploads it
    fun aPhotoTakenFromTheMediaSheetIsUploadedAndSentToTheRoom() {
        val room = roomOfNewUser()
        // The camera permission is granted up front, so the permission screen answers OK without a
        // prompt.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)

        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // The permission screen (camera granted) answers OK, then the camera writes the photo it was given.
            val camera = cameraFromSheet(activity, room, "내용 촬영 사진")
            // The room asks the camera to write to a URI it chose in EXTRA_OUTPUT; the test writes
            // a 64×48 blue JPEG there, as a camera would.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            activity.contentResolver.openOutputStream(photo)!!.use {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The camera's result carries no data, because the photo is already at the output URI.
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            // Tapping labelMenu on the submit screen confirms the photo, and answer passes that
            // screen's result back to the room.
            answer(activity, ImageSubmitActivity::class.java.name) { AppStart.activityOf(it).findViewById<View>(R.id.labelMenu)!!.performClick() }
            assertTrue("the chat host holds the image", AppStart.settle { room.logs.any { it.logType == "IMAGE" && it.userType == "USER" } })
            // The host's image log holds the file URL; its suffix must match a key in uploads,
            // which ties the message to an uploaded file.
            val url = room.logs.last { it.logType == "IMAGE" }.content["url"] as String
            assertTrue("its file was uploaded", chat.uploads.keys.any { url.endsWith(it) })

            // Tapped once sent, the photo opens in the viewer, which pages the room's photos from the host.
            val list = activity.findViewById<RecyclerView>(R.id.rvChat)!!
            // Children are re-read on every call, because the RecyclerView rebinds and recycles
            // views while it settles.
            val sent = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ImageMessageViewHolder>().firstOrNull() }
            // Every queued start is drained, so the later peek can only see the viewer the tap
            // opens.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            // The click is retried inside settle, because the image holder may not be bound or
            // clickable on the first pass.
            assertTrue("the viewer opens", AppStart.settle {
                sent()?.itemView?.findViewById<View>(R.id.media)?.performClick()
                shadowOf(activity).peekNextStartedActivity() != null
            })
            val viewer = shadowOf(activity).nextStartedActivity
            assertEquals(ImageSlideActivity::class.java.name, viewer.component?.className)
            // The viewer is told which host log to start at; it must be the id of the image just
            // sent.
            assertEquals("at the host's log", room.logs.last { it.logType == "IMAGE" }.id, (viewer.getSerializableExtra("EXTRA_SLIDE_IMAGE_TYPE") as ChatImagePagingType).currentImageMessageId)
            // The viewer intent is launched as a screen of its own, so its paging from the host
            // runs.
            ActivityScenario.launch<Activity>(viewer).use { slide ->
                val slider = AppStart.activityOf(slide).findViewById<RecyclerView>(R.id.rvImageSlider)!!
                // A new room has exactly one photo, so the slider pages in one item.
                assertTrue("the sent photo shows", AppStart.settle { slider.adapter?.itemCount == 1 })
            }
        }
    }

    @Test
    fun aNewMessageScrollsTheListToTheBottomWhileTheReadMarkerShows() {
        // The first visit ends once the room has stored a last-read id, after reading up to the
        // greeting.
        val room = roomOfNewUser()
        // A first visit reads the room up to its greeting; the counsellor writes on while the user is away.
        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use {
            assertTrue(AppStart.settle { chat.subscriberCount(room.chatId) == 1 && room.lastReadLogId.isNotEmpty() })
        }
        // Closing the screen must drop the subscription before the counsellor writes, so the
        // twelve messages come back as unread history and not over the socket.
        assertTrue(AppStart.settle { chat.subscriberCount(room.chatId) == 0 })
        (1..12).forEach { chat.adminSays(room.chatId, "안내 $it") }
        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val list = AppStart.activityOf(scenario).findViewById<RecyclerView>(R.id.rvChat)!!
            // findFirstCompletelyVisibleItemPosition on this manager tells whether the newest item
            // is in view.
            val layout = list.layoutManager as LinearLayoutManager
            // Item 0 is the newest message, as the next assertions rely on, so a fully visible
            // position 0 means the user is at the bottom.
            val items = { (list.adapter as ListAdapter<*, *>).currentList }
            assertTrue("the read marker shows, the user at the bottom", AppStart.settle {
                // ReadMessage is the marker between read and unread items; it must be in the list
                // when the screen opens.
                chat.subscriberCount(room.chatId) == 1 && MessageItem.ReadMessage in items() && layout.findFirstCompletelyVisibleItemPosition() == 0
            })
            // The socket brings the new message; the marker stays.
            chat.adminSays(room.chatId, "새 안내")
            // The socket message becomes item 0, and the read marker is not removed by it.
            assertTrue(AppStart.settle { (items().first() as? MessageItem.ChatMessage2)?.chatMessage == "새 안내" && MessageItem.ReadMessage in items() })
            // Two seconds leaves room for the scroll to finish after the list updates.
            assertTrue("the list follows it to the bottom", AppStart.settle(java.time.Duration.ofSeconds(2)) { layout.findFirstCompletelyVisibleItemPosition() == 0 })
        }
    }

    @Test
    fun theFaqSheetListsTheHostsQuestionsAndAPickedOneIsAnswered() {
        val room = roomOfNewUser()
        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use {
            // The FAQ row appears only after the room has loaded and subscribed.
            assertTrue("the FAQ row shows", AppStart.settle { chat.subscriberCount(room.chatId) == 1 && "자주 묻는 질문" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("자주 묻는 질문"))
            // The sheet is compared against the host's own last FAQ entry, not a fixed text.
            val faq = chat.faqs.last()
            // The sheet title "자주묻는 질문" has no space, unlike the row text "자주 묻는 질문".
            assertTrue("the sheet lists the host's questions", AppStart.settle { AppStart.visibleTexts().containsAll(listOf("자주묻는 질문", faq.title)) })
            assertTrue(AppStart.click(faq.title))
            // Picking a question makes the host log its answer, and that answer must show in the
            // room.
            assertTrue("the host answers it", AppStart.settle { room.logs.any { it.msg == faq.answer } && faq.answer in AppStart.visibleTexts() })
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the room decodes the photo (ImageDecoder) before it uploads it
    fun aPhotoPickedFromTheAlbumIsUploadedAndSentToTheRoom() {
        val room = roomOfNewUser()
        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { chat.subscriberCount(room.chatId) == 1 })
            // Unlike the camera items, this path answers no permission screen before the picker
            // starts.
            activity.findViewById<View>(R.id.btnCamera)!!.performClick()
            assertTrue("the media sheet opens", AppStart.settle { AppStart.click("내용 앨범 사진") })
            val picker = next(activity)
            // The system photo picker is started for a result.
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
            // The picker answers with a content URI of a JPEG (here one the app's file provider serves).
            val photo = activity.getCacheFileProviderImageUri()
            activity.contentResolver.openOutputStream(photo)!!.use {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The picked photo comes back as the result's data; no submit screen follows, so the
            // upload starts straight away.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
            assertTrue("the chat host holds the image", AppStart.settle { room.logs.any { it.logType == "IMAGE" && it.userType == "USER" } })
            val url = room.logs.last { it.logType == "IMAGE" }.content["url"] as String
            assertTrue("its file was uploaded", chat.uploads.keys.any { url.endsWith(it) })
        }
    }

    @Test
    fun aMessageTheHostRefusesShowsRetryAndTheRetrySendsIt() {
        val room = roomOfNewUser()

        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val input = activity.findViewById<EditText>(R.id.inputText)!!
            assertTrue(AppStart.settle { chat.subscriberCount(room.chatId) == 1 && input.isEnabled })
            // The host loses the room for a moment: the send is refused.
            chat.rooms.remove(room.chatId)
            input.setText("문 비밀번호 알려드려요")
            activity.findViewById<View>(R.id.btnEnter)!!.performClick()
            // Every window is searched, because a retry control may sit outside the activity's own
            // view tree; only a shown layoutRetry counts.
            val retry = { AppStart.windows().flatMap { retryViews(it) }.firstOrNull { it.isShown } }
            assertTrue("the failed message offers a retry", AppStart.settle { retry() != null })

            // The room is put back before the retry, so the resend can succeed.
            chat.rooms[room.chatId] = room
            retry()!!.performClick()
            // Tapping retry first opens a choice that shows "다시 시도"; "재전송" then resends the
            // message.
            assertTrue(AppStart.settle { "다시 시도" in AppStart.visibleTexts() })
            AppStart.click("재전송")
            assertTrue("the retry reaches the host", AppStart.settle { room.logs.any { it.msg == "문 비밀번호 알려드려요" } })
        }
    }

    @Test
    fun aVideoTakenFromTheMediaSheetIsSentByTheUploadWorker() {
        val room = roomOfNewUser()
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)

        ActivityScenario.launch<Activity>(ChatRoomActivity.newIntent(AppStart.app, "cleaning", room.chatId)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val camera = cameraFromSheet(activity, room, "내용 촬영 동영상")
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.action)
            val video = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The 4096 bytes are only file content; what the app reads about the video comes from
            // the shadow retriever below.
            activity.contentResolver.openOutputStream(video)!!.use { it.write(ByteArray(4096) { i -> i.toByte() }) }
            // What the device's media reader gives for the recorded file: a first frame and its length.
            val source = DataSource.toDataSource(activity, video)
            ShadowMediaMetadataRetriever.addFrame(source, 3000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
            // A duration of "5000" is supplied as metadata text, as the real retriever returns it.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            answer(activity, VideoSubmitActivity::class.java.name) { AppStart.activityOf(it).findViewById<View>(R.id.labelMenu)!!.performClick() }

            // The cast gives access to WorkManager's database and task executor, which runWorker
            // needs.
            val workManager = WorkManager.getInstance(AppStart.app) as WorkManagerImpl
            // Work is looked up by a tag equal to the worker's class name.
            val work = { workManager.getWorkInfosByTag(SendVideoWorker::class.java.name).get().firstOrNull() }
            assertTrue("the room queues the upload", AppStart.settle { work() != null })
            // The queued upload is run here by hand, since it would not otherwise run in the test.
            runWorker(workManager, work()!!.id)
            assertTrue("the chat host holds the video", AppStart.settle { room.logs.any { it.logType == "VIDEO" && it.userType == "USER" } })
            val sent = room.logs.last { it.logType == "VIDEO" }.content
            // Both URLs in the video log must end in a name the host recorded as uploaded.
            assertTrue("video and thumbnail were uploaded", listOf("videoUrl", "thumbnailUrl").all { key -> chat.uploads.keys.any { (sent[key] as String).endsWith(it) } })
        }
    }

    /**
     * Runs the queued work [id] once through this app's own worker factory: Robolectric's job scheduler never runs it,
     * and the JVM's one WorkManager is bound to the first test's application (whose chat database is another one).
     */
    private val chat get() = StandIn.server.area<ChatRoutes>()

    /** The chat room of a user the stand-in has just signed up, whose token the app holds. */
    private fun roomOfNewUser(): ChatRoutes.Room {
        // The token is stored before any screen launches, so the room calls the host as this user.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        return chat.roomOf(session.user)
    }

    private fun runWorker(workManager: WorkManagerImpl, id: UUID) {
        // The app's own configuration supplies the worker factory with the app's dependencies.
        val config = (AppStart.app as Configuration.Provider).workManagerConfiguration
        // The work's input data is read from WorkManager's database on another thread and waited
        // for.
        val input = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input }.get()
        // Attempt count and generation are 0. The progress and foreground updaters throw, so any
        // call to them fails loudly.
        val params = WorkerParameters(
            id, input, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, config.executor, config.workerCoroutineContext, workManager.workTaskExecutor, config.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // The app's factory is tried first, with a reflective default as fallback; the result must
        // be a SendVideoWorker.
        val worker = config.workerFactory.createWorkerWithDefaultFallback(AppStart.app, SendVideoWorker::class.java.name, params) as SendVideoWorker
        // Off the main thread, as WorkManager runs it; the main looper keeps turning meanwhile.
        val result = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
        // The main looper has to keep turning while the worker runs, so completion is polled
        // rather than awaited.
        assertTrue("the worker ends", AppStart.settle { result.isDone })
        // Only success passes; a retry or failure result fails the test.
        assertEquals(ListenableWorker.Result.success(), result.get())
    }

    /**
     * Views are collected depth-first, so retry views inside nested groups are found too.
     */
    private fun retryViews(v: View): List<View> =
        (if (v.id == R.id.layoutRetry) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { retryViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Waits for the room to start a screen for a result, then pops that intent; if none arrives,
     * the !! fails.
     */
    private fun next(activity: Activity) =
        AppStart.settle { shadowOf(activity).peekNextStartedActivityForResult() != null }.let { shadowOf(activity).nextStartedActivityForResult!! }

    /** In [room]'s screen: the camera button, the media sheet's [item], the permission screen; returns the camera the room starts. */
    private fun cameraFromSheet(activity: Activity, room: ChatRoutes.Room, item: String): ShadowActivity.IntentForResult {
        // The camera button is used only once the room is subscribed.
        assertTrue(AppStart.settle { chat.subscriberCount(room.chatId) == 1 })
        activity.findViewById<View>(R.id.btnCamera)!!.performClick()
        // The sheet item is clicked inside settle, because the sheet may need a moment to open.
        assertTrue("the media sheet opens", AppStart.settle { AppStart.click(item) })
        // The permission screen is run with no action, and its result goes back to the room.
        answer(activity, PermissionActivity::class.java.name)
        return next(activity)
    }

    /** Runs the screen [className] the room started ([act] on it), and hands its result back. */
    private fun answer(activity: Activity, className: String, act: (ActivityScenario<Activity>) -> Unit = {}) {
        // The started intent must belong to the expected screen before it is run.
        val started = next(activity)
        assertEquals(className, started.intent.component?.className)
        // The intent runs as a screen of its own, so its result can be read once it finishes.
        ActivityScenario.launchActivityForResult<Activity>(started.intent).use { screen ->
            act(screen)
            // Waits for the screen to finish. The return value is not checked, so a screen that
            // never closes still hands back whatever result it holds.
            AppStart.settle { screen.state == Lifecycle.State.DESTROYED }
            // A null result intent is replaced by an empty Intent, so the room's result handler
            // always gets one.
            shadowOf(activity).receiveResult(started.intent, screen.result.resultCode, screen.result.resultData ?: Intent())
        }
    }
}
