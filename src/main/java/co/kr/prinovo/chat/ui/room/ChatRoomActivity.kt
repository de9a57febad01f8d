/*
 * Shows one chat room and connects three view models to it: the chat room model, which owns the
 * message list, the socket and the reply and scroll state; the FAQ model; and the media model,
 * which handles image sending and failed media messages. Flows and LiveData from these models are
 * observed in observeViewModels. Those observers submit lists to a reverse-layout RecyclerView,
 * toggle the toolbar, input, floating-message and scroll-to-bottom views, and trigger scrolls.
 * User actions go back into the models from adapter callbacks, click listeners, the media selector
 * and the FAQ sheet. The socket is closed in onStop and reopened in onRestart, on network-change
 * events, and when the socket reports Closed or Failure while the network is up. Camera captures
 * keep the pending file in mediaViewModel.sendingMedia across the activity-result round trip, and
 * video uploads are handed to WorkManager.
 */
package co.kr.prinovo.chat.ui.room

import app.chat.adapter.ChatMessageAdapter
import app.chat.adapter.MessageAction
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.media.submit.ImageSubmitContract
import app.chat.model.ChatImagePagingType
import app.chat.model.ErrorType
import app.chat.viewholder.BaseMessageViewHolder
import app.chat.model.FaqItem
import co.kr.prinovo.chat.worker.ChatSender
import co.kr.prinovo.chat.worker.ChatUserType
import app.chatbot.CallAction
import app.chatbot.ChatBotEvent
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.ChatRoomUiState
import app.chatbot.ReplyMessageInfo
import app.chatbot.ScrollToItem
import app.chatbot.SendStatus
import app.chatbot.MessageType
import app.chatbot.VideoMessageInfo
import app.chat.viewmodel.ChatRoomViewModel
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.FaqViewModel
import app.chat.viewmodel.MessageSpacingDecoration
import co.kr.prinovo.chat.ui.video.VideoPreviewActivity
import co.kr.prinovo.chat.ui.video.VideoSubmitContract
import co.kr.prinovo.chat.worker.SendVideoWorker
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.ActivityChatRoomBinding
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.event.BaseEvent
import app.util.addOnInfiniteScrollEvent
import app.util.clearFocusAndHideKeyboard
import app.util.collectLatestWithViewLifeCycle
import app.util.collectWithViewLifeCycle
import app.util.deleteLocalFileUriIfByMyApp
import app.util.expandTouchTargetArea
import app.util.getStatusBarHeight
import app.util.gone
import app.util.hideAndDownAnimation
import app.util.loadImage
import app.util.setFocusAndShowKeyboard
import app.util.setMargin
import app.util.setSimpleTintColor
import app.util.setTextOnClipboard
import app.util.toPx
import app.util.visible
import app.util.visibleAndUpAnimation
import chat.ui.faq.FaqAction
import chat.ui.faq.FaqBottomSheetDialog
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.layoutmanager.TargetPositionLayoutManager
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import app.resources.LiveDataObserver
import chat.ui.observeLoadingAndDialog
import logging.AppLog
import media.image.MediaData
import media.image.MediaType
import media.selector.MediaSelection
import media.selector.MediaSelectionListener
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType
import media.getMediaType
import app.resources7.ColorResources
import app.resources7.DrawableIds
import app.resources7.StringResources
import app.error.ChatScrollState
import app.stomp.model.SocketEvent
import app.uievent.UiEvent
import app.common.ViewTextHelper
import app.common.NetworkMonitor
import app.common.AppHelper
import app.common.SnackbarHelper
import app.common.animationGoneChatDateBubble
import app.common.getSafeIntent
import app.common.ifNotNull
import app.common.onDebouncedClick

/**
 * 채팅방을 보여주는 액티비티
 */
@AndroidEntryPoint
class ChatRoomActivity : BaseChatRoomActivity(), FaqAction, MediaSelectionListener {
    // 채팅 뷰모델
    private val chatViewModel by viewModels<ChatRoomViewModel>()

    // 자주 묻는 질문 뷰모델
    private val faqViewModel by viewModels<FaqViewModel>()

    /**
     * Separate media model: it holds sendingMedia during camera captures, sends images, and
     * handles delete and retry for failed messages whose sender type the chat model does not take.
     */
    private val mediaViewModel by viewModels<ChatViewModel>()
    /**
     * Inflated on first access. onCreate triggers this through setContentView(binding.root), so
     * views exist from then on.
     */
    private val binding by lazy { ActivityChatRoomBinding.inflate(LayoutInflater.from(this)) }

    /**
     * The property getter would otherwise compile to getChatAdapter(), which is the same JVM
     * signature as the private factory method below. Renaming the getter avoids that clash. The
     * adapter is built once, on first use.
     */
    @get:JvmName("chatAdapterInstance")
    private val chatAdapter by lazy { getChatAdapter() }

    /**
     * True only after showScrollBottomButton has shown the button itself. hideScrollBottomButton
     * acts only when this is set, and showFloatingMessage resets it when the floating message
     * takes the button's place.
     */
    private var isScrollBottomButtonShown = false
    /**
     * Holds the most recent sheet made by showFaqBottomSheet, so that onClick can dismiss it after
     * a FAQ is chosen. It is replaced by each new sheet.
     */
    private var faqBottomSheet: FaqBottomSheetDialog? = null

