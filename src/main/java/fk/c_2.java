/*
 * Checks that a wanted call happened at least once and, when it did not, throws the most telling
 * Mockito error. The plain form returns on any match. Without a match it reports
 * wanted-but-not-invoked, or an arguments-differ error when a similar invocation exists. The
 * in-order form looks only at unverified matches the order context allows and reports against the
 * last call verified in order when there is one; otherwise it falls back to the plain form.
 */
package fk;

import org.mockito.internal.invocation.InvocationsFinder;

import org.mockito.invocation.MatchableInvocation;

import java.util.List;

public abstract class c_2 {

    public static void checkMissingInvocation(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted) {
        List<org.mockito.invocation.Invocation> matchingInvocations = InvocationsFinder.findInvocations(invocations, wanted);
        if (!matchingInvocations.isEmpty()) {
            return;
        }
        org.mockito.invocation.Invocation nearestInvocation = InvocationsFinder.findSimilarInvocation(invocations, wanted);
        if (nearestInvocation == null) {
            throw org.mockito.internal.exceptions.Reporter.wantedButNotInvoked(wanted, invocations);
        }
        // The indexes flagged here are handed to SmartPrinter, which shapes the wanted and actual
        // text placed in the arguments-differ error.
        Integer[] indexesOfSuspiciouslyNotMatchingArgs = org.mockito.internal.verification.argumentmatching.ArgumentMatchingTool.getSuspiciouslyNotMatchingArgsIndexes(
                wanted.getMatchers(), nearestInvocation.getArguments());
        org.mockito.internal.reporting.SmartPrinter mismatch = new org.mockito.internal.reporting.SmartPrinter(wanted, nearestInvocation, indexesOfSuspiciouslyNotMatchingArgs);

        throw org.mockito.internal.exceptions.Reporter.argumentsAreDifferent(mismatch.getWanted(), mismatch.getActual(), nearestInvocation.getLocation());
    }

    public static void checkMissingInvocation(List<org.mockito.invocation.Invocation> invocations, MatchableInvocation wanted, org.mockito.internal.verification.api.InOrderContext inOrder) {
        List<org.mockito.invocation.Invocation> matchingZombies = InvocationsFinder.findAllMatchingUnverifiedChunks(invocations, wanted, inOrder);
        if (!matchingZombies.isEmpty()) {
            return;
        }
        // Reaching this point means nothing matching is left in order, so a call already verified
        // in order is the best anchor for the message.
        org.mockito.invocation.Invocation previousMatchingInvocation = InvocationsFinder.findPreviousVerifiedInOrder(invocations, inOrder);
        if (previousMatchingInvocation != null) {
            throw org.mockito.internal.exceptions.Reporter.wantedButNotInvokedInOrder(wanted, previousMatchingInvocation);
        }
        // The plain check searches every invocation, not just the in-order chunk, so if it finds a
        // match this method returns without throwing.
        checkMissingInvocation(invocations, wanted);
    }
}
