package calletec

import androidx.annotation.StringRes
import kr.co.prinovo.user.R

/**
 * The two gift-history tabs, in page order; the ordinal is the tab index the screens pass.
 */
enum class GiftDirection(@StringRes val titleRes: Int) {
    RECEIVED(R.string.tab_gift_received),
    SENT(R.string.tab_gift_sent),
}

typealias CalleTec = GiftDirection
