package app.garbage.change;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ZendeVioRegularGarbageComponent {
  void injectZendeVioRegularGarbageActivity(ZendeVioRegularGarbageActivity zendeVioRegularGarbageActivity);
}
