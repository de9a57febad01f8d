package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen;

/**
 * Stateless events for the kitchen address info screen. Each type is a singleton reached through
 * INSTANCE.
 */
public interface HouseKitchenAddressInfoEvent {
    final class MoveNextScreenAction implements HouseKitchenAddressInfoEvent {
        public static final HouseKitchenAddressInfoEvent.MoveNextScreenAction INSTANCE = new HouseKitchenAddressInfoEvent.MoveNextScreenAction();

        /**
         * Private, so INSTANCE is the only MoveNextScreenAction.
         */
        private MoveNextScreenAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HouseKitchenAddressInfoEvent.MoveNextScreenAction)) {
                return false;
            }
            // Any MoveNextScreenAction equals any other; only the type is compared.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with type-only equality.
            return -1242305607;
        }

        @Override
        public String toString() {
            // The name drops the Action suffix: "MoveNextScreen".
            return "MoveNextScreen";
        }
    }

    final class VibrateAction implements HouseKitchenAddressInfoEvent {
        public static final HouseKitchenAddressInfoEvent.VibrateAction INSTANCE = new HouseKitchenAddressInfoEvent.VibrateAction();

        private VibrateAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HouseKitchenAddressInfoEvent.VibrateAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1172112838;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }
}
