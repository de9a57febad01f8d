package co.kr.prinovo.chat.worker

/**
 * Posted on the app event bus when the worker could not send a video: because the network is down,
 * or for another reason (try again later).
 */
enum class ChatUserType {
    NETWORK_CONNECTION,
    TRY_LATER,
}
