/*
 * A closed family of two stateless event markers. Each is a singleton reached through INSTANCE and
 * has a private constructor, so callers compare against INSTANCE or test by type.
 */
package app.garbage2;

public interface HouseExitEvent {

    final class ShowAskExitPopup implements HouseExitEvent {
        public static final ShowAskExitPopup INSTANCE = new ShowAskExitPopup();
        private ShowAskExitPopup() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equality depends on type alone, since neither class holds any state.
            if (!(other instanceof ShowAskExitPopup)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals.
            return 2130263315;
        }

        @Override
        public String toString() {
            return "ShowAskExitPopup";
        }
    }

    final class Exit implements HouseExitEvent {
        public static final Exit INSTANCE = new Exit();
        private Exit() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Exit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2122845279;
        }

        @Override
        public String toString() {
            return "Exit";
        }
    }
}
