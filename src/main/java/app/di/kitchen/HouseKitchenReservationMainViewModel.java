package app.di.kitchen;

import app.common.StateHolder;

/**
 * Each instance starts from its own new GlobalState, and nothing is shared between view models.
 */
public final class HouseKitchenReservationMainViewModel extends StateHolder {
    public static final int $stable = 0;

    public HouseKitchenReservationMainViewModel() {
        // initial state with every field left at its default
        super(new GlobalState(false, null, null, null, 0, 0, null, null, null, null, null, null, null, null, false, null, null, null, 0, null, false, 2097151, null));
    }
}
