/*
 * Shows a list of term URLs in a RecyclerView. newIntent packs the list and a back transition type
 * into the intent. onCreate reads the list into termUrls, and onSaveInstanceState writes it back
 * out under the same key. initViews binds termUrls to a TermUrlAdapter, so the list only appears
 * if onCreate has filled termUrls before initViews runs.
 */
package kr.co.prinovo.user.presentation.view.setting.servicepolicy

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.theme.BaseToolbarActivity
import app.databinding.ServicePolicyBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.TermUrl
import res.R
import ui.terms.TermUrlAdapter

class ServicePolicyActivity : BaseToolbarActivity() {

    companion object {
        /**
         * The list goes in under "EXTRA_LIST", the key that onCreate and onSaveInstanceState also
         * use.
         */
        fun newIntent(context: Context, list: ArrayList<TermUrl>): Intent {
            val intent = Intent(context, ServicePolicyActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            intent.putParcelableArrayListExtra("EXTRA_LIST", list)
            return intent
        }
    }

    override val layoutResId = R.layout.activity_service_policy

    private var termUrls: ArrayList<TermUrl>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getter, and older versions use the deprecated untyped
        // one. The saved state is read only when the intent gives null.
        termUrls = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("EXTRA_LIST", TermUrl::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<TermUrl>("EXTRA_LIST")
        }) ?: savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("EXTRA_LIST", TermUrl::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<TermUrl>("EXTRA_LIST")
            }
        }
    }

    /**
     * Stores the current termUrls, which may be null, so onCreate can restore it from
     * savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putParcelableArrayList("EXTRA_LIST", termUrls)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // Keep the list clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding<ServicePolicyBinding>().root) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding<ServicePolicyBinding>().recyclerView.updatePadding(bottom = navigationBars.bottom)
            // The insets are returned unconsumed, so the root's children still receive them.
            insets
        }
        // When termUrls is null, no adapter is set and the list stays empty.
        termUrls?.let {
            binding<ServicePolicyBinding>().recyclerView.adapter =
                TermUrlAdapter(this, it)
        }
    }
}
