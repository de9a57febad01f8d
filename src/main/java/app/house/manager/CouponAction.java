/*
 * Two coupon actions, each a stateless singleton reached through INSTANCE because its constructor
 * is private. Equality is by type, hash codes are fixed constants and toString returns a short
 * label. Both therefore behave like value objects when compared, used as keys or logged.
 */
package app.house.manager;

public interface CouponAction {

    public static final class UpdateCouponOption implements CouponAction {

        public static final UpdateCouponOption INSTANCE = new UpdateCouponOption();
        public static final int $stable = 0;

        private UpdateCouponOption() {
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof UpdateCouponOption);
        }

        @Override
        public int hashCode() {
            return -1829140169;
        }

        @Override
        public String toString() {
            // The label drops the Option suffix of the class name, so any code matching on
            // toString must expect UpdateCoupon, not UpdateCouponOption.
            return "UpdateCoupon";
        }
    }

    public static final class OnlyCardOption implements CouponAction {
        public static final int $stable = 0;
        public static final OnlyCardOption INSTANCE = new OnlyCardOption();

        private OnlyCardOption() {
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnlyCardOption);
        }

        @Override
        public int hashCode() {
            return 811799492;
        }

        @Override
        public String toString() {
            return "OnlyCard";
        }
    }
}
