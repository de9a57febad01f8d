package app.di.kitchen;

import app.common.StateHolder;

/**
 * Each instance starts from its own new GlobalState, and nothing is shared between view models.
 */
public final class HouseKitchenReservationMainViewModel extends StateHolder<HouseKitchenReservationGlobalState> {
    public static final int $stable = 0;

    public HouseKitchenReservationMainViewModel() {
        // initial state with every field left at its default
        super(new HouseKitchenReservationGlobalState());
    }
}
