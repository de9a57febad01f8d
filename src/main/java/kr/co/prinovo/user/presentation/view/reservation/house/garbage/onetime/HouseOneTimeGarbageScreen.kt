package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import androidx.annotation.IdRes
import app.res2.ViewIds

/** Where the one-time garbage step goes next: the summary, or the address details first. */
enum class HouseOneTimeGarbageScreen(@IdRes val screenId: Int) {
    SUMMARY(ViewIds.houseOneTimeSummaryFragment),
    ADDRESS_INFO(ViewIds.houseOneTimeAddressInfoFragment),
}
