/*
 * Hosts the identity verification navigation graph, starting at the identity input screen.
 * newIntent packs the screen transition type and the register-in-process flag as extras. initViews
 * inflates the graph and sets its start destination, passing those extras on as the start
 * arguments. onCreate only sets the content view from the lazily inflated binding.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityIdentityVerifyBinding
import kr.co.prinovo.common.base.ScreenTransition
import resources.R
import app.util.setStartDestination

class IdentityVerifyActivity :
    IdentityVerifyActivityBase() {

    private val binding: ActivityIdentityVerifyBinding by lazy {
        ActivityIdentityVerifyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Because the cast and the calls below are null-safe, no graph is set if the container is
        // missing or is not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment

        val nav = host?.navController
        val graph = nav?.navInflater?.inflate(R.xml.nav_graph_identity_verify)
        nav?.setStartDestination(R.id.identityInputFragment, graph, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Defaults to BACK_B transition and a false register flag when the caller gives neither.
         */
        fun newIntent(
            context: Context,
            registerInProcess: Boolean = false,
            navigationType: ScreenTransition = ScreenTransition.BACK_B,
        ): Intent =
            Intent(context, IdentityVerifyActivity::class.java)
                .putExtra("EXTRA_NAVI_TYPE", navigationType)
                .putExtra("EXTRA_REGISTER_IN_PROCESS", registerInProcess)
    }
}
