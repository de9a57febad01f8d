package garbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity;

public interface ZendeVioPartialGarbageInjector {
    /**
     * Accepts only ZendeVioPartialGarbageActivity, one interface per screen.
     */
    void injectZendeVioPartialGarbageActivity(ZendeVioPartialGarbageActivity activity);
}
