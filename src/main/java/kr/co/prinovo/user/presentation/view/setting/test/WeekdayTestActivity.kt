/*
 * Fills the compose view of the shared layout_compose layout with WeekdayTestComposables when
 * initViews runs.
 */
package kr.co.prinovo.user.presentation.view.setting.test

import app.weekday.WeekdayTestComposables
import app.binding.LayoutComposeBinding
import res.R

class WeekdayTestActivity : WeekdayTestActivityBase() {
    override val layoutResId = R.layout.layout_compose

    override fun initViews() {
        binding<LayoutComposeBinding>().composeView.setContent {
            WeekdayTestComposables()
        }
    }
}