    companion object {
        private const val EXTRA_NAVI_TYPE = "EXTRA_NAVI_TYPE"
        private const val EXTRA_CHAT_ID = "EXTRA_CHAT_ID"
        private const val EXTRA_CHAT_CHANNEL = "EXTRA_CHAT_CHANNEL"

        /**
         * 채팅 Activity 보여주는 intent 생성
         * @param context Context
         * @param channel 채팅 channel
         */
        fun newIntent(
            context: Context, channel: String, chatId: Int? = null, naviType: ScreenTransition = ScreenTransition.BACK_B
        ): Intent {
            // A null chatId leaves no usable int, so onNewIntent reads it back as its default 0
            // and skips the room reset. The channel is the only value every caller must supply.
            val intent = Intent(context, ChatRoomActivity::class.java)
            intent.putExtra(EXTRA_NAVI_TYPE, naviType)
            intent.putExtra(EXTRA_CHAT_ID, chatId)
            intent.putExtra(EXTRA_CHAT_CHANNEL, channel)
            return intent
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The callback reads the file that
     * onTakePhoto put into sendingMedia just before launching.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ImageSubmitContract()) { isOK ->
            // 저장 성공
            if (isOK) {
                // 이미지 전송
                mediaViewModel.sendingMedia?.let {
                    // Uses the one-argument sendImage, unlike the gallery path in sendMediaUris,
                    // which passes false.
                    mediaViewModel.sendImage(it.uri)
                }
                // 타겟 undo
                mediaViewModel.sendingMedia = null
            }
            // 저장 실패
            else {
                // 먼저 URI 삭제
                mediaViewModel.sendingMedia?.uri?.deleteLocalFileUriIfByMyApp(contentResolver)
                // 미디어 선택기 연다
                showMediaPicker(MediaSelection.TAKE_PHOTO)
            }
        }

    /**
     * On success the captured video goes through chatViewModel.sendVideos as a one-item list, the
     * same route gallery videos take. On failure the file made for the capture is deleted, and the
     * picker reopens with the video option preselected.
     */
    private val takeVideoLauncher = registerForActivityResult(
        VideoSubmitContract()
    ) { isFinished ->
        // 저장 성공
        if (isFinished) {
            // 비디오 전송
            mediaViewModel.sendingMedia?.let {
                chatViewModel.sendVideos(listOf(it.uri))
            }
            // 스크롤 하단으로
            mediaViewModel.setScrollPositionBottom()
            // 타겟 undo
            mediaViewModel.sendingMedia = null
        }
        // 저장 실패
        else {
            // 먼저 URI 삭제
            mediaViewModel.sendingMedia?.uri?.deleteLocalFileUriIfByMyApp(contentResolver)
            // 미디어 선택기 연다
            showMediaPicker(MediaSelection.TAKE_VIDEO)
        }
    }

    /**
     * Keyed by error type so that at most one dialog per type is open at once. The weak reference
     * lets a dialog that has been garbage-collected count as absent. Entries are removed on cancel
     * or on the positive button.
     */
    val map = HashMap<ErrorType, WeakReference<MessageDialog>>()

    /**
     * The view model's create() runs before setContentView, and that call is where the lazy
     * binding is first inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatViewModel.create()
        setContentView(binding.root)
    }

    /**
     * 84dp of bottom padding matches setChatPaddingWithFaq and leaves space for the FAQ list while
     * it is visible. The check against true treats an unset LiveData value as disabled.
     */
    override fun initViews() {
        // 자주 묻는 질문 활성화
        if (chatViewModel.faqEnable.value == true) {
            binding.rvFaq.visible()
            binding.rvChat.setPadding(
                binding.rvChat.paddingLeft,
                binding.rvChat.paddingTop,
                binding.rvChat.paddingRight,
                84.toPx(context = binding.rvChat.context)
            )
        }

        // 첫화면 버튼 보임
        if (chatViewModel.showGoToFirst.value) {
            binding.layoutToolbar.layoutToFirst.visible()
        }

        // Starts with the input unfocused, so the keyboard does not open by itself.
        binding.layoutInput.inputText.clearFocus()
    }

    /**
     * Wires every model output to the UI. Flows collected with the Latest variant drop unfinished
     * work when a newer value arrives, while scrollToBottom, scrollToTarget and handlePushData use
     * the plain variant and handle each emission.
     */
    override fun observeViewModels() {
        observeLoadingAndDialog(chatViewModel)
        observeLoadingAndDialog(mediaViewModel)

        // 날짜 보여줌
        chatViewModel.currentMessageDate.observe(this) {
            // updateDateBubble shows the date only while showScrollDate is true, which the scroll
            // listener sets during a drag and clears when scrolling goes idle.
            updateDateBubble(it)
        }

        // 채팅방 제목 이름
        chatViewModel.roomTitle.observe(this) {
            updateToolbarTitle(it)
        }

        // 소켓이 끊기면 네트워크 사용 가능할 때 다시 연결
        chatViewModel.socketState.observe(this) { status ->
            if ((status == SocketEvent.Closed || status == SocketEvent.Failure) &&
                NetworkMonitor.isNetworkAvailable(this)
            ) {
                // Reconnects only when the network is reported available. Otherwise the
                // NETWORK_CHANGED event in onEvent handles the reconnect later.
                chatViewModel.connectChatSocket()
            }
        }

        // 채팅 데이터 리스트
        collectLatestWithViewLifeCycle(chatViewModel.chatMessageState, Lifecycle.State.STARTED) { chatMessageList ->
            chatAdapter.submitList(chatMessageList) {
                // The submitList callback runs after the diff is applied to the adapter, so
                // decorations, scroll targets and positions below refer to the new list.
                // Decorations are invalidated so that offsets are computed again for the changed
                // items.
                binding.rvChat.invalidateItemDecorations()
                // A pending scroll target takes priority over staying pinned to the bottom. The
                // bottom scroll is skipped when the update came from paging.
                if (chatViewModel.suspendScrollTarget != null) {
                    // suspendScrollTarget is a mutable property of another class, so Kotlin cannot
                    // smart-cast it after the null check. Reading it again into a local with an
                    // elvis return keeps the value non-null for the call.
                    val suspendScrollTarget = chatViewModel.suspendScrollTarget ?: return@submitList
                    scrollToTargetItem(suspendScrollTarget)
                } else if (chatViewModel.isScrollBottom &&
                    !chatViewModel.isLoadingByScroll
                ) {
                    chatViewModel.setScrollPositionBottom()
                }
                // Runs after every submission, whichever branch was taken, so the paging flag only
                // affects the single list update it belongs to.
                chatViewModel.clearLoadingByScroll()
            }
        }

        // 채팅 방이 갱신되고 최신 입력 기록을 가져옴
        chatViewModel.lastInputMessage.observe(this, LiveDataObserver {
            // Restores the draft that onPause saved through setLastInputMessage. Setting the text
            // also triggers the TextWatcher, which enables or disables the send button to match.
            binding.layoutInput.inputText.setText(it)
        })

        // 채팅 방 스크롤 상태
        collectLatestWithViewLifeCycle(chatViewModel.chatRoomScrollState, Lifecycle.State.STARTED) { state ->
            if (state != ChatScrollState.BOTTOM && state != ChatScrollState.NONE) {
                // Any state other than BOTTOM or NONE means the list is away from the newest
                // messages.
                showScrollBottomButton()
            } else {
                hideScrollBottomButton()
            }
        }

        // 채팅 방 UI 상태 - 툴바 액션 타입
        collectLatestWithViewLifeCycle(chatViewModel.chatRoomUiState, Lifecycle.State.STARTED) {
            // Only the toolbar action type is used from this state.
            applyChatRoomUiState(it)
        }

        // 자주 묻는 질문 리스트
        faqViewModel.faqList.observe(this) {
            // setFaqList binds the items and the click routing for each item.
            setFaqList(it)
        }

        // 전체 공지
        chatViewModel.globalNotice.observe(this) {
            // Shows the notice bar and fills it from the received notice.
            binding.viewNotice.visible()
            binding.viewNotice.setUiOfNotice(it)
            binding.viewNotice.apply {
                visible()
                setUiOfNotice(it)
            }
        }

        // 플로팅 메시지
        collectLatestWithViewLifeCycle(chatViewModel.floatingMessage) { chatBotEvent ->
            applyFloatingMessage(chatBotEvent)
        }

        mediaViewModel.showSendingVideoErrorDialog.observe(this, LiveDataObserver {
            // A NETWORK error becomes a snackbar, and every other type becomes a dialog that is
            // not duplicated (see showErrorDialog).
            showErrorDialog(it)
        })

        faqViewModel.needAppendList.observe(this) {
            // Messages produced by the FAQ model are appended to the chat model's list, which
            // stays the single source for the adapter.
            chatViewModel.addNewMessage(it)
        }

        faqViewModel.setScrollPositionBottom.observe(this, LiveDataObserver {
            // The FAQ model only asks for a scroll. The chat model carries it out through its
            // scrollToBottom flow.
            chatViewModel.scrollToBottomMessage()
        })

        mediaViewModel.needAppendList.observe(this) {
            // Media messages join the same list as chat and FAQ messages.
            chatViewModel.addNewMessage(it)
        }

        mediaViewModel.setScrollPositionBottom.observe(this, LiveDataObserver {
            // Both sendMediaUris and the video-capture callback call setScrollPositionBottom, and
            // the request reaches the list through this observer.
            chatViewModel.scrollToBottomMessage()
        })

        // Fetching FAQs and setting the 84dp padding happen each time this changes to true.
        // Turning it off hides the list and returns to 24dp.
        chatViewModel.faqEnable.observe(this) { enable ->
            if (enable) {
                binding.rvFaq.visible()
                faqViewModel.getFaqs()
                setChatPaddingWithFaq()
            } else {
                binding.rvFaq.gone()
                setChatPaddingDefault()
            }
        }

        collectLatestWithViewLifeCycle(chatViewModel.inputEnableState) {
            // The same function disables input at the start of setupInput. This collector enables
            // or disables it afterwards.
            applyInputEnabled(it)
        }

        // The safe cast turns a missing notification service into null, in which case clearing is
        // skipped.
        chatViewModel.clearNotification.observe(this, LiveDataObserver {
            // alarm 관련 메시지 해제
            val notificationManager: NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                chatViewModel.clearNotification(notificationManager)
            }
        })

        chatViewModel.activeChatId.observe(this) {
            // Runs on each new active chat id, including after resetChatRoom in onNewIntent
            // changes the room.
            chatViewModel.trackEnterChatroom(it)
        }

        mediaViewModel.retryVideoUri.observe(this, LiveDataObserver {
            // The retry value arrives as a string and is parsed back into a Uri before the video
            // is sent again.
            chatViewModel.sendVideos(listOf(Uri.parse(it)))
        })

        chatViewModel.sendVideoWorkerData.observe(this, LiveDataObserver {
            // The model prepares the worker's input Data, and this activity schedules the work
            // request.
            enqueueSendVideoWorker(it)
        })

        collectLatestWithViewLifeCycle(chatViewModel.showGoToFirst, Lifecycle.State.STARTED) {
            // Shows or hides the toolbar shortcut to the first screen. initViews also sets it once
            // from the flow's current value.
            if (it) {
                binding.layoutToolbar.layoutToFirst.visible()
            } else {
                binding.layoutToolbar.layoutToFirst.gone()
            }
        }

        collectLatestWithViewLifeCycle(chatViewModel.replyMessageId, Lifecycle.State.STARTED) {
            // The return-to-reply shortcut exists only while a reply target id is set. Dragging
            // the list clears that id (see the scroll listener).
            if (it != null) {
                binding.layoutReturnToReplyMessage.root.visible()
            } else {
                binding.layoutReturnToReplyMessage.root.gone()
            }
        }

        collectLatestWithViewLifeCycle(chatViewModel.replyState, Lifecycle.State.STARTED) {
            // A null state leaves reply mode (see applyReplyState).
            applyReplyState(it)
        }

        collectWithViewLifeCycle(chatViewModel.handlePushData) { pushData ->
            binding.root.postDelayed({ AppEventBus.post(pushData) }, 200L)
        }

        // faq sheet 보여주기
        collectLatestWithViewLifeCycle(faqViewModel.showFaqModal) {
            // The pair carries the channel code first and the FAQ list second.
            showFaqBottomSheet(it.first, it.second)
        }

        // faq sheet 보여주기
        collectLatestWithViewLifeCycle(chatViewModel.showFaqModal) {
            // The chat model only signals here. Opening the sheet is left to faqViewModel, the
            // same call that a FAQ item with id 0 makes in setFaqList.
            faqViewModel.showFaqModal()
        }

        chatViewModel.shakeChatMessageId.observe(this, LiveDataObserver { id ->
            // 리스트 조회
            val index = chatAdapter.currentList.indexOfFirst {
                // Only ChatMessage2 items carry a messageId, so other item types are skipped.
                it is ChatMessage2 && it.messageId == id
            }
            if (index != -1) {
                // findViewHolderForAdapterPosition returns null for items that are not laid out,
                // so a message that is off screen does not shake.
                val message = binding.rvChat.findViewHolderForAdapterPosition(index)
                if (message is BaseMessageViewHolder) {
                    message.shakeView()
                }
            }
        })

        collectWithViewLifeCycle(chatViewModel.scrollToBottom) {
            // Stopping any fling first keeps an ongoing scroll from overriding the jump.
            binding.rvChat.stopScroll()
            val layoutManager = binding.rvChat.layoutManager
            if (layoutManager is TargetPositionLayoutManager) {
                // 하단 스크롤
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                return@collectWithViewLifeCycle
            }
        }

        collectWithViewLifeCycle(chatViewModel.scrollToTarget) { scrollToItem ->
            scrollToTargetItem(scrollToItem)
        }
    }

