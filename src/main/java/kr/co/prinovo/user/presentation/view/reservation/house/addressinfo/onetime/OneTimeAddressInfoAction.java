package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime;

/**
 * Actions the one-time address info screen emits. Every case is a stateless singleton reached
 * through INSTANCE.
 */
public interface OneTimeAddressInfoAction {

    final class MoveNextScreen implements OneTimeAddressInfoAction {
        public static final int $stable = 0;

        public static final MoveNextScreen INSTANCE = new MoveNextScreen();

        private MoveNextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by type alone, so it agrees with the constant hash code below.
            if (!(o instanceof MoveNextScreen)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1631942855;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    final class Vibrate implements OneTimeAddressInfoAction {
        public static final int $stable = 0;

        public static final Vibrate INSTANCE = new Vibrate();

        private Vibrate() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Vibrate)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1481005638;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }

}
