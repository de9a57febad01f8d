/*
 * Two sealed row events, DetailClick and CheckClick, each carrying its Agreement, so a when over
 * them needs no else branch.
 */
package kr.co.prinovo.user.presentation.view.splash

import kr.co.prinovo.user.network.model.Agreement

sealed class AgreementRow {
    class DetailClick(
        val item: Agreement,
    ) : AgreementRow()

    class CheckClick(
        val item: Agreement,
    ) : AgreementRow()
}
