/*
 * Builds the assertion error for differing arguments. It chooses between a comparison failure that
 * carries the wanted and actual text and a plain ArgumentsAreDifferent that carries only the
 * message.
 */
package stubbing;

import comparison.ArgumentsComparisonFailure;
import org.mockito.exceptions.verification.ArgumentsAreDifferent;

public abstract class MockitoExceptions {

    /**
     * Probed once during static initialization, after which the choice holds for the lifetime of
     * the class.
     */
    private static final boolean assertionErrorAvailable = isAssertionErrorAvailable();

    private static AssertionError createAssertionError(String message, String wanted, String actual) {
        return ComparisonFailureFactory.create(message, wanted, actual);
    }

    public static AssertionError createArgumentsAreDifferentException(String message, String wanted, String actual) {
        if (assertionErrorAvailable) {
            return createAssertionError(message, wanted, actual);
        } else {
            return new ArgumentsAreDifferent(message);
        }
    }

    private static boolean isAssertionErrorAvailable() {
        try {
            // A trial construction: if ArgumentsComparisonFailure or a class it needs cannot be
            // linked, the resulting NoClassDefFoundError marks the richer error as unavailable.
            ComparisonFailureFactory.create("message", "wanted", "actual");
            return true;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    /**
     * The probe in isAssertionErrorAvailable goes through this class, so a NoClassDefFoundError
     * raised inside create is caught there.
     */
    private abstract static class ComparisonFailureFactory {
        static AssertionError create(String message, String wanted, String actual) {
            return new ArgumentsComparisonFailure(message, wanted, actual);
        }
    }
}
