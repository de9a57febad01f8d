/*
 * Shows the chat list as a Compose screen themed with PrinoVoTheme, with ChatListViewModel holding
 * its state. The view model is asked to refresh the list on each resume and again when a
 * BackPressed event arrives. Each resume also records an analytics event.
 */
package co.kr.prinovo.chat.ui.chatlist

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.chat3.BackPressed
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.theme2.PrinoVoTheme
import co.kr.prinovo.chat.base.BaseActivity
import kr.co.prinovo.common.base.ScreenTransition
import app.util.observeLoadingAndDialog

class ChatListActivity : BaseActivity<ChatListViewModel>() {

    override val layoutId = LayoutIds.layout_compose

    private val viewModel: ChatListViewModel by viewModels()

    override fun observeLoading() {
        super.observeLoading()
        observeLoadingAndDialog(viewModel)
    }

    override fun onEvent(eventObject: Any) {
        super.onEvent(eventObject)
        if (eventObject == BackPressed) {
            viewModel.submitViewModelAction(ChatListViewModelAction.RefreshChatList)
        }
    }

    override fun setUi() {
        setPaddingTopStatusBar()
        setToolbarTitle(StringResources.txt_chat)

        (binding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ChatListScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.submitViewModelAction(ChatListViewModelAction.RefreshChatList)

        AnalyticsManager.addEvent("채팅리스트_입장")
    }

    companion object {
        /**
         * The transition type defaults to CLOSE_B and travels as an extra under the key
         * EXTRA_NAVI_TYPE.
         */
        fun newIntent(context: Context, navigationType: ScreenTransition = ScreenTransition.CLOSE_B) = Intent(context, ChatListActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", navigationType)
        }
    }
}
