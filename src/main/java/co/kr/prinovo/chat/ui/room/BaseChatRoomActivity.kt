package co.kr.prinovo.chat.ui.room

import kr.co.prinovo.common.base.BaseActivity

/**
 * The chat room's base: the app's base activity, with the room's hooks run once the views exist
 * (observe the view models, then attach the listeners) and the app events handed to [onEvent].
 */
abstract class BaseChatRoomActivity : BaseActivity() {
    protected abstract fun observeViewModels()

    protected abstract fun setOnClickListener()

    open fun onEvent(eventObject: Any) {}

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeViewModels()
        setOnClickListener()
    }

    override fun handleUiEvent(event: Any) {
        super.handleUiEvent(event)
        onEvent(event)
    }
}
