package app.garbage.intent;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity;

/**
 * The component implements this to inject a ZendeVioOneRoomGarbageActivity.
 */
public interface ZendeVioOneRoomGarbageInjector {

    void injectZendeVioOneRoomGarbageActivity(ZendeVioOneRoomGarbageActivity activity);
}
