/*
 * Enforces at-least-N verification over recorded Mockito invocations, in a plain form and in a
 * form bound to an in-order context. Each finds the matching invocations and throws the reporter's
 * too-few error, built with the a_2 discrepancy so the message says at least, when fewer than
 * wanted were found. Otherwise each hands the matches to a Kj.g_2 marking method. There is no
 * upper bound, so extra matches never fail.
 */
package fk;

import org.mockito.internal.invocation.InvocationsFinder;

import org.mockito.invocation.Location;
import org.mockito.invocation.MatchableInvocation;

import java.util.List;

public class b_2 {

    public static void checkAtLeastNumberOfInvocations(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, int wantedNumberOfInvocations) {
        List<org.mockito.invocation.Invocation> foundInvocations = InvocationsFinder.findInvocations(invocations, wanted);
        int matchingInvocationsCount = foundInvocations.size();
        // Only a shortfall fails: wanted 2 with 5 matches passes and all 5 are passed on, and
        // wanted 0 or less always passes.
        if (wantedNumberOfInvocations > matchingInvocationsCount) {
            List<Location> locations = InvocationsFinder.getAllLocations(foundInvocations);
            throw org.mockito.internal.exceptions.Reporter.tooLittleActualInvocations(new a_2(wantedNumberOfInvocations, matchingInvocationsCount), wanted, locations);
        }
        Kj.g_2.markVerified(foundInvocations, wanted);
    }

    public static void checkAtLeastNumberOfInvocations(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, int wantedNumberOfInvocations, org.mockito.internal.verification.api.InOrderContext inOrder) {
        // Only unverified matches that the order context still allows count here, so matches
        // already consumed in order cannot satisfy the minimum.
        List<org.mockito.invocation.Invocation> unverifiedInvocations = InvocationsFinder.findAllMatchingUnverifiedChunks(invocations, wanted, inOrder);
        int matchingInvocationsCount = unverifiedInvocations.size();
        if (wantedNumberOfInvocations > matchingInvocationsCount) {
            List<Location> locations = InvocationsFinder.getAllLocations(unverifiedInvocations);
            throw org.mockito.internal.exceptions.Reporter.tooLittleActualInvocationsInOrder(new a_2(wantedNumberOfInvocations, matchingInvocationsCount), wanted, locations);
        }
        Kj.g_2.markVerifiedInOrder(unverifiedInvocations, wanted, inOrder);
    }
}
