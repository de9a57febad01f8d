/*
 * Declares a single method taking a HouseRegularOptionEditFragment to inject into.
 */
package house.regular.option2;

import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.HouseRegularOptionEditFragment;

public interface HouseRegularOptionEditComponent {

    void injectHouseRegularOptionEditFragment(HouseRegularOptionEditFragment fragment);
}
