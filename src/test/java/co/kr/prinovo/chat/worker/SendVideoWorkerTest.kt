package co.kr.prinovo.chat.worker

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chat.ChatSettings
import app.chat.media.ChatMediaRepository
import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chat.repository.ChatRoomLocalDataSource
import app.chat.repository.SendLogLocalDataSource
import app.chat2.ChatRoomLastLogUpdater
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.SendStatus
import app.chatbot.VideoMessageInfo
import app.event.AppEventBus
import chat.repository.ChatHostApis
import chat.repository.ChatRoomRepository
import chat.repository.MediaUploadRepository
import chat.repository.SendLogRepository
import chat.usecase.GetChatRoomUseCase
import co.kr.prinovo.chat.data.local.AppDatabase
import co.kr.prinovo.chat.data.network.MediaUploadApi
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import media.transcode.VideoTranscoder
import mediacapture.EncodeVideoUseCase
import mediacapture.UploadFileUseCase
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import stubs.server.ChatRoutes
import stubs.server.StandInServer
import upload2.FileUploader

// The chat video upload worker sends a queued video (upload file, thumbnail, video message) and
// records why one could not be sent.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendVideoWorkerTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own server user,
     * room and in-memory database from these fields.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val session = server.createUser()
    private val chat = server.area<ChatRoutes>()
    private val room = chat.roomOf(session.user)
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val sendLogRepository = SendLogRepository(SendLogLocalDataSource(database.sendLogDao()))
    private val chatRoomRepository = ChatRoomRepository(ChatRoomLocalDataSource(database.chatRoomDao()))
    private val chatSettings = ChatSettings(context)
    /**
     * Filled only while the subscriber is registered, which only the success test does.
     */
    private val posted = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe
        fun onEvent(event: Any) {
            // The parameter type is Any, so this collects whatever the bus hands to the
            // subscriber; the success test later filters this list by type.
            posted += event
        }
    }

    @After
    fun tearDown() {
        // Runs after both tests, including the failure test, which never registered the
        // subscriber.
        AppEventBus.unregister(subscriber)
        database.close()
        server.close()
    }

    @Test
    fun queuedVideoIsUploadedAndSentToTheRoom() = runBlocking {
        AppEventBus.register(subscriber)
        // 4096 is above the 2048 bytes written below, so the worker passes its size check.
        chatSettings.videoFileLimit = 4096
        val tempLogId = queueVideo(videoFile(bytes = 2048))

        runWorker(tempLogId)

        val log = server.locked { room.logs.last() }
        assertEquals("VIDEO", log.logType)
        assertEquals(tempLogId, log.tempLogId)
        // "0:07" comes from the duration of 7000 registered in videoFile, which is 7 seconds shown
        // as minutes:seconds.
        assertEquals("0:07", log.content["videoLength"])
        // The upload sizes are collected into a set. Finding 2048 in it shows that the video file
        // itself went up at its written size, and the count of 2 below covers it and one more
        // upload.
        val uploaded = chat.uploads.values.map { it.size }.toSet()
        assertTrue("video bytes uploaded", 2048 in uploaded)
        assertEquals(2, chat.uploads.size)
        // After a successful send the local send log row is gone, so the lookup by temp id finds
        // nothing.
        assertNull(sendLogRepository.getSendLogUsingTempChatId(tempLogId))
        // single() fails unless exactly one ChatSender event was posted.
        val sent = posted.filterIsInstance<ChatSender>().single()
        assertEquals(room.chatId, sent.chatId)
        // The event's last log carries the id the server gave the stored log, which ties the bus
        // event to the message the server stored.
        assertEquals(log.id, sent.chatLogs.last().messageId)
    }

    @Test
    fun videoOverTheChatHostsLimitIsMarkedFailedWithTheReason() = runBlocking {
        // 1024 is below the 2048-byte file, which forces the file size limit path.
        chatSettings.videoFileLimit = 1024
        val tempLogId = queueVideo(videoFile(bytes = 2048))

        runWorker(tempLogId)

        // On failure the row is kept and updated rather than deleted, so the !! here expects it to
        // exist.
        val failed = sendLogRepository.getSendLogUsingTempChatId(tempLogId)!!
        assertEquals(SendStatus.FAILED, failed.chatStatus)
        assertEquals(ErrorType.FILE_SIZE_LIMIT, failed.errorType)
        // Nothing reaches the server: there is no VIDEO log and no upload, so the size check
        // happens before any upload.
        assertTrue(server.locked { room.logs.none { it.logType == "VIDEO" } })
        assertTrue(chat.uploads.isEmpty())
    }

    private fun videoFile(bytes: Int): Uri {
        // The random name keeps files from different tests apart in the shared cache directory;
        // each byte is 7.
        val file = File(context.cacheDir, "clip-${UUID.randomUUID()}").apply { writeBytes(ByteArray(bytes) { 7 }) }
        val uri = Uri.fromFile(file)
        // The frame (32x18) and the duration are registered for this uri with Robolectric's media
        // retriever shadow. Retriever reads for this uri then get these values, since the file
        // holds no real video data.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(context, uri), 3000L, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888))
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "7000")
        return uri
    }

    /** What the chat room stores when a video is picked: a sending MY_VIDEO log with its uri. */
    private suspend fun queueVideo(uri: Uri): String {
        // This id is the key that the worker input, the server log's tempLogId and the later send
        // log lookups all share.
        val tempLogId = UUID.randomUUID().toString()
        sendLogRepository.addSendLog(
            ChatMessage2(
                messageId = "1",
                tempMessageId = tempLogId,
                messageSenderType = MessageType.MY_VIDEO,
                messageDate = Date(),
                videoMessageInfo = VideoMessageInfo(videoUri = uri),
                logType = LogType.VIDEO,
            ),
            "cleaning",
            room.chatId,
        )
        return tempLogId
    }

    /**
     * Builds the worker through its constructor and calls doWork inside the caller's runBlocking.
     * The same GetChatRoomUseCase instance goes both to the worker and to ChatRoomLastLogUpdater.
     * Neither test reads the returned Result.
     */
    private suspend fun runWorker(tempLogId: String): ListenableWorker.Result {
        val getChatRoom = GetChatRoomUseCase(chatRoomRepository)
        // workData gets the same "cleaning" value and room.chatId that queueVideo stores, so the
        // worker can find the queued log.
        val worker = SendVideoWorker(
            context,
            workerParameters(SendVideoWorker.workData("cleaning", room.chatId, listOf(tempLogId))),
            sendLogRepository,
            MediaUploadRepository(ChatMediaRepository(ChatHostApis(server, session.authToken).create(MediaUploadApi::class.java))),
            getChatRoom,
            ChatRoomLastLogUpdater(chatRoomRepository, getChatRoom),
            EncodeVideoUseCase(VideoTranscoder(context)),
            UploadFileUseCase(FileUploader()),
            chatSettings,
        )
        return worker.doWork()
    }

    /**
     * Builds WorkerParameters by hand: a random id, no tags, default runtime extras and 0 for both
     * ints. It uses a fresh single-thread executor and the IO dispatcher.
     */
    private fun workerParameters(input: androidx.work.Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                // Returns null because no worker is ever created through this factory.
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
    }
}
