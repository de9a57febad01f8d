package regularentrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeGarleLiaEntranceActivityInjector {
  void injectChangeGarleLiaEntranceActivity(ChangeGarleLiaEntranceActivity changeGarleLiaEntranceActivity);
}
