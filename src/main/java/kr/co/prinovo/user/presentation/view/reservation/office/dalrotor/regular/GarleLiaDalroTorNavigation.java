package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular;

public interface GarleLiaDalroTorNavigation {

    /**
     * Stateless navigation event with one shared instance. Equality depends only on type, so every
     * NextScreen compares equal.
     */
    final class NextScreen implements GarleLiaDalroTorNavigation {
        public static final int $stable = 0;
        public static final GarleLiaDalroTorNavigation.NextScreen INSTANCE = new GarleLiaDalroTorNavigation.NextScreen();

        private NextScreen() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GarleLiaDalroTorNavigation.NextScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash matches equals, since all instances are equal.
            return -1886005369;
        }

        @Override
        public String toString() {
            return "NextScreen";
        }
    }
}
