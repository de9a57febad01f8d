package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import androidx.annotation.IdRes
import app.res2.ViewIds

/** Where the partial garbage step goes next: the summary, or the address details first. */
enum class HousePartialGarbageScreen(@IdRes val screenId: Int) {
    SUMMARY(ViewIds.housePartialSummaryFragment),
    ADDRESS_INFO(ViewIds.housePartialAddressInfoFragment),
}
