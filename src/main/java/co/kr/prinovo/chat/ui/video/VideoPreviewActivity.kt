/*
 * Shows a video message's thumbnail and lets the user play it in an external viewer or save it
 * through the system DownloadManager. The view model's videoInfo loads the thumbnail and starts
 * playback. The save button runs a storage permission flow before asking the view model to
 * download. DownloadManager results come back through a broadcast receiver, which matches them
 * against the task id held in the view model. That receiver is registered only between onResume
 * and onPause, so completions that arrive while the screen is paused are not handled here.
 */
package co.kr.prinovo.chat.ui.video

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.util.observeLoadingAndDialog
import app.chat.binding.ActivityVideoPreviewBinding
import app.chatbot.ChatEvent
import app.chatbot.VideoMessageInfo
import app.common.onDebouncedClick
import app.chat3.showSnackbar
import app.resources.LiveDataObserver
import app.resources7.ColorResources
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.util.gone
import app.util.isNetworkConnected
import app.util.loadImageWithOutCenterCrop
import app.util.setStatusBarDarkTextColor
import app.util.visible
import app.video.VideoDownloadViewModel
import co.kr.prinovo.chat.data.model.table.VideoCache
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.permission.PermissionActivity
import logging.AppLog

class VideoPreviewActivity : VideoBaseActivity<ActivityVideoPreviewBinding>() {

