package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime;

/**
 * Each event here carries no data and is used through its single INSTANCE.
 */
public interface OfficeOneTimeExtraInfoEvent {

    public static final class MoveNextScreen implements kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoEvent {

        public static final MoveNextScreen INSTANCE = new MoveNextScreen();

        /**
         * The private constructor keeps INSTANCE as the only object of this class.
         */
        private MoveNextScreen() {
        }

        public static final int $stable = 0;

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Any two objects of this class are equal, which matches the constant hash code.
            if (!(other instanceof MoveNextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1189573622;
        }

        @Override
        public java.lang.String toString() {
            return "MoveNextScreen";
        }
    }

    public static final class Vibrate implements kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoEvent {

        public static final Vibrate INSTANCE = new Vibrate();

        /**
         * The private constructor keeps INSTANCE as the only object of this class.
         */
        private Vibrate() {
        }

        public static final int $stable = 0;

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Any two objects of this class are equal, which matches the constant hash code.
            if (!(other instanceof Vibrate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1382705111;
        }

        @Override
        public java.lang.String toString() {
            return "Vibrate";
        }
    }
}
