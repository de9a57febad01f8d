package officeaddress;

/**
 * Every event here is a stateless singleton, so callers can tell them apart by type alone.
 */
public interface OfficeOneTimeExtraEvent {
    /**
     * All instances are equal, so use INSTANCE rather than relying on identity.
     */
    final class FinishEvent implements OfficeOneTimeExtraEvent {
        public static final int $stable = 0;
      
        public static final FinishEvent INSTANCE = new FinishEvent();

        private FinishEvent() {}

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof FinishEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 729738907;
        }

        @Override
        public String toString() {
            // Gives the short name "Finish", not the class name.
            return "Finish";
        }
    }
    
    /**
     * Same singleton pattern as FinishEvent, with its own constant hash.
     */
    final class VibrateEvent implements OfficeOneTimeExtraEvent {
        public static final int $stable = 0;
        public static final VibrateEvent INSTANCE = new VibrateEvent();

        private VibrateEvent() {}

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof VibrateEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1843571609;
        }

        @Override
        public String toString() {
            // Gives the short name "Vibrate", not the class name.
            return "Vibrate";
        }
    }
}