    companion object {
        /**
         * Builds the launch intent. The chat id extra is added only when it is non-null, so a
         * reader cannot tell a missing id from any particular default. The transition type is
         * always BACK_W.
         */
        fun newIntent(
            context: Context,
            videoInfo: VideoMessageInfo,
            currentChatId: Int?,
            channel: String
        ): Intent {
            return Intent(context, VideoPreviewActivity::class.java).apply {
                putExtra("EXTRA_VIDEO_INFO", videoInfo)
                putExtra("EXTRA_CHAT_CHANNEL", channel)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_W)
                if (currentChatId != null) {
                    putExtra("EXTRA_CHAT_ID", currentChatId)
                }
            }
        }
    }

    /**
     * Shared by every path below: it holds videoInfo, the current download task id and videoTask,
     * which together decide what happens when a download finishes.
     */
    private val viewModel: VideoDownloadViewModel by viewModels()

    /**
     * 클라이언트 권한이 분실된 경우 설정 앱으로 이동
     */
    private val settingsPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPermissionResult(result)
    }

    /**
     * Receives the PermissionActivity outcome. settingsPermission receives the return from the
     * system app-details screen, and onPermissionResult then re-runs the permission request
     * whatever the result was.
     */
    private val permissionResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleStoragePermissionResult(this, result)
    }

    override val layoutResId: Int = LayoutIds.activity_video_preview

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        initToolbar()
        expendContentAreaUntilToolbarWithOutInsetConsume()
        setStatusBarDarkTextColor(false)
        setToolbarColorUsingRes(ColorResources.b_0_60)

        // Clicks are debounced for 3 seconds. From Android Q up, the write-permission check is
        // skipped and the download starts at once. Below Q, the permission is requested first, and
        // a granted result calls downloadVideo() without the true argument.
        binding.navigationBar.tvSave.onDebouncedClick(3000L) {
            when {
                hasWriteStoragePermission() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    showProgressbar()
                    viewModel.downloadVideo(true)
                }

                else -> requestStoragePermission()
            }
        }

        // A tap on the thumbnail flips the toolbar and the play icon together, so they stay in the
        // same visible state.
        binding.ivThumbnail.setOnClickListener {
            binding.apply {
                navigationBar.root.visibility =
                    if (navigationBar.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                ivPlay.visibility = if (ivPlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Toggle system bars
            binding.root.postDelayed({
                // Runs 100 ms after the tap, so the system bars change after the view visibility
                // update.
                setSystemBarsVisible(!isSystemBarsVisible())
            }, 100)
        }

        @Suppress("ClickableViewAccessibility")
        binding.ivPlay.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val uri = viewModel.videoInfo.value
                    uri?.videoUrl?.let { playVideo(it) }
                }
            }
            return@setOnTouchListener true
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)

        // Each time videoInfo emits a non-null value, playback starts immediately through
        // playVideo and the thumbnail loads. Either step is skipped if its URL is null.
        viewModel.videoInfo.observe(this) {
            it?.let {
                it.videoUrl?.let {
                    playVideo(it)
                }
                it.thumbnailUrl?.let {
                    binding.ivThumbnail.loadImageWithOutCenterCrop(it)
                }
            }
        }

        viewModel.successSaveVideo.observe(this, LiveDataObserver { isSuccess ->
            if (isSuccess) {
                // Runs in lifecycleScope, so the 2-second banner is cancelled with the activity.
                // The thumbnail is not clickable while the banner shows, so a tap cannot bring
                // back the play icon in the meantime.
                lifecycleScope.launch {
                    binding.apply {
                        ivThumbnail.isClickable = false
                        ivPlay.gone()
                        layoutVideoSaveSuccess.root.visible()
                        delay(2000L)
                        layoutVideoSaveSuccess.root.gone()
                        ivPlay.visible()
                        ivThumbnail.isClickable = true
                    }
                }
            } else {
                showSaveFailedMessage()
            }
        })

        viewModel.cachedUri.observe(this, LiveDataObserver {
            onVideoInfoLoaded(it)
        })

        viewModel.showSnackbar.observe(this, LiveDataObserver {
            onShowSnackbarMessage(it.toString())
        })
    }

    override fun onEvent(eventObject: Any) {
        super.onEvent(eventObject)
        // Only event 1010 is handled here. The download is queried by id, and if it has not
        // reached STATUS_SUCCESSFUL, it is removed, the spinner is hidden and the network dialog
        // is shown. If there is no DownloadManager, no task id or no row, nothing happens.
        if (eventObject == 1010) {
            // 다운로드가 완료되지 않았으면 작업을 취소하고 네트워크 안내를 띄운다
            with(getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager) innerWith@{
                if (this == null) return@innerWith
                val taskId = viewModel.downloadVideoTaskId ?: return@innerWith
                val cursor = this.query(DownloadManager.Query().setFilterById(taskId))
                if (cursor != null && cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val downloadStatus = cursor.getInt(statusIndex)
                    cursor.close()
                    if (downloadStatus != DownloadManager.STATUS_SUCCESSFUL) {
                        viewModel.downloadVideoTaskId?.let { remove(it) }
                        hideProgressbar()
                        viewModel.showNetworkConnectionDialog()
                    }
                }
                cursor?.close()
            }
        }
    }

    /**
     * The progress bar is hidden for every completion broadcast, including ones for unrelated
     * downloads. Only the id matching viewModel.downloadVideoTaskId is acted on after that.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent) {
            hideProgressbar()
            with(getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager) innerWith@ {
                if (this == null) return@innerWith
                val downloadTaskId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                val taskId = viewModel.downloadVideoTaskId ?: return@innerWith
                if (taskId != downloadTaskId) return@innerWith

                val query = DownloadManager.Query()
                query.setFilterById(downloadTaskId)
                val cursor = this.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(statusIndex)
                    cursor.close()
                    when (status) {
                        // videoTask chooses the follow-up. With Retry, the view model is told the
                        // download completed. With Dismiss, the file URI is stored in the view
                        // model and opened in a viewer. Any other value only hides the spinner.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            val uri = getUriForDownloadedFile(downloadTaskId)

                            if (viewModel.videoTask == ChatEvent.Retry.INSTANCE) {
                                viewModel.completeDownload()
                            }

                            if (viewModel.videoTask == ChatEvent.Dismiss.INSTANCE) {
                                viewModel.setDownloadVideo(uri!!)
                                openVideoUri(uri)
                            }
                        }

                        // Pending, paused and running statuses are ignored. Only a failed status
                        // shows the save-failed snackbar.
                        DownloadManager.STATUS_FAILED -> showSaveFailedMessage()
                        else -> Unit
                    }
                }
                cursor?.close()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. The receiver is live only while the activity is
        // in the foreground.
        unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun setBackPressedCallback() {
        // Hides the progress bar before finishing, so the spinner is cleared on a back press even
        // while a fetch or download is still running.
        onBackPressedDispatcher.addCallback(this) {
            hideProgressbar()
            finish()
        }
    }

    /**
     * Hides the spinner shown by playVideo. The cached URI string is opened only when it is
     * present. If videoUri is null, the user sees nothing further.
     */
    private fun onVideoInfoLoaded(videoInfo: VideoCache) {
        hideProgressbar()
        videoInfo.videoUri?.let {
            Uri.parse(it)?.let { uri ->
                openVideoUri(uri)
            }
        }
    }

    private fun onShowSnackbarMessage(message: String) {
        hideProgressbar()
        showSnackbar(binding.rootLayout, message)
    }

    /**
     * Receives this activity explicitly as context. RESULT_CANCELED sends the user to the app's
     * system settings page, and on return onPermissionResult asks again. Result codes other than
     * OK and CANCELED are ignored.
     */
    private fun handleStoragePermissionResult(context: VideoPreviewActivity, result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> context.viewModel.downloadVideo()
            Activity.RESULT_CANCELED -> {
                settingsPermission.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${context.packageName}")
                    )
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE 권한 체크
     */
    private fun hasWriteStoragePermission(): Boolean {
        // Checked against baseContext. It only matters below Android Q, because the save handler
        // bypasses it from Q upward.
        return ContextCompat.checkSelfPermission(
            baseContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 권한 요청
     */
    private fun requestStoragePermission() {
        // setIgnoreRational(true) and the two dialogs configure PermissionActivity. The result
        // comes back through permissionResult.
        permissionResult.launch(
            PermissionActivity.newIntent(
                context = this,
                builder = PermissionActivity.Builder().apply {
                    permissions(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    setIgnoreRational(true)
                    rationalDialog(
                        "권한요청",
                        "비디오 저장을 위해서는 저장소 권한이 필요합니다.",
                        "확인"
                    )
                    denialDialog(
                        "권한요청",
                        "[설정]>[권한]에서 저장소 권한을 허용하시면 사진을 저장하실 수 있습니다.",
                        "확인",
                        "취소"
                    )
                }
            )
        )
    }

    private fun onPermissionResult(result: ActivityResult) {
        requestStoragePermission()
    }

    /**
     * Opens the file with any app that accepts video/mp4, granting it read and write access to the
     * URI. If no such app exists, the error is only logged and the user gets no message.
     */
    private fun openVideoUri(uri: Uri) {
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "video/mp4")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }.apply {
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                AppLog.error(e)
            }
        }
    }

    /**
     * Unlike openVideoUri, this checks connectivity first, because it streams a remote URL. When
     * offline, it shows the network dialog and does not start the viewer.
     */
    private fun openVideoUrl(uri: String) {
        if (!isNetworkConnected()) {
            viewModel.showNetworkConnectionDialog()
            return
        }

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri.toUri(), "video/mp4")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }.apply {
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                AppLog.error(e)
            }
        }
    }

    private fun showSaveFailedMessage() {
        showSnackbar(
            binding.rootLayout,
            StringResources.txt_video_save_failed
        )
    }

    /**
     * 지정한 상태의 다운로드가 있는지 확인한다.
     */
    private fun isDownloadInStatus(statusFlags: Int): Boolean {
        // Returns false when the DownloadManager service is unavailable. Otherwise it is true when
        // the status query returns at least one row of any download, not only this screen's task.
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            ?: return false
        val query = DownloadManager.Query()
        query.setFilterByStatus(statusFlags)

        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close()
            return true
        }
        cursor?.close()

        return false
    }

    /**
     * There are three paths. The URL is streamed directly when the manufacturer string is exactly
     * "Google", or when any download is currently running. Otherwise a progress bar is shown and
     * fetchVideoInfo is called. That bar is later hidden by onVideoInfoLoaded, a snackbar message,
     * a download broadcast or a back press.
     */
    private fun playVideo(url: String) {
        when {
            Build.MANUFACTURER == "Google" -> {
                openVideoUrl(url)
                return
            }

            isDownloadInStatus(DownloadManager.STATUS_RUNNING) -> {
                openVideoUrl(url)
                return
            }

            else -> {
                showProgressbar(true)
                viewModel.fetchVideoInfo()
            }
        }
    }
}
