/*
 * Enforces exact-count verification of recorded Mockito invocations in three forms. The plain form
 * counts all matches and rejects too few, any at all when none were wanted, or too many. The
 * non-greedy in-order form claims matching unverified invocations one by one up to the wanted
 * count and never checks for extras. The chunk form takes a matching chunk from the order context
 * and rejects any size but the wanted one. Each form passes what it accepted to Kj.g_2 marking
 * methods.
 */
package fk;

import org.mockito.internal.invocation.InvocationsFinder;

import org.mockito.invocation.Location;
import org.mockito.invocation.MatchableInvocation;

import java.util.Arrays;
import java.util.List;

public abstract class d_2 {

    public static void checkNumberOfInvocations(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, int wantedNumberOfInvocations) {
        List<org.mockito.invocation.Invocation> matchingInvocations = InvocationsFinder.findInvocations(invocations, wanted);
        int actualNumberOfInvocations = matchingInvocations.size();
        // Wanted 3 with 1 match fails here with a Discrepancy of 3 against 1, listing that match's
        // location.
        if (wantedNumberOfInvocations > actualNumberOfInvocations) {
            List<Location> locations = InvocationsFinder.getAllLocations(matchingInvocations);
            throw org.mockito.internal.exceptions.Reporter.tooLittleActualInvocations(new org.mockito.internal.reporting.Discrepancy(wantedNumberOfInvocations, actualNumberOfInvocations), wanted, locations);
        }
        // Checked before the too-many test, so wanted 0 with 2 matches gets the never-wanted
        // error; wanted 2 with 3 matches skips both earlier tests and fails at the next.
        if (wantedNumberOfInvocations == 0 && actualNumberOfInvocations > 0) {
            throw org.mockito.internal.exceptions.Reporter.neverWantedButInvoked(wanted, InvocationsFinder.getAllLocations(matchingInvocations));
        }
        if (wantedNumberOfInvocations < actualNumberOfInvocations) {
            throw org.mockito.internal.exceptions.Reporter.tooManyActualInvocations(wantedNumberOfInvocations, actualNumberOfInvocations, wanted, InvocationsFinder.getAllLocations(matchingInvocations));
        }
        // Reached only when the counts are equal, including 0 and 0, where an empty list is passed
        // on.
        Kj.g_2.markVerified(matchingInvocations, wanted);
    }

    public static void checkNumberOfInvocationsNonGreedy(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, int wantedNumberOfInvocations, org.mockito.internal.verification.api.InOrderContext inOrder) {
        Location lastLocation = null;
        int actualNumberOfInvocations = 0;
        // Each pass claims the first matching unverified invocation and marks it in both Kj.g_2
        // and inOrder; wanted 0 or less skips the loop and marks nothing.
        while (actualNumberOfInvocations < wantedNumberOfInvocations) {
            org.mockito.invocation.Invocation invocationMatchingSomeVerifierAndWanted = InvocationsFinder.findFirstMatchingUnverifiedInvocation(invocations, wanted, inOrder);
            // With wanted 3 and 2 available, the third search returns null and the error reports 3
            // against 2 with only the second match's location; if nothing was found, that list
            // holds one null.
            if (invocationMatchingSomeVerifierAndWanted != null) {
                Kj.g_2.markVerified(invocationMatchingSomeVerifierAndWanted, wanted);
                inOrder.markVerified(invocationMatchingSomeVerifierAndWanted);
                actualNumberOfInvocations++;
                lastLocation = invocationMatchingSomeVerifierAndWanted.getLocation();
            } else throw org.mockito.internal.exceptions.Reporter.tooLittleActualInvocationsInOrder(
                    new org.mockito.internal.reporting.Discrepancy(wantedNumberOfInvocations, actualNumberOfInvocations),
                    wanted, Arrays.asList(new Location[]{lastLocation})
            );
        }
    }

    public static void checkNumberOfInvocations(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, int wantedNumberOfInvocations, org.mockito.internal.verification.api.InOrderContext inOrder) {
        // There is no separate never-wanted case here: wanted 0 with a chunk of 2 fails as too
        // many in order.
        List<org.mockito.invocation.Invocation> chunk = InvocationsFinder.findMatchingChunk(invocations, wanted, wantedNumberOfInvocations, inOrder);
        int actualNumberOfInvocations = chunk.size();
        if (wantedNumberOfInvocations > actualNumberOfInvocations){
            List<Location> locations = InvocationsFinder.getAllLocations(chunk);
            throw org.mockito.internal.exceptions.Reporter.tooLittleActualInvocationsInOrder(new org.mockito.internal.reporting.Discrepancy(wantedNumberOfInvocations, actualNumberOfInvocations), wanted, locations);
        }
        if (wantedNumberOfInvocations < actualNumberOfInvocations) {
            throw org.mockito.internal.exceptions.Reporter.tooManyActualInvocationsInOrder(wantedNumberOfInvocations, actualNumberOfInvocations, wanted, InvocationsFinder.getAllLocations(chunk));
        }
        Kj.g_2.markVerifiedInOrder(chunk, wanted, inOrder);
    }
}
