package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial;

/**
 * Stateless events for the partial address choice screen. Every type is a singleton reached
 * through INSTANCE.
 */
public interface HousePartialAddressChoiceEvent {
    /**
     * Each event class follows the same pattern: a private constructor, INSTANCE, and equals,
     * hashCode and toString overrides. A new event type needs all of them.
     */
    final class NextAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.NextAction INSTANCE = new HousePartialAddressChoiceEvent.NextAction();

        /**
         * Private, so INSTANCE is the only NextAction.
         */
        private NextAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.NextAction)) {
                return false;
            }
            // Any NextAction equals any other; only the type is compared.
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with type-only equality.
            return -268105337;
        }

        @Override
        public String toString() {
            // The name drops the Action suffix: "Next" for NextAction.
            return "Next";
        }
    }

    final class RefreshAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.RefreshAction INSTANCE = new HousePartialAddressChoiceEvent.RefreshAction();

        private RefreshAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.RefreshAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 751541191;
        }

        @Override
        public String toString() {
            return "Refresh";
        }
    }

    /**
     * The two snackbar events carry no data and differ only by type, which is all that equals
     * compares.
     */
    final class ShowSnackbarNotSelectedAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.ShowSnackbarNotSelectedAction INSTANCE = new HousePartialAddressChoiceEvent.ShowSnackbarNotSelectedAction();

        private ShowSnackbarNotSelectedAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.ShowSnackbarNotSelectedAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -381414664;
        }

        @Override
        public String toString() {
            return "ShowSnackbarNotSelected";
        }
    }

    final class ShowSnackbarNotOpenedAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.ShowSnackbarNotOpenedAction INSTANCE = new HousePartialAddressChoiceEvent.ShowSnackbarNotOpenedAction();

        private ShowSnackbarNotOpenedAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.ShowSnackbarNotOpenedAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1490574342;
        }

        @Override
        public String toString() {
            return "ShowSnackbarNotOpened";
        }
    }

    /**
     * Like the other events, it has no fields, so any detail the dialog shows must come from
     * elsewhere.
     */
    final class ShowConfirmDialogAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.ShowConfirmDialogAction INSTANCE = new HousePartialAddressChoiceEvent.ShowConfirmDialogAction();

        private ShowConfirmDialogAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.ShowConfirmDialogAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1052284393;
        }

        @Override
        public String toString() {
            return "ShowConfirmDialog";
        }
    }

    /**
     * The same name, VibrateAction, exists in the kitchen event set. The two are distinct types
     * and never equal.
     */
    final class VibrateAction implements HousePartialAddressChoiceEvent {
        public static final HousePartialAddressChoiceEvent.VibrateAction INSTANCE = new HousePartialAddressChoiceEvent.VibrateAction();

        private VibrateAction() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HousePartialAddressChoiceEvent.VibrateAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 117407323;
        }

        @Override
        public String toString() {
            return "Vibrate";
        }
    }
}
