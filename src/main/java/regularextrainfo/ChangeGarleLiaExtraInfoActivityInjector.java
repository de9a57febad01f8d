package regularextrainfo;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeGarleLiaExtraInfoActivityInjector {
  void injectChangeGarleLiaExtraInfoActivity(ChangeGarleLiaExtraInfoActivity changeGarleLiaExtraInfoActivity);
}
