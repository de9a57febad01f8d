/*
 * Trampoline activity for push-notification intents, handling both the first delivery in onCreate
 * and later ones in onNewIntent. If the main activity is alive, the intent's extras are mapped to
 * push data and handed to PushRouter. Otherwise it starts SplashActivity carrying the same extras.
 * In both cases it finishes itself, even if routing throws.
 */
package kr.co.prinovo.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.common.AppForegroundMonitor
import app.push.mapping.mapperToPushData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.presentation.view.splash.SplashActivity

@AndroidEntryPoint
class PushRouterActivity : BasePushRouterActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PushRouterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        routeIntent(intent)
    }

    private fun routeIntent(intent: Intent) {
        // Routing runs in lifecycleScope, so the work is cancelled if this activity is destroyed
        // first.
        lifecycleScope.launch {
            try {
                if (AppForegroundMonitor.isMainActivityAlive()) {
                    val extra = intent.extras
                    // An intent with no extras routes nothing but still reaches finish.
                    if (extra != null) {
                        // Every string extra becomes a push-data field.
                        extra.mapperToPushData().also {
                            PushRouter.process(it, this@PushRouterActivity)
                        }
                    }
                } else {
                    SplashActivity.newIntent(this@PushRouterActivity).apply {
                        // Null extras become an empty bundle, so the splash screen always receives
                        // a bundle.
                        putExtras(intent.extras ?: Bundle())
                        // CLEAR_TOP with SINGLE_TOP reuses an existing splash instance instead of
                        // stacking a new one.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(this)
                    }
                }
            } finally {
                finish()
            }
        }
    }
}
