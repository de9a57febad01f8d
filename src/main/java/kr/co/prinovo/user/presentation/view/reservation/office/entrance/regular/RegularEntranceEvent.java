package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular;

/**
 * Events emitted by the regular entrance screen.
 */
public interface RegularEntranceEvent {

    /**
     * Signal to go on to the next screen. The private constructor keeps INSTANCE as the only
     * value.
     */
    final class NextScreen implements RegularEntranceEvent {
        public static final int $stable = 0;
        public static final RegularEntranceEvent.NextScreen INSTANCE = new RegularEntranceEvent.NextScreen();

        private NextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegularEntranceEvent.NextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps this consistent with equals, which treats every NextScreen as
            // equal.
            return -1608936847;
        }

        @Override
        public String toString() {
            return "NextScreen";
        }
    }
}
