/*
 * Injection entry point that a generated component implements to fill in the dependencies of a
 * ZendeVioKitchenGarbageActivity.
 */
package app.reservation.garbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity;

public abstract interface ChangeKitchenGarbageInjector {
    public abstract void injectZendeVioKitchenGarbageActivity(ZendeVioKitchenGarbageActivity activity);
}
