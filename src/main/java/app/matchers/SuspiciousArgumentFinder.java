/*
 * Finds argument positions where a type-aware Mockito matcher rejects the argument yet prints
 * identically, so equal text hides a type mismatch. The public method pairs matchers with
 * arguments by index, using both private helpers.
 */
package app.matchers;

import java.util.LinkedList;
import java.util.List;

import org.mockito.ArgumentMatcher;
import org.mockito.internal.matchers.ContainsExtraTypeInfo;

public abstract class SuspiciousArgumentFinder {
    /**
     * Any Throwable from the matcher counts as no match, so one failing matcher cannot abort the
     * scan.
     */
    private static boolean matchesSafely(ArgumentMatcher argumentMatcher, Object argument) {
        try {
            return argumentMatcher.matches(argument);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static boolean matchesByString(ArgumentMatcher argumentMatcher, Object argument) {
        String argumentString;
        // A null argument compares as the text null, so a matcher printing null counts as a string
        // match.
        if (argument == null) {
            argumentString = "null";
        } else {
            argumentString = argument.toString();
        }
        return argumentMatcher.toString().equals(argumentString);
    }

    public static Integer[] getSuspiciouslyNotMatchingArgsIndexes(List<ArgumentMatcher> matchers, Object[] arguments) {
        // Pairing by index needs equal counts; otherwise an empty array is returned.
        if (matchers.size() != arguments.length) {
            return new Integer[0];
        }
        LinkedList suspiciousIndexes = new LinkedList();
        int i = 0;
        for (ArgumentMatcher argumentMatcher : matchers) {
            // Index kept only when the matcher is type-aware, rejects the value, prints the same,
            // and its type check fails.
            if ((argumentMatcher instanceof ContainsExtraTypeInfo) && !matchesSafely(argumentMatcher, arguments[i]) && matchesByString(argumentMatcher, arguments[i]) && !((ContainsExtraTypeInfo) argumentMatcher).typeMatches(arguments[i])) {
                suspiciousIndexes.add(Integer.valueOf(i));
            }
            i++;
        }
        return (Integer[]) suspiciousIndexes.toArray(new Integer[0]);
    }
}
