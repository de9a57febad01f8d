package storedetail;

import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ReservationStoreDetailInjector {
  void injectReservationStoreDetailActivity(ReservationStoreDetailActivity reservationStoreDetailActivity);
}
