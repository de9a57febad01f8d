package oneroomreservation;

import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OneRoomMainActivityInjector {
  void injectOneRoomMainActivity(OneRoomMainActivity oneRoomMainActivity);
}
