package kr.co.prinovo.user.presentation.base

/** What the web screen does for its bridge: route a push link, download a card receipt, upload an image. */
interface WebBridgeHandler {
    fun dealWithPushEvent(pushString: String)
    fun downloadCardReceipt(url: String)
    fun uploadImage(argument: String)
}
