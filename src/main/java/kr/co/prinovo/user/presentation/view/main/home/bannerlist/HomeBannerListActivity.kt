/*
 * Shows the home banner list as a Compose screen inside a shared compose layout, under a toolbar
 * title with status-bar padding; callers launch it through newIntent, which stores the screen
 * transition type as an extra.
 */
package kr.co.prinovo.user.presentation.view.main.home.bannerlist

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.home.bannerlist.HomeBannerListScreen
import app.home.bannerlist.HomeBannerViewModel
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition

class HomeBannerListActivity : Hilt_HomeBannerListActivity() {
	companion object {
		fun newIntent(
			context: Context,
			navigationType: ScreenTransition = ScreenTransition.BACK_B,
		): Intent {
			val intent = Intent(context, HomeBannerListActivity::class.java)
			// Whatever reads the transition type back must use this same literal key.
			intent.putExtra("EXTRA_NAVI_TYPE", navigationType)
			return intent
		}
	}
	
	/**
	 * The observer and the Compose screen share this one lazily created instance.
	 */
	val viewModel: HomeBannerViewModel by viewModels()
	
	override fun onPostCreateHook() {
		super.onPostCreateHook()
		
		observeLoadingAndDialog(viewModel)
	}
	
	override fun initViews() {
		setPaddingTopStatusBar()
		
		val title = getString(StringResources.txt_home_banner_list)
		setToolbarTitle(title)
		
		
		// The binding type assumes the inflated layout is the one returned by layoutResId.
		binding<LayoutComposeBinding>().composeView.setContent {
			PrinoVoTheme {
				HomeBannerListScreen(viewModel)
			}
		}
	}
	
	override val layoutResId: Int get() {
		return LayoutIds.layout_compose
	}
}
