package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom;

/**
 * Stateless events for the one-room address choice screen. Each type is a singleton reached
 * through INSTANCE.
 */
public interface OneRoomAddressChoiceEvent {
    final class NextAction implements OneRoomAddressChoiceEvent {
        public static final OneRoomAddressChoiceEvent.NextAction INSTANCE = new OneRoomAddressChoiceEvent.NextAction();

        /**
         * The private constructor leaves INSTANCE as the only NextAction.
         */
        private NextAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OneRoomAddressChoiceEvent.NextAction)) {
                return false;
            }
            // Any NextAction equals any other, so comparison goes by type alone.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals treating every instance as equal.
            return -616476615;
        }

        @Override
        public String toString() {
            return "Next";
        }
    }

    final class RefreshAction implements OneRoomAddressChoiceEvent {
        public static final OneRoomAddressChoiceEvent.RefreshAction INSTANCE = new OneRoomAddressChoiceEvent.RefreshAction();

        private RefreshAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OneRoomAddressChoiceEvent.RefreshAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -936214571;
        }

        @Override
        public String toString() {
            return "Refresh";
        }
    }
}
