/*
 * Injector contract that OfficeHiltFragment calls once to inject an OfficePriceDialogFragment.
 */
package app.office;

import kr.co.prinovo.user.presentation.view.reservation.office.OfficePriceDialogFragment;

public interface OfficePriceSummaryInjector {
    void injectOfficeReservationPriceSummaryDialog(OfficePriceDialogFragment fragment);
}
