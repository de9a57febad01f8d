package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial;

/**
 * Actions the partial address info screen emits. Every case is a stateless singleton reached
 * through INSTANCE.
 */
public interface PartialAddressInfoAction {

    final class MoveNextScreen implements PartialAddressInfoAction {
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
            return 381638809;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    final class Vibrate implements PartialAddressInfoAction {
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
            return -625978138;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }

}
