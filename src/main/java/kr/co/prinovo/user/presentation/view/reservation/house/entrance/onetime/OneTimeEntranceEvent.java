package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime;

/**
 * Events of the one-time entrance screen; both cases are field-free singletons, so equality is by
 * type alone.
 */
public interface OneTimeEntranceEvent {
    final class MoveNextScreen implements OneTimeEntranceEvent {
        public static final int $stable = 0;
        public static final MoveNextScreen INSTANCE = new MoveNextScreen();

        private MoveNextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MoveNextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with every MoveNextScreen being equal.
            return 1970770829;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    final class Vibrate implements OneTimeEntranceEvent {
        public static final int $stable = 0;
        public static final Vibrate INSTANCE = new Vibrate();

        /**
         * The private constructor makes INSTANCE the only value.
         */
        private Vibrate() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Vibrate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -495860622;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }
}
