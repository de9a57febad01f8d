/*
 * Declares the single method that injects a GarleLiaSummaryFragment instance into place.
 */
package app.inject.regularsummary;

import kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.GarleLiaSummaryFragment;

public interface GarleLiaSummaryInjector {
    void injectGarleLiaSummaryFragment(GarleLiaSummaryFragment fragment);
}
