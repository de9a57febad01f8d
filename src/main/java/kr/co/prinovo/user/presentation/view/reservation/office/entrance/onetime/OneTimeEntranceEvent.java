package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime;

/**
 * Events emitted by the one-time entrance screen.
 */
public interface OneTimeEntranceEvent {

    /**
     * Signal to go on to the next screen. The private constructor keeps INSTANCE as the only
     * value.
     */
    final class NextScreen implements OneTimeEntranceEvent {
        public static final int $stable = 0;
        public static final OneTimeEntranceEvent.NextScreen INSTANCE = new OneTimeEntranceEvent.NextScreen();

        private NextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OneTimeEntranceEvent.NextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps this consistent with equals, which treats every NextScreen as
            // equal.
            return -871649665;
        }

        @Override
        public String toString() {
            return "NextScreen";
        }
    }
}
