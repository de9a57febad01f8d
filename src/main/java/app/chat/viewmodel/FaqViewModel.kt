/*
 * Runs the FAQ part of a chat screen for the inherited channel. It loads FAQ entries, sends a
 * chosen FAQ into the current chat and hands the results to the UI through LiveData and a one-shot
 * flow. getFaqs fills faqList, and showFaqModal reuses that list when it is non-empty. sendFaq
 * reads the current chat id and fetches the room's last log id before sending. It then records the
 * newest returned message id as both last log and read position, requests a scroll to the bottom
 * and publishes the new messages. All work runs inside chatScopeLaunch.
 */
package app.chat.viewmodel

import chat.usecase.GetFaqUseCase
import chat.usecase.SendFaqUseCase
import chat.usecase.GetChatRoomUseCase
import chat.usecase.ReadChatUseCase
import app.chat2.ChatRoomLastLogUpdater
import app.resources.Event
import app.chat.model.FaqItem
import app.chatbot.MessageItem.ChatMessage2
import chat.ui.ChatViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.exception.CommonException

class FaqViewModel constructor(
    private val getFaqUseCase: GetFaqUseCase,
    private val sendFaqUseCase: SendFaqUseCase,
    private val getChatRoomUseCase: GetChatRoomUseCase,
    private val chatIdManager: ChatIdCache,
    private val updateLastLogIdUseCase: ChatRoomLastLogUpdater,
    private val readChatUseCase: ReadChatUseCase,
    savedStateHandle: SavedStateHandle
) : ChatViewModel(savedStateHandle) {

    private val _faqList = MutableLiveData<List<FaqItem>>()
    val faqList: LiveData<List<FaqItem>> get() = _faqList

    private val _needAppend = MutableLiveData<List<ChatMessage2>>()
    val needAppendList: LiveData<List<ChatMessage2>> get() = _needAppend

    private val _scrollPositionBottom = MutableLiveData<Event<Unit>>()
    val setScrollPositionBottom: LiveData<Event<Unit>> get() = _scrollPositionBottom

    private fun setScrollPositionBottom() {
        chatScopeLaunch {
            _scrollPositionBottom.value = Event(Unit)
        }
    }

    fun getFaqs() {
        chatScopeLaunch {
            val result = getFaqUseCase(channel)
            _faqList.postValue(result.faqList)
        }
    }

    fun sendFaq(faqId: Int) {
        chatScopeLaunch {
            val channel = channel
            // The chat id is read once here, so the room fetch, the send and both updates use the
            // same id even if the flow changes meanwhile.
            val chatId = chatIdManager.chatIdFlow.value
            val chatRoom = getChatRoomUseCase(channel, chatId.id)
            val response = sendFaqUseCase(
                channel,
                chatId.id,
                faqId,
                chatRoom.lastLogId
            )

            // An empty reply counts as a failure: CommonException is thrown and no log, read or UI
            // state is touched.
            if (response.isEmpty()) {
                throw CommonException("잠시 후에 다시 시도해주세요.")
            } else {
                // The last returned message is taken as the newest, so replies with ids 10 and 11
                // make 11 the stored last log id and read marker.
                val lastLogId = response.last().messageId

                updateLastLogIdUseCase(
                    channel,
                    chatId.id,
                    lastLogId
                )

                readChatUseCase(
                    channel,
                    chatId.id,
                    lastLogId
                )

                setScrollPositionBottom()

                _needAppend.value = response
            }
        }
    }

    // FAQ 모달
    private val faqModalChannel = Channel<Pair<String, List<FaqItem>>>()
    /**
     * Channel() has no buffer, so each send in showFaqModal waits for a collector, and
     * receiveAsFlow delivers each pair to only one collector.
     */
    val showFaqModal = faqModalChannel.receiveAsFlow()

    fun showFaqModal() {
        chatScopeLaunch {
            val channel = channel
            val currentFaqList = faqList.value
            // A null or empty cached list triggers a fresh fetch, and that result is not stored
            // back into faqList.
            val faqs = if (currentFaqList.isNullOrEmpty()) {
                getFaqUseCase(channel).faqList
            } else {
                currentFaqList
            }
            faqModalChannel.send(channel to faqs)
        }
    }
}
