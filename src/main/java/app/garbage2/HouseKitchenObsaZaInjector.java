package app.garbage2;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit.HouseKitchenObsaZaFragment;

public interface HouseKitchenObsaZaInjector {
    /**
     * Injects dependencies into the given HouseKitchenObsaZaFragment instance.
     */
    void injectHouseKitchenObsaZaFragment(HouseKitchenObsaZaFragment fragment);
}