    /**
     * Looks up the item by uniqueId and scrolls it to the start edge, or to half the list height
     * when middle is set. For example, if rvChat is 1200px tall and middle is true, the offset is
     * 600. If the item is not in the current list, nothing is cleared.
     */
    private fun scrollToTargetItem(scrollToItem: ScrollToItem) {
        val layoutManager = binding.rvChat.layoutManager
        if (layoutManager is TargetPositionLayoutManager) {

            // 리스트 조회
            val index = chatAdapter.currentList.indexOfFirst {
                it.uniqueId == scrollToItem.itemId
            }

            // 대상이 있다면 그대로 타겟 스크롤
            if (index != -1) {
                // The target is cleared only after the scroll has been issued, so a request that
                // misses stays pending.
                layoutManager.setTargetStartPos(index, if (scrollToItem.middle) binding.rvChat.height / 2 else 0)

                // 스크롤 했다면 타겟을 초기화한다
                chatViewModel.clearScrollTarget()
            }
        }
    }

    /**
     * Also shifts the toolbar below the status bar. Its top margin becomes the existing margin
     * plus the status bar height, so a 16px margin with a 63px bar gives 79px.
     */
    override fun setOnClickListener() {
        binding.run {
            layoutToolbar.root.setMargin(
                left = layoutToolbar.root.marginStart,
                top = (layoutToolbar.root.marginTop + this@ChatRoomActivity.getStatusBarHeight()),
                right = layoutToolbar.root.marginEnd,
                bottom = layoutToolbar.root.marginBottom
            )
        }

        // Touching the chat list hides the keyboard.
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, binding.rvChat)

