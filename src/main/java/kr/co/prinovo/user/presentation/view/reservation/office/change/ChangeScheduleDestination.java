package kr.co.prinovo.user.presentation.view.reservation.office.change;

/**
 * Each destination is one shared instance behind a private constructor. None defines equals, so
 * comparisons rest on identity or instanceof.
 */
public interface ChangeScheduleDestination {
    final class ChangeScheduleDestinationFirst implements ChangeScheduleDestination {
        public static final int $stable = 0;
        public static final ChangeScheduleDestination.ChangeScheduleDestinationFirst INSTANCE = new ChangeScheduleDestination.ChangeScheduleDestinationFirst();

        private ChangeScheduleDestinationFirst() {}
    }

    final class ChangeScheduleDestinationSecond implements ChangeScheduleDestination {
        public static final int $stable = 0;
        public static final ChangeScheduleDestination.ChangeScheduleDestinationSecond INSTANCE = new ChangeScheduleDestination.ChangeScheduleDestinationSecond();

        private ChangeScheduleDestinationSecond() {}
    }

    final class ChangeScheduleDestinationThird implements ChangeScheduleDestination {
        public static final int $stable = 0;
        public static final ChangeScheduleDestination.ChangeScheduleDestinationThird INSTANCE = new ChangeScheduleDestination.ChangeScheduleDestinationThird();

        private ChangeScheduleDestinationThird() {}
    }
}
