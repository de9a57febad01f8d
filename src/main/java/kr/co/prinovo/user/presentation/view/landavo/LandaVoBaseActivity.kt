package kr.co.prinovo.user.presentation.view.landavo

import kr.co.prinovo.common.base.BaseActivity

/** The base of the account-registration activity: its views are set up in [onInitViews]. */
abstract class LandaVoBaseActivity : BaseActivity() {
    protected abstract fun onInitViews()

    override fun initViews() = onInitViews()
}
