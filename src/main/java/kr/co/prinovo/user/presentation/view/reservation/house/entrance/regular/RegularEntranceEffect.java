package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular;

/**
 * Effects of the regular entrance screen. Each case is a stateless singleton, so compare by type
 * or against INSTANCE.
 */
public interface RegularEntranceEffect {
    final class Vibrate implements RegularEntranceEffect {
        public static final int $stable = 0;
        public static final RegularEntranceEffect.Vibrate INSTANCE = new RegularEntranceEffect.Vibrate();

        private Vibrate() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality is by type only, which matches the constant hashCode. The private
            // constructor leaves INSTANCE as the only object.
            if (!(o instanceof RegularEntranceEffect.Vibrate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1751255566;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }

    final class MoveNextScreen implements RegularEntranceEffect {
        public static final int $stable = 0;
        public static final RegularEntranceEffect.MoveNextScreen INSTANCE = new RegularEntranceEffect.MoveNextScreen();

        private MoveNextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegularEntranceEffect.MoveNextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -520572403;
        }

        @Override
        public String toString() {
            return "MoveNextScreen";
        }
    }
}
