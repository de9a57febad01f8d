/*
 * Shows the LandaVo main layout through view binding. The companion builds the launch intent,
 * which carries the auth state and a close-style transition extra. It also holds the
 * IS_CALL_REGISTER key that the account input fragment uses as a navigation argument.
 */
package kr.co.prinovo.user.presentation.view.landavo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import landavo.LandaVoAuthState
import app.databinding.LandaVoMainBinding
import kr.co.prinovo.common.base.ScreenTransition

class LandaVoMainActivity :
    LandaVoBaseActivity() {
    /**
     * The lazy delegate defers inflation until onCreate first reads binding, after layoutInflater
     * is available.
     */
    private val binding: LandaVoMainBinding by lazy { LandaVoMainBinding.inflate(layoutInflater) }
    override fun onInitViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        const val IS_CALL_REGISTER = "IS_CALL_REGISTER"

        fun newIntent(context: Context, authState: LandaVoAuthState): Intent {
            return Intent(context, LandaVoMainActivity::class.java).apply {
                putExtra("EXTRA_CONNECT_PAY_AUTH_STATE", authState)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }
}
