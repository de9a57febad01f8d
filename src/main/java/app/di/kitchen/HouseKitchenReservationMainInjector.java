/*
 * Declares one method that receives a HouseKitchenReservationMainActivity instance for injection,
 * and nothing else.
 */
package app.di.kitchen;

import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity;

public interface HouseKitchenReservationMainInjector {
    void injectHouseKitchenReservationMainActivity(HouseKitchenReservationMainActivity activity);
}
