package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Closed set of card update targets. Each variant is a stateless singleton reached through
 * INSTANCE.
 */
public interface CardUpdateType {
    public static final class UpdateToIndividualCard implements  CardUpdateType{
        public static final UpdateToIndividualCard INSTANCE = new UpdateToIndividualCard();

        @Override
        public boolean equals(@Nullable Object o) {
            // Any instance of this variant is equal, so equality does not rely on identity with
            // INSTANCE.
            return this == o || o instanceof UpdateToIndividualCard;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals because all instances of this variant are
            // equal.
            return -496971539;
        }

        @NonNull
        public String toString() {
            return "UpdateToIndividualCard";
        }

        private UpdateToIndividualCard() {
            super();
        }
    }

    public static final class UpdateToCompanyCard implements CardUpdateType {
        public static final UpdateToCompanyCard INSTANCE = new UpdateToCompanyCard();

        @Override
        public boolean equals(@Nullable Object o) {
            return this == o || o instanceof UpdateToCompanyCard;
        }

        @Override
        public int hashCode() {
            // Constant for the same reason: every UpdateToCompanyCard equals every other.
            return 1536406537;
        }

        @NonNull
        public String toString() {
            return "UpdateToCompanyCard";
        }

        private UpdateToCompanyCard() { }
    }

}
