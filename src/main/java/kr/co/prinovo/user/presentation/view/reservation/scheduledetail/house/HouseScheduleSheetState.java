package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house;

/**
 * Sheet visibility as two field-less singletons. Each type has exactly one state, so checking the
 * type is enough.
 */
public interface HouseScheduleSheetState {

	final class Show implements HouseScheduleSheetState {
		public static final int $stable = 0;

		private Show() {

		}

		public static final Show INSTANCE = new Show();

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			// Every Show is equal to every other Show, because the class carries no fields.
			if (!(o instanceof Show)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The hash is a constant, which keeps it consistent with equals treating all Show
			// objects as equal.
			return -1847520393;
		}

		@Override
		public String toString() {
			return "Show";
		}
	}

	final class Hide implements HouseScheduleSheetState {
		public static final int $stable = 0;

		private Hide() {

		}

		public static final Hide INSTANCE = new Hide();

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Hide)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The hash is a constant, which keeps it consistent with equals treating all Hide
			// objects as equal.
			return -1847847492;
		}

		@Override
		public String toString() {
			return "Hide";
		}
	}
}
