/*
 * Marks the end of a coupon history list as a History entry of type FOOTER, with empty text and no
 * coupon data.
 */
package kr.co.prinovo.user.network.model

import kr.co.prinovo.user.R

import java.util.Date

class CouponHistoryBottom : History {
    /**
     * A new Date is made on each read, so two reads can differ.
     */
    override val date: Date
        get() = Date()

    override val historyType: HistoryType
        get() = HistoryType.FOOTER

    override val bType: String?
        get() = null

    override val bigTitle: String
        get() = ""

    override val rightDesc: String
        get() = ""

    override val rightDescColor: Int
        get() = R.color.b_0_20

    override val rightTitle: String
        get() = ""

    override val rightTitleColor: Int
        get() = 0

    override val smallDesc: String
        get() = ""
}
