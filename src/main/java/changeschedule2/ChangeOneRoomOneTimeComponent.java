package changeschedule2;

import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeOneRoomOneTimeComponent {
  void injectChangeOneRoomOneTimeDateSelectionActivity(ChangeOneRoomOneTimeDateSelectionActivity changeOneRoomOneTimeDateSelectionActivity);
}
