/*
 * Three stateless actions for the pay summary screen, each a singleton behind a private
 * constructor and exposed as INSTANCE. OnScreenResumed, ClickPaySummaryRow and ClickPurchase carry
 * no fields, so equals accepts any object of the same class, hashCode returns a fixed constant and
 * toString returns the class name. Callers pass INSTANCE and tell actions apart by type or
 * identity.
 */
package app.di.storecart;

public interface PaySummaryAction {
    final class OnScreenResumed implements PaySummaryAction {
        public static final int $stable = 0;
        public static final PaySummaryAction.OnScreenResumed INSTANCE = new PaySummaryAction.OnScreenResumed();

        /**
         * Private, so INSTANCE is the only object the rest of the code can obtain.
         */
        private OnScreenResumed() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // With no fields to compare, the type check alone decides equality.
            if (!(other instanceof PaySummaryAction.OnScreenResumed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every instance of this
            // class is equal.
            return 256993666;
        }

        @Override
        public String toString() {
            return "OnScreenResumed";
        }
    }

    final class ClickPaySummaryRow implements PaySummaryAction {
        public static final int $stable = 0;
        public static final PaySummaryAction.ClickPaySummaryRow INSTANCE = new PaySummaryAction.ClickPaySummaryRow();

        private ClickPaySummaryRow() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaySummaryAction.ClickPaySummaryRow)) {
                // Any other action type, or null, fails this check.
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1258280610;
        }

        @Override
        public String toString() {
            return "ClickPaySummaryRow";
        }
    }

    final class ClickPurchase implements PaySummaryAction {
        public static final int $stable = 0;
        public static final PaySummaryAction.ClickPurchase INSTANCE = new PaySummaryAction.ClickPurchase();

        private ClickPurchase() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the type, as in the other two actions.
            if (!(other instanceof PaySummaryAction.ClickPurchase)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1448540801;
        }

        @Override
        public String toString() {
            return "ClickPurchase";
        }
    }
}
