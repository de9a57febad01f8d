package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular;

/**
 * Actions the regular address info screen emits. Every case is a stateless singleton reached
 * through INSTANCE.
 */
public interface RegularAddressInfoAction {

    final class MoveNextScreen implements RegularAddressInfoAction {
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
            return 91674809;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    final class Vibrate implements RegularAddressInfoAction {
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
            return -1709524794;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }

}
