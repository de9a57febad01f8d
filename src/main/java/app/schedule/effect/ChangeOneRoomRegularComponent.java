package app.schedule.effect;

import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeOneRoomRegularComponent {
  void injectChangeOneRoomRegularDateSelectionActivity(ChangeOneRoomRegularDateSelectionActivity changeOneRoomRegularDateSelectionActivity);
}
