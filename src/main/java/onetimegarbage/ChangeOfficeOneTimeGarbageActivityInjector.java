package onetimegarbage;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ChangeOfficeOneTimeGarbageActivityInjector {
  void injectChangeOfficeOneTimeGarbageActivity(ChangeOfficeOneTimeGarbageActivity changeOfficeOneTimeGarbageActivity);
}
