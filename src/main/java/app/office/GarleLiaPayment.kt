/*
 * Extension helpers that turn the payment summary's yyyy-MM-dd date strings into display text for
 * the next payment date and the contract period.
 */
package app.office

import android.content.Context
import app.common.DateUtils
import app.res2.StringResources
import kr.co.prinovo.user.network.model.reservation.GarleLiaPaymentSummary

internal fun GarleLiaPaymentSummary.getNextPurchaseDate(): String? {
    return DateUtils.toString(nextPaymentDate, "yyyy-MM-dd", "yyyy년 MM월 dd일")
}

/**
 * Both dates use the short M.d pattern and fill the resource's arguments in order: start, end,
 * then totalCount as text.
 */
internal fun GarleLiaPaymentSummary.getRegularContractPeriodString(context: Context): String {
    val (start, end) = this.run {
        DateUtils.toString(startDate, "yyyy-MM-dd", "M.d") to DateUtils.toString(endDate, "yyyy-MM-dd", "M.d")
    }

    return context.getString(
        StringResources.txt_office_contract_length,
        start,
        end,
        this.totalCount.toString()
    )
}
