package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial;

/**
 * Effects of the partial entrance screen. Each case is a stateless singleton, so compare by type
 * or against INSTANCE.
 */
public interface PartialEntranceEffect {
    final class ShowReservationErrorDialog implements PartialEntranceEffect {
        public static final int $stable = 0;
        public static final PartialEntranceEffect.ShowReservationErrorDialog INSTANCE =
                new PartialEntranceEffect.ShowReservationErrorDialog();

        private ShowReservationErrorDialog() {}

        /**
         * Equality is by type only, which matches the constant hashCode. The private constructor
         * leaves INSTANCE as the only object.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartialEntranceEffect.ShowReservationErrorDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1759351778;
        }

        @Override
        public String toString() {
            return "ShowReservationErrorDialog";
        }
    }

    final class MoveNextScreen implements PartialEntranceEffect {
        public static final int $stable = 0;
        public static final PartialEntranceEffect.MoveNextScreen INSTANCE = new PartialEntranceEffect.MoveNextScreen();

        private MoveNextScreen() {}

        /**
         * Same type-only equality and constant hash as the other cases.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartialEntranceEffect.MoveNextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1730362925;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }

    final class Vibrate implements PartialEntranceEffect {
        public static final int $stable = 0;
        public static final PartialEntranceEffect.Vibrate INSTANCE = new PartialEntranceEffect.Vibrate();

        private Vibrate() {}

        /**
         * Same type-only equality and constant hash as the other cases.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartialEntranceEffect.Vibrate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1839910354;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }
}
