package fk;

import Kj.i_2;

import gk.g_2;

import java.util.List;

public abstract class c_2 {

    /**
     * Returns quietly on any match; otherwise this method always throws.
     */
    public static void checkMissingInvocation(List<gk.b_2> invocations, g_2 wanted) {
        List<gk.b_2> matchingInvocations = i_2.findInvocations(invocations, wanted);
        if (!matchingInvocations.isEmpty()) {
            return;
        }
        // With no similar invocation, the error reports a plain missing call; otherwise it reports
        // the argument mismatch.
        gk.b_2 nearestInvocation = i_2.findSimilarInvocation(invocations, wanted);
        if (nearestInvocation == null) {
            throw Fj.a_2.wantedButNotInvoked(wanted, invocations);
        }
        Integer[] indexesOfSuspiciouslyNotMatchingArgs = ek.a_2.getSuspiciouslyNotMatchingArgsIndexes(
                wanted.getMatchers(), nearestInvocation.getArguments());
        Tj.d_2 mismatch = new Tj.d_2(wanted, nearestInvocation, indexesOfSuspiciouslyNotMatchingArgs);

        throw Fj.a_2.argumentsAreDifferent(mismatch.getWanted(), mismatch.getActual(), nearestInvocation.getLocation());
    }

    public static void checkMissingInvocation(List<gk.b_2> invocations, g_2 wanted, dk.a_2 inOrder) {
        List<gk.b_2> matchingZombies = i_2.findAllMatchingUnverifiedChunks(invocations, wanted, inOrder);
        if (!matchingZombies.isEmpty()) {
            return;
        }
        // If something was already verified in order, the failure is reported as an ordering
        // failure.
        gk.b_2 previousMatchingInvocation = i_2.findPreviousVerifiedInOrder(invocations, inOrder);
        if (previousMatchingInvocation != null) {
            throw Fj.a_2.wantedButNotInvokedInOrder(wanted, previousMatchingInvocation);
        }
        // With nothing verified in order yet, the unordered check decides, and it returns quietly
        // if any match exists.
        checkMissingInvocation(invocations, wanted);
    }
}
