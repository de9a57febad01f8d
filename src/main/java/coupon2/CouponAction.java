/*
 * Two singleton implementations of CouponAction. Each has a private constructor, equality by type
 * alone, a fixed hash code and a short name from toString.
 */
package coupon2;

public interface CouponAction {

    public static final class DismissAction implements CouponAction {
        public static final int $stable = 0;
        public static final DismissAction INSTANCE = new DismissAction();

        /**
         * Private, so INSTANCE is the only value callers can obtain.
         */
        private DismissAction() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any DismissAction counts as equal, including one made by reflection, matching the
            // constant hash code.
            if (!(other instanceof DismissAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant, so it stays consistent with the type-only equals.
            return -1624419132;
        }

        @Override
        public String toString() {
            return "Dismiss";
        }
    }

    public static final class DownloadCouponAction implements CouponAction {
        public static final int $stable = 0;
        public static final DownloadCouponAction INSTANCE = new DownloadCouponAction();

        /**
         * Private, so INSTANCE is the only value callers can obtain.
         */
        private DownloadCouponAction() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any DownloadCouponAction counts as equal, matching the constant hash code.
            if (!(other instanceof DownloadCouponAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2057064276;
        }

        @Override
        public String toString() {
            return "DownloadCoupon";
        }
    }
}