        binding.btnScrollBottom.root.onDebouncedClick {
            chatViewModel.scrollToBottomMessage()
            // Hides the button right away instead of waiting for the scroll state to change.
            binding.btnScrollBottom.root.gone()
        }

        binding.layoutFloatingMessage.root.onDebouncedClick {
            chatViewModel.scrollToBottomMessage()
        }

        //toolbar
        binding.layoutToolbar.btnBack.onDebouncedClick {
            onBackPressedDispatcher.onBackPressed()
        }

        setupInput()
        setupRecyclerView()
        // Combining navigation-bar and IME insets gives, for each side, the larger of the two. The
        // bottom padding therefore follows the keyboard when it is open and the navigation bar
        // otherwise. For example, at density 3 the base is 24px, so a 48px bar gives 72px and a
        // 900px keyboard gives 924px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutInput.root) { pView, insets ->
            val navigationInsets = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
            )

            val basePadding = 8.toPx(context = this)
            pView.setPadding(
                pView.paddingLeft,
                pView.paddingTop,
                pView.paddingRight,
                basePadding + navigationInsets.bottom
            )
            // Returning the insets without consuming them lets child views still receive them.
            insets
        }
        // 첫화면 이동
        binding.layoutToolbar.layoutToFirst.onDebouncedClick {
            // Handled by the model, which also drives showGoToFirst.
            chatViewModel.clickFirstChatbotButton()
        }

        // 답장 메시지로 돌아가기
        binding.layoutReturnToReplyMessage.root.onDebouncedClick {
            // Scrolls back to the message that the reply points to.
            chatViewModel.clickReturnToReplyMessage()
        }

        binding.layoutReplyMessage.ivReplyClose.onDebouncedClick {
            // Leaving reply mode reaches the UI through replyState, which resolves to null.
            chatViewModel.turnOffReplyMode()
        }
    }

    override fun onStop() {
        super.onStop()
        // The socket is closed whenever the activity is no longer visible.
        chatViewModel.disconnectChatSocket()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when returning from a stopped state, so it pairs with onStop and
        // never makes the first connection.
        chatViewModel.connectChatSocket()
    }

    /**
     * Hides the FAQ list and the first-screen shortcut and returns the list padding to 24dp.
     * onPause undoes the FAQ part.
     */
    override fun onScreenShown() {
        // 자주 묻는 질문 버튼
        if (chatViewModel.faqEnable.value == true) {
            binding.rvFaq.gone()
            binding.rvChat.setPadding(
                binding.rvChat.paddingLeft,
                binding.rvChat.paddingTop,
                binding.rvChat.paddingRight,
                24.toPx(context = binding.rvChat.context)
            )
        }
        binding.layoutToolbar.layoutToFirst.gone()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stay time is tracked before the model is cleared, the same order onNewIntent uses before
        // resetting the room.
        chatViewModel.trackStayTime()

        chatViewModel.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The channel may be null when the extra is missing. All three models receive the same
        // value.
        val channel = intent.getStringExtra(EXTRA_CHAT_CHANNEL)
        chatViewModel.updateChannel(channel)
        faqViewModel.updateChannel(channel)
        mediaViewModel.updateChannel(channel)

        // A chat id of 0, including one left absent by newIntent, keeps the current room. Any
        // other id closes the socket, tracks stay time and resets the room to that id.
        val chatId = intent.getIntExtra(EXTRA_CHAT_ID, 0)
        if (chatId != 0) {
            chatViewModel.disconnectChatSocket()
            chatViewModel.trackStayTime()
            chatViewModel.resetChatRoom(chatId)
        }
    }

    /**
     * 채팅방 화면 비활성화 될 때 호출
     */
    override fun onPause() {
        // Hides the keyboard, brings the FAQ list back with its 84dp padding, and saves the draft
        // text. The lastInputMessage observer restores that draft later.
        super.onPause()
        // 포커스 해제 및 키보드 숨김
        binding.layoutInput.inputText.clearFocusAndHideKeyboard(this)

        if (chatViewModel.faqEnable.value == true) binding.rvFaq.visible()

        // 자주 묻는 질문 버튼
        binding.rvChat.run {
            if (chatViewModel.faqEnable.value == true) {
                setPadding(
                    paddingLeft, paddingTop, paddingRight,
                    84.toPx(context = context)
                )
            }
        }
        // The draft is stored as a plain string, so it is an empty string when the input is empty.
        chatViewModel.setLastInputMessage(binding.layoutInput.inputText.text.toString())
    }

    /**
     * Branches test either by type (is) or by equality with a constant. A ChatSender event is
     * applied only when it belongs to the chat currently shown.
     */
    override fun onEvent(eventObject: Any) {
        super.onEvent(eventObject)
        when (eventObject) {
            is BaseEvent -> {
                when (eventObject.typeId) {
                    BaseEvent.AUTHTOKEN_INVALID -> {
                        // An invalid auth token closes the room.
                        finish()
                    }
                }
            }

            BaseEvent.NETWORK_CHANGED -> {
                if (NetworkMonitor.isNetworkAvailable(this)) {
                    chatViewModel.connectChatSocket()
                }
            }

            is ChatSender -> {
                if (eventObject.chatId == chatViewModel.chatId) {
                    chatViewModel.addNewMessage(eventObject.chatLogs)
                }
            }

            ChatUserType.NETWORK_CONNECTION -> {
                // NETWORK maps to a snackbar in showErrorDialog, not a dialog.
                mediaViewModel.setShowSendingVideoErrorDialog(ErrorType.NETWORK)
            }

            ChatUserType.TRY_LATER -> mediaViewModel.throwTryLaterError()
        }
    }

    /**
     * Idle hides the floating message and brings the scroll-to-bottom button back when the list is
     * away from the bottom. A Message event animates the bar in only if it is hidden, so later
     * messages just replace the avatar and text in place.
     */
    private fun applyFloatingMessage(chatBotEvent: ChatBotEvent) {
        when (chatBotEvent) {
            is ChatBotEvent.Idle -> {
                binding.layoutFloatingMessage.root.hideAndDownAnimation(
                    translationY = 5f.toPx(context = this@ChatRoomActivity)
                )
                // The check is repeated here because showScrollBottomButton will not show the
                // button while the floating message is visible.
                val scrollState = chatViewModel.chatRoomScrollState.value
                if (scrollState != ChatScrollState.BOTTOM &&
                    scrollState != ChatScrollState.NONE) {
                    showScrollBottomButton()
                }
            }

            is ChatBotEvent.Message -> {
                if (!binding.layoutFloatingMessage.root.isVisible) {
                    // Pending animations on both views are cleared so that an unfinished hide
                    // cannot run over the new show.
                    binding.btnScrollBottom.root.clearAnimation()
                    binding.layoutFloatingMessage.root.clearAnimation()
                    binding.layoutFloatingMessage.root.visibleAndUpAnimation(
                        translationY = -5f.toPx(context = this@ChatRoomActivity),
                        onStart = { showFloatingMessage() }
                    )
                }

                // The avatar is loaded only when a thumbnail URL exists. Otherwise the previous
                // image stays.
                chatBotEvent.message.senderInfo?.thumbnailUrl?.let {
                    binding.layoutFloatingMessage.viewProfile.ivProfile.loadImage(it)
                }
                binding.layoutFloatingMessage.content.text = chatBotEvent.message.chatMessage
            }
        }
    }

    /**
     * The floating message and the scroll-to-bottom button are kept mutually exclusive, and the
     * flag is reset so the button can be shown again later.
     */
    private fun showFloatingMessage() {
        binding.layoutFloatingMessage.root.visible()
        binding.btnScrollBottom.root.gone()
        isScrollBottomButtonShown = false
    }

    /**
     * 채팅방 상태 처리
     */
    private fun applyChatRoomUiState(chatRoomUIState: ChatRoomUiState) {
        // 툴바 액션 설정
        chatRoomUIState.apply {
            // setToolbarAction shows or hides the toolbar action button for this type.
            setToolbarAction(toolbarActionType)
        }
    }

    /**
     * Adapter 갖고 오기
     * @return Adapter 인스턴스
     */
    private fun getChatAdapter(): ChatMessageAdapter {
        // The adapter receives the screen width in pixels.
        val screenSize = this.resources.displayMetrics.widthPixels
        val adapter = ChatMessageAdapter(screenSize) { action ->
            when (action) {
                is MessageAction.MessageClick -> {
                    // A message tap opens the delete-or-resend dialog for that message.
                    showMessageRetryDialogInternal(action.chatMessage)
                }
                is MessageAction.ImageClick -> {
                    // 이미지 클릭
                    action.chatMessage.imageMessageInfo?.let {
                        // Without a message id the slide viewer is not opened.
                        val messageId = it.messageId ?: return@let
                        startActivity(
                            ImageSlideActivity.newIntent(
                                this,
                                ChatImagePagingType(
                                    chatViewModel.chatId,
                                    chatViewModel.channel,
                                    messageId
                                )
                            )
                        )
                    }
                }

                is MessageAction.ButtonClickAction -> {
                    // 버튼 클릭
                    chatViewModel.clickCTalkButton(action.logId, action.cTalkButton)
                }

                is MessageAction.VideoClick -> {
                    // 비디오 클릭
                    ifNotNull(action.chatMessage.videoMessageInfo, chatViewModel.chatId, chatViewModel.channel) { message, chatId, channel ->
                        startVideoPreview(message, chatId, channel)
                    }
                }

                is MessageAction.MarketClick -> {
                    // 마켓 클릭
                    startActivity(AppHelper.getPackageMarketDetailIntent(this))
                }

                is MessageAction.ReplyAction -> {
                    // Jumps to the original of a reply, passing along the replying message's id,
                    // unless the reply itself failed to send.
                    action.chatMessage.replyMessageInfo?.let { info ->
                        // 전송 실패한 답장은 무시하자
                        if (action.chatMessage.chatStatus != SendStatus.FAILED) {
                            chatViewModel.moveToReplyMessage(info.replyLogId, action.chatMessage.messageId)
                        }
                    }
                }

                is MessageAction.ChatbotAction -> {
                    // 챗봇 클릭
                    chatViewModel.clickChatbotButton(action.logId, action.chatBotButton)
                }

            }
        }

        return adapter
    }

    /**
     * 채팅 리사이클러뷰 설정 & 기능 정의
     */
    private fun setupRecyclerView() {
        binding.rvChat.apply {
            // reverseLayout draws adapter position 0 at the bottom and fills upward.
            // Scroll-to-bottom and the first-visible-position report both depend on that.
            val layoutManager = TargetPositionLayoutManager(this)
            layoutManager.setInitialPrefetchItemCount(6)
            layoutManager.reverseLayout = true

            this.layoutManager = layoutManager
            this.adapter = chatAdapter
            // Size is declared fixed, and item animations are turned off by setting itemAnimator
            // to null, so list updates apply without change animations.
            this.setHasFixedSize(true)
            this.itemAnimator = null

            // 하단에서부터 paging
            this.addOnInfiniteScrollEvent(
                beforePagingCount = 5,
                topScroll = {
                    AppLog.debug("bottom paging")
                    chatViewModel.getPrevChatMessage()
                },
                bottomScroll = {
                    AppLog.debug("top paging")
                    chatViewModel.getNextChatMessage()
                },
                isReverseLayout = true
            )

            // Drives the date bubble, clears the reply shortcut and reports scroll position and
            // scroll limits to the model.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when(newState) {
                        // 스크롤 안되는 최초 상태
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The date bubble is only shown while scrolling, so idling turns it
                            // off.
                            chatViewModel.setShowScrollDate(false)
                        }

                        // 사용자에 의해 화면이 드래그 되는 상태
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // A manual drag drops the return-to-reply target, which hides its
                            // shortcut.
                            chatViewModel.clearReplyMessageId()
                            chatViewModel.setShowScrollDate(true)
                        }

                        // 사용자에 의해 화면이 드래그된 이후 자체 관성으로 화면이 움직이고 있는 상태
                        RecyclerView.SCROLL_STATE_SETTLING -> { }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // With reverse layout, the first visible position is the lowest visible item.
                    // The value is 0 if the layout manager is not a LinearLayoutManager.
                    chatViewModel.setLastVisiblePosition((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)
                    // 스크롤 가능한지 처리
                    chatViewModel.setScrollState(
                        canScrollUp = recyclerView.canScrollVertically(-1), // 위로 스크롤 가능 여부
                        canScrollDown = recyclerView.canScrollVertically(1) // 아래로 스크롤 가능 여부
                    )
                }
            })

            // 아이템 전후에 마진을 주기 위해 사용
            this.addItemDecoration(MessageSpacingDecoration())

            // 롱클릭 context 처리
            this@ChatRoomActivity.registerForContextMenu(this)
        }
    }


    /**
     * input 세팅
     */
    private fun setupInput() {
        // Input starts disabled until inputEnableState enables it.
        applyInputEnabled(false)
        binding.layoutInput.apply {
            inputText.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // isBlank treats whitespace-only text as empty, so "   " keeps the send button
                    // disabled and greyed.
                    val isBlank = editable == null || editable.isBlank()
                    binding.layoutInput.btnEnter.isEnabled = !isBlank
                    binding.layoutInput.btnEnter.setSimpleTintColor(if (!isBlank) ColorResources.BTN_Primary else ColorResources.BTN_DisabledSubdued)
                    chatViewModel.onInputTextChange(editable.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            btnEnter.isEnabled = false

            // Clearing the text after sending runs afterTextChanged again, which disables the send
            // button.
            btnEnter.onDebouncedClick {
                chatViewModel.sendMessage(inputText.text.toString())
                inputText.setText("")
            }
            btnCamera.onDebouncedClick {
                // null opens the picker with no option preselected.
                showMediaPicker(selected = null)
            }

            // 카메라에 터치 영역을 조금 넓게 잡는다
            val padding = 10.toPx(this@ChatRoomActivity)
            // Adds 10dp to each side of the camera button's touch area without changing its drawn
            // size.
            btnCamera.expandTouchTargetArea(left = padding, top = padding, right = padding, bottom = padding)

            // Focus changes are passed to the model.
            inputText.setOnFocusChangeListener { _, hasFocus ->
                chatViewModel.onInputFocusChange(hasFocus)
            }
        }
    }

    /**
     * 자주 묻는 질문 설정
     */
    private fun setFaqList(faqList: List<FaqItem>) {
        // Id 0 is a special item that opens the full FAQ sheet. Any other id sends that FAQ
        // directly.
        binding.rvFaq.setItems(faqList) { faqItem ->
            when (faqItem.id) {
                0 -> {
                    // faq sheet 보여주기
                    faqViewModel.showFaqModal()
                }
                else -> {
                    // 문구 보냄
                    faqViewModel.sendFaq(faqItem.id)
                }
            }
        }
    }

    /**
     * 자주 묻는 질문을 선택 했을 경우
     */
    override fun onClick(faq: FaqItem) {
        // The sheet is dismissed before the chosen FAQ is sent.
        faqBottomSheet?.dismiss()
        faqViewModel.sendFaq(faq.id)
    }

    /**
     * 에러 타입에 따라 알림 또는 에러 다이얼로그 표시
     */
    private fun showErrorDialog(errorType: ErrorType) {
        // For non-network errors, a dialog for the type is made only if the map has no live one.
        // For example, two SERVER errors in a row show a single dialog. The entry is removed when
        // that dialog is cancelled or confirmed, which allows the next one.
        when(errorType) {
            ErrorType.NETWORK -> {
                AppEventBus.post(UiEvent.SnackbarEvent(getString(errorType.stringRes), DrawableIds.ic_warning_s24))
            }
            else -> {
                val dialog = map[errorType]?.get()
                if (dialog == null) {
                    val newDialog = MessageDialog(this).apply {
                        description(errorType.stringRes)
                        setCancelable(true)
                        setOnCancelListener { map.remove(errorType) }
                        positiveButton {
                            this.dismiss()
                            map.remove(errorType)
                        }
                    }

                    map[errorType] = WeakReference(newDialog)
                    newDialog.show()
                }
            }
        }
    }

    /**
     * 입력창 enable/disable 상태 적용
     */
    private fun applyInputEnabled(isEnable: Boolean) {
        // The camera is made non-clickable rather than disabled, and its tint switches between two
        // color resources. The text field, hint color and hint string switch with it.
        binding.layoutInput.apply {
            btnCamera.isClickable = isEnable
            btnCamera.setSimpleTintColor(if (isEnable) ColorResources.b_0_40 else ColorResources.b_0_20)

            inputText.isEnabled = isEnable
            inputText.setHintTextColor(if (isEnable) ResourcesCompat.getColor(resources, ColorResources.b_0_40, null) else ResourcesCompat.getColor(resources, ColorResources.b_0_20, null))
            inputText.hint = if (isEnable) getString(StringResources.hint_input_chatting) else getString(StringResources.txt_chat_hint_input_disabled)
        }
    }

    /**
     * selected preselects an option in the picker. The capture callbacks use this to reopen on the
     * same option after a failed capture.
     */
    private fun showMediaPicker(selected: MediaSelection?) {
        // dialog 생성
        val mediaPickerDialog =
            MediaSelectorDialog.newInstance(
                MediaSelectorType.ALL,
                selected
            )

        mediaPickerDialog.showDialogSafely(supportFragmentManager)
    }

    /**
     * Up to 10 items are sent, so 10 goes through and 11 shows a guide dialog. That dialog cannot
     * be cancelled, and its button reopens the picker on the album option before it is dismissed.
     */
    override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
        // 한번에 10개 제한
        if (selectedMediaDataList.size <= 10) {
            sendMediaUris(selectedMediaDataList.toList().map { it.uri })
        } else {
            MessageDialog(this).show {
                description(StringResources.sending_media_message_limit_guide_msg)
                setCancelable(false)
                positiveButton {
                    showMediaPicker(MediaSelection.ALL_ALBUM)
                    dismiss()
                }
            }
        }
    }

    /**
     * Images are sent one at a time, in order, as they are met. Videos are collected and sent in a
     * single call, and types that are neither are dropped. For example, [image, video, image,
     * video] gives two sendImage calls and one sendVideos call with two URIs.
     */
    private fun sendMediaUris(mediaUris: List<Uri>) {
        // 비디오만 따로 모은다
        val videoUris = mutableListOf<Uri>()

        mediaUris.forEach { uri ->
            when (uri.getMediaType(this)) {
                MediaType.Image -> {
                    mediaViewModel.sendImage(uri, false)
                }

                MediaType.Video -> {
                    try {
                        // Take persistable URI permission
                        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        // For a URI that offers no persistable grant, the SecurityException is
                        // logged and the video is still queued.
                        AppLog.debug("Exception while taking persistable URI permission for $uri")
                    }
                    videoUris.add(uri)
                }

                else -> {
                    // 다른 타입은 무시
                }
            }
        }

        if (videoUris.isNotEmpty()) {
            chatViewModel.sendVideos(videoUris)
        }

        // Requests a scroll to the bottom even when every URI was an unsupported type.
        mediaViewModel.setScrollPositionBottom()
    }

    override fun onTakePhoto(photoData: MediaData) {
        // Set before launching so the result callback can find the file that the capture writes
        // to.
        mediaViewModel.sendingMedia = photoData
        takePhotoLauncher.launch(Pair(photoData.uri, ScreenTransition.BACK_W))
    }

    override fun onTakeVideo(videoData: MediaData) {
        mediaViewModel.sendingMedia = videoData
        takeVideoLauncher.launch(Pair(videoData.uri, ScreenTransition.BACK_W))
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The adapter records which item was long-pressed. It stays null if no position was
        // recorded.
        val position = chatAdapter.longClickPosition
        when (item.itemId) {
            // Item id 1 copies that message's text and confirms with a snackbar anchored above the
            // input bar.
            1 -> {
                if (position != null) {
                    setTextOnClipboard(chatViewModel.getCopiedText(position))
                    SnackbarHelper.make(
                        binding.rootLayout, getString(StringResources.message_chat_copy),
                        Snackbar.LENGTH_SHORT,
                        false
                    )?.apply {
                        setAnchorView(binding.layoutInput.root)
                    }?.show()
                }
            }
        }

        // Returns the superclass result even after handling the copy.
        return super.onContextItemSelected(item)
    }

    override fun onContextMenuClosed(menu: Menu) {
        super.onContextMenuClosed(menu)
        // Clears the long-press position so a later menu cannot act on a stale item.
        chatAdapter.clearLongClickPosition()
    }

    /**
     * 전송 실패 메시지의 삭제/재전송 다이얼로그
     */
    private fun showMessageRetryDialogInternal(chatMessage: ChatMessage2) {
        // Tapping outside closes the dialog without deleting or resending.
        MessageDialog(this).show {
            description(text = getString(StringResources.message_retry))
            setCanceledOnTouchOutside(true)
            negativeButton(text = getString(StringResources.common_delete)) {
                deleteFailedMessage(chatMessage)
                dismiss()
            }
            positiveButton(text = getString(StringResources.common_resend)) {
                retrySendFailedMessage(chatMessage)
                dismiss()
            }
        }
    }

    private fun deleteFailedMessage(message: ChatMessage2) {
        // Only ME messages are deleted through the chat model, and every other sender type goes to
        // the media model.
        when (message.messageSenderType) {
            MessageType.ME -> {
                chatViewModel.deleteFailedMessage(message)
            }
            else -> {
                mediaViewModel.deleteFailedMessage(message)
            }
        }
    }

    private fun retrySendFailedMessage(message: ChatMessage2) {
        // ME and REPLY messages are resent by the chat model, and every other sender type by the
        // media model.
        when (message.messageSenderType) {
            MessageType.ME, MessageType.REPLY -> {
                chatViewModel.retrySendFailedMessage(message)
            }
            else -> {
                mediaViewModel.retrySendFailedMessage(message)
            }
        }
    }

    private fun applyReplyState(state: ReplyMessageInfo?) {
        binding.run {
            // A non-null state shows the quoted message, hides the camera and enables the input
            // even if inputEnableState had disabled it, then focuses it with the keyboard open. A
            // null state clears the draft, which also disables send through the TextWatcher, hides
            // the bar and restores the camera.
            state?.let {
                layoutReplyMessage.root.visible()
                layoutReplyMessage.tvReplyButtonText.text = state.replyLogMsg
                layoutReplyMessage.tvReplyMessageContent.text = state.content

                layoutInput.btnCamera.gone()
                layoutInput.inputText.isEnabled = true
                layoutInput.inputText.setFocusAndShowKeyboard(this@ChatRoomActivity)
            } ?: run {
                layoutInput.inputText.text.clear()
                layoutReplyMessage.root.gone()
                layoutInput.inputText.clearFocusAndHideKeyboard(this@ChatRoomActivity)
                layoutInput.btnCamera.visible()
            }
        }
    }

    /**
     * 채팅 방 날짜 업데이트
     */
    private fun updateDateBubble(date: String) {
        // Date updates that arrive while the list is not being scrolled are ignored.
        if (chatViewModel.showScrollDate.value == true) {
            // animationGoneChatDateBubble is called right after the text is set.
            binding.tvDate.text = date
            // 날짜 보여줌
            binding.tvDate.animationGoneChatDateBubble()
        }
    }

    /**
     * 툴바 제목 업데이트
     */
    private fun updateToolbarTitle(title: String) {
        binding.layoutToolbar.run {
            // 타이틀
            tvTitle.text = title
        }
    }

    /**
     * 84dp of bottom padding while the FAQ list is shown. initViews and onPause use the same
     * value.
     */
    private fun setChatPaddingWithFaq() {
        binding.rvChat.setPadding(
            binding.rvChat.paddingLeft,
            binding.rvChat.paddingTop,
            binding.rvChat.paddingRight,
            84.toPx(this)
        )
    }

    /**
     * 24dp of bottom padding without the FAQ list, as in onScreenShown.
     */
    private fun setChatPaddingDefault() {
        binding.rvChat.setPadding(
            binding.rvChat.paddingLeft,
            binding.rvChat.paddingTop,
            binding.rvChat.paddingRight,
            24.toPx(this)
        )
    }

    private fun setToolbarAction(chatRoomToolbarActionType: CallAction) {
        val btnAction = binding.layoutToolbar.btnAction
        // Only CALL shows the button. Each emission sets the click listener again, replacing the
        // previous one.
        when (chatRoomToolbarActionType) {
            // 고객센터
            CallAction.CALL -> {
                btnAction.visible()
                btnAction.setImageResource(chatRoomToolbarActionType.iconRes)
                btnAction.onDebouncedClick {
                    onCallClick()
                }
            }

            else -> btnAction.gone()
        }
    }

    private fun onCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. If
        // getSafeIntent returns null, nothing happens.
        val call = Uri.fromParts("tel", chatViewModel.callCenterNumber, null)
        val callIntent = getSafeIntent(Intent(Intent.ACTION_DIAL, call), this)
        if (callIntent != null) {
            startActivity(callIntent)
        }
    }

    /**
     * 스크롤 하단 버튼 보여짐 처리
     */
    private fun showScrollBottomButton() {
        // 플로팅 메세지
        if (!isScrollBottomButtonShown
            && !binding.layoutFloatingMessage.root.isVisible
            && !binding.btnScrollBottom.root.isVisible
        ) {
            // Shown only when neither this button nor the floating message is visible and the flag
            // is clear, so repeated scroll states do not restart it.
            isScrollBottomButtonShown = true
            binding.btnScrollBottom.root.visible()
            binding.layoutFloatingMessage.root.hideAndDownAnimation(
                translationY = 5f.toPx(context = this@ChatRoomActivity)
            )
        }
    }

    /**
     * 스크롤 하단 버튼 안보여짐 처리
     */
    private fun hideScrollBottomButton() {
        // Hides only a button that showScrollBottomButton showed, as recorded by the flag.
        if (isScrollBottomButtonShown) {
            isScrollBottomButtonShown = false

            binding.btnScrollBottom.root.gone()
        }
    }

    private fun enqueueSendVideoWorker(workData: Data) {
        // Each call enqueues a separate, non-unique request. Linear backoff starting at 10 seconds
        // gives retry delays of about 10, 20 and 30 seconds. The request runs as expedited and
        // falls back to regular work when the expedited quota is used up.
        val videoWorkRequest = OneTimeWorkRequestBuilder<SendVideoWorker>()
            .setInputData(workData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        WorkManager.getInstance(this)
            .enqueue(videoWorkRequest)
    }

    private fun startVideoPreview(videoMessageInfo: VideoMessageInfo, chatId: Int, channelCode: String) {
        // Opens the video preview for this message with its chat id and channel.
        startActivity(VideoPreviewActivity.newIntent(this, videoMessageInfo, chatId, channelCode))
    }

    private fun showFaqBottomSheet(channelCode: String, faqList: List<FaqItem>) {
        // A new sheet is created on every request, and the field keeps only the latest one for
        // onClick to dismiss.
        faqBottomSheet = FaqBottomSheetDialog.newInstance(channelCode, faqList)
        faqBottomSheet?.showDialogSafely(supportFragmentManager)
    }
}
