package onetimeextrainfo;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeOfficeOneTimeExtraInfoActivityInjector {
  void injectChangeOfficeOneTimeExtraInfoActivity(ChangeOfficeOneTimeExtraInfoActivity changeOfficeOneTimeExtraInfoActivity);
}
