/*
 * Runs the welfare business verification flow inside a navigation host and starts it at the email
 * verification fragment. newIntent stores an optional email. onCreate turns off decor fitting so
 * content draws behind the system bars, then sets the inflated binding as the content view.
 * initViews looks up the NavHostFragment, inflates the flow's graph, and sets its start
 * destination with a bundle built from the email.
 */
package kr.co.prinovo.user.presentation.view.setting.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import app.databinding.WelfareBusinessVerifyBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.setting.welfare.email.WelfareEmailVerifyFragment
import res.R
import app.util.setStartDestination

class WelfareBusinessVerifyActivity : WelfareBusinessVerifyActivityBase() {
    companion object {
        fun newIntent(context: Context, email: String?): Intent {
            val intent = Intent(context, WelfareBusinessVerifyActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            intent.putExtra("EXTRA_WELFARE_EMAIL", email)
            return intent
        }
    }

    /**
     * The layout is inflated on first access, which happens in onCreate when setContentView asks
     * for the root.
     */
    private val binding: WelfareBusinessVerifyBinding by lazy {
        WelfareBusinessVerifyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
    }

    override fun initViews() {
        // If the container is not a NavHostFragment, the safe calls make every later step a no-op,
        // so no start destination is set.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment
        val navController = navHostFragment?.navController
        val navGraph =
            navController?.navInflater?.inflate(R.xml.nav_graph_welfare_business_verify)
        // The email can be null, because newIntent accepts null and getStringExtra returns null
        // for a missing extra. Whatever value it has is passed unchanged to getBundle.
        navController?.setStartDestination(
            R.id.welfareEmailVerifyFragment,
            navGraph,
            WelfareEmailVerifyFragment.getBundle(
                intent.getStringExtra(
                    "EXTRA_WELFARE_EMAIL"
                )
            )
        )
    }
}
