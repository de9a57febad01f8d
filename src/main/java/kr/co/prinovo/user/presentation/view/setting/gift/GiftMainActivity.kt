/*
 * Hosts the gift screens in one navigation graph and can open straight onto a destination passed
 * in the launching intent. onCreate reads the destination ID and arguments, binds navController,
 * then navigates; onNewIntent repeats this for later intents. Each destination change selects the
 * menu type, the screen transition and the toolbar title. Back presses finish the activity on the
 * main gift screen, go back to the main screen from the success screen, and pop the stack
 * everywhere else.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import analytics.AnalyticsManager
import analytics.TrackData
import app.common.NavAnimations
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import gift.GiftCardViewModel
import giftmenu.GiftBooks
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment
import app.theme.LabelStyle
import app.theme.DefaultState
import res.R

@AndroidEntryPoint
class GiftMainActivity : HiltGiftMainActivity() {

    override val layoutResId: Int = R.layout.activity_gift_main

    // 인텐트로 전달받은 이동 목적지 ID와 인자
    private var destinationId: Int = 0
    /**
     * An ID of 0 means no target, because navigation only happens when the ID is greater than 0.
     */
    private var destinationArgs: Bundle? = null

    // 네비 호스트 컨트롤러
    private lateinit var navController: NavController

    /**
     * Feeds the status bar colour that onPostCreateHook passes to setToolbarColor.
     */
    private val viewModel: GiftCardViewModel by viewModels()

    /**
     * Each intent replaces both fields, so a later intent without EXTRA_DEST_ID leaves the current
     * screen in place; navController is already set because onCreate ran first.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        destinationId = intent.getIntExtra("EXTRA_DEST_ID", 0)
        destinationArgs = intent.getBundleExtra("EXTRA_DEST_BUNDLE")
        if (destinationId > 0) {
            navController.navigate(destinationId, destinationArgs)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("선물하기 화면")
        // The order matters: the extras must be read before navigateToDestination uses them, and
        // setNavStatus must assign the lateinit navController before any navigate call.
        setDeepLinkParams()
        // 감싸준 네비 호스트 상태 설정
        setNavStatus()
        // 설정 된 목적지로 바로 이동
        navigateToDestination()
    }

    override fun onPostCreateHook() {
        viewModel.statusBarColorData.observe(this) {
            setToolbarColor(it)
        }
    }

    override fun initViews() {
        setPaddingTopStatusBar()
    }

    private fun setDeepLinkParams() {
        // If the extra is missing, the field keeps its default of 0, so no navigation happens.
        if (intent.hasExtra("EXTRA_DEST_ID")) {
            destinationId = intent.getIntExtra("EXTRA_DEST_ID", 0)
        }

        if (intent.hasExtra("EXTRA_DEST_BUNDLE")) {
            destinationArgs = intent.getBundleExtra("EXTRA_DEST_BUNDLE")
        }
    }

    private fun setNavStatus() {
        // Needs a NavHostFragment in the navHostContainer slot, otherwise the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        navController = navHostFragment.navController
        // 네비게이션 목적지 리스너
        navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun navigateToDestination() {
        if (destinationId > 0) {
            navController.navigate(destinationId, destinationArgs)
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the main gift screen gets GiftBooks; every other destination resets to
        // DefaultState.
        setCurrentMenuType(
            when (destination.id) {
                R.id.giftMainFragment -> GiftBooks
                else -> DefaultState
            }
        )

        setupNavigation(
            when (destination.id) {
                R.id.calleTecFragment -> ScreenTransition.CLOSE_B
                R.id.giftDetailFragment -> ScreenTransition.CLOSE_B
                // The main screen reuses the transition the caller chose when it built the intent.
                // newIntent always sets BACK_B unless told otherwise, so NONE is used only if the
                // extra is missing or is not a ScreenTransition.
                R.id.giftMainFragment -> {
                    // From API 33 on, the typed overload is used; older versions fall back to the
                    // deprecated call with a safe cast.
                    val navigationType: ScreenTransition? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("EXTRA_NAVI_TYPE", ScreenTransition::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("EXTRA_NAVI_TYPE") as? ScreenTransition
                    }
                    navigationType ?: ScreenTransition.NONE
                }
                else -> ScreenTransition.BACK_B
            }
        )

        updateToolbarTitle(destination.id)
    }

    private fun updateToolbarTitle(currentDestinationId: Int) {
        // Only calleTecFragment maps to a string resource. For example, on giftDetailFragment the
        // when gives null, so the run branch clears the title with "".
        when (currentDestinationId) {
            R.id.calleTecFragment -> R.string.gift_box
            else -> null
        }?.let(::setToolbarTitle) ?: run {
            setToolbarTitle("")
        }
    }

    /**
     * The menuType argument is not read; any selection logs the click and opens the calle tec
     * screen.
     */
    override fun onMenuTypeSelected(menuType: LabelStyle) {
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_giftbox",
                "giftIntro", "기타"
            )
        )
        navigateToCalleTec()
    }

    override fun navigateBack() {
        when (navController.currentDestination?.id) {
            R.id.giftMainFragment -> finish()
            // The success screen goes forward to the main gift screen rather than popping back
            // through the gift flow.
            R.id.giftSuccessFragment -> navigateToGiftMain()
            else -> {
                navController.navigateUp()
            }
        }
    }

    private fun navigateToCalleTec() {
        navController.navigate(R.id.calleTecFragment, CalleTecFragment.getBundle(null), NavAnimations.setPullAnim())
    }

    private fun navigateToGiftMain() {
        navController.navigate(R.id.giftMainFragment, null, NavAnimations.setSlideAnimPullInRight(R.id.pellaVelFragment, true))
    }

    companion object {
        /**
         * Wraps newIntent in an ActivityNavigator destination so a navigation graph can launch
         * this activity directly at destinationId.
         */
        fun newDestination(
            context: Context,
            destinationId: Int,
            destinationArgs: Bundle? = null
        ): ActivityNavigator.Destination =
            ActivityNavigator(context)
                .createDestination()
                .setIntent(newIntent(context, destinationId, destinationArgs))

        fun newIntent(
            context: Context,
            destinationId: Int = 0,
            destinationArgs: Bundle? = null,
            navigationType: ScreenTransition = ScreenTransition.BACK_B
        ): Intent = Intent(context, GiftMainActivity::class.java)
            .putExtra("EXTRA_NAVI_TYPE", navigationType)
            .apply {
                // With the default ID of 0, the arguments are dropped as well. For example,
                // newIntent(ctx, 0, args) carries only EXTRA_NAVI_TYPE.
                if (destinationId != 0) {
                    putExtra("EXTRA_DEST_ID", destinationId)
                    destinationArgs?.let {
                        putExtra("EXTRA_DEST_BUNDLE", it)
                    }
                }
            }
    }
}
