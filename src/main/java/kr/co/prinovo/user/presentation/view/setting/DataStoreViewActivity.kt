/*
 * Opens a Compose screen that displays the contents of UserDataStore inside the app theme, reached
 * through newIntent with the CLOSE_B transition.
 */
package kr.co.prinovo.user.presentation.view.setting

import android.content.Context
import android.content.Intent
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.UserDataStore
import app.theme2.PrinoVoTheme
import app.datastore.ui.DataStoreScreen

class DataStoreViewActivity : HiltDataStoreViewActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, DataStoreViewActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }

    /**
     * This field must be assigned before the composition first runs; if it is not, reading it in
     * setContent throws UninitializedPropertyAccessException.
     */
    lateinit var userDataStore: UserDataStore

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun initViews() {
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                DataStoreScreen(userDataStore)
            }
        }
    }
}
