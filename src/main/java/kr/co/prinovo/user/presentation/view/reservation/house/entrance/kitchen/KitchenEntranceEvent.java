package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen;

/**
 * One-shot events of the kitchen entrance screen; each case is a stateless singleton.
 */
public interface KitchenEntranceEvent {
    final class MoveNextScreen implements KitchenEntranceEvent {
        public static final int $stable = 0;
        /**
         * The constructor is private, so this is the only instance and callers can match by type
         * or INSTANCE.
         */
        public static final MoveNextScreen INSTANCE = new MoveNextScreen();

        private MoveNextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any two MoveNextScreen values are equal, since the type carries no fields.
            if (!(o instanceof MoveNextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equality by type alone.
            return 416055053;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    /**
     * Same singleton pattern; it carries no error detail, only the request to show the dialog.
     */
    final class ShowReservationErrorDialog implements KitchenEntranceEvent {
        public static final int $stable = 0;
        public static final ShowReservationErrorDialog INSTANCE = new ShowReservationErrorDialog();

        private ShowReservationErrorDialog() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowReservationErrorDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2020516610;
        }

        @Override
        public String toString() {
            return "ShowReservationErrorDialog";
        }
    }

    final class Vibrate implements KitchenEntranceEvent {
        public static final int $stable = 0;
        public static final Vibrate INSTANCE = new Vibrate();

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
            return -1698248462;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }
}
