package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime;

public interface OneTimeDalroTorDestination {
    final class NextScreen implements OneTimeDalroTorDestination {
        public static final int $stable = 0;
        public static final OneTimeDalroTorDestination.NextScreen INSTANCE = new OneTimeDalroTorDestination.NextScreen();

        private NextScreen() {}

        /**
         * Any NextScreen equals any other, which matches the fixed hash code. With one privately
         * built INSTANCE this agrees with identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OneTimeDalroTorDestination.NextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -35701611;
        }

        @Override
        public String toString() {
            return "NextScreen";
        }
    }
}
