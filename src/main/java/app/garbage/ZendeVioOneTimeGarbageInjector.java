/*
 * Declares one void method that receives a ZendeVioOneTimeGarbageActivity instance for injection.
 */
package app.garbage;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity;

public interface ZendeVioOneTimeGarbageInjector {
  void injectZendeVioOneTimeGarbageActivity(ZendeVioOneTimeGarbageActivity activity);
}
