package house.reservation;

import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface HousePartialReservationMainActivityComponent {
  void injectHousePartialReservationMainActivity(HousePartialReservationMainActivity housePartialReservationMainActivity);
}
